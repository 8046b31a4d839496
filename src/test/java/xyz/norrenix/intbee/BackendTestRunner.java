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
        // The class entry also sets this configuration apart (a configuration's equality ignores
        // packages), so a sandbox made for a plain Robolectric test, holding its own copy of
        // backend.*, is not reused here.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.").doNotAcquireClass("backend.Backend").build();
    }
}
