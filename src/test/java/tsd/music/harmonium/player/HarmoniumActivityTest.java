/*
 * Drives HarmoniumActivity under Robolectric: the loading dialog, the music volume, each key's
 * note and image, sliding between keys, the keyboard seek bar, recording, playback, save and
 * cancel, and leaving. The NotingSoundPool shadow set on the class lets sounds(screen) report
 * played, stopped and released sounds. Helpers such as open, press, touchScreenAt, image, recorder
 * and recordAndStop come from the static import of KeyboardScreens. Here the note views come from
 * the public HarmoniumActivity.noteViewIds, so no reflection is needed.
 */
package tsd.music.harmonium.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tsd.music.harmonium.player.KeyboardScreens.*;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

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

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The class-level shadow applies to every test; NoMicrophone and NothingCaptured are added only by
 * the tests that name them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardScreens.NotingSoundPool.class)
public class HarmoniumActivityTest {

    /**
     * The dialog must be showing as soon as setup returns, and close only once the queued load has
     * run and idle() has let its result reach the main thread.
     */
    @Test
    public void loadingDialogShowsWhileNotesLoadAndClosesAfter() {
        List<Runnable> loads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        Robolectric.buildActivity(HarmoniumActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());

        loads.forEach(Runnable::run);
        idle();
        assertFalse(loading.isShowing());
    }

    /**
     * The screen raises STREAM_MUSIC to its maximum while open and puts back the level found
     * before, even when the note load never completes.
     */
    @Test
    public void theMusicVolumeIsFullWhileOpenAndGoesBackWhenLeftEvenBeforeTheNotesLoad() {
        // The load is discarded, so this path runs with notes never loaded.
        ShadowPausedAsyncTask.overrideExecutor(load -> {});
        ActivityController<HarmoniumActivity> controller = Robolectric.buildActivity(HarmoniumActivity.class);
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        // 3 is the starting level that must come back; flags 0 show no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);

        controller.setup();
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Back plus the full teardown must restore exactly the level from before setup, not the
        // maximum.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Each of the 36 views in noteViewIds must play the same-index entry of harmonium_notes.
     */
    @Test
    public void everyKeyPlaysItsNote() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        TypedArray notes = screen.getResources().obtainTypedArray(R.array.harmonium_notes);
        for (int i = 0; i < 36; i++) {
            // Cleared each pass so one key's sound cannot satisfy the check for the next.
            sounds(screen).clearPlayed();
            press(screen.findViewById(HarmoniumActivity.noteViewIds[i]), MotionEvent.ACTION_DOWN);
            assertTrue("key " + i, sounds(screen).wasResourcePlayed(notes.getResourceId(i, 0)));
        }
    }

    /**
     * A white and a black key held together must each show their own hover drawable, then their
     * own normal drawable once lifted.
     */
    @Test
    public void whiteAndBlackKeysShowHoverWhilePressedAndNormalWhenLifted() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        ImageView white = screen.findViewById(R.id.white_k5_piano);
        ImageView black = screen.findViewById(R.id.black_k5_piano);

        press(white, MotionEvent.ACTION_DOWN);
        press(black, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.white_hover, image(white));
        assertEquals(R.drawable.black_hover, image(black));

