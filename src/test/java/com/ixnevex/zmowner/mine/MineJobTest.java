package com.ixnevex.zmowner.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.helper.User.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


/** Screens of the Mine tab driven as a user taps them, against the backend stand-in. */
abstract class MineJobTest extends AppTest {
    protected UserBean user;
    private boolean paypwd;

    /** Opens the launcher (which forwards to MainActivity for the logged-in user) on the 我的 tab. */
    protected MainActivity openMine() {
        LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = next(launcher, MainActivity.class);
        main.jumpTab(3);
        idle();
        return main;
    }

    /** A view of the 我的 tab. */
    protected View mine(MainActivity main, int id) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ixnevex.zmowner.module.mine.MineFragment) {
                return f.requireView().findViewById(id);
            }
        }
        throw new AssertionError("no MineFragment");
    }

    /** Taps the view showing the given text in the dialog shown last. */
    protected void tapInDialog(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", v);
        tap(v);
    }

    protected static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    protected void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Lets the network answers in and lays out the lists. */
    @Override
    protected void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of data a list holds (a load-more footer not counted). */
    protected int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Waits until the list holds n rows, then returns row i's view. */
    protected View row(RecyclerView rv, int n, int i) {
        waitFor(() -> rows(rv) == n);
        return shownRow(rv, i);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A shipment taken through to 70 (finished, freight paid by wallet) the way the app and the
     * driver side do it: save and send with the app's params, driver takes, owner picks him,
     * driver loads and delivers, owner confirms, pays the freight from the wallet.
     */
    protected String finishedOrder(String invoiceType, String riseId, String freight) {
        String id = publishedOrder(invoiceType, riseId, freight);
        server.driverTake(id, "1", true);
        call("api/cargo.shipments/select_driver", Pr.create().put("id", id).put("target_id", "1")
                .put("deposit", "100").put("freight", freight).get());
        server.driverLoad(id, "30.58", "114.27");
        server.driverDeliver(id);
        call("api/cargo.shipments/confirm_complete", Pr.create().put("id", id).get());
        if (!paypwd) {
            call("api/sms/send", Pr.create().put("mobile", user.getMember_mobile()).put("event", "paypwd").get());
            call("api/member/set_paypwd", Pr.create().put("captcha", server.lastCode(user.getMember_mobile(), "paypwd"))
                    .put("paypwd", "123456").put("re_paypwd", "123456").get());
            paypwd = true;
        }
        server.adminCredit(String.valueOf(user.getMember_id()), freight);
        String sn = com.melrenia.base.utils.GsonUtils.getStringFromJSON(call("api/cargo.shipments/pay_freight",
                Pr.create().put("shipments_id", id).get()), "order_sn");
        call("api/payment/shipments_pay_wallet", Pr.create().put("order_sn", sn).put("paypwd", "123456").get());
        return id;
    }

    /** A shipment saved and published (status 20) with the app's params. */
    protected String publishedOrder(String invoiceType, String riseId, String freight) {
        String id = com.melrenia.base.utils.GsonUtils.getStringFromJSON(call("api/cargo.shipments/save", Pr.create()
                .put("operation", "send").put("region_type", "1")
                .put("place_get", "武汉市").put("place_get_names", "武汉市江汉区").put("place_get_lonlats", "30.58-114.27")
                .put("place_set", "长沙市").put("place_set_names", "长沙市岳麓区").put("place_set_lonlats", "28.23-112.94")
                .put("mileage", "300").put("getset_type", "1装1卸")
                .put("info_type", "建材").put("info_name", "钢材").put("info_pack", "散装").put("info_weight", "10")
                .put("car_type", "整车").put("car_long", "9.6").put("car_long_take", "9.6").put("car_model", "平板")
                .put("invoice_type", invoiceType).put("texture", "1").put("invoicerise_id", riseId).get()), "id");
        String day = java.time.LocalDate.now().plusDays(1).toString();
        call("api/cargo.shipments/send", Pr.create().put("id", id)
                .put("get_range", day + " 08:00:00 - " + day + " 09:00:00")
                .put("deposit", "100").put("freight", freight).put("is_refund", "1").put("often", "0").get());
        return id;
    }
}
