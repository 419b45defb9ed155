/*
 * Sends getPostReplies and downloadFile through MainApplication's own Retrofit stack to
 * PeanutServer and checks the interceptor from outside. The checks cover parameters and User-Agent
 * added to requests, cache headers rewritten on replies, the api path switch, offline answers,
 * monitor report fields and ForbiddenEvent posts. Preferences are set before each call; replies
 * and reports are then read back from the proxy.
 */
package com.eltevio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.PeanutServer;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.prefs.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import retrofit2.HttpException;

/** Request decoration and monitoring, and the branches they rest on, through MainApplication's PeanutApi. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkInterceptorTest {
    @Rule
    public final PeanutServer server = new PeanutServer();

    private final MainApplication app = MainApplication.getInstance();
    private final AppSettings settings = AppSettings.getInstance();
    private final List<ForbiddenEvent> events = new ArrayList<>();

    /**
     * EventBus's default posting mode runs this on the posting thread.
     */
    @Subscribe
    public void onForbidden(ForbiddenEvent event) {
        events.add(event);
    }

    /** Calls getPostReplies for the post and returns its converted reply. */
    private CommonResult<List<ReplyList>> replies(String postId) {
        // Passes begin 0 and len 10; single() blocks, and a non-2xx reply is thrown as
        // HttpException.
        return app.getPeanutApi().getPostReplies(postId, 0, 10).toBlocking().single();
    }

    private HttpException fail() {
        // A 500 with no-cache headers, which the reply rewriting must override.
        server.server.enqueue(new MockResponse().setResponseCode(500).setHeader("Pragma", "no-cache").setHeader("Cache-Control", "no-store"));
        return assertThrows(HttpException.class, () -> replies("p1"));
    }

    /** The report of a call that the server fails. */
    private String failedCallReport() throws InterruptedException {
        fail();
        return server.report();
    }

    private static void assertField(String form, String name, String value) {
        // Padding with & makes the match exact: "&uid=u5&" is found in "&a=1&uid=u5&", while u55
        // or s_uid=u5 would not match.
        assertTrue(form, ("&" + form + "&").contains("&" + name + "=" + value + "&"));
    }

    @Test
    public void decoratesEveryRequestAndReply() throws Exception {
        // Each pair is query name, then preference key; each key stores its own name plus "
        // value", so s_id must read "session_id value".
        String[][] values = {{"secret_key", "secret_key"}, {"s_id", "session_id"}, {"s_udid", "uid"}, {"s_ibg_kind", "ibg_kind"},
                {"s_net_status", "net_status"}, {"gps_lat", "latitude"}, {"addr", "address"}, {"gps_lng", "longitude"}};
        for (String[] value : values) {
            settings.putString(value[1], value[1] + " value");
        }
        settings.putInt("ibg_version", 7);

        HttpException reply = fail();

        assertEquals("max-age=60", reply.response().headers().get("Cache-Control"));
        assertNull(reply.response().headers().get("Pragma"));
        // Proxied request lines hold the absolute URL, so matching BASE_URL skips the IP page and
        // monitor traffic.
        RecordedRequest request = server.take(Constants.BASE_URL);
        assertEquals("Example-Client", request.getHeader("User-Agent"));
        HttpUrl url = PeanutServer.url(request);
        assertEquals("p1", url.queryParameter("post_id"));
        for (String[] value : values) {
            assertEquals(value[1] + " value", url.queryParameter(value[0]));
        }
        assertEquals("7", url.queryParameter("s_ibg_ver"));
        assertEquals(Constants.XQ_INNER_VER, url.queryParameter("s_client"));
        assertEquals("ibuger_peanut", url.queryParameter("origin_kind"));
        // If no report arrives within ten seconds, take returns null and this line throws.
        server.report();
    }

    @Test
    public void reportsAFailedCallOnce() throws Exception {
        settings.putString("uid", "u5");

        String report = failedCallReport();

        assertField(report, "action", "lbbs/post_replys");
        assertField(report, "status_code", "500");
        assertField(report, "app_name", "Peanut");
        assertField(report, "uid", "u5");
        // Pulled from the bracketed address in PeanutServer's default IP page.
        assertField(report, "ip", "203.0.113.7");
        // Nothing more arrives within a second: no retry and no second report.
        assertNull(server.server.takeRequest(1, TimeUnit.SECONDS));
    }

    @Test
    public void needChangeSwitchesTheApiPath() throws Exception {
        settings.putString("api_path", "peanut2");
        for (boolean needChange : new boolean[]{true, false}) {
            // AppSettings has no boolean setter, so need_change goes straight into the same
            // default preferences.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("need_change", needChange).apply();
            server.enqueue("{}");
            replies("p1");
            String line = server.take(Constants.BASE_URL).getRequestLine();
            String path = needChange ? "peanut2" : "peanut";
            // need_change true selects api_path and false keeps peanut; action is also the first
            // query parameter.
            assertTrue(line, line.startsWith("GET " + Constants.BASE_URL + path + "?action=lbbs/post_replys&"));
        }
    }

    @Test
    public void answersFromTheCacheWithoutNetwork() throws Exception {
        server.enqueue("{\"ret\":1}");
        replies("p1");
        // Robolectric's shadow now reports no active network, so NetUtils.isNetworkAvailable would
        // return false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        assertNotNull(replies("p1"));
        // Still one request, so the second p1 call came from the cache.
        assertEquals(1, server.server.getRequestCount());

        HttpException uncached = assertThrows(HttpException.class, () -> replies("p2"));
        // OkHttp answers 504 when a cache-only request finds no stored reply.
        assertEquals(504, uncached.code());
        assertEquals(CacheControl.FORCE_CACHE.toString(), uncached.response().headers().get("Cache-Control"));
        // The failed p2 call is reported with an empty net_type.
        assertField(server.report(), "net_type", "");
    }

    @Test
    public void reportsNickNameIpAndOperator() throws Exception {
        settings.putString("nick_name", "");
        // Without a bracketed address, ip falls back to the fixed text asserted below.
        server.ipPage = "<center>no address</center>";
        ShadowTelephonyManager sim = shadowOf(app.getSystemService(TelephonyManager.class));
        // Each row pairs a SIM operator code with its expected label; unlisted and empty codes
        // give Unknown Type.
        String[][] operators = {{"46000", "CM"}, {"46002", "CM"}, {"46001", "CU"}, {"46003", "CT"}, {"46011", "Unknown Type"}, {"", "Unknown Type"}};
        sim.setSimState(TelephonyManager.SIM_STATE_READY);
        for (String[] operator : operators) {
            // Reset each time, because a nonzero stored value is reused instead of the SIM, as the
            // last block shows.
            settings.putInt("current_net_Operators", 0);
            sim.setSimOperator(operator[0]);
            String report = failedCallReport();
            assertField(report, "net_operator", operator[1]);
            assertField(report, "nick_name", "UnLogin In");
            assertField(report, "ip", "未知Foreign IP");
        }

        settings.putInt("current_net_Operators", 0);
        // An absent SIM gives Unknown Type even with a listed code.
        sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        sim.setSimOperator("46000");
        assertField(failedCallReport(), "net_operator", "Unknown Type");

        settings.putInt("current_net_Operators", 0);
        sim.setSimState(TelephonyManager.SIM_STATE_READY);
        assertField(failedCallReport(), "net_operator", "CM");
        // No reset, so the stored value wins and 46001 still reports CM.
        sim.setSimOperator("46001");
        assertField(failedCallReport(), "net_operator", "CM");
    }

    @Test
    public void reportsASlowSuccess() throws Exception {
        // The headers are held back five seconds, and even this successful call must be reported.
        server.server.enqueue(new MockResponse().setBody("{}").setHeadersDelay(5, TimeUnit.SECONDS));

        assertNotNull(replies("p1"));

        assertField(server.report(), "status_code", "200");
    }

    @Test
    public void postsForbiddenEventForAFastSuccessWithAnAction() throws Exception {
        // The default EventBus is process-wide, so the finally block unregisters to keep this
        // instance out of later tests.
        EventBus.getDefault().register(this);
        try {
            server.enqueue("{}");
            replies("p1");
            assertEquals(1, events.size());
            assertEquals("lbbs/post_replys", events.get(0).getAction());

            server.enqueue("file");
            // A download from an absolute URL must post no event.
            app.getPeanutService().downloadFile("http://files.example/a.bin").toBlocking().single();
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
