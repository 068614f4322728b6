/*
 * Tests how Constants fetches a URL and opens a link. getDataReportsTheOutcome serves pages from a
 * local HTTP server and acts as the callback itself. Each outcome is logged into seen as a
 * prefixed string, and the entries are checked in call order. This works because the Kalle stub
 * finishes each request before getData returns. loadUrlStartsAViewIntent checks through
 * Robolectric that loadUrl starts a VIEW intent for the given address.
 */
package raltetec.jibu.qiqi.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import raltetec.jibu.qiqi.https.KalleCustomConfiguration;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest implements KalleCustomConfiguration.ObjectCallback {

    private final List<String> seen = new ArrayList<>();

    public void onSuccess(String object) {
        seen.add("success " + object);
    }

    public void onFailed(String message) {
        seen.add("failed " + message);
    }

    @Test
    public void getDataReportsTheOutcome() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Only the exact root path gets 200 "hello"; "/missing" gets 404 "no page", which must
            // reach onFailed with the body text.
            boolean found = exchange.getRequestURI().getPath().equals("/");
            byte[] body = (found ? "hello" : "no page").getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/";
        Constants.getData(url, this);
        Constants.getData(url + "missing", this);
        // With a null callback these two calls add nothing to seen, so index 2 is the result of
        // the request made after the server stops.
        Constants.getData(url, null);
        Constants.getData(url + "missing", null);
        server.stop(0);
        Constants.getData(url, this);
        assertEquals("success hello", seen.get(0));
        assertEquals("failed no page", seen.get(1));
        // The request after stop(0) is refused; only the text before the first colon, the
        // exception class, is compared.
        assertEquals("failed java.net.ConnectException", seen.get(2).split(":")[0]);
    }

    @Test
    public void loadUrlStartsAViewIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Constants.loadUrl("https://example.com/", activity);
        // The shadow records the started intent instead of launching anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/", intent.getDataString());
    }
}
