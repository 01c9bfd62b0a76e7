/*
 * Tests the ad fetch against a local HttpServer that returns a JSON body built here.
 * AdConfig.adServerUrl is pointed at that server, AdService is started, and the test waits until
 * AsyncTask's pool finishes a task. The expected outcomes are these: one POST of the package name;
 * 171 entries with success 1 open AdActivityFirst in a new task; 170 entries, success 0 or no
 * server open nothing. The static AdItem lists and the URL are shared state, so they are reset
 * before each test and the URL is restored after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import tsd.music.harmonium.player.R;
import tsd.music.harmonium.player.TSD_Ads.AdActivityFirst;

/** AdService as the home screen's alarm starts it, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {

    private final String savedUrl = AdConfig.adServerUrl;
    /**
     * Filled on the server's handler thread and read on the test thread, hence every access locks
     * the list.
     */
    private final List<String> received = new ArrayList<>();
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static lists would otherwise keep entries from an earlier test, and the size assertions
        // rely on them starting empty.
        AdService.AdItem.allItems = new ArrayList<>();
        AdService.AdItem.featuredItems = new ArrayList<>();
        AdService.AdItem.cachedItems = new ArrayList<>();
    }

    @After
    public void tearDown() {
        AdConfig.adServerUrl = savedUrl;
        // Null when a test has already stopped its server and cleared the field; stop(0) closes
        // without waiting for exchanges.
        if (server != null) server.stop(0);
    }

    /** Serves one JSON answer at 127.0.0.1 and points AdConfig.adServerUrl at it. */
    private void serve(final String json) throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads", exchange -> {
            // Each request is recorded as "METHOD body", for example "POST packagename=...", and
            // checked later by assertPostedPackageName.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (received) {
                received.add(exchange.getRequestMethod() + " " + body);
            }
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the string length, so non-ASCII text would
            // still be framed correctly.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The path must match the "/ads" context, or the server answers 404.
        AdConfig.adServerUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/ads";
    }

    /** An entry as the server sends it; a null value leaves that key out. */
    private static String entry(int i, String missingKey) {
        StringBuilder s = new StringBuilder("{");
        String[][] keys = {{"app_name", "App " + i}, {"package_name", "com.example.app" + i},
                {"app_icon", "drawable://" + R.drawable.ic_launcher}};
        for (String[] kv : keys) {
            if (kv[0].equals(missingKey)) continue;
            if (s.length() > 1) s.append(',');
            s.append('"').append(kv[0]).append("\":\"").append(kv[1]).append('"');
        }
        return s.append('}').toString();
    }

    /**
     * Only entry number lacking omits missingKey; passing -1 leaves every entry whole. For
     * example, answer(1, 2, -1, null) gives {"success":1,"data":[{...App 0...},{...App 1...}]}.
     */
    private static String answer(int success, int count, int lacking, String missingKey) {
        StringBuilder s = new StringBuilder("{\"success\":" + success + ",\"data\":[");
        for (int i = 0; i < count; i++) {
            if (i > 0) s.append(',');
            s.append(entry(i, i == lacking ? missingKey : null));
        }
        return s.append("]}").toString();
    }

    /** Starts AdService as the alarm's PendingIntent does and waits for its fetch to end. */
    private Intent startAdService() throws InterruptedException {
        // This relies on the fetch running on THREAD_POOL_EXECUTOR and on no other task completing
        // there meanwhile. A rise in the completed count marks the fetch's end.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long before = pool.getCompletedTaskCount();
        // Passes start flags 0 and start id 1.
        Robolectric.buildService(AdService.class, new Intent(app, AdService.class))
                .create().startCommand(0, 1);
        long deadline = System.currentTimeMillis() + 10_000;
        while (pool.getCompletedTaskCount() == before) {
            assertTrue("fetch did not end in 10 s", System.currentTimeMillis() < deadline);
            // Idling lets main-thread work posted by the fetch run while the background thread
            // continues.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the count rises delivers anything the task posted at its end before
        // the started activity is read. Null means nothing was opened.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertPostedPackageName() {
        synchronized (received) {
            // Equality with a one-element list fails on a second request, another method, or a
            // different body.
            assertEquals(List.of("POST packagename=" + AdConfig.packageName), received);
        }
    }

    private static void layOut() {
        // Idling the main looper runs pending layout passes, which is when the RecyclerView
        // creates and binds its rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void moreThan170EntriesOpenTheListWhoseRowsOpenTheirStorePage() throws Exception {
        serve(answer(1, 171, -1, null));
        Intent opened = startAdService();
        assertPostedPackageName();
        assertNotNull("AdActivityFirst was not opened", opened);
        assertEquals(AdActivityFirst.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        AdActivityFirst activity = Robolectric.buildActivity(AdActivityFirst.class, opened).setup().get();
        // The RecyclerView is expected as the first child of the content frame, meaning the
        // activity set it directly as its content view.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup)
                activity.findViewById(android.R.id.content)).getChildAt(0);
        layOut();
        assertEquals(171, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Text is checked against each row's adapter position rather than i, so the loop holds
            // for whichever rows happen to be laid out.
            int position = list.getChildAdapterPosition(row);
            assertEquals("App " + position, ((TextView) row.findViewById(R.id.appname)).getText());
            assertNotNull(row.findViewById(R.id.appicon));
        }
        // Scrolling and laying out again is needed before findViewByPosition(170) can return a row
        // instead of null.
        list.scrollToPosition(170);
        layOut();
        View last = list.getLayoutManager().findViewByPosition(170);
        assertEquals("App 170", ((TextView) last.findViewById(R.id.appname)).getText());

        // Icons load from app_icon (drawable://, no network) on Universal Image Loader's threads.
        ImageView icon = last.findViewById(R.id.appicon);
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop keeps idling so the loader's result, set on the main thread, can reach the
        // ImageView. The assertion after the loop reports a timeout.
        while (icon.getDrawable() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            layOut();
        }
        assertNotNull("icon not loaded", icon.getDrawable());

        // performClick returns true only if the row has a click listener.
        assertTrue(last.performClick());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppConfig.storeUrlPrefix + "com.example.app170", store.getDataString());
    }

    @Test
    public void nothingOpensFor170EntriesSuccess0OrNoServer() throws Exception {
        serve(answer(1, 170, -1, null));
        assertNull("170 entries opened a screen", startAdService());
        // Even though no screen opens, all 170 entries are still cached.
        assertEquals(170, AdService.AdItem.getCachedItems().size());
        assertPostedPackageName();
        server.stop(0);
        received.clear();
        AdService.AdItem.cachedItems = new ArrayList<>();

        serve(answer(0, 171, -1, null));
        assertNull("success 0 opened a screen", startAdService());
        assertEquals(0, AdService.AdItem.getCachedItems().size());
        assertPostedPackageName();
        // The closed server's port is reused so the last start points at a port where this test no
        // longer listens.
        int closedPort = server.getAddress().getPort();
        server.stop(0);
        server = null;

        AdConfig.adServerUrl = "http://127.0.0.1:" + closedPort + "/ads";
        assertNull("no server opened a screen", startAdService());
        assertEquals(0, AdService.AdItem.getCachedItems().size());
    }

    @Test
    public void anEntryLackingAKeyEndsTheReadingAndEarlierOnesCount() throws Exception {
        // Entry 171 lacks package_name: 0..170 are kept, 172 is never read, and 171 kept open the list.
        serve(answer(1, 173, 171, "package_name"));
        Intent opened = startAdService();
        // Entries are kept in the order the server sent them, so index 170 holds App 170.
        List<AdService.AdItem> kept = AdService.AdItem.getCachedItems();
        assertEquals(171, kept.size());
        assertEquals("App 170", kept.get(170).getAppName());
        assertNotNull("171 kept entries did not open AdActivityFirst", opened);
    }
}
