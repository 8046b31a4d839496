package xyz.norrenix.intbee;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Sets up what Android's runtime has in place before any app code runs and a plain JVM lacks: a
 * default uncaught-exception handler (the app's CrashHandler hands every crash on to it). Android
 * starts the app once a process, Robolectric once a test: each test starts from the runtime's own
 * handler, so the app's CrashHandler, installed once per start, hands on to it and not to itself.
 * Surefire registers this listener (pom.xml).
 */
public class AndroidRuntimeDefaults extends RunListener {
    private static final Thread.UncaughtExceptionHandler RUNTIME = (thread, e) -> e.printStackTrace();

    @Override
    public void testStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(RUNTIME);
    }
}
