/*
 * Checks under Robolectric that the application created for the test is the one
 * MainApplication.getInstance returns, so onCreate has run. It also checks that the Retrofit that
 * onCreate built sends a working call through PeanutServer's proxy.
 */
package com.eltevio.dgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.eltevio.dgc.entity.api.DiscoverApi;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Rule
    public final PeanutServer server = new PeanutServer();

    @Test
    public void startsFromTheManifestAndServesCalls() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.getInstance());
        server.enqueue("{\"ret\":true}");

        // The queued {"ret":true} converts to an empty DiscoverApi; single() blocks until it
        // arrives.
        DiscoverApi reply = MainApplication.getInstance().getPeanutService().getAppLinkList("peanut").toBlocking().single();

        assertNotNull(reply);
        // take passes over other proxied requests until one carries this action.
        RecordedRequest request = server.take("action=app/app_link_list");
        assertEquals("GET", request.getMethod());
        assertEquals("peanut", PeanutServer.url(request).queryParameter("app_kind"));
    }
}
