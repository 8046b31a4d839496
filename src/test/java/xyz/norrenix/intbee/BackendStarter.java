package xyz.norrenix.intbee;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import backend.Backend;

/**
 * Starts the back end's stand-in (stubs/backend) before the first test, on the port the test JVM's
 * https proxy setting names (pom.xml), so every request of the app reaches it. Surefire registers
 * this listener.
 */
public class BackendStarter extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        Backend.start(Integer.getInteger("https.proxyPort"));
    }
}
