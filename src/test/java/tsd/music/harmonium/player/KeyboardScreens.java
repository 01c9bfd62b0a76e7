package tsd.music.harmonium.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** Set-up shared by the harmonium and accordion screen tests. */
final class KeyboardScreens {
    private KeyboardScreens() {}

    /** Robolectric's SoundPool shadow, which also notes stop and release (both no-ops there). */
    @Implements(SoundPool.class)
    public static class NotingSoundPool extends ShadowSoundPool {
        int stoppedStream = -1;
        boolean released;

        @Implementation
        protected void stop(int streamId) {
            stoppedStream = streamId;
        }

        @Implementation
        protected void release() {
            released = true;
        }
    }

    /** A device whose microphone can't be had (no permission): the platform's setAudioSource throws. */
    @Implements(MediaRecorder.class)
    public static class NoMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected void setAudioSource(int source) {
            throw new RuntimeException("setAudioSource failed.");
        }
    }

    /** A recording stopped before any audio came in: the platform's stop() throws. */
    @Implements(MediaRecorder.class)
    public static class NothingCaptured extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            throw new RuntimeException("stop failed.");
        }
    }

    /** Opens the screen as the home screen does, and waits (10 s at most) until its notes have loaded. */
    static <T extends Activity> T open(Class<T> screen, boolean mounted) throws InterruptedException {
        return openController(screen, mounted).get();
    }

    static <T extends Activity> ActivityController<T> openController(Class<T> screen, boolean mounted)
            throws InterruptedException {
        ShadowEnvironment.setExternalStorageState(
                mounted ? Environment.MEDIA_MOUNTED : Environment.MEDIA_REMOVED);
        ActivityController<T> activity = Robolectric.buildActivity(screen).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        long end = System.currentTimeMillis() + 10_000;
        while (loading.isShowing() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(5);
        }
        assertTrue("notes still loading after 10 s", !loading.isShowing());
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one touch event to the view at (x, y) in the view's own coordinates. */
    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Touches the key itself, 80% down (below the harmonium's black keys). */
    static void press(View key, int action) {
        touch(key, action, key.getWidth() / 2f, key.getHeight() * 0.8f);
    }

    /** Touches the screen where press(key, ...) would, as a finger does: through the window. */
    static void touchScreenAt(View key, int action) {
        int[] at = new int[2];
        key.getLocationInWindow(at);
        touch(key.getRootView(), action, at[0] + key.getWidth() / 2f, at[1] + key.getHeight() * 0.8f);
    }

    /** The drawable resource that the image view shows. */
    static int image(ImageView view) {
        return shadowOf((BitmapDrawable) view.getDrawable()).getCreatedFromResId();
    }

    static NotingSoundPool sounds(Activity screen) {
        return Shadow.extract(ReflectionHelpers.getField(screen, "soundPool"));
    }

    static ShadowMediaRecorder recorder(Activity screen) {
        return shadowOf((MediaRecorder) ReflectionHelpers.getField(screen, "recorder"));
    }

    /**
     * Records with the record button and stops, writing the file that the host's stand-in recorder
     * does not; returns the recording's file. The save dialog is then ShadowDialog.getLatestDialog().
     */
    static File recordAndStop(Activity screen, View record) throws Exception {
        record.performClick();
        File file = new File(recorder(screen).getOutputPath());
        record.performClick();
        assertTrue(file.createNewFile() || file.exists());
        return file;
    }
}
