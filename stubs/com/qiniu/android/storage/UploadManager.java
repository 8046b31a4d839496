// Stand-in for the Qiniu SDK's UploadManager (com.qiniu.android.storage).
package com.qiniu.android.storage;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Uploads files to the configured host with the upload token the app got from its server: one
 * multipart form POST (fields token, key, optional crc32 and "x:" variables, and the file). Runs
 * on a worker thread; progress and the result arrive on the main thread.
 */
public final class UploadManager {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private final Configuration config;
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /** Uploads a file under key. */
    public void put(final File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        if (file == null || !file.isFile()) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, null, null, "file not found"), null);
            return;
        }
        upload(file.getName(), file.length(), () -> new FileInputStream(file), key, token, handler, options);
    }

    /**
     * Uploads the content behind uri under key; a null resolver means the application's.
     */
    public void put(final Uri uri, ContentResolver resolver, String key, String token,
                    UpCompletionHandler handler, UploadOptions options) {
        final ContentResolver contentResolver = resolver != null ? resolver : applicationResolver();
        if (uri == null || contentResolver == null) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidArgument, null, null, "no uri to read"), null);
            return;
        }
        String name = null;
        long size = -1;
        try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE);
                name = nameColumn >= 0 ? cursor.getString(nameColumn) : null;
                size = sizeColumn >= 0 && !cursor.isNull(sizeColumn) ? cursor.getLong(sizeColumn) : -1;
            }
        } catch (RuntimeException e) {
            // Size and name stay unknown; the content is still read below.
        }
        upload(name != null ? name : uri.getLastPathSegment(), size, () -> {
            InputStream in = contentResolver.openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return in;
        }, key, token, handler, options);
    }

    private void upload(final String fileName, final long length, final StreamOpener opener, final String key,
                        final String token, final UpCompletionHandler handler, final UploadOptions options) {
        if (token == null || token.split(":").length != 3) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidToken, null, null, "invalid token"), null);
            return;
        }
        if (length == 0) {
            complete(handler, key, new ResponseInfo(ResponseInfo.ZeroSizeFile, null, null, "file is empty"), null);
            return;
        }
        WORKER.execute(() -> {
            String host = config.upHost;
            ResponseInfo info;
            JSONObject json = null;
            try {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token);
                if (key != null) {
                    form.addFormDataPart("key", key);
                }
                if (options != null && options.params != null) {
                    for (Map.Entry<String, String> param : options.params.entrySet()) {
                        form.addFormDataPart(param.getKey(), param.getValue());
                    }
                }
                if (options != null && options.checkCrc) {
                    form.addFormDataPart("crc32", String.valueOf(crc32(opener)));
                }
                String mimeType = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
                form.addFormDataPart("file", fileName != null ? fileName : "file",
                        new StreamBody(MediaType.parse(mimeType), length, opener, key, options));
                Request request = new Request.Builder()
                        .url((config.useHttps ? "https://" : "http://") + host + "/")
                        .post(form.build())
                        .build();
                try (Response response = client.newCall(request).execute()) {
                    String text = response.body() != null ? response.body().string() : "";
                    json = parse(text);
                    String error = null;
                    if (!response.isSuccessful()) {
                        error = json != null ? json.optString("error", response.message()) : response.message();
                    }
                    info = new ResponseInfo(response.code(), response.header("X-Reqid"), host, error);
                }
            } catch (IOException e) {
                info = isCancelled(options)
                        ? new ResponseInfo(ResponseInfo.Cancelled, null, host, "cancelled by user")
                        : new ResponseInfo(ResponseInfo.NetworkError, null, host, String.valueOf(e.getMessage()));
            }
            complete(handler, key, info, json);
        });
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                          final JSONObject response) {
        if (handler != null) {
            main.post(() -> handler.complete(key, info, response));
        }
    }

    private static boolean isCancelled(UploadOptions options) {
        return options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled();
    }

    private static JSONObject parse(String text) {
        try {
            return text == null || text.isEmpty() ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static long crc32(StreamOpener opener) throws IOException {
        CRC32 crc = new CRC32();
        try (InputStream in = opener.open()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                crc.update(buffer, 0, read);
            }
        }
        return crc.getValue();
    }

    /** The running application's resolver, found the way code without a context has to find it. */
    private static ContentResolver applicationResolver() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return application instanceof Application ? ((Application) application).getContentResolver() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private interface StreamOpener {
        InputStream open() throws IOException;
    }

    /** The file part: streamed from its source, reporting progress and stopping when cancelled. */
    private final class StreamBody extends RequestBody {
        private final MediaType type;
        private final long length;
        private final StreamOpener opener;
        private final String key;
        private final UploadOptions options;

        StreamBody(MediaType type, long length, StreamOpener opener, String key, UploadOptions options) {
            this.type = type;
            this.length = length;
            this.opener = opener;
            this.key = key;
            this.options = options;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final UpProgressHandler progress = options != null ? options.progressHandler : null;
            try (InputStream in = opener.open()) {
                byte[] buffer = new byte[16 * 1024];
                long written = 0;
                double reported = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isCancelled(options)) {
                        throw new IOException("cancelled");
                    }
                    sink.write(buffer, 0, read);
                    written += read;
                    if (progress != null && length > 0) {
                        final double percent = Math.min(1.0, (double) written / length);
                        if (percent - reported >= 0.01 || percent == 1.0) {
                            reported = percent;
                            main.post(() -> progress.progress(key, percent));
                        }
                    }
                }
            }
        }
    }
}
