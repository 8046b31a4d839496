package org.wordpress.android.fluxc.utils;

/**
 * File name helpers for media paths.
 */
public class MediaUtils {

    /** The part after the last '/', e.g. "a/b/photo.jpg" gives "photo.jpg"; null stays null. */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The file name's extension without the dot, or null when it has none. */
    public static String getExtension(String path) {
        String name = getFileName(path);
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot <= 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
    }
}
