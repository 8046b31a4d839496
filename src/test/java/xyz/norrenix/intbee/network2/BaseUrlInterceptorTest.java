/*
 * Checks that BaseUrlInterceptor rewrites request hosts according to the environment set in
 * AppCache. The API, static file, item and short-link hosts each map to that environment's
 * counterpart, while an unknown environment or a foreign host leaves the URL as it was.
 * answerInPlaceOfTheNetwork sits after it in each chain, so sent holds the URL after rewriting and
 * no request leaves the machine.
 */
package xyz.norrenix.intbee.network2;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.EnvNames;
import xyz.norrenix.intbee.api.UserApi;
import xyz.norrenix.intbee.common.session.AppCache;

/**
 * The interceptor in the app's client, and alone in a client, each ending in an interceptor that
 * answers in place of the network and records the URL that would go out.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUrlInterceptorTest {

    /**
     * The last URL seen at the end of the chain; each call overwrites it.
     */
    private String sent;
    private final Interceptor answerInPlaceOfTheNetwork = chain -> {
        sent = chain.request().url().toString();
        return AppClientStub.json(chain.request(), "{\"code\":0}");
    };
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new BaseUrlInterceptor())
            .addInterceptor(answerInPlaceOfTheNetwork)
            .build();

    @After
    public void clearEnv() {
        AppCache.getInstance().setEnv(null);
    }

    @Test
    public void apiCallOfTheAppClientGoesToTheHostOfTheCurrentEnv() {
        AppCache.getInstance().setEnv(EnvNames.devEnvName);
        // Goes through the app's Retrofit API and blocks until the answer arrives, so sent is set
        // before the assertion.
        AppClientStub.withInterceptor(answerInPlaceOfTheNetwork).create(UserApi.class).logout().blockingFirst();
        assertEquals("https://dev-api.app.example/api/uc/auth/logout", sent);
    }

    @Test
    public void eachEnvHasItsApiHostAndAnUnknownEnvKeepsTheDefault() throws IOException {
        // Each row pairs an environment name with the URL expected for the same input; the name
        // doubles as the assertion message.
        String[][] cases = {
                {EnvNames.testEnvName, "https://test-api.app.example/x"},
                {EnvNames.demoEnvName, "https://demo-api.app.example/x"},
                {EnvNames.distEnvName, "https://api.app.example/x"},
                {"NO_SUCH_ENV", "https://api.app.example/x"},
        };
        for (String[] c : cases) {
            AppCache.getInstance().setEnv(c[0]);
            // The dist environment and an unknown name both give the input URL back.
            assertEquals(c[0], c[1], send("https://api.app.example/x"));
        }
    }

    @Test
    public void eachDomainKeepsItsKindAndOtherHostsPassUnchanged() throws IOException {
        AppCache.getInstance().setEnv(EnvNames.devEnvName);
        // In the dev environment, the static file host maps to a test host, while the item host
        // maps to a dev host.
        assertEquals("https://test-qiniu.app.example/a.png", send("https://qiniu-static.app.example/a.png"));
        assertEquals("https://dev-item.app.example/p/1", send("https://item.app.example/p/1"));
        assertEquals("https://test-url.app.example/k", send("https://s.app.example/k"));
        assertEquals("https://other.example/k", send("https://other.example/k"));
    }

    private String send(String url) throws IOException {
        // The response is closed so its body is released before the next call.
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return sent;
    }
}
