/*
 * Tests how the config fetched when the application starts changes the sound list, using a local
 * HTTP server that answers for path /apps/1. The class setup starts the server on a free port,
 * publishes its address under the config.endpoint system property, and clears the client's cached
 * service. Each test sets the JSON answer, runs the application's onCreate again and polls until
 * the static config has been replaced or an error has been logged, then opens the list through
 * SoundListActivityTest helpers. Before each test the config is a fresh Config; after each test
 * the server answers 404 again.
 */
package velriza.babysoundsandringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import velriza.babysoundsandringtones.helper.retrofit.client.GetBackendConfigClient;
import velriza.babysoundsandringtones.model.Config;
import velriza.babysoundsandringtones.presentation.soundlist.SoundListActivity;
import velriza.babysoundsandringtones.presentation.soundlist.SoundListActivityTest;

/**
 * The config fetched at start, against a config server on 127.0.0.1 that the test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BabyCuteRingtonesApplicationTest {

    /**
     * Shared by every test in the class and stopped once, after the last one.
     */
    private static HttpServer server;
    /** What the server answers for this app's config; null answers 404. */
    private static volatile String configJson;

    @BeforeClass
    public static void startConfigServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the
        // endpoint URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps/1", exchange -> {
            byte[] body = configJson == null ? new byte[0] : configJson.getBytes(StandardCharsets.UTF_8);
            // A response length of -1 means no body, so a 404 (empty body) is sent without one,
            // while a 200 sends exactly the JSON's UTF-8 byte count.
            exchange.sendResponseHeaders(configJson == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("config.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
        // The client keeps the service built for the endpoint of an earlier test.
        Field service = GetBackendConfigClient.class.getDeclaredField("getBackendConfigService");
        service.setAccessible(true);
        // The field is static, so the instance argument is null; writing null drops the cached
        // service.
        service.set(null, null);
    }

    @AfterClass
    public static void stopConfigServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    public void resetApplicationState() {
        // A new object per test gives awaitConfig a reference that only a completed fetch
        // replaces.
        BabyCuteRingtonesApplication.config = new Config();
    }

    @After
    public void answerNotFound() {
        // Restores the 404 default so a test that sets no JSON sees a failed fetch.
        configJson = null;
    }

    /** Starts the application again and waits until its config fetch has come back. */
    private static void startAndFetch() throws Exception {
        // Clears logs so an error from an earlier fetch cannot end the wait at once.
        ShadowLog.clear();
        // The reference taken before onCreate is what awaitConfig compares against.
        Config before = BabyCuteRingtonesApplication.config;
        RuntimeEnvironment.getApplication().onCreate();
        awaitConfig(before);
    }

    /** Waits, a bounded time, until the config fetch has replaced before or has failed. */
    static void awaitConfig(Config before) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds; on timeout it returns quietly and the
        // test's assertions fail instead.
        for (int i = 0; i < 100 && BabyCuteRingtonesApplication.config == before && !fetchFailed(); i++) {
            Thread.sleep(50);
            // Runs work posted to the main looper meanwhile, so a result handed to the main thread
            // can be applied.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean fetchFailed() {
        // An ERROR-level entry under tag Ringtones counts as a failed fetch.
        return ShadowLog.getLogsForTag("Ringtones").stream().anyMatch(log -> log.type == Log.ERROR);
    }

    @Test
    public void fetchedConfigPromotesAnAppThatOpensInTheStore() throws Exception {
        configJson = "{\"showRefCruzada\":true,\"promotedAppLink\":\"com.example.promoted\",\"promotedAppName\":\"Promoted Sounds\"}";
        startAndFetch();
        SoundListActivity activity = SoundListActivityTest.openList();

        // 42 is the 41 sounds plus the promoted app's row, which sits at position 1.
        assertEquals(42, SoundListActivityTest.rows(activity).getAdapter().getItemCount());
        View promotedRow = SoundListActivityTest.row(activity, 1);
        assertEquals("Promoted Sounds", ((TextView) promotedRow).getText().toString());
        View moreSounds = activity.findViewById(R.id.linearLayout_moreSounds);
        assertEquals(View.VISIBLE, moreSounds.getVisibility());

        // Both the promoted row and the More Sounds strip must start one VIEW intent for the store
        // URL built from promotedAppLink; the assertNull checks that no second activity was
        // started.
        for (View opener : new View[] {promotedRow, moreSounds}) {
            opener.performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.example.promoted", store.getDataString());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void failedFetchKeepsTheCurrentConfig() throws Exception {
        Config current = BabyCuteRingtonesApplication.config;
        startAndFetch();

        // The 404 leaves the very same Config object in place.
        assertSame(current, BabyCuteRingtonesApplication.config);
        SoundListActivity activity = SoundListActivityTest.openList();
        // With the default config there is no promoted row and More Sounds stays hidden.
        assertEquals(41, SoundListActivityTest.rows(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayout_moreSounds).getVisibility());
    }
}
