/*
 * Runs the app's launch path as a plain program, with no assertions. It builds whatever activity
 * the splash starts, prints its simple name and the text of each shown button under its window,
 * then draws the whole window into a PNG. Native graphics mode makes draw write real pixels, so
 * the saved image shows the rendered screen. Any problem surfaces as an exception: no started
 * intent, an unknown class, or a window not yet laid out.
 */
package tsd.music.harmonium.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here: the launcher's intent opens SplashActivity,
 * the intent that it starts opens the next screen, which is printed and saved as target/home.png.
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The explicit class name makes the intent name the splash component, as the launcher
        // would.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("tsd.music.harmonium.player", SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // The screen class is looked up from the started intent rather than named, so this follows
        // whichever activity the splash opens. asSubclass throws ClassCastException if that class
        // is not an Activity.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();

        System.out.println("Showing: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        printButtons(root);
        // Uses the decor view's size after setup has laid it out. Bitmap.createBitmap throws
        // IllegalArgumentException if either size is zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(picture));
        // A relative path, resolved against the working directory; a missing target directory
        // makes this throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/home.png");
    }

    /**
     * Walks the tree depth first. Only buttons that are actually shown are printed, and the
     * children of a matched Button are not visited.
     */
    private static void printButtons(View view) {
        if (view instanceof Button && view.isShown()) {
            System.out.println("  button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
