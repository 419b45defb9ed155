/*
 * Makes a few representative calls per area of PeanutApi and PeanutService and checks the HTTP
 * request each one produces on PeanutServer. The checks cover method, action, query parameters,
 * form bodies, multipart parts and absolute URLs on other hosts. The call helper answers each call
 * with a small JSON object, and take then pulls the matching request while passing over other
 * proxied traffic. Form bodies are compared as encoded text, so field order and percent-encoding
 * are part of what is checked.
 */
package com.eltevio.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.PeanutServer;
import com.eltevio.dgc.entity.Constants;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/** One test a job: each call goes through MainApplication's PeanutApi or PeanutService. */
@RunWith(RobolectricTestRunner.class)
public class PeanutCallsTest {
    @Rule
    public final PeanutServer server = new PeanutServer();

    private final PeanutApi api = MainApplication.getInstance().getPeanutApi();
    private final PeanutService service = MainApplication.getInstance().getPeanutService();

    /** Answers the call with a JSON object and checks that the reply came back converted. */
    private <T> void call(Observable<T> call) {
        // Gson converts the object into the call's return type; single() throws unless exactly one
        // item is emitted.
        server.enqueue("{\"ret\":1}");
        assertNotNull(call.toBlocking().single());
    }

    /** The next request to the peanut server, checked for its method and action. */
    private RecordedRequest take(String method, String action) throws InterruptedException {
        // Absolute request lines let BASE_URL select API calls; if none arrives in ten seconds,
        // request is null and the next line throws.
        RecordedRequest request = server.take(Constants.BASE_URL);
        assertEquals(method, request.getMethod());
        // POST calls also carry action in the query, not in the form.
        assertEquals(action, PeanutServer.url(request).queryParameter("action"));
        return request;
    }

    private HttpUrl get(String action) throws InterruptedException {
        return PeanutServer.url(take("GET", action));
    }

    private String form(String action) throws InterruptedException {
        // readUtf8 consumes the recorded buffer, so each body can be read only once.
        return take("POST", action).getBody().readUtf8();
    }

    @Test
    public void forumPosts() throws Exception {
        // The ints arrive as decimal strings: begin=20, len=10.
        call(api.getPostReplies("p7", 20, 10));
        HttpUrl url = get("lbbs/post_replys");
        assertEquals("p7", url.queryParameter("post_id"));
        assertEquals("20", url.queryParameter("begin"));
        assertEquals("10", url.queryParameter("len"));

        call(api.newPost("u1", "Hello", "First post", "k3", "116.4", "39.9", "Here", "img1", "x1", "audio", 12L, "0", "1", "5", "img1,img2", 2, "files"));
        String form = form("lbbs/new_post_plus");
        // The space is encoded as %20, and fields keep the call's argument order.
        assertTrue(form, form.startsWith("uid=u1&subject=Hello&content=First%20post&kind_id=k3&gps_lng=116.4&gps_lat=39.9&addr=Here&img_id=img1"));
        // Only the head and tail are compared; the comma in img1,img2 is encoded as %2C.
        assertTrue(form, form.endsWith("&img_ids=img1%2Cimg2&post_num=2&files_info=files"));
    }

    @Test
    public void channels() throws Exception {
        call(api.getChannelSplitList(2));
        RecordedRequest split = take("GET", "pindao/get_pindao_split");
        // Default path peanut, with action first and then k_status.
        assertTrue(split.getRequestLine(), split.getRequestLine().contains(Constants.BASE_URL + "peanut?action=pindao/get_pindao_split&k_status=2&"));

        // Twenty-five arguments; the head and tail of the form follow their order.
        call(api.createChannel("peanut", "u1", "Cats", "About cats", "img9", 1, "5", "116.4", "39.9", "Here", "pets", "#ff0000", 0, 7, 3,
                "a", "g", "c", 1, "ba", "bg", "bc", 0, "http://link.example/", 2));
        String form = form("pindao/new_create_huashuo_pd");
        assertTrue(form, form.startsWith("app_kind=peanut&uid=u1&name=Cats&desc=About%20cats&img_id=img9&k_status=1&rates=5"));
        // The link URL is fully percent-encoded: ':' becomes %3A and '/' becomes %2F.
        assertTrue(form, form.endsWith("&browse_permit=0&link_url=http%3A%2F%2Flink.example%2F&k_vip=2"));
    }

    @Test
    public void account() throws Exception {
        call(service.registerAuto("key1"));
        // Exact equality shows nothing is added to this form body.
        assertEquals("key=key1", form("c/regist_auto_new"));

        call(service.sendSmsCode("13800000000", "peanut", "1", "sk"));
        assertEquals("phone=13800000000&ibg_kind=peanut&type=1&s_secret_key=sk", form("sms/send_c_sms"));
    }

