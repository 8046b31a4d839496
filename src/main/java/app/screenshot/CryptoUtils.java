package app.screenshot;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of text as lower-case hex, e.g. for passwords before they are sent.
 */
public class CryptoUtils {

    /** The MD5 of the UTF-8 bytes as 32 lower-case hex digits; null stays null. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encryptToMD5(String text) {
        return encrypt(text);
    }

    public static String md5Hex(String text) {
        return encrypt(text);
    }

    /** Two lower-case hex digits per byte; null gives "". */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
