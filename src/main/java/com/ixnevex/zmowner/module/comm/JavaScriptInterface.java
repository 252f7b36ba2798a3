/*
 * Bridge object for a WebView page. Each JavaScript-callable method posts a message to the Handler
 * given at construction, with its what field set to a WebViewActivity constant (BACK, IMPORT_START
 * or IMPORT_END). The page's requests are therefore handled on that handler's thread rather than
 * on the thread that runs bridge calls.
 */
package com.ixnevex.zmowner.module.comm;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import java.io.Serializable;

public class JavaScriptInterface {

    private Handler handler;

    public JavaScriptInterface(Handler h) {
        this.handler = h;
    }

    @JavascriptInterface
    public void back() {
        Message msg = new Message();
        msg.what = WebViewActivity.BACK;
        handler.sendMessage(msg);
    }

    /**
     * Pairs a type with an id. As a non-static inner class, each instance also holds a reference
     * to its enclosing bridge.
     */
    public class MessageBean implements Serializable {
        public String type, id;

        public MessageBean(String type, String id) {
            this.type = type;
            this.id = id;
        }
    }

    @JavascriptInterface
    public void importStart() {
        Message msg = new Message();
        msg.what = WebViewActivity.IMPORT_START;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void importEnd() {
        Message msg = new Message();
        msg.what = WebViewActivity.IMPORT_END;
        handler.sendMessage(msg);
    }
}
