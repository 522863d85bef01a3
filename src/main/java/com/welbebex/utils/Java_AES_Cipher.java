/*
 * Turns request text into ciphertext for the server in one static call. The text is encoded as
 * UTF-8, encrypted, and returned as Base64 without line breaks.
 */
package com.welbebex.utils;

import android.util.Base64;

import com.welbebex.R;
import com.welbebex.application.MyApplication;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request encoding the server expects: AES/CBC/PKCS5Padding with the aes_key and aes_iv
 * settings, as Base64 text.
 */
public class Java_AES_Cipher {

    public static String encrypt(String data) throws Exception {
        MyApplication app = MyApplication.getInstance();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Key and IV are the UTF-8 bytes of the two resource strings, so the key must be 16, 24 or
        // 32 bytes and the IV 16 bytes, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(app.getString(R.string.aes_key).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(app.getString(R.string.aes_iv).getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
