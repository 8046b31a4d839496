package xyz.norrenix.intbee;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Sets up what Android's runtime has in place before any app code runs and a plain JVM lacks: a
 * default uncaught-exception handler (the app's CrashHandler hands every crash on to it). Surefire
 * registers this listener (pom.xml).
 */
public class AndroidRuntimeDefaults extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
    }
}
