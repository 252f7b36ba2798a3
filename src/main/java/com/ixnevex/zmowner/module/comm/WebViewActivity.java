/*
 * Shows a web page whose address and header title arrive as intent extras, in a WebView with
 * JavaScript enabled and a bridge object exposed to page scripts. The bridge is given a handler
 * that turns message codes into an import flag or a request to close the screen. Back presses from
 * the hardware key, the WebView key listener and the header back icon all go through one method.
 * That method does nothing while the import flag is set; otherwise it steps back in web history or
 * closes the screen.
 */
package com.ixnevex.zmowner.module.comm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityWebViewBinding;
import com.melrenia.base.utils.LogUtil;
import com.obleza.comm.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    private String pageUrl, web_title;
    public static final String WEB_URL = "WEB_URL";
    public static final String WEB_TITLE = "WEB_TITLE";

    /**
     * Message codes the handler reacts to. Any other code is ignored.
     */
    public static final int IMPORT_START = 766;
    public static final int IMPORT_END = 1278;
    public static final int BACK = 510; // 关闭页面
    /**
     * Created in initWebView before the page loads and read by back(), so back() relies on init
     * having run.
     */
    private JsInterfaceHandler mJsInterfaceHandler;

    @Override
    protected void init() {
        // The page address comes straight from the extras and is loaded as given, with no check.
        pageUrl = mExtras.getString(WEB_URL);
        web_title = mExtras.getString(WEB_TITLE);
        bdi.titleTv.setText(web_title + "");
        initWebView();
    }

    private void initWebView() {
        bdi.webView.getSettings().setJavaScriptEnabled(true);
        mJsInterfaceHandler = new JsInterfaceHandler(this);
        // Page scripts reach the bridge under the name "android". The bridge is given the handler
        // that keeps the import flag and handles the close request.
        bdi.webView.addJavascriptInterface(new JavaScriptInterface(mJsInterfaceHandler), "android");
        initClient();
        bdi.webView.getSettings().setLoadWithOverviewMode(true);
        // Pages are fetched from the network instead of the cache on every load.
        bdi.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        bdi.webView.getSettings().setLoadsImagesAutomatically(true);
        WebSettings webSettings = bdi.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);//支持h5 的一些新特性
        // setMixedContentMode exists only from API 21, so older devices skip it. Allowing mixed
        // content lets an https page load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        loadUrl();
    }


    private void loadUrl() {
        bdi.webView.loadUrl(pageUrl);
        LogUtil.e("frank", "网页请求地址：" + pageUrl);
    }

    private void initClient() {
        bdi.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        // Page titles are ignored, so the header keeps the title from the extras.
        bdi.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        //按键监听
        bdi.webView.setOnKeyListener(new android.view.View.OnKeyListener() {
            public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a back press is handled, so one press acts once.
                // Key-up and all other keys return false and pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    return back(keyCode);
                }
                return false;
            }
        });

    }

    /**
     * Returns true on every path, so a back key routed here is always consumed. During an import
     * the press is swallowed with no effect. Otherwise the WebView goes back one history entry if
     * it can, and if not, the activity finishes.
     */
    private boolean back(int keyCode) {
        if (mJsInterfaceHandler.isImporting()) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bdi.webView.canGoBack()) {
                bdi.webView.goBack();
            } else {
                finish();
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses that reach the activity take the same route as those caught by the WebView
        // key listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return back(keyCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void callPhone(String url) {
        // Takes whatever follows the last colon as the number, so "tel:12345" gives "12345". With
        // no colon, lastIndexOf returns -1 and the whole string is used. The dialer opens with the
        // number already filled in, and no call is placed.
        String phone = url.substring(url.lastIndexOf(":") + 1);
        Uri uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Holds the activity both directly (context) and through a weak reference. Messages are
     * dropped once the weak reference is cleared. The importing flag is written here and read by
     * back() on key presses.
     */
    private static class JsInterfaceHandler extends Handler {
        private WebViewActivity context;
        private boolean importing;
        private WeakReference<Activity> weakRefActivity;

        public JsInterfaceHandler(WebViewActivity activity) {
            this.context = activity;
            weakRefActivity = new WeakReference<>(activity);
        }

        public boolean isImporting() {
            return importing;
        }


        @Override
        public void handleMessage(Message msg) {
            Activity activity = weakRefActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case IMPORT_START: //766
                        importing = true;
                        LogUtil.e("frank", "IMPORT_START");
                        break;
                    case IMPORT_END: //1278
                        importing = false;
                        LogUtil.e("frank", "IMPORT_END");
                        break;
                    case BACK: //510
                        // BACK closes the screen even during an import, unlike the back key.
                        context.finish();
                        LogUtil.e("frank", "BACK");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns the start offset of the index-th match of findStr, which is treated as a regular
     * expression and not as literal text. For example, source "a/b/c" with findStr "/" and index 2
     * gives 3. If there are fewer matches, or index is 0 or less, the loop ends on a failed find.
     * start() then throws IllegalStateException, and null is returned.
     */
    public static Integer indexOfStr(String source, String findStr, int index) {
        Matcher slashMatcher = Pattern.compile(findStr).matcher(source);
        int mIdx = 0;
        while (slashMatcher.find()) {
            mIdx++;
            //第index次匹配到的位置
            if (mIdx == index) {
                break;
            }
        }
        try {
            return slashMatcher.start();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void viewClick(View v) {
        // closeIv finishes at once, even during an import, while backIv follows the back-key
        // rules.
        switch (v.getId()) {
            case R.id.backIv:
                back(KeyEvent.KEYCODE_BACK);
                break;
            case R.id.closeIv:
                finish();
                break;
        }
    }
}
