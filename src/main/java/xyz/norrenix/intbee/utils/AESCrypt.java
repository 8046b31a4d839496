package xyz.norrenix.intbee.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the Base64 AES text that a bound app hands back: the key is the SHA-256 of the
 * password, CBC mode with a zero IV and PKCS5 padding, and the plain text is UTF-8.
 */
public class AESCrypt {

    public static String decrypt(String password, String base64Text) throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        byte[] plain = cipher.doFinal(Base64.decode(base64Text, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
