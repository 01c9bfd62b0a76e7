/*
 * Stand-in for the styled-toast library the app calls: called members only. The message shows as
 * a plain Android toast; the type picks no style here.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public static final int TYPE_DEFAULT = 0;

    public static Toast makeText(Context context, String message, int type, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
