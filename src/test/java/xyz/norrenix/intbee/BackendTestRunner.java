package xyz.norrenix.intbee;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, but the back end's stand-in ({@code backend.*}) is left to the class loader
 * that started it, so a test's calls to {@code Backend} reach the running stand-in and its store.
 */
public class BackendTestRunner extends RobolectricTestRunner {

    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                // a class the config names in its equality: without it a sandbox that a plain
                // Robolectric test made first (with its own Backend) is reused
                .doNotAcquireClass("backend.Backend").build();
    }
}