        press(white, MotionEvent.ACTION_UP);
        press(black, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.white_normal, image(white));
        assertEquals(R.drawable.black_normal, image(black));
    }

    /**
     * A move inside the held key keeps it lit and plays nothing again; a move onto the next key
     * restores the first and plays the second.
     */
    @Test
    public void slidingWithinAKeyKeepsItSlidingOffRestoresItAndPlaysTheNext() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        ImageView first = screen.findViewById(R.id.white_k4_piano); // away from the left edge,
        ImageView second = screen.findViewById(R.id.white_k5_piano); // so key and screen x differ
        TypedArray notes = screen.getResources().obtainTypedArray(R.array.harmonium_notes);

        touchScreenAt(first, MotionEvent.ACTION_DOWN);
        // Cleared after the down event so only the moves' notes count.
        sounds(screen).clearPlayed();
        touchScreenAt(first, MotionEvent.ACTION_MOVE);
        assertEquals(R.drawable.white_hover, image(first));
        // white_k4 maps to index 3 and white_k5 to index 4, so these adjacent keys have adjacent
        // notes.
        assertFalse(sounds(screen).wasResourcePlayed(notes.getResourceId(3, 0)));
        touchScreenAt(second, MotionEvent.ACTION_MOVE);

        assertEquals(R.drawable.white_normal, image(first));
        assertEquals(R.drawable.white_hover, image(second));
        assertTrue(sounds(screen).wasResourcePlayed(notes.getResourceId(4, 0)));
    }

    /**
     * The seek bar's range must equal the keyboard width that does not fit on screen, and moving
     * the bar scrolls the keyboard by the same amount.
     */
    @Test
    public void seekBarSpansTheHiddenKeyboardAndScrollsIt() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        SeekBar seekBar = screen.findViewById(R.id.seekBar1);
        View keyboard = screen.findViewById(R.id.pianokeyboard);

        // The seek bar is set up when the window gains focus, so this call is what sizes it.
        screen.onWindowFocusChanged(true);
        // For example, a keyboard 1500 px wide on a 1000 px display leaves 500 px hidden, which
        // becomes the max.
        int hidden = keyboard.getWidth() - screen.getResources().getDisplayMetrics().widthPixels;
        assertTrue(hidden > 0);
        assertEquals(hidden, seekBar.getMax());
        // Progress and scroll both start at 150, so the keyboard opens already scrolled in from
        // its left edge.
        assertEquals(150, seekBar.getProgress());
        assertEquals(150, keyboard.getScrollX());

        // SeekBar clamps progress to its max, so this check also needs the hidden width to be at
        // least 400 on the emulated display.
        seekBar.setProgress(400);
        assertEquals(400, keyboard.getScrollX());
    }

    /**
     * The first click starts a recording and shows the stop image; the second click releases the
     * recorder and opens the save dialog.
     */
    @Test
    public void recordStartsADatedRecordingAndPressingAgainOpensTheSaveDialog() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        ImageView record = screen.findViewById(R.id.record);

        record.performClick();
        assertEquals("End", record.getTag());
        assertEquals(R.drawable.ic_rec_stop, image(record));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder(screen).getState());
        // folder_name1 gives the folder HarmoniumFolderFragment lists, so a kept recording shows
        // on that page.
        File folder = new File(Environment.getExternalStorageDirectory(),
                screen.getString(R.string.account_name) + "/" + screen.getString(R.string.folder_name1));
        File file = new File(recorder(screen).getOutputPath());
        assertEquals(folder, file.getParentFile());
        // The file name must be eight digits, an underscore, six digits and .mp3.
        assertTrue(file.getName(), file.getName().matches("\\d{8}_\\d{6}\\.mp3"));

        record.performClick();
        assertEquals("Record", record.getTag());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder(screen).getState());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.save) != null);
    }

    /**
     * If the recorder cannot start, the button must keep its Record tag and ic_rec image, and no
     * toast may appear.
     */
    @Test
    @Config(shadows = KeyboardScreens.NoMicrophone.class)
    public void aRecorderThatCannotStartLeavesTheScreenReadyToRecord() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        ImageView record = screen.findViewById(R.id.record);

        record.performClick();
        assertEquals("Record", record.getTag());
        assertEquals(R.drawable.ic_rec, image(record));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Even when no audio was captured before stopping, the recorder must be released and the save
     * button shown.
     */
    @Test
    @Config(shadows = KeyboardScreens.NothingCaptured.class)
    public void stoppingBeforeAnyAudioCameReleasesTheRecorderAndOpensTheSaveDialog() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        ImageView record = screen.findViewById(R.id.record);

        record.performClick();
        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder(screen).getState());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.save).isShown());
    }

    @Test
    public void playPlaysTheRecordingUntilItEndsOrIsPressedAgain() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        File file = recordAndStop(screen, screen.findViewById(R.id.record));
        // A 1000 ms duration with no preparation delay lets the shadow player prepare this file
        // and later complete it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ImageView play = ShadowDialog.getLatestDialog().findViewById(R.id.play);

        play.performClick();
        ShadowMediaPlayer playing = shadowOf(players.get(0));
        assertEquals("stop", play.getTag());
        assertEquals(State.STARTED, playing.getState());
        assertEquals(DataSource.toDataSource(file.getPath()), playing.getDataSource());
        // Moving the main looper on by the whole duration reaches completion, which resets the tag
        // to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("play", play.getTag());

        // Starts a second player and stops it straight away; END shows that stopping also released
        // it.
        play.performClick();
        play.performClick();
        assertEquals("play", play.getTag());
        assertEquals(State.END, shadowOf(players.get(1)).getState());
    }

    /**
     * save must leave the recorded file in place, and cancle must delete it; both must close the
     * dialog.
     */
    @Test
    public void saveKeepsTheRecordingCancelDeletesItAndBothCloseTheDialog() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        View record = screen.findViewById(R.id.record);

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
     * Back after a key press must stop the stream id that press stored in streamId, release the
     * pool and finish the screen.
     */
    @Test
    public void backStopsTheLastNoteReleasesTheSoundsAndFinishes() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, true);
        press(screen.findViewById(R.id.white_k3_piano), MotionEvent.ACTION_DOWN);
        NotingSoundPool sounds = sounds(screen);

        screen.onBackPressed();
        assertEquals(screen.streamId, sounds.stoppedStream);
        assertTrue(sounds.released);
        assertTrue(screen.isFinishing());
    }

    /**
     * With false, the recording folder must be an app_ directory that Context.getDir makes under
     * the data dir, since external storage is not available.
     */
    @Test
    public void withoutExternalStorageTheScreenRecordsIntoAnAppPrivateDir() throws Exception {
        HarmoniumActivity screen = open(HarmoniumActivity.class, false);

        screen.findViewById(R.id.record).performClick();
        File folder = new File(recorder(screen).getOutputPath()).getParentFile();
        assertTrue(folder.isDirectory());
        assertEquals(screen.getDataDir(), folder.getParentFile());
        assertTrue(folder.getName(), folder.getName().startsWith("app_"));
    }
}
