/*
 * Two helper checks. PermissionPrefs must return 0 before anything is saved and the saved value
 * afterwards. CircleDrawable must paint its colour inside a circle centred on its bounds and leave
 * the bounds' corners untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void permissionPrefsReadsBackWhatWasSavedAndZeroBefore() {
        Context context = RuntimeEnvironment.getApplication();
        // 0 is the value read when nothing has been saved in this application's preferences.
        assertEquals(0, PermissionPrefs.loadPermission(context));
        PermissionPrefs.savePermission(context, 7);
        assertEquals(7, PermissionPrefs.loadPermission(context));
    }

    /**
     * Native graphics mode makes draw write real pixels that getPixel can read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleDrawableFillsItsColourAroundTheBoundsCentreAndLeavesCornersEmpty() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        CircleDrawable circle = new CircleDrawable(Color.RED, 10, 9);
        circle.setBounds(20, 0, 40, 20); // centre (30, 10), drawn radius 9
        circle.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(30, 10));
        // (37, 10) is 7 right of the centre and (30, 3) is 7 above it. Both lie inside the drawn
        // radius of 9.
        assertEquals(Color.RED, bitmap.getPixel(37, 10));
        assertEquals(Color.RED, bitmap.getPixel(30, 3));
        // Corners such as (20, 0) are about 14.1 from (30, 10), well beyond 9. (20, 20) lies below
        // the bounds, whose bottom edge at 20 is exclusive.
        for (int[] p : new int[][]{{20, 0}, {39, 0}, {20, 19}, {39, 19}, {20, 20}}) {
            assertEquals(Color.TRANSPARENT, bitmap.getPixel(p[0], p[1]));
        }
    }
}
