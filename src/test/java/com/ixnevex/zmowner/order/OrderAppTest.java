package com.ixnevex.zmowner.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.entity.PayTypeBean;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.main.OrderFragment;
import com.ixnevex.zmowner.module.order.OrderListFragment;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.helper.User.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Order jobs: a logged-in owner with a shipment published through the server as the send screens do. */
@Config(shadows = DeviceBitmapFactory.class)
abstract class OrderAppTest extends AppTest {
    protected UserBean user;
    protected MainActivity main;

    protected void owner() {
        user = login("13800000010");
    }

    /** save(send) then send, with the params SendActivity and ConfirmSendActivity post. */
    protected String publish(String freight, String isRefund) {
        String id = new JsonParser().parse(call("api/cargo.shipments/save", Pr.create()
                .put("operation", "send").put("region_type", "1").put("invoice_type", "0")
                .put("place_get", "武汉市").put("place_get_names", "武汉市江汉区").put("place_get_lonlats", "30.58-114.27")
                .put("place_set", "上海市").put("place_set_names", "上海市浦东新区").put("place_set_lonlats", "31.22-121.54")
                .put("mileage", "830").put("getset_type", "一装一卸").put("info_type", "1").put("info_name", "钢材")
                .put("info_pack", "散装").put("info_weight", "8").put("info_volume", "")
                .put("car_type", "整车").put("car_long", "9.6").put("car_long_take", "0").put("car_model", "厢式").get()))
                .getAsJsonObject().get("id").getAsString();
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00");
        LocalDateTime t = LocalDateTime.now().plusDays(1);
        call("api/cargo.shipments/send", Pr.create().put("id", id)
                .put("get_range", t.format(f) + " - " + t.plusHours(2).format(f)).put("services", "")
                .put("is_with", "0").put("deposit", "50").put("is_refund", isRefund).put("is_mat", "0")
                .put("is_risk", "0").put("freight", freight).put("often", "0").get());
        return id;
    }

    /** A shipment taken by driver 1 and chosen by the owner: status 30. */
    protected String chosen(String freight) {
        String id = publish(freight, "1");
        server.driverTake(id, "1", true);
        call("api/cargo.shipments/select_driver", Pr.create().put("id", id).put("target_id", "1")
                .put("deposit", "50").put("freight", freight).get());
        return id;
    }

    protected JsonObject info(String id) {
        return new JsonParser().parse(call("api/cargo.shipments/info", Pr.create().put("id", id).get()))
                .getAsJsonObject().getAsJsonObject("shipments_info");
    }

    protected int status(String id) {
        return info(id).get("status").getAsInt();
    }

    /** Starts a screen and lets it draw its first frames (pagers add their pages on layout). */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    /** Waits for the row at `pos`, scrolls the list to it and returns its view. */
    protected View row(RecyclerView rv, int pos) {
        waitFor(() -> data(rv).size() > pos);
        return shownRow(rv, pos + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount());
    }

    /** Main → 运单 → the tab at `tab` (0 待确认, 1 运输中, 2 待支付, 3 历史运单): its order list. */
    protected RecyclerView ordersTab(int tab) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
        TabLayout tabs = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) tabs = f.getView().findViewById(R.id.tabLayout);
        }
        tap(tabs.getTabAt(tab).view);
        String type = new String[]{"confirm", "carry", "payment", "history"}[tab];
        OrderListFragment[] found = new OrderListFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof OrderListFragment && type.equals(c.getArguments().getString("type"))
                            && c.getView() != null) found[0] = (OrderListFragment) c;
                }
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.recyclerView);
    }

    /** A pay password set as SetPayPassword does, and money credited by the back office. */
    protected void wallet(String paypwd, String amount) {
        call("api/sms/send", Pr.create().put("mobile", user.getMember_mobile()).put("event", "paypwd").get());
        call("api/member/set_paypwd", Pr.create().put("captcha", server.lastCode(user.getMember_mobile(), "paypwd"))
                .put("paypwd", paypwd).put("re_paypwd", paypwd).get());
        server.adminCredit("" + user.getMember_id(), amount);
    }

    /** The latest dialog's view with this id. */
    protected static <V extends View> V inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The showing hint or confirm dialog of BaseActivity (an appcompat AlertDialog): its message. */
    protected static String alertMessage() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof androidx.appcompat.app.AlertDialog) || !d.isShowing()) return null;
        return ((android.widget.TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    protected void alertOk() {
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** Chooses a payment method in the showing ChoosePayTypeDialog and confirms it. */
    protected void choosePay(String code) {
        waitFor(() -> inDialog(R.id.recyclerView) != null && data(inDialog(R.id.recyclerView)).size() == 3);
        RecyclerView rv = inDialog(R.id.recyclerView);
        for (int i = 0; i < 3; i++) {
            if (((PayTypeBean) data(rv).get(i)).getCode().equals(code)) tap(row(rv, i));
        }
        tap(inDialog(R.id.okBtn));
    }

    /** Types the six digits on the showing InputPayPasswordDialog's keypad. */
    protected void typePassword(String digits) {
        int[] keys = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9};
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        for (char c : digits.toCharArray()) press(d.findViewById(keys[c - '0']));
    }

    /** The rows a list holds (without header, footer or load-more row). */
    protected static List<?> data(RecyclerView rv) {
        return rv.getAdapter() == null ? List.of() : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

}
