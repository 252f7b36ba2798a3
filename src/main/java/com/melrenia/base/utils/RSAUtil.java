package com.melrenia.base.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (X.509, Base64). Requests are encrypted with it and answers,
 * encrypted by the server with its private key, are decrypted with it. Texts longer than one RSA
 * block go through in blocks: key length in bytes minus 11 for plain text, the key length for
 * cipher text (117 and 128 for a 1024-bit key).
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        RSAPublicKey key = getPublicKey(publicKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return doBlocks(cipher, data, keyLength(key) - 11);
    }

    /**
     * @param data Base64 text of the cipher
     * @return the plain bytes; empty when data is missing or does not decrypt with the key
     */
    public static byte[] decryptByPublicKey(String data, String publicKey) {
        try {
            RSAPublicKey key = getPublicKey(publicKey);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return doBlocks(cipher, Base64.decode(data, Base64.DEFAULT), keyLength(key));
        } catch (Exception e) {
            LogUtil.e("RSAUtil", "解密失败：" + e);
            return new byte[0];
        }
    }

    private static RSAPublicKey getPublicKey(String publicKey) throws Exception {
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    private static int keyLength(RSAPublicKey key) {
        return (key.getModulus().bitLength() + 7) / 8;
    }

    private static byte[] doBlocks(Cipher cipher, byte[] data, int blockSize) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
