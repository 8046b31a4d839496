// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache).
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A small HTTP server on the loopback address that a player reads videos through. A read from
 * the start downloads the video once, passing it to the player while writing it to the cache;
 * later reads are served from the cached file. Ranged reads of a video not cached yet go straight
 * to its server. The cache keeps at most {@link #MAX_CACHE_BYTES}, dropping the oldest videos.
 */
public class HttpProxyCacheServer {
    /**
     * Fixed in this stub, while the library's builder lets callers choose a size or file-count
     * limit; this stub has no builder.
     */
    static final long MAX_CACHE_BYTES = 512L * 1024 * 1024;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

    private final File cacheDir;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Set<String> downloading = ConcurrentHashMap.newKeySet();
    private ServerSocket serverSocket;

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        cacheDir = new File(base, "video-cache");
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            // Nothing here closes the socket or stops this thread, unlike the library, which
            // offers shutdown() for that.
            Thread acceptor = new Thread(this::acceptLoop, "video-cache-proxy");
            acceptor.setDaemon(true);
            acceptor.start();
        } catch (IOException e) {
            serverSocket = null;
        }
    }

    /**
     * Where the player should read url: the cached file when the video is complete, else the
     * proxy (or the url itself when the proxy could not start).
     */
    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        if (serverSocket == null) {
            return url;
        }
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    /** True when the whole video is in the cache. */
    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.computeIfAbsent(url, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Stops the listener hearing about any url. */
    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                workers.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                if (line.toLowerCase(Locale.ROOT).startsWith("range:")) {
                    Matcher matcher = RANGE.matcher(line);
                    if (matcher.find()) {
                        offset = Long.parseLong(matcher.group(1));
                    }
                }
            }
            if (requestLine == null || !requestLine.startsWith("GET /")) {
                return;
            }
            String path = requestLine.split(" ")[1].substring(1);
            String url = URLDecoder.decode(path, "UTF-8");
            OutputStream out = client.getOutputStream();
            File cached = cacheFile(url);
            if (cached.exists()) {
                serveFile(out, cached, url, offset);
            } else if (offset == 0 && downloading.add(url)) {
                try {
                    downloadAndServe(out, url, cached);
                } finally {
                    downloading.remove(url);
                }
            } else {
                passThrough(out, url, offset);
            }
        } catch (IOException | IllegalArgumentException e) {
            // The player went away or the request was not one of ours.
        }
    }

    private void serveFile(OutputStream out, File file, String url, long offset) throws IOException {
        long length = file.length();
        offset = Math.min(offset, length);
        StringBuilder head = new StringBuilder(offset > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Content-Type: ").append(mimeType(url)).append("\r\n")
                .append("Accept-Ranges: bytes\r\n")
                .append("Content-Length: ").append(length - offset).append("\r\n");
        if (offset > 0) {
            head.append("Content-Range: bytes ").append(offset).append('-').append(length - 1).append('/').append(length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            input.seek(offset);
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
    }

    /** Streams the whole video to the player and the cache; the cache download goes on if the player leaves. */
    private void downloadAndServe(OutputStream out, String url, File target) throws IOException {
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            passThrough(out, url, 0);
            return;
        }
        File partial = new File(target.getPath() + ".download");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                writeStatus(out, response.code(), response.message());
                return;
            }
            long total = body.contentLength();
            String type = body.contentType() != null ? body.contentType().toString() : mimeType(url);
            boolean playerGone = false;
            try {
                String head = "HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nAccept-Ranges: bytes\r\n"
                        + (total >= 0 ? "Content-Length: " + total + "\r\n" : "") + "Connection: close\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                playerGone = true;
            }
            long written = 0;
            int reported = -1;
            try (InputStream in = body.byteStream(); RandomAccessFile file = new RandomAccessFile(partial, "rw")) {
                file.setLength(0);
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    file.write(buffer, 0, read);
                    written += read;
                    if (!playerGone) {
                        try {
                            out.write(buffer, 0, read);
                        } catch (IOException e) {
                            playerGone = true;
                        }
                    }
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    if (percent != reported && percent < 100) {
                        reported = percent;
                        notifyListeners(partial, url, percent);
                    }
                }
            }
            if (total < 0 || written == total) {
                if (partial.renameTo(target)) {
                    notifyListeners(target, url, 100);
                    trimCache();
                }
            } else {
                partial.delete();
            }
        }
    }

    /** Forwards a read the cache cannot serve straight from the video's server. */
    private void passThrough(OutputStream out, String url, long offset) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (offset > 0) {
            request.header("Range", "bytes=" + offset + "-");
        }
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.code()).append(' ')
                    .append(response.message().isEmpty() ? "OK" : response.message()).append("\r\n");
            for (String name : Arrays.asList("Content-Type", "Content-Length", "Content-Range", "Accept-Ranges")) {
                String value = response.header(name);
                if (value != null) {
                    head.append(name).append(": ").append(value).append("\r\n");
                }
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (body != null) {
                try (InputStream in = body.byteStream()) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            out.flush();
        }
    }

    private static void writeStatus(OutputStream out, int code, String message) throws IOException {
        String head = "HTTP/1.1 " + code + " " + (message == null || message.isEmpty() ? "Error" : message)
                + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    private void notifyListeners(final File file, final String url, final int percent) {
        final List<CacheListener> list = listeners.get(url);
        if (list == null || list.isEmpty()) {
            return;
        }
        main.post(() -> {
            for (CacheListener listener : list) {
                listener.onCacheAvailable(file, url, percent);
            }
        });
    }

    /** Drops the least recently used videos while the cache is over its limit. */
    private void trimCache() {
        File[] files = cacheDir.listFiles((dir, name) -> !name.endsWith(".download"));
        if (files == null) {
            return;
        }
        List<File> sorted = new ArrayList<>(Arrays.asList(files));
        sorted.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long size = 0;
        for (File file : sorted) {
            size += file.length();
        }
        for (File file : sorted) {
            if (size <= MAX_CACHE_BYTES) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                size -= length;
            }
        }
    }

    /** The cache file of a url: the MD5 of the url, with the url's file extension. */
    private File cacheFile(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String name = md5(url) + (extension != null && !extension.isEmpty() && extension.length() <= 4 ? "." + extension : "");
        return new File(cacheDir, name);
    }

    private static String mimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type != null ? type : "video/mp4";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
