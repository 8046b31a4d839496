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
        // Robolectric reuses a sandbox whose configuration equals this one, and its equals ignores
        // packages not acquired: the class named here keeps this sandbox apart from plain runners'.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.").doNotAcquireClass("backend.Backend").build();
    }
}
