/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, producing and reading
 * Base64 text. One instance, created by init from the application context, keeps a key and an IV
 * in a private SharedPreferences file. Each is generated with SecureRandom the first time it is
 * read and then reused. init must run before getInstance, which throws otherwise.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public final class SecureUtil {
    private static SecureUtil sInstance;
    /**
     * Preference file and key names. Changing them makes a new key and IV appear, so text
     * encrypted earlier no longer decrypts.
     */
    final String AES_CBS_PKCS5Padding = "AES/CBC/PKCS5PADDING";
    final String AES = "AES";
    final String SECURE_PREFERNCES = "Secure_Prefernces";
    final String MAGIC_KEY = "magic_key";
    final String IV_PARAMETER_KEY = "iv_parameter_key";
    private SharedPreferences sharedpreferences;

    private SecureUtil(Context context) {
        sharedpreferences = context.getSharedPreferences(SECURE_PREFERNCES, Context.MODE_PRIVATE);
    }

    public static SecureUtil getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SecureUtil is not initialised, Must be initialized before using");
        }

        return sInstance;
    }

    /**
     * Synchronized, and ignored after the first call, so the first caller's application context is
     * kept.
     */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new SecureUtil(context.getApplicationContext());
        }
    }

    /**
     * Creates a 128-bit AES key on first use and stores it as Base64 without line wraps. apply
     * writes to disk in the background but updates the in-memory values at once, so the read below
     * sees the new key.
     */
    SecretKeySpec getSecretKeySpec() throws NoSuchAlgorithmException {
        if (!sharedpreferences.contains(MAGIC_KEY)) {
            final SecureRandom secureRandom = new SecureRandom();
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(AES);
            keyGenerator.init(128, secureRandom);
            final SecretKey secretKey = keyGenerator.generateKey();
            final String encodedKey = Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP);
            sharedpreferences.edit().putString(MAGIC_KEY, encodedKey).apply();
        }
        return new SecretKeySpec(Base64.decode(sharedpreferences.getString(MAGIC_KEY, ""), Base64.NO_WRAP), AES);
    }

    /**
     * Sixteen random bytes, one AES block, created on first use and read back from preferences on
     * every call.
     */
    IvParameterSpec getIvParameterSpec() {
        if (!sharedpreferences.contains(IV_PARAMETER_KEY)) {
            final byte[] iv = new byte[16];
            final SecureRandom random = new SecureRandom();
            random.nextBytes(iv);
            sharedpreferences.edit().putString(IV_PARAMETER_KEY, Base64.encodeToString(iv, Base64.NO_WRAP)).apply();
        }

        return new IvParameterSpec(Base64.decode(sharedpreferences.getString(IV_PARAMETER_KEY, ""), Base64.NO_WRAP));
    }

    /**
     * Null or empty input is returned unchanged. Any failure is logged and yields null.
     */
    public String encrypt(String unencrypted) {
        if (TextUtils.isEmpty(unencrypted)) {
            return unencrypted;
        }
        String encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance(AES_CBS_PKCS5Padding);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKeySpec(), getIvParameterSpec());
            encrypted = new String(Base64.encode(cipher.doFinal(unencrypted.getBytes()), Base64.NO_WRAP));
        } catch (Exception e) {
            Timber.e(e);
        }
        return encrypted;
    }

    /**
     * Unlike encrypt, null or empty input yields null. A wrong key, IV, padding or Base64 input is
     * logged and also yields null.
     */
    public String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        String decrypted = null;
        try {
            Cipher cipher = Cipher.getInstance(AES_CBS_PKCS5Padding);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKeySpec(), getIvParameterSpec());
            decrypted = new String(cipher.doFinal(Base64.decode(encrypted.getBytes(), Base64.DEFAULT)));
        } catch (Exception e) {
            Timber.e(e);
        }
        return decrypted;
    }
}
