package xyz.norrenix.intbee;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, but the back end's stand-in ({@code backend.*}) is left to the class loader
 * that started it, so a test's calls to {@code Backend} reach the running stand-in and its store.
 * After each test it lets what the test started come to rest ({@link AppClientStub#settle}), so no
 * test leaves work behind for the next one.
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

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // the sandbox's own AppClientStub, which sees the sandbox's app and main looper
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(AppClientStub.class.getName())
                    .getMethod("settle").invoke(null);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
