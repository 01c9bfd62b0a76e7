/*
 * Checks under Robolectric that a launcher intent sent to SplashActivity starts HomeActivity and
 * finishes the splash. It then builds HomeActivity from that same started intent and checks that
 * its four buttons are shown with their labels.
 */
package tsd.music.harmonium.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherIntentReachesHomeWithItsFourButtons() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash must have started its next screen by the time setup() returns. Otherwise this
        // is null and the next line fails with a NullPointerException rather than an assertion
        // message.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the intent the splash sent, so HomeActivity sees whatever action and extras
        // the splash put on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // ids and texts are paired by index, so a button added, removed or reordered must change
        // both arrays together.
        int[] ids = {R.id.home_btn_harmonium, R.id.home_btn_accordian, R.id.home_btn_folder, R.id.home_btn_rateus};
        String[] texts = {"Harmonium", "Accordian", "Folder", "Rate Us"};
        for (int i = 0; i < ids.length; i++) {
            Button button = home.findViewById(ids[i]);
            // isShown is true only when the button and every ancestor are visible and it is
            // attached to a window.
            assertTrue(button.isShown());
            assertEquals(texts[i], button.getText().toString());
        }
    }
}
