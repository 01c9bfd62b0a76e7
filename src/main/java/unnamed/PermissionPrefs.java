/*
 * Stores and reads one int in the private "permission_key" preferences file under the key "value".
 * savePermission uses apply, which updates memory at once and writes to disk in the background.
 * loadPermission returns 0 when nothing was saved or reading fails.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PermissionPrefs {

    public static void savePermission(Context context, int value) {
        SharedPreferences permPref =  context.getSharedPreferences("permission_key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = permPref.edit();
        editor.putInt("value", value);
        editor.apply();
    }

    public static int loadPermission(Context context) {
        int permissionVal = 0;
        try {
            SharedPreferences permPref = context.getSharedPreferences("permission_key", Context.MODE_PRIVATE);
            permissionVal = permPref.getInt("value", 0);
        } catch (Exception ex) {

        }
        return permissionVal;
    }
}
