package com.obleza.comm.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melrenia.base.net.OnRequestCallBack;
import com.obleza.comm.event.LoginStateEvent;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * NetUtils against a tiny server of the test's own, on a free port and with a key pair of its own:
 * the envelope's code decides between onOk with the decrypted data and onError.
 */
@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {
    private HttpServer server;
    private KeyPair pair;
    private String host;
    private String answer;
    private Activity activity;

    /**
     * Null until a callback runs; post() uses it as its done flag.
     */
    private Integer code;
    private String msg;
    private String data;
    private boolean ok;
    private LoginStateEvent loginState;

    @Before
    public void setUp() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        pair = generator.generateKeyPair();
        // Port 0 lets the system pick a free port, read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // NetUtils is a singleton, so each test points it at its own server and key.
        NetUtils.getInstance().init(host, Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Subscribes this test, so onLoginState records any LoginStateEvent that is posted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onLoginState(LoginStateEvent event) {
        loginState = event;
    }

    /**
     * A single doFinal: with a 1024-bit key and PKCS#1 padding, one block takes at most 128 − 11 =
     * 117 bytes, which is enough for the short texts here.
     */
    private String encryptWithPrivateKey(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPrivate());
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private void post() throws InterruptedException {
        NetUtils.getInstance().post(activity, "api/test", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(int c, String m, String d) {
                // Only onOk sets ok, so after onError ok stays false.
                ok = true;
                code = c;
                msg = m;
                data = d;
            }

            @Override
            public void onError(int c, String m, String d) {
                code = c;
                msg = m;
                data = d;
            }
        });
        // Waits up to 10 s, idling the main looper every 20 ms, so callbacks posted to the main
        // thread can run.
        long end = System.currentTimeMillis() + 10000;
        while (code == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no callback", code);
    }

    @Test
    public void code200GivesOnOkWithTheDecryptedData() throws Exception {
        // data carries Base64 text of the private-key ciphertext, which NetUtils must decrypt with
        // the public key.
        answer = "{\"code\":200,\"msg\":\"成功\",\"data\":\"" + encryptWithPrivateKey("{\"id\":\"7\"}") + "\"}";
        post();
        assertTrue(ok);
        assertEquals("{\"id\":\"7\"}", data);
        assertEquals("成功", msg);
    }

    @Test
    public void otherCodeGivesOnErrorWithItsMsg() throws Exception {
        answer = "{\"code\":101,\"msg\":\"验证码错误\",\"data\":\"\"}";
        post();
        assertEquals(101, (int) code);
        assertEquals("验证码错误", msg);
        // A code other than 103 posts no LoginStateEvent.
        assertEquals(null, loginState);
    }

    @Test
    public void code103PostsLoginStateEvent() throws Exception {
        answer = "{\"code\":103,\"msg\":\"登录已过期\",\"data\":\"\"}";
        post();
        assertEquals(103, (int) code);
        assertNotNull(loginState);
    }

    @Test
    public void refusedConnectionGivesOnError() throws Exception {
        int port;
        // Opening and closing a ServerSocket leaves a free port where nothing listens, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        NetUtils.getInstance().init("http://127.0.0.1:" + port + "/",
                Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        post();
        // The failure comes as onError with a negative code.
        assertTrue(!ok && code < 0);
    }
}
