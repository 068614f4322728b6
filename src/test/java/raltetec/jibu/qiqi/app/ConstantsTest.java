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
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/";
        Constants.getData(url, this);
        Constants.getData(url, null);
        server.stop(0);
        Constants.getData(url, this);
        assertEquals("success hello", seen.get(0));
        assertEquals("failed java.net.ConnectException", seen.get(1).split(":")[0]);
    }

    @Test
    public void loadUrlStartsAViewIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Constants.loadUrl("https://example.com/", activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/", intent.getDataString());
    }
}