    @Test
    public void friendsAndMessages() throws Exception {
        call(service.getImHostInfo("k1", "peanut", "u9"));
        assertEquals("key=k1&app_kind=peanut&uid=u9", form("app/get_im_host"));

        call(service.sendChatMsg("u1", "u2", "hi", "x1", 3L, "audio", "116.4", "39.9", "Here"));
        // The long 3L is sent as xlen=3.
        assertEquals("uid=u1&to_uid=u2&msg=hi&xid=x1&xlen=3&xkind=audio&gps_lng=116.4&gps_lat=39.9&addr=Here", form("sns/send_msg"));
    }

    @Test
    public void appAdministration() throws Exception {
        call(service.getAppSettings("peanut", "1", "imei1"));
        HttpUrl url = get("app/get_app_settings");
        assertEquals("peanut", url.queryParameter("app_kind"));
        assertEquals("1", url.queryParameter("is_app"));
        assertEquals("imei1", url.queryParameter("imei"));

        call(service.shutUpAppUser("peanut", "a1", "u2", "Bob", 3600L, "spam"));
        // disable_time 3600L arrives as plain decimal text.
        assertEquals("app_kind=peanut&app_uid=a1&uid=u2&user_name=Bob&disable_time=3600&msg=spam", form("app/app_user_shutup"));
    }

    @Test
    public void files() throws Exception {
        // Nine text parts, each with a body of its name plus "-value", such as uid-value.
        String[] names = {"app_kind", "uid", "guid", "file_suffix", "file_size", "chunk_num", "chunk_size", "file_name", "file_md5"};
        RequestBody[] values = new RequestBody[names.length];
        for (int i = 0; i < names.length; i++) {
            // A null media type gives a UTF-8 body with no Content-Type header.
            values[i] = RequestBody.create(null, names[i] + "-value");
        }
        MultipartBody.Part chunk = MultipartBody.Part.createFormData("file", "a.bin", RequestBody.create(MediaType.get("application/octet-stream"), "chunk-bytes"));
        call(api.uploadFileChunk(chunk, values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8]));
        // A host other than BASE_URL; the trailing ? requires a query string after the path.
        RecordedRequest upload = server.take("http://file.upload.example/ibuger_service/upload/slice_upload_files.jsp?");
        assertEquals("POST", upload.getMethod());
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = upload.getBody().readUtf8();
        // After the disposition line come any further header lines such as Content-Type, then a
        // blank line and the raw bytes.
        assertTrue(body, Pattern.compile("name=\"file\"; filename=\"a.bin\"\r\n([^\r\n]+\r\n)*\r\nchunk-bytes\r\n").matcher(body).find());
        for (String name : names) {
            // Same shape for each text part: name line, optional header lines, blank line, then
            // the value.
            assertTrue(name, Pattern.compile("name=\"" + name + "\"\r\n([^\r\n]+\r\n)*\r\n" + name + "-value\r\n").matcher(body).find());
        }

        // Includes 0 and 0xff, so the check covers bytes that text decoding could change.
        byte[] file = {0, 1, 2, (byte) 0xff, 'p'};
        server.server.enqueue(new MockResponse().setBody(new Buffer().write(file)));
        // read while subscribed: the call, and with it the streamed body, is cancelled on unsubscribe
        assertArrayEquals(file, service.downloadFile("http://files.example/a.bin").map(reply -> {
            try {
                // bytes() reads the whole body and closes it.
                return reply.bytes();
            } catch (IOException e) {
                // Func1 cannot throw checked exceptions; toBlocking rethrows this one in the test.
                throw new UncheckedIOException(e);
            }
        }).toBlocking().single());
        // The absolute URL replaces BASE_URL; the ? shows a query string was appended.
        assertEquals("GET", server.take("http://files.example/a.bin?").getMethod());
    }

    @Test
    public void appDirectory() throws Exception {
        call(service.searchSoulApp("chat", 0, 20));
        HttpUrl search = get("souldownload/search_app");
        assertEquals("chat", search.queryParameter("search_key"));
        assertEquals("20", search.queryParameter("len"));

        call(service.switchApp("app2", "imei1", "u1", "u2"));
        // The first, third and fourth arguments come back as d_app_kind, o_uid and d_uid.
        HttpUrl change = get("souldownload/switch_app");
        assertEquals("app2", change.queryParameter("d_app_kind"));
        assertEquals("u1", change.queryParameter("o_uid"));
        assertEquals("u2", change.queryParameter("d_uid"));
    }

    @Test
    public void otherHosts() throws Exception {
        call(service.postUrlWithVersion("http://version.example/check", "2.1"));
        RecordedRequest version = server.take("http://version.example/check?");
        assertEquals("POST", version.getMethod());
        // A POST to a caller-given URL, with ver as its only form field.
        assertEquals("ver=2.1", version.getBody().readUtf8());

        call(service.getCurrencyInfo("peanut", "gold"));
        // No address is passed, yet the request goes to a host other than BASE_URL.
        RecordedRequest currency = server.take("http://currency.example/currency/currency_info?");
        assertEquals("POST", currency.getMethod());
        assertEquals("app_kind=peanut&currency_type=gold", currency.getBody().readUtf8());
    }
}
