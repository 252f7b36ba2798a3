/*
 * Stand-in for the app's own backend server (which can't be had): the envelope cipher.
 * Requests arrive as Base64(RSA/ECB/PKCS1Padding with the public key, 117-byte plaintext blocks);
 * answers go out as Base64 of the same cipher run with the private key, which the app undoes with
 * the public key. The 1024-bit key pair lives beside this class (srv_priv.b64, srv_pub.b64).
 */
package com.ixnevex.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class Crypto {
    final PrivateKey privateKey;
    final String publicKeyB64;

    Crypto() {
        try {
            publicKeyB64 = resource("srv_pub.b64");
            byte[] der = Base64.getMimeDecoder().decode(resource("srv_priv.b64"));
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (Exception e) {
            throw new IllegalStateException("server key pair unreadable", e);
        }
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Crypto.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim();
        }
    }

    /** Undoes the app's requestParams: Base64, then 128-byte blocks with the private key. */
    String decrypt(String base64) throws Exception {
        // a '+' that reached us as a space in a badly encoded form is put back
        byte[] data = Base64.getMimeDecoder().decode(base64.trim().replace(' ', '+'));
        return new String(run(Cipher.DECRYPT_MODE, privateKey, data, 128), StandardCharsets.UTF_8);
    }

    /** Encrypts an answer's JSON with the private key in 117-byte blocks, as Base64. */
    String encrypt(String json) throws Exception {
        byte[] out = run(Cipher.ENCRYPT_MODE, privateKey, json.getBytes(StandardCharsets.UTF_8), 117);
        return Base64.getEncoder().encodeToString(out);
    }

    static byte[] run(int mode, Key key, byte[] data, int block) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }
}
