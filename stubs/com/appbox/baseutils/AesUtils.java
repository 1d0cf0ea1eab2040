// Stand-in for the appbox AES helper: AES/CBC/PKCS5Padding with this stub's own fixed key and IV,
// Base64 text. Pure Java (no android imports) so the stand-in server can use it too.
package com.appbox.baseutils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private static final byte[] KEY = "dalnora-stub-key".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "dalnora-stub-iv0".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /** Throws IllegalArgumentException when the text is not Base64 of our cipher text. */
    public static String decrypt(String cipherBase64) {
        try {
            byte[] in = Base64.getDecoder().decode(cipherBase64.trim());
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES decrypt failed", e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
