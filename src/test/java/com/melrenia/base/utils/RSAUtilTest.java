package com.melrenia.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

/**
 * Both directions of the app's RSA, with a 1024-bit key pair of the test's own standing for the
 * server's; the JSON spans several blocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RSAUtilTest {

    private static KeyPair pair;
    private static String publicKey;
    private static String json;

    @BeforeClass
    public static void makeKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        pair = generator.generateKeyPair();
        publicKey = java.util.Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        StringBuilder sb = new StringBuilder("{\"list\":[");
        for (int i = 0; i < 20; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"name\":\"货物名称").append(i).append("\"}");
        }
        json = sb.append("],\"hasmore\":\"1\"}").toString();
    }

    /**
     * As the server reads a request: the private key decrypts 128-byte blocks.
     */
    @Test
    public void requestEncryptedWithPublicKeyDecryptsWithPrivateKey() throws Exception {
        byte[] cipherText = RSAUtil.encryptByPublicKey(json.getBytes(StandardCharsets.UTF_8), publicKey);

        byte[] plain = blocks(Cipher.DECRYPT_MODE, pair.getPrivate(), cipherText, 128);
        assertEquals(json, new String(plain, StandardCharsets.UTF_8));
    }

    /**
     * As the app reads an answer: the server encrypts 117-byte blocks with its private key.
     */
    @Test
    public void answerEncryptedWithPrivateKeyDecryptsWithPublicKey() throws Exception {
        byte[] cipherText = blocks(Cipher.ENCRYPT_MODE, pair.getPrivate(), json.getBytes(StandardCharsets.UTF_8), 117);
        String data = Base64.encodeToString(cipherText, Base64.NO_WRAP);

        byte[] plain = RSAUtil.decryptByPublicKey(data, publicKey);
        assertEquals(json, new String(plain, StandardCharsets.UTF_8));
    }

    /**
     * NetUtils puts the result straight into new String(bytes): an answer that does not decrypt
     * gives no bytes rather than null or an exception.
     */
    @Test
    public void undecryptableAnswerGivesNoBytes() {
        byte[] plain = RSAUtil.decryptByPublicKey("bm90IGEgY2lwaGVy", publicKey);
        assertNotNull(plain);
        assertEquals(0, plain.length);
        assertEquals(0, RSAUtil.decryptByPublicKey(null, publicKey).length);
    }

    private static byte[] blocks(int mode, Key key, byte[] data, int blockSize) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
