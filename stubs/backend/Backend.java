/*
 * Stand-in for the app's back end, which can't be had here (README, "The back end's stand-in"). One
 * small HTTPS server on 127.0.0.1: the test JVM's https proxy setting sends every host of every env
 * to it, it tunnels each CONNECT and speaks TLS under a certificate for the requested host, and it
 * answers the endpoints the app's screens call from an in-memory store seeded from seed.json.
 *
 * Alone (README): mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test
 *   -Dmdep.outputFile=target/test-classpath.txt, then
 *   java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" backend.Backend [port]
 * With the tests: BackendStarter starts it before the first test.
 */
package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.mockwebserver.MockWebServer;

public final class Backend {

    private static MockWebServer server;
    private static Store store;

    private Backend() {
    }

    /**
     * Starts the stand-in on {@code port} (once per JVM) and writes its certificate authority into the
     * trust store the javax.net.ssl.trustStore setting names.
     */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        Tls tls = new Tls();
        String trustStore = System.getProperty("javax.net.ssl.trustStore", "target/backend/truststore.p12");
        tls.writeTrustStore(trustStore, System.getProperty("javax.net.ssl.trustStorePassword", "changeit"));
        store = new Store();
        Router router = new Router(store);
        Routes.register(router);
        server = new MockWebServer();
        server.setDispatcher(router);
        javax.net.ssl.SSLSocketFactory sockets = tls.socketFactory();
        // builds the JDK's TLS tables now: Robolectric later puts Conscrypt first among the security
        // providers, and those tables can't be built from its curve parameters
        sockets.createSocket().close();
        server.useHttps(sockets, true);
        server.setProtocols(List.of(Protocol.HTTP_1_1));
        server.setProtocolNegotiationEnabled(false);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        System.out.println("[backend] listening on 127.0.0.1:" + port + " as the https proxy; trust store " + trustStore);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 18443);
        start(port);
        Thread.currentThread().join();
    }

    // Test hooks: a test's own calls read or set what the stand-in holds (JDK types only, since tests
    // run in Robolectric's class loader), under the store's lock that the router answers under.

    /** The last SMS code made for {@code phone}, or null. */
    public static String smsCode(String phone) {
        synchronized (store) {
            Store.SmsCode code = store.smsCodes.get(phone);
            return code == null ? null : code.code;
        }
    }

    /** What the store holds under {@code key}, as JSON. */
    public static String json(String key) {
        synchronized (store) {
            return String.valueOf(store.data.get(key));
        }
    }

    /** Lets the access tokens given out so far to {@code phone}'s account expire, as time would. */
    public static void expireAccessTokens(String phone) {
        synchronized (store) {
            long userId = store.get("users", "mobile", phone).get("id").getAsLong();
            store.sessions.values().stream().filter(s -> s.userId == userId).forEach(s -> s.expires = 0);
        }
    }
}
