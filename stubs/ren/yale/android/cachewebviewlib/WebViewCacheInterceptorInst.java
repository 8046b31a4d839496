// Stand-in for CacheWebView's WebViewCacheInterceptorInst (ren.yale.android.cachewebviewlib).
package ren.yale.android.cachewebviewlib;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Serves a WebView's static resources (scripts, styles, images, fonts) through a disk cache, so a
 * page opened again loads them from the device. Pages themselves and anything not fetched by GET
 * go to the WebView's own loader (the methods return null for them).
 */
public final class WebViewCacheInterceptorInst {
    /**
     * The size is fixed in this stub, while CacheWebView takes it from its builder's cache size
     * setting at init.
     */
    private static final long CACHE_SIZE = 100L * 1024 * 1024;
    /** Kept this long when the server gives no caching rule of its own. */
    private static final String DEFAULT_CACHE_CONTROL = "public, max-age=604800";
    /**
     * This list is fixed in this stub, while CacheWebView lets the builder's extension config
     * change which file types are cached.
     */
    private static final Set<String> CACHED_EXTENSIONS = new HashSet<>(Arrays.asList(
            "js", "css", "png", "jpg", "jpeg", "gif", "webp", "bmp", "ico", "svg",
            "woff", "woff2", "ttf", "otf", "eot"));
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    private OkHttpClient client;

    private WebViewCacheInterceptorInst() {
    }

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return intercept(request.getUrl().toString(), request.getRequestHeaders());
    }

    public WebResourceResponse interceptRequest(String url) {
        return intercept(url, null);
    }

    private WebResourceResponse intercept(String url, Map<String, String> headers) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase(Locale.ROOT);
        if (!CACHED_EXTENSIONS.contains(extension)) {
            return null;
        }
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        try {
            Response response = client().newCall(builder.build()).execute();
            ResponseBody body = response.body();
            if (response.code() != 200 || body == null) {
                response.close();
                return null;
            }
            MediaType type = body.contentType();
            String mimeType = type != null ? type.type() + "/" + type.subtype()
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            String encoding = type != null && type.charset() != null ? type.charset().name() : null;
            Map<String, String> responseHeaders = new HashMap<>();
            for (String name : response.headers().names()) {
                responseHeaders.put(name, response.header(name));
            }
            String reason = TextUtils.isEmpty(response.message()) ? "OK" : response.message();
            return new WebResourceResponse(mimeType, encoding, response.code(), reason, responseHeaders, body.byteStream());
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Caches under the app's temporary folder (its cache folder on a device). */
    private synchronized OkHttpClient client() {
        if (client == null) {
            File dir = new File(System.getProperty("java.io.tmpdir"), "cache_webview");
            client = new OkHttpClient.Builder()
                    .cache(new Cache(dir, CACHE_SIZE))
                    .addNetworkInterceptor(chain -> {
                        Response response = chain.proceed(chain.request());
                        if (response.header("Cache-Control") == null && response.header("Expires") == null) {
                            return response.newBuilder().header("Cache-Control", DEFAULT_CACHE_CONTROL).build();
                        }
                        return response;
                    })
                    .build();
        }
        return client;
    }
}
