package xyz.norrenix.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of passwords before they are sent.
 */
public final class MD5 {

    private MD5() {
    }

    /** The MD5 of the UTF-8 bytes as 32 upper-case hex digits (callers lower-case it). */
    public static String encryptToMD5(String text) {
        return hex(text).toUpperCase();
    }

    /** A pay password hashed five times over: each round is the MD5 of the previous round's lower-case hex. */
    public static String md5PwdFiveTimes(String password) {
        String result = password;
        for (int i = 0; i < 5; i++) {
            result = hex(result);
        }
        return result;
    }

    private static String hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
