/*
 * Drives AccordianHarmoniumActivity under Robolectric through loading, key presses, recording,
 * playback, saving and leaving, and checks the state each step leaves. Every test runs with the
 * NotingSoundPool shadow, whose record of played, stopped and released sounds is read through
 * sounds(screen). The helpers open, press, touchScreenAt, image, recorder and recordAndStop come
 * from the same static import of KeyboardScreens. Private fields such as buttonIds and player are
 * read by reflection.
 */
package tsd.music.harmonium.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tsd.music.harmonium.player.KeyboardScreens.*;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardScreens.NotingSoundPool.class)
public class AccordianHarmoniumActivityTest {

    @Test
    public void loadingDialogShowsWhileNotesLoadAndClosesAfter() {
        // Queueing the AsyncTask work instead of running it keeps the loading unfinished, so the
        // dialog can be seen while it is still open.
        List<Runnable> loads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        Robolectric.buildActivity(AccordianHarmoniumActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());

        // Runs the queued background work. idle() then lets the main thread handle what that work
        // posted back, which is where the dialog gets closed.
        loads.forEach(Runnable::run);
        idle();
        assertFalse(loading.isShowing());
    }

    /**
     * Key i must play entry i of button_harmonium_notes, for 40 keys taken in buttonIds order.
     */
    @Test
    public void everyKeyPlaysItsNote() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        TypedArray notes = screen.getResources().obtainTypedArray(R.array.button_harmonium_notes);
        int[] keys = ReflectionHelpers.getField(screen, "buttonIds");
        for (int i = 0; i < 40; i++) {
            // Cleared on each pass, so a key cannot pass on a note that an earlier key played.
            sounds(screen).clearPlayed();
            press(screen.findViewById(keys[i]), MotionEvent.ACTION_DOWN);
            // getResourceId returns the default 0 when the entry is not a resource, and then no
            // played sound matches.
            assertTrue("key " + i, sounds(screen).wasResourcePlayed(notes.getResourceId(i, 0)));
        }
    }

    /**
     * Both keys are held at once, so each key must keep its own hover image rather than share one
     * pressed state. White keys use circle1 drawables and black keys use circle2.
     */
    @Test
    public void whiteAndBlackKeysShowHoverWhilePressedAndNormalWhenLifted() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        ImageView white = screen.findViewById(R.id.row1_btn1);
        ImageView black = screen.findViewById(R.id.row1_btn2);

        press(white, MotionEvent.ACTION_DOWN);
        press(black, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.circle1_hover, image(white));
        assertEquals(R.drawable.circle2_hover, image(black));

        press(white, MotionEvent.ACTION_UP);
        press(black, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.circle1_normal, image(white));
        assertEquals(R.drawable.circle2_normal, image(black));
    }

    /**
     * A move that stays inside the pressed key keeps it lit and plays nothing again. A move onto
     * another key restores the first key and sounds the second.
     */
    @Test
    public void slidingWithinAKeyKeepsItSlidingOffRestoresItAndPlaysTheNext() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        ImageView first = screen.findViewById(R.id.row1_btn4); // away from the left edge,
        ImageView second = screen.findViewById(R.id.row1_btn5); // so key and row x differ
        TypedArray notes = screen.getResources().obtainTypedArray(R.array.button_harmonium_notes);

        touchScreenAt(first, MotionEvent.ACTION_DOWN);
        // Cleared after the down event, so only notes caused by the moves are counted.
        sounds(screen).clearPlayed();
        touchScreenAt(first, MotionEvent.ACTION_MOVE);
        assertEquals(R.drawable.circle1_hover, image(first));
        // Index 5 is the note of row1_btn4 and index 22 is the note of row1_btn5, so the note
        // array is not in row order.
        assertFalse(sounds(screen).wasResourcePlayed(notes.getResourceId(5, 0)));
        touchScreenAt(second, MotionEvent.ACTION_MOVE);

        assertEquals(R.drawable.circle1_normal, image(first));
        assertEquals(R.drawable.circle2_hover, image(second));
        assertTrue(sounds(screen).wasResourcePlayed(notes.getResourceId(22, 0))); // row1_btn5
    }

    /**
     * The first click starts recording and switches the button; the second click ends recording
     * and opens the save dialog.
     */
    @Test
    public void recordStartsADatedRecordingAndPressingAgainOpensTheSaveDialog() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        ImageView record = screen.findViewById(R.id.Record);

        record.performClick();
        // The tag holds the button's mode: End while recording, Record when idle.
        assertEquals("End", record.getTag());
        assertEquals(R.drawable.btn_stop, image(record));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder(screen).getState());
        // The path is external storage, then account_name, then folder_name: the same folder
        // AccordianFolderFragment lists, so a kept recording appears on that page.
        File folder = new File(Environment.getExternalStorageDirectory(),
                screen.getString(R.string.account_name) + "/" + screen.getString(R.string.folder_name));
        File file = new File(recorder(screen).getOutputPath());
        assertEquals(folder, file.getParentFile());
        // The name must be eight digits, an underscore, six digits and .mp3.
        assertTrue(file.getName(), file.getName().matches("\\d{8}_\\d{6}\\.mp3"));

        record.performClick();
        assertEquals("Record", record.getTag());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder(screen).getState());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.save) != null);
    }

    /**
     * With NoMicrophone, the click must leave the idle tag and image in place and show no toast.
     */
    @Test
    @Config(shadows = KeyboardScreens.NoMicrophone.class)
    public void aRecorderThatCannotStartLeavesTheScreenReadyToRecord() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        ImageView record = screen.findViewById(R.id.Record);

        record.performClick();
        assertEquals("Record", record.getTag());
        assertEquals(R.drawable.btn_rec, image(record));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * NothingCaptured covers stopping before any audio arrived. The recorder must still end up
     * released and the save dialog visible.
     */
    @Test
    @Config(shadows = KeyboardScreens.NothingCaptured.class)
    public void stoppingBeforeAnyAudioCameReleasesTheRecorderAndOpensTheSaveDialog() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        ImageView record = screen.findViewById(R.id.Record);

        record.performClick();
        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder(screen).getState());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.save).isShown());
    }

    @Test
    public void playPlaysTheRecordingUntilItEndsOrIsPressedAgain() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        File file = recordAndStop(screen, screen.findViewById(R.id.Record));
        // Gives ShadowMediaPlayer a 1000 ms duration and no preparation delay for this file, so a
        // player can prepare it and later reach its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the screen creates, in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ImageView play = ShadowDialog.getLatestDialog().findViewById(R.id.play);

        play.performClick();
        ShadowMediaPlayer playing = shadowOf(players.get(0));
        assertEquals("stop", play.getTag());
        assertEquals(State.STARTED, playing.getState());
        assertEquals(DataSource.toDataSource(file.getPath()), playing.getDataSource());
        // Advancing the main looper by the full 1000 ms reaches the end of the media, and
        // completion sets the tag back to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("play", play.getTag());

        // This press creates a second player and the next press stops it; State.END shows that
        // player was released.
        play.performClick();
        play.performClick();
        assertEquals("play", play.getTag());
        assertEquals(State.END, shadowOf(players.get(1)).getState());
    }

    /**
     * Each recordAndStop leaves a file and an open dialog. save keeps that file and cancle deletes
     * it.
     */
    @Test
    public void saveKeepsTheRecordingCancelDeletesItAndBothCloseTheDialog() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        View record = screen.findViewById(R.id.Record);

        File saved = recordAndStop(screen, record);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.save).performClick();
        assertTrue(saved.exists());
        assertFalse(dialog.isShowing());

        File cancelled = recordAndStop(screen, record);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(cancelled.exists());
        assertFalse(dialog.isShowing());
    }

    /**
     * Pressing a key sets screen.streamId. Back must stop exactly that stream, release the pool
     * and finish the screen.
     */
    @Test
    public void backStopsTheLastNoteReleasesTheSoundsAndFinishes() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, true);
        press(screen.findViewById(R.id.row3_btn4), MotionEvent.ACTION_DOWN);
        NotingSoundPool sounds = sounds(screen);

        screen.onBackPressed();
        assertEquals(screen.streamId, sounds.stoppedStream);
        assertTrue(sounds.released);
        assertTrue(screen.isFinishing());
    }

    /**
     * The controller is kept so the screen can be taken through pause, stop and destroy while
     * recording is still running.
     */
    @Test
    public void leavingWhileRecordingReleasesTheRecorderThePlayerAndTheSounds() throws Exception {
        ActivityController<AccordianHarmoniumActivity> controller =
                openController(AccordianHarmoniumActivity.class, true);
        AccordianHarmoniumActivity screen = controller.get();
        screen.findViewById(R.id.Record).performClick();
        MediaPlayer player = ReflectionHelpers.getField(screen, "player");

        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder(screen).getState());
        assertEquals(State.END, shadowOf(player).getState());
        assertTrue(sounds(screen).released);
    }

    /**
     * The load is dropped and never finishes, yet back must still finish the screen.
     */
    @Test
    public void backBeforeTheNotesLoadFinishes() {
        ShadowPausedAsyncTask.overrideExecutor(load -> {});
        AccordianHarmoniumActivity screen =
                Robolectric.buildActivity(AccordianHarmoniumActivity.class).setup().get();

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * false opens the screen in the case the test name describes, with no external storage.
     */
    @Test
    public void withoutExternalStorageTheScreenRecordsIntoAnAppPrivateDir() throws Exception {
        AccordianHarmoniumActivity screen = open(AccordianHarmoniumActivity.class, false);

        screen.findViewById(R.id.Record).performClick();
        File folder = new File(recorder(screen).getOutputPath()).getParentFile();
        assertTrue(folder.isDirectory());
        // Context.getDir creates directories under the data dir with an app_ prefix, which is what
        // these two checks match.
        assertEquals(screen.getDataDir(), folder.getParentFile());
        assertTrue(folder.getName(), folder.getName().startsWith("app_"));
    }
}
