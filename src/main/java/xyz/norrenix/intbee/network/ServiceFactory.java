package xyz.norrenix.intbee.network;

/**
 * Creates Retrofit services over the one ApiClient of the process.
 */
public final class ServiceFactory {

    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return ApiClient.Companion.getInstance().createService(service);
    }
}
