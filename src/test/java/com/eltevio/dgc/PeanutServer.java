package com.eltevio.dgc;

import com.eltevio.dgc.entity.Constants;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/**
 * One MockWebServer for every host the app calls, reached as the JVM's HTTP proxy. It answers the
 * IP page with {@link #ipPage} and the net monitor with 200; every other request takes the next
 * enqueued reply.
 */
public class PeanutServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    public String ipPage = "<center>IP: [203.0.113.7]</center>";

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getRequestLine().contains("/ic.asp ")) {
                    return new MockResponse().setBody(ipPage);
                }
                return request.getRequestLine().contains(Constants.NET_MONITOR_URL) ? new MockResponse() : super.dispatch(request);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @Override
    protected void after() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void enqueue(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /** The next request whose request line holds {@code part}, passing over the others. */
    public RecordedRequest take(String part) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (request != null && !request.getRequestLine().contains(part));
        return request;
    }

    /** The URL a proxied request asked for, from its request line. */
    public static HttpUrl url(RecordedRequest request) {
        return HttpUrl.get(request.getRequestLine().split(" ")[1]);
    }

    /** The decoded form of the next report to the net monitor. */
    public String report() throws InterruptedException {
        return URLDecoder.decode(take(Constants.NET_MONITOR_URL).getBody().readUtf8(), StandardCharsets.UTF_8);
    }
}
