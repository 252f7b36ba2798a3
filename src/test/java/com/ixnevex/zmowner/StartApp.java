package com.ixnevex.zmowner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevex.zmowner.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The program's start (./start.sh), with Robolectric as the Android host: the manifest's
 * application is created, then its launcher activity is launched, following the screens it
 * forwards to. Prints the texts the screen shows and saves a PNG of it under target/screens/.
 * The device's stored data (SharedPreferences) is kept under target/device/ between runs. The app
 * talks to the server its setting names (res/values/server.xml). Kept out of the normal test run
 * (the pom's surefire excludes); run it with -Dtest=StartApp. With -Dstart.login=MOBILE a user
 * logs in by SMS code on the way (the code read from the server's log, -Dstart.smslog).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final File DEVICE = new File("target/device");
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        restorePrefs(app);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = launch(launch);
        Intent next;
        // a screen that finishes at once hands over to the one it started (LoginActivity → Main)
        while (shown.isFinishing() && (next = shadowOf(shown).getNextStartedActivity()) != null) {
            shown = launch(next);
        }
        String mobile = System.getProperty("start.login", "");
        if (!mobile.isEmpty() && shown instanceof LoginActivity) {
            shown = logIn(shown, mobile);
        }
        settle();

        String name = shown.getClass().getSimpleName();
        List<View> windows = new ArrayList<>();
        windows.add(shown.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) windows.add(d.getWindow().getDecorView());
        }
        SCREENS.mkdirs();
        try (PrintWriter out = new PrintWriter(new File(SCREENS, name + ".txt"), "UTF-8")) {
            out.println("== " + shown.getClass().getName());
            for (int i = 0; i < windows.size(); i++) {
                if (i > 0) out.println("-- dialog");
                printTexts(windows.get(i), out);
            }
        }
        savePng(windows, new File(SCREENS, name + ".png"));
        savePrefs(app);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * What a user does to log in by SMS code: accepts the agreement, 更多登录方式 → 手机号登录,
     * enters the mobile, 获取验证码, reads the code the server's log shows as its SMS, enters it,
     * ticks the agreement box and taps 登录. Ends on the screen the login opens (or on the login
     * screen with its message).
     */
    private static Activity logIn(Activity login, String mobile) throws Exception {
        settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing() && agreement.findViewById(R.id.okBtn) != null) {
            tap(agreement.findViewById(R.id.okBtn));
        }
        tap(login.findViewById(R.id.moreLoginTv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.loginMobileLlt));
        Activity screen = launch(shadowOf(login).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.mobileEt)).setText(mobile);
        File log = new File(System.getProperty("start.smslog", "target/server.log"));
        long before = log.length();
        tap(screen.findViewById(R.id.getCodeTv));
        Pattern sms = Pattern.compile("to " + mobile + " event login: code (\\d+)");
        String code = null;
        for (long end = System.currentTimeMillis() + 10000; code == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            if (log.length() > before) {
                byte[] bytes = Files.readAllBytes(log.toPath());
                Matcher m = sms.matcher(new String(bytes, (int) before, bytes.length - (int) before, StandardCharsets.UTF_8));
                while (m.find()) code = m.group(1);
            }
        }
        if (code == null) {
            return screen;
        }
        ((EditText) screen.findViewById(R.id.codeEt)).setText(code);
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        tap(screen.findViewById(R.id.loginBtn));
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return launch(next);
            }
            Thread.sleep(50);
        }
        return screen;
    }

    /** A tap as a user makes it: on a control that shows, later than BaseActivity's 300 ms quick-tap guard. */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(310);
        shadowOf(Looper.getMainLooper()).idle();
        AppTest.press(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a while so the server's answers reach the screen. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void printTexts(View v, PrintWriter out) {
        if (!v.isShown()) {
            return;
        }
        // on screen: not on a page scrolled out of sight
        if (v instanceof TextView && v.getGlobalVisibleRect(new Rect())) {
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            if (text.length() > 0) {
                out.println(text.toString().trim());
            } else if (v instanceof EditText && tv.getHint() != null) {
                out.println("[" + tv.getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i), out);
            }
        }
    }

    /** The activity's window, then each dialog over a dimmed screen, placed by its gravity. */
    private static void savePng(List<View> windows, File file) throws IOException {
        View root = windows.get(0);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        for (View w : windows.subList(1, windows.size())) {
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            int gravity = ((WindowManager.LayoutParams) w.getLayoutParams()).gravity;
            int x = (root.getWidth() - w.getWidth()) / 2;
            int y = (root.getHeight() - w.getHeight()) / 2;
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) y = root.getHeight() - w.getHeight();
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) y = 0;
            canvas.save();
            canvas.translate(x, y);
            w.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static TreeSet<String> prefNames(Context app) {
        TreeSet<String> names = new TreeSet<>();
        names.add("app_config");
        for (File dir : new File[]{new File(app.getApplicationInfo().dataDir, "shared_prefs"), DEVICE}) {
            String[] files = dir.list();
            for (int i = 0; files != null && i < files.length; i++) {
                names.add(files[i].replaceAll("\\.(xml|properties)$", ""));
            }
        }
        return names;
    }

    private static void restorePrefs(Context app) throws IOException {
        for (String name : prefNames(app)) {
            File f = new File(DEVICE, name + ".properties");
            if (!f.exists()) continue;
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(f)) {
                p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
            }
            SharedPreferences.Editor e = app.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
            for (String key : p.stringPropertyNames()) {
                String v = p.getProperty(key).substring(2);
                switch (p.getProperty(key).charAt(0)) {
                    case 'b': e.putBoolean(key, Boolean.parseBoolean(v)); break;
                    case 'i': e.putInt(key, Integer.parseInt(v)); break;
                    case 'l': e.putLong(key, Long.parseLong(v)); break;
                    case 'f': e.putFloat(key, Float.parseFloat(v)); break;
                    default: e.putString(key, v);
                }
            }
            e.commit();
        }
    }

    private static void savePrefs(Context app) throws IOException {
        DEVICE.mkdirs();
        for (String name : prefNames(app)) {
            Properties p = new Properties();
            for (Map.Entry<String, ?> en : app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                Object v = en.getValue();
                String type = v instanceof Boolean ? "b" : v instanceof Integer ? "i" : v instanceof Long ? "l"
                        : v instanceof Float ? "f" : "s";
                p.setProperty(en.getKey(), type + ":" + v);
            }
            try (OutputStream out = new FileOutputStream(new File(DEVICE, name + ".properties"))) {
                p.store(new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8), "SharedPreferences " + name);
            }
        }
    }
}
