// Stand-in for the unknown-origin channel reader support.channel.reader.util.ColorHelper.
package support.channel.reader.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the distribution channel that was written into the installed package.
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    /**
     * The channel stored under the key: first a {@code META-INF/<key>} entry of the installed APK
     * (its text is the channel) or a {@code META-INF/<key>_<channel>} entry (the name carries it),
     * then a manifest meta-data value of that name. Null when the package holds none.
     */
    public static String readChannel(Context context, String key) {
        String channel = readFromApk(context, key);
        if (channel != null) {
            return channel;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String readFromApk(Context context, String key) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        String exact = "META-INF/" + key;
        String prefix = exact + "_";
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith(prefix) && name.length() > prefix.length()) {
                    return name.substring(prefix.length());
                }
                if (name.equals(exact)) {
                    String text = readText(zip, entry).trim();
                    return text.isEmpty() ? null : text;
                }
            }
        } catch (IOException | SecurityException e) {
            // Not a readable archive (for example on a test host): fall back to meta-data.
        }
        return null;
    }

    private static String readText(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
