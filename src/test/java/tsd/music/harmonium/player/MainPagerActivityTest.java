/*
 * Checks the two-page recordings screen: each page lists one folder under external storage newest
 * first, the tabs and the pager move together, and tapping rows plays recordings through the
 * static FileAdapter.player. Tests write files with record() before open(), so the lists are built
 * from those files. The helpers reach each page through the fragment manager and through the
 * static adapters on the two folder fragments. FileAdapter.player is shared static state and is
 * cleared before and after every test. assertReleased takes its return to null, with the old
 * player in END, as the sign that playback was stopped.
 */
package tsd.music.harmonium.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccordianFolderFragment;
import unnamed.FileAdapter;
import unnamed.HarmoniumFolderFragment;

/** The recordings screen as the home screen's Folder button opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainPagerActivityTest {

    /**
     * Both fields are set by open().
     */
    private MainPagerActivity activity;
    private ViewPager pager;

    /**
     * Runs before each test: storage is mounted so the folders can be read, and the player is
     * cleared so one left by another test isn't taken for this test's player.
     */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileAdapter.player = null;
    }

    @After
    public void reset() {
        FileAdapter.player = null;
    }

    /**
     * Makes count recordings in a folder and returns their paths newest first. Their dates run
     * against the order the folder lists them, so an unsorted or reversed list shows.
     */
    private static List<String> record(int folderName, int count) throws IOException {
        // Path is external storage root / account_name / folder name. The tests pair folder_name1
        // with the harmonium page and folder_name with the accordion page.
        File dir = new File(Environment.getExternalStorageDirectory() + "/"
                + RuntimeEnvironment.getApplication().getString(R.string.account_name) + "/"
                + RuntimeEnvironment.getApplication().getString(folderName));
        // mkdirs must create the folder, so each folder can be recorded into only once per test; a
        // count of 0 still leaves an empty folder.
        assertTrue(dir.mkdirs());
        for (int i = 0; i < count; i++) {
            assertTrue(new File(dir, "rec" + i + ".mp3").createNewFile());
        }
        List<String> newestFirst = new ArrayList<>();
        File[] listed = dir.listFiles();
        for (int i = 0; i < listed.length; i++) {
            // Dates rise by one minute per position in listing order. With three files, listed[0]
            // gets the base time and listed[2] gets two minutes later, so listed[2] is the newest.
            assertTrue(listed[i].setLastModified(1_600_000_000_000L + i * 60_000L));
            // Tells the shadow player how to treat each file: 5000 ms long and prepared with no
            // delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(listed[i].getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(5000, 0));
            // Inserting at the front reverses the listing order, which by the dates above gives
            // newest first.
            newestFirst.add(0, listed[i].getAbsolutePath());
        }
        return newestFirst;
    }

    private void open() {
        activity = Robolectric.buildActivity(MainPagerActivity.class).setup().get();
        pager = activity.findViewById(R.id.pager);
        // Idles after setup so work posted while the pages were built has finished.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root view of a page, 0 harmonium, 1 accordion. */
    private View page(int position) {
        // Looks the fragment up by type, so the result doesn't depend on the order the fragment
        // manager holds the fragments in.
        Class<?> type = position == 0 ? HarmoniumFolderFragment.class : AccordianFolderFragment.class;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private List<String> rows(int position) {
        ListView list = page(position).findViewById(R.id.lvitem);
        List<String> names = new ArrayList<>();
        // Reads only the rows the ListView has laid out as child views.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private void tap(int position, int row) {
        ListView list = page(position).findViewById(R.id.lvitem);
        // performClick returns true only when a click listener ran, so a row with no listener
        // fails here.
        assertTrue(list.getChildAt(row).performClick());
    }

    /** The title shown in the action bar. */
    private String title() {
        TextView title = activity.findViewById(R.id.action_title);
        // Checked for being shown, so a hidden title can't pass.
        assertTrue(title.isShown());
        return title.getText().toString();
    }

    private static DataSource playing() {
        assertNotNull("nothing plays", FileAdapter.player);
        ShadowMediaPlayer shadow = shadowOf(FileAdapter.player);
        // The player must have been started, not just created or prepared.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        return shadow.getDataSource();
    }

    private static void assertReleased(MediaPlayer old) {
        assertNull(FileAdapter.player);
        // release() puts Robolectric's shadow player in END, and the static field must also be
        // back to null.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
    }

    private static int[] refreshes(android.widget.BaseAdapter adapter) {
        // A one-element array, so the anonymous observer can increment the count and the caller
        // can read it after the switch.
        final int[] count = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    @Test
    public void bothPagesListTheirFolderNewestFirst() throws IOException {
        List<String> harmonium = record(R.string.folder_name1, 3);
        List<String> accordion = record(R.string.folder_name, 3);
        open();

        // Rows show numbered display names, highest first, rather than file names, so the paths
        // are checked through the adapters below.
        assertEquals(List.of("Harmonium3.mp3", "Harmonium2.mp3", "Harmonium1.mp3"), rows(0));
        assertEquals(List.of("Accordian_Harmonium3.mp3", "Accordian_Harmonium2.mp3",
                "Accordian_Harmonium1.mp3"), rows(1));
        for (int i = 0; i < 3; i++) {
            // Adapter position i must hold the i-th newest file, matching the order that record()
            // returned.
            assertEquals(harmonium.get(i), HarmoniumFolderFragment.adapter.getItem(i).getPath());
            assertEquals(accordion.get(i), AccordianFolderFragment.adapter.getItem(i).getPath());
        }
        // The no-recordings message stays hidden on a page that has files.
        assertEquals(View.GONE, page(0).findViewById(R.id.txt_data).getVisibility());
        assertEquals(View.GONE, page(1).findViewById(R.id.txt_data).getVisibility());
    }

    @Test
    public void anEmptyOrMissingFolderShowsTheNoRecordingsMessage() throws IOException {
        record(R.string.folder_name, 0); // the harmonium folder is not made yet
        open();

        for (int p = 0; p < 2; p++) {
            assertEquals("page " + p, View.VISIBLE, page(p).findViewById(R.id.txt_data).getVisibility());
            // getCount counts the adapter's items, so an empty list is shown even when no rows are
            // laid out.
            assertEquals(0, ((ListView) page(p).findViewById(R.id.lvitem)).getCount());
        }
    }

    @Test
    public void selectingATabTurnsPageAndTitleStopsPlaybackAndRefreshesThatPage() throws IOException {
        record(R.string.folder_name1, 2);
        record(R.string.folder_name, 1);
        open();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(2, bar.getTabCount());
        assertEquals("HARMONIUM", bar.getTabAt(0).getText());
        assertEquals("ACCORDIAN", bar.getTabAt(1).getText());
        assertEquals("HARMONIUM", title());

        tap(0, 0);
        MediaPlayer old = FileAdapter.player;
        // The observer is attached only after the tap, so it counts only refreshes caused by the
        // tab switch.
        int[] accordionRefreshes = refreshes(AccordianFolderFragment.adapter);
        bar.selectTab(bar.getTabAt(1));
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("ACCORDIAN", title());
        assertReleased(old);
        assertTrue(accordionRefreshes[0] > 0);

        tap(1, 0);
        old = FileAdapter.player;
        int[] harmoniumRefreshes = refreshes(HarmoniumFolderFragment.adapter);
        bar.selectTab(bar.getTabAt(0));
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("HARMONIUM", title());
        assertReleased(old);
        assertTrue(harmoniumRefreshes[0] > 0);
    }

    @Test
    public void swipingThePageSelectsTheTabStopsPlaybackAndRefreshesThatPage() throws IOException {
        record(R.string.folder_name1, 1);
        record(R.string.folder_name, 1);
        open();
        ActionBar bar = activity.getSupportActionBar();

        tap(0, 0);
        MediaPlayer old = FileAdapter.player;
        int[] accordionRefreshes = refreshes(AccordianFolderFragment.adapter);
        // setCurrentItem plays the part of the swipe; the action bar's selected tab and title must
        // follow the pager.
        pager.setCurrentItem(1);
        idle();
        assertEquals(1, bar.getSelectedNavigationIndex());
        assertEquals("ACCORDIAN", title());
        assertReleased(old);
        assertTrue(accordionRefreshes[0] > 0);

        tap(1, 0);
        old = FileAdapter.player;
        int[] harmoniumRefreshes = refreshes(HarmoniumFolderFragment.adapter);
        pager.setCurrentItem(0);
        idle();
        assertEquals(0, bar.getSelectedNavigationIndex());
        assertEquals("HARMONIUM", title());
        assertReleased(old);
        assertTrue(harmoniumRefreshes[0] > 0);
    }

    @Test
    public void tappingARowPlaysItAgainStopsItAnotherSwitches() throws IOException {
        List<String> files = record(R.string.folder_name1, 3);
        open();

        tap(0, 0);
        assertEquals(DataSource.toDataSource(files.get(0)), playing());
        MediaPlayer first = FileAdapter.player;
        // A second tap on the row that is playing stops it and releases the player without
        // starting another.
        tap(0, 0);
        assertReleased(first);

        tap(0, 2);
        assertEquals(DataSource.toDataSource(files.get(2)), playing());
        MediaPlayer oldest = FileAdapter.player;
        // Tapping another row while one plays releases the old player and starts the new row's
        // file.
        tap(0, 1);
        assertEquals(DataSource.toDataSource(files.get(1)), playing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(oldest).getState());
    }

    @Test
    public void backStopsAndReleasesThePlayerAndFinishes() throws IOException {
        record(R.string.folder_name1, 1);
        open();
        tap(0, 0);
        MediaPlayer old = FileAdapter.player;
        // Called for its assertions: playback must have started before back is pressed.
        playing();

        activity.onBackPressed();
        idle();
        assertReleased(old);
        assertTrue(activity.isFinishing());
    }
}
