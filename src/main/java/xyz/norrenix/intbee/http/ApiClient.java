/*
 * Builds one shared OkHttp client and Retrofit instance and hands out service implementations from
 * them. Every outgoing request passes through an interceptor that logs its URL and stamps headers
 * taken from a single HttpHeader. Retrofit then parses bodies through a decorated Gson converter
 * and adapts calls to RxJava 2 types. Header values are read at request time, so a new access
 * token applies to the next call without rebuilding the client.
 */
package xyz.norrenix.intbee.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.http.coverter.GsonConverterFactoryDecorator;

public class ApiClient {

    private HttpHeader header;

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    private ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        header = new HttpHeader();
        // Connect, write and read each time out after 20 seconds. A timeout reaches CustomObserver
        // as a SocketTimeoutException and maps to NETWORK_ERROR there.
        okHttpClient = builder
                .connectTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        IntLog.infoLong(request.url().toString());
                        // header() replaces any value already set under the same name, so these
                        // values override headers a service method added itself.
                        request = request.newBuilder()
                                .header("Content-Type", "application/json; charset=utf-8")
                                .header("access_token", header.getAccessToken())
                                .header("app_id", header.getAppId())
                                .header("language", header.getLanguage())
                                .header("version", header.getVersion())
                                .header("platform", header.getPlatform())
                                .header("channel", header.getChannel())
                                .header("device", header.getModel())
                                .header("system", header.getVersionRelease())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
        // Retrofit requires the base URL to end with a slash, and relative paths in service
        // methods resolve against it.
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(new GsonConverterFactoryDecorator(GsonConverterFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so every caller shares
     * one client and one Retrofit.
     */
    private static class ApiClientInstance {
        static ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return ApiClientInstance.instance;
    }

    /**
     * Returns a Retrofit-generated implementation of the interface. Because of the call adapter,
     * its methods may return RxJava 2 types such as Observable.
     */
    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
    
}
