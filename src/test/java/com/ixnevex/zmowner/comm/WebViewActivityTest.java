/*
 * Builds a WebViewActivity from an intent that carries WEB_URL and WEB_TITLE, and checks that the
 * header shows the title and the WebView loaded the URL. The test then drives the JavaScript
 * interface registered as "android": after importStart a back key leaves the screen open, and
 * after importEnd a call to back finishes it. The main looper is idled after the bridge calls, so
 * work they post to the main thread runs before the checks.
 */
package com.ixnevex.zmowner.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.comm.JavaScriptInterface;
import com.ixnevex.zmowner.module.comm.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The web page screen from its extras, and its JS bridge (android.importStart/importEnd/back). */
public class WebViewActivityTest extends AppTest {

    @Test
    public void opensFromItsExtrasAndTheBridgeHoldsAndClosesIt() {
        // Points the page at the test server's "download" path so the loaded URL can be compared
        // exactly.
        String url = server.baseUrl() + "download";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.WEB_URL, url).putExtra(WebViewActivity.WEB_TITLE, "下载");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("下载", ((TextView) page.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Fetches the bridge object the activity registered on its WebView under the name
        // "android", which is the name page scripts use.
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(web).getJavascriptInterface("android");
        bridge.importStart();
        shadowOf(Looper.getMainLooper()).idle();
        // while the page imports, back is held
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
        bridge.importEnd();
        // Once importEnd has released the hold, the bridge's back closes the screen.
        bridge.back();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
