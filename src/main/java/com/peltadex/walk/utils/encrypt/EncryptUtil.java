/*
 * Hashing and cipher helpers. md5Encode hashes text to hex. aesCBCDecodeBase64 decrypts a Base64
 * payload. createSign builds a key-sorted parameter string, appends the key and passes the result
 * to md5Encode, so the same parameters always give the same sign whatever order the map holds them
 * in.
 */
package com.peltadex.walk.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits; null gives null.
     */
    public static String md5Encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two lowercase hex digits, high nibble first. Masking with 0xf
                // drops the sign extension of a negative byte, so -1 (0xff) becomes "ff".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts Base64 text with AES/CBC/PKCS5Padding; key and iv are taken as UTF-8 bytes (the key
     * must be 16, 24 or 32 bytes, the iv 16). Returns the UTF-8 plain text.
     */
    public static String aesCBCDecodeBase64(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key length picks AES-128, 192 or 256.
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            // Base64.DEFAULT accepts line breaks in the input. A wrong key or iv typically shows
            // up as a padding failure in doFinal.
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure, including a null argument or bad padding, is rethrown unchecked with
            // the cause attached.
            throw new IllegalArgumentException("AES decode failed", e);
        }
    }

    /**
     * Sign of a request: the parameters sorted by name, written "name=value" and joined with "|",
     * then key appended as it is, and the whole MD5-encoded. For example {timestamp=1, locale=en}
     * with "|key=K" signs "locale=en|timestamp=1|key=K".
     */
    public static String createSign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in natural, case-sensitive String order, so "Zed" comes
        // before "abc". A null key makes the copy throw NullPointerException.
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            // A null value is written as the text "null".
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        // Appended right after the last pair with no separator. An empty params map signs the key
        // alone.
        sb.append(key);
        return md5Encode(sb.toString());
    }
}
