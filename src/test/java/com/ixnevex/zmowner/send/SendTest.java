/*
 * Drives the shipment form end to end under Robolectric: Home opens SendActivity, and every screen
 * the form starts (map address search, goods category, car type, invoice headers, order
 * confirmation, final review) is built by hand from the intent the previous screen recorded,
 * because Robolectric only records started activities. Results return through receiveResult or by
 * cycling the form's controller back to resumed. Every tap first idles the main looper for 600 ms
 * so that delayed posts run, then sleeps out the 300 ms quick-tap guard of its window, using
 * lastTaps keyed by root view. After each flow the tests read the saved shipment back through the
 * API.
 */
package com.ixnevex.zmowner.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.mine.InvoiceListActivity;
import com.ixnevex.zmowner.module.send.ChooseClassifyActivity;
import com.ixnevex.zmowner.module.send.ChooseMapAddressActivity;
import com.ixnevex.zmowner.module.send.ConfirmOrderActivity;
import com.ixnevex.zmowner.module.send.ConfirmSendActivity;
import com.ixnevex.zmowner.module.send.SendActivity;
import com.ixnevex.zmowner.module.send.SetCarTypeActivity;
import com.melrenia.base.utils.Pr;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Jobs 7 and 8: a shipment made in SendActivity from Home, confirmed in ConfirmOrderActivity and
 * ConfirmSendActivity, published to the server stand-in.
 */
public class SendTest extends AppTest {
    /**
     * Wall-clock time of the last click in each window, keyed by root view. A dialog and the
     * activity below it have different root views, so they are timed separately.
     */
    private final Map<View, Long> lastTaps = new HashMap<>();
    /**
     * main is Home, used for its list and the intents it starts. sendCtl controls the current
     * form; open replaces it, and backToForm cycles it.
     */
    private MainActivity main;
    private ActivityController<SendActivity> sendCtl;

    /** Lets delayed posts (debounced searches, picker steps) run. */
    private static void tick() {
        // idleFor advances Robolectric's looper clock, not the wall clock, which is why click
        // still sleeps for the tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * A user's tap. The screens' quick-tap guards (300 ms) read the wall clock, so a tap in a
     * window comes at least 300 ms of real time after the one before in that window.
     */
    @Override
    protected void tap(View v) {
        // Runs pending posts from earlier steps first, so the view being clicked is in its settled
        // state.
        tick();
        click(v);
    }

    /** Waits out the quick-tap guard without running the looper, then clicks. */
    private void click(View v) {
        Long last = lastTaps.get(v.getRootView());
        // Example: last click at t = 1000 and now 1100 gives a wait of 1000 + 310 − 1100 = 210 ms.
        // The extra 10 ms is a margin over the 300 ms guard. With no earlier click in the window,
        // the wait is 0.
        long wait = last == null ? 0 : last + 310 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test rather than letting the click land inside
                // the guard.
                throw new AssertionError(e);
            }
        }
        reach(v);
        // Recorded before performClick, so the next click in this window is timed from this one.
        lastTaps.put(v.getRootView(), System.currentTimeMillis());
        v.performClick();
    }

    /** The items a list holds (a list's empty view is no item). */
    private static int items(RecyclerView rv) {
        // The cast assumes a BaseQuickAdapter; a list with any other adapter throws
        // ClassCastException here.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private void tapRow(RecyclerView rv, int position) {
        // Positions are zero-based, so the row exists once the item count exceeds the position.
        waitFor(() -> items(rv) > position);
        // answers still coming in reload the list; the row is laid out after the last of them
        tick();
        // click rather than tap, because tick has just run.
        click(shownRow(rv, position));
    }

    /** A tap on the lower third of a picker wheel: the next item. */
    private static void wheelDown(View wheel) {
        // A wheel that is not on screen has no size, so it is measured and laid out at 300×300.
        // The touch at y = 280 then falls in the lower third (200–300).
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 300);
        // A down and an up at the same point and time make a tap, not a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 280, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 280, 0));
    }

    private static Dialog shownDialog() {
        // Called right after the tap that opens a dialog; it fails if no dialog exists or the
        // latest one is not showing.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }

    private static String text(Object holder, int id) {
        // The holder must be a Dialog or an Activity; anything else throws ClassCastException.
        View v = holder instanceof Dialog ? ((Dialog) holder).findViewById(id) : ((android.app.Activity) holder).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void type(View v, String s) {
        ((TextView) v).setText(s);
    }

    private void startMain() {
        login("13800000001");
        // setup takes Home through create, start and resume after login.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private SendActivity open(Intent i) {
        // Guards that the intent targets the form; an intent without a component would fail here
        // with a NullPointerException.
        assertEquals(SendActivity.class.getName(), i.getComponent().getClassName());
        sendCtl = Robolectric.buildActivity(SendActivity.class, i).setup();
        return sendCtl.get();
    }

    /** Home → 普通发货. */
    private SendActivity openNewForm() {
        startMain();
        tap(main.findViewById(R.id.sendNormalLlt));
        // The next started activity recorded on main is the one the Home button just asked for.
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** The form back in front after the screen it started has finished. */
    private void backToForm() {
        // Takes the form through the lifecycle it sees when a screen it started finishes, then
        // runs the posts that follow.
        sendCtl.pause().stop().restart().start().resume();
        tick();
    }

    /** Taps the row's address, searches the keyword on the map screen and picks the first tip. */
    private void pickAddress(SendActivity send, int rowsId, int row, String keyword) {
        LinearLayout rows = send.findViewById(rowsId);
        tap(rows.getChildAt(row).findViewById(R.id.valueTv));
        // The address tap must have started the map screen for a result, so the result can be
        // routed back below.
        ShadowActivity.IntentForResult asked = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(ChooseMapAddressActivity.class.getName(), asked.intent.getComponent().getClassName());
        ChooseMapAddressActivity map = Robolectric.buildActivity(ChooseMapAddressActivity.class, asked.intent).setup().get();
        type(map.findViewById(R.id.searchEt), keyword);
        // Lets the delayed search run on the typed keyword before the tip list is checked.
        tick();
        RecyclerView tips = map.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(keyword, ((TextView) shownRow(tips, 0).findViewById(R.id.titleTv)).getText().toString());
        tapRow(tips, 0);
        tick();
        // the map shows the chosen point
        java.util.List<Marker> markers = ((MapView) map.findViewById(R.id.map_view)).getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(keyword, markers.get(0).getTitle());
        tap(map.findViewById(R.id.okBtn));
        assertTrue(map.isFinishing());
        // Hands the map screen's result code and data to the form, as a finished
        // started-for-result screen would.
        shadowOf(send).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        tick();
        assertEquals(keyword, ((TextView) rows.getChildAt(row).findViewById(R.id.valueTv)).getText().toString());
    }

    /** 货物信息: a category, a goods name, a packing with a weight. */
    private void fillGoods(SendActivity send, String weight) {
        tap(send.findViewById(R.id.infoTv));
        ChooseClassifyActivity classify = Robolectric.buildActivity(ChooseClassifyActivity.class,
                shadowOf(send).getNextStartedActivity()).setup().get();
        // Category row 1, then hot goods-name row 0, then packing row 0 with the given weight.
        tapRow(classify.findViewById(R.id.rightRecyclerView), 1);
        tap(classify.findViewById(R.id.okBtn));
        Dialog names = shownDialog();
        tapRow(names.findViewById(R.id.hotRv), 0);
        tap(names.findViewById(R.id.okBtn));
        Dialog pack = shownDialog();
        tapRow(pack.findViewById(R.id.recyclerView), 0);
        type(pack.findViewById(R.id.unitEt), weight);
        tap(pack.findViewById(R.id.okBtn));
        // An empty weight keeps the category screen open with a toast. The method returns without
        // backToForm, because the form never came back to the front.
        if (weight.isEmpty()) {
            assertEquals("请输入重量或体积", ShadowToast.getTextOfLatestToast());
            assertFalse(classify.isFinishing());
            return;
        }
        assertTrue(classify.isFinishing());
        backToForm();
    }

    /** 车辆信息: a type, two lengths, a model, the length taken. */
    private void fillCar(SendActivity send) {
        tap(send.findViewById(R.id.carInfoTv));
        SetCarTypeActivity car = Robolectric.buildActivity(SetCarTypeActivity.class,
                shadowOf(send).getNextStartedActivity()).setup().get();
        // Row 2 and then row 3 of the lengths are both tapped, and a custom length is typed; the
        // form's car text is asserted by the caller.
        tapRow(car.findViewById(R.id.useCarTypeRv), 0);
        tapRow(car.findViewById(R.id.carLengthRv), 2);
        tapRow(car.findViewById(R.id.carLengthRv), 3);
        tapRow(car.findViewById(R.id.carTypeRv), 0);
        type(car.findViewById(R.id.customLengthEt), "6.8");
        tap(car.findViewById(R.id.okBtn));
        assertTrue(car.isFinishing());
        backToForm();
    }

    private Dialog chooseInvoiceType(SendActivity send, int type) {
        tap(send.findViewById(R.id.invoiceTypeTv));
        Dialog d = shownDialog();
        LinearLayout types = d.findViewById(R.id.typeLlt);
        // type is the child index in the type row; the picked child must become selected before
        // OK.
        tap(types.getChildAt(type));
        assertTrue(types.getChildAt(type).isSelected());
        tap(d.findViewById(R.id.okBtn));
        return d;
    }

    /** The back key, then the answer to 中止发货，是否保存发货信息. */
    private void leaveSaving(SendActivity send) {
        // Only the key-down event is sent; the form must answer it by asking whether to save the
        // draft.
        send.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = shownDialog();
        assertEquals("中止发货，是否保存发货信息", text(ask, R.id.contentTv));
        tap(ask.findViewById(R.id.okTv));
        waitFor(send::isFinishing);
    }

    private JsonObject info(String id) {
        // Reads the shipment back from the info API and returns its shipments_info object.
        return JsonParser.parseString(call("api/cargo.shipments/info", Pr.create().put("id", id).get()))
                .getAsJsonObject().getAsJsonObject("shipments_info");
    }

    @Test
    public void publishWithTwoLoadingPointsListsItAmongOrdersWaitingForDrivers() {
        SendActivity send = openNewForm();
        // An invoice header is added through the API before the form needs it, so the header list
        // below has it as row 0.
        call("api/invoicerise/add", Pr.create().put("title", "广州某某物流有限公司").put("rise_type", "2")
                .put("default", "1").put("tax_num", "91440101MA5XXXXX1X").get());
        pickAddress(send, R.id.startAddressRv, 0, "广州塔");
        // The add icon on loading row 0 adds a second loading row, which is then filled as row 1.
        tap(((LinearLayout) send.findViewById(R.id.startAddressRv)).getChildAt(0).findViewById(R.id.addIv));
        pickAddress(send, R.id.startAddressRv, 1, "广州南站");
        pickAddress(send, R.id.endAddressRv, 0, "深圳北站");
        assertEquals("二装一卸", text(send, R.id.totalCountTv));
        fillGoods(send, "12");
        assertEquals("服装鞋帽，钢材，纸箱，12吨", text(send, R.id.infoTv));
        fillCar(send);
        assertEquals("整车，6.8/7.6，6.8，厢式", text(send, R.id.carInfoTv));
        // 普通发票 first, backed out of, then 专用发票 with the member's company header, picked from the header list
        Dialog invoiceDialog = chooseInvoiceType(send, 1);
        tap(shownDialog().findViewById(R.id.backIv));
        LinearLayout types = invoiceDialog.findViewById(R.id.typeLlt);
        tap(types.getChildAt(2));
        tap(invoiceDialog.findViewById(R.id.okBtn));
        Dialog header = shownDialog();
        // The header title opens the header list; picking row 0 fills the header dialog without
        // cycling the form.
        tap(header.findViewById(R.id.titleName));
        InvoiceListActivity headers = Robolectric.buildActivity(InvoiceListActivity.class,
                shadowOf(send).getNextStartedActivity()).setup().get();
        tapRow(headers.findViewById(R.id.recyclerView), 0);
        assertEquals("广州某某物流有限公司", text(header, R.id.titleName));
        tap(header.findViewById(R.id.okBtn));
        // OK on the header dialog also closes the type dialog beneath it.
        assertFalse(invoiceDialog.isShowing());
        assertEquals("专用发票", text(send, R.id.invoiceTypeTv));

        tap(send.findViewById(R.id.sendBtn));
        // Sending finishes the form and starts the confirmation screen with the shipment id as an
        // extra.
        waitFor(send::isFinishing);
        Intent next = shadowOf(send).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        String id = next.getStringExtra("id");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();
        // Remark rows 0 and 2 make up the service remark asserted on the review screen.
        tapRow(confirm.findViewById(R.id.remarkRv), 0);
        tapRow(confirm.findViewById(R.id.remarkRv), 2);
        // tomorrow, 08:00 - 09:00
        tap(confirm.findViewById(R.id.packageDateTv));
        ViewGroup decor = (ViewGroup) confirm.getWindow().getDecorView();
        // Each picker is added as the last child of the decor view. After the date picker's OK,
        // the time picker takes that last place.
        View datePicker = decor.getChildAt(decor.getChildCount() - 1);
        wheelDown(datePicker.findViewById(R.id.day));
        tap(datePicker.findViewById(R.id.okBtn));
        View timePicker = decor.getChildAt(decor.getChildCount() - 1);
        // Eight steps down on the time wheel give the 08:00 - 09:00 slot asserted below.
        for (int h = 0; h < 8; h++) {
            wheelDown(timePicker.findViewById(R.id.options1));
        }
        tap(timePicker.findViewById(R.id.okBtn));
        // One step down on the day wheel is expected to mean tomorrow, so the expected date is
        // computed as today plus one.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        String ymd = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(day.getTime());
        // The screen shows the date with slashes, while the saved range checked later uses dashes.
        assertEquals(ymd.replace('-', '/') + " 上午 08:00 - 09:00", text(confirm, R.id.packageDateTv));
        // Both pickers are gone, leaving only the content child.
        assertEquals(1, decor.getChildCount());
        tap(confirm.findViewById(R.id.paperRb));
        tap(confirm.findViewById(R.id.refundRb));
        tap(confirm.findViewById(R.id.noAdvanceRb));
        tap(confirm.findViewById(R.id.buyRb));
        type(confirm.findViewById(R.id.depositEt), "200");
        type(confirm.findViewById(R.id.freightEt), "1500");
        tap(confirm.findViewById(R.id.confirmSendBtn));
        // Confirming before the agreement box is ticked only raises the toast.
        assertEquals("请同意货物运输协议", ShadowToast.getTextOfLatestToast());
        // a driver chosen beforehand
        tap(confirm.findViewById(R.id.chooseDriveBtn));
        Dialog drivers = shownDialog();
        // Driver row 1 is the member whose id is checked later as assign_member_id "2".
        tapRow(drivers.findViewById(R.id.recyclerView), 1);
        tap(drivers.findViewById(R.id.okBtn));
        assertEquals("指定司机: 李师傅", text(confirm, R.id.chooseDriveBtn));
        tap(confirm.findViewById(R.id.agreeCb));
        tap(confirm.findViewById(R.id.confirmSendBtn));

        ConfirmSendActivity review = Robolectric.buildActivity(ConfirmSendActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        // The review screen fills in after loading, so the invoice text is waited on first.
        waitFor(() -> text(review, R.id.invoiceInfoTv).length() > 0);
        assertEquals("钢材", text(review, R.id.goodsNameTv));
        assertEquals("不跟车、需要装卸,禁止拼货", text(review, R.id.serviceRemarkTv));
        assertEquals(2, ((LinearLayout) review.findViewById(R.id.startAddressLlt)).getChildCount());
        assertTrue(text(review, R.id.invoiceInfoTv).startsWith("抬头：　　广州某某物流有限公司"));
        tap(review.findViewById(R.id.sendBtn));
        waitFor(review::isFinishing);

        // Only one shipment was published, so the first item of the confirm list must be it.
        JsonObject order = JsonParser.parseString(call("api/cargo.shipments/orders_list",
                Pr.create().put("type", "confirm").put("page", "1").get())).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(id, order.get("id").getAsString());
        assertEquals(20, order.get("status").getAsInt());
        assertEquals("info,orders_cancel,select_driver", order.get("operation").getAsString());
        JsonObject sent = info(id);
        assertEquals("广州塔,广州南站", sent.get("place_get_names").getAsString());
        assertEquals(ymd + " 08:00:00 - " + ymd + " 09:00:00", sent.get("get_range").getAsString());
        assertEquals("需要装卸,禁止拼货", sent.get("services").getAsString());
        assertEquals("2", sent.get("assign_member_id").getAsString());
        // The 1500 typed into the freight field is saved with two decimals.
        assertEquals("1500.00", sent.get("freight").getAsString());
    }

    @Test
    public void draftIsListedAtHomeAndEditedFromThere() {
        SendActivity send = openNewForm();
        pickAddress(send, R.id.startAddressRv, 0, "广州塔");
        // Leaving the form with save chosen keeps the half-filled shipment as a draft, which shows
        // on Home.
        leaveSaving(send);

        RecyclerView home = main.findViewById(R.id.recyclerView);
        waitFor(() -> items(home) == 1);
        View draft = shownRow(home, 0);
        assertEquals("发货", ((TextView) draft.findViewById(R.id.actionBtn)).getText().toString());
        tap(draft.findViewById(R.id.actionBtn));
        // The draft's action button reopens the form, which must restore the one loading address.
        SendActivity edit = open(shadowOf(main).getNextStartedActivity());
        LinearLayout loading = edit.findViewById(R.id.startAddressRv);
        waitFor(() -> loading.getChildCount() == 1);
        assertEquals("广州塔", ((TextView) loading.getChildAt(0).findViewById(R.id.valueTv)).getText().toString());
        pickAddress(edit, R.id.endAddressRv, 0, "深圳北站");
        // Saving the edit again must update the same draft, so Home still lists one item
        // afterwards.
        leaveSaving(edit);

        // Reads the draft list (type 10) and takes the first item's id, the only draft in this
        // test.
        String id = JsonParser.parseString(call("api/cargo.shipments/list",
                Pr.create().put("type", "10").put("page", "1").get())).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject saved = info(id);
        assertEquals("10", saved.get("status").getAsString());
        assertEquals("广州塔", saved.get("place_get_names").getAsString());
        assertEquals("深圳北站", saved.get("place_set_names").getAsString());
        waitFor(() -> items(home) == 1);
        // The Home title shows the two cities of the draft's loading and unloading points.
        assertEquals("广州市→深圳市", ((TextView) shownRow(home, 0).findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void eachEmptyRequiredFieldShowsItsToastAndNothingIsSaved() {
        SendActivity send = openNewForm();
        tap(send.findViewById(R.id.sendBtn));
        assertEquals("请选择发票类型", ShadowToast.getTextOfLatestToast());
        chooseInvoiceType(send, 0);
        tap(send.findViewById(R.id.sendBtn));
        assertEquals("请添加装货地址", ShadowToast.getTextOfLatestToast());
        pickAddress(send, R.id.startAddressRv, 0, "广州塔");
        pickAddress(send, R.id.endAddressRv, 0, "深圳北站");
        LinearLayout loading = send.findViewById(R.id.startAddressRv);
        // The new loading row is left empty, which gives the empty-address toast.
        tap(loading.getChildAt(0).findViewById(R.id.addIv));
        tap(send.findViewById(R.id.sendBtn));
        assertEquals("装货地址不能为空", ShadowToast.getTextOfLatestToast());
        // The add icon on the second row removes that row, leaving one.
        tap(loading.getChildAt(1).findViewById(R.id.addIv));
        assertEquals(1, loading.getChildCount());
        tap(send.findViewById(R.id.sendBtn));
        assertEquals("请添加货物分类", ShadowToast.getTextOfLatestToast());
        // An empty weight is tried first and leaves the goods unset; the second call with 3
        // completes them.
        fillGoods(send, "");
        fillGoods(send, "3");
        tap(send.findViewById(R.id.sendBtn));
        assertEquals("请选择用车类型", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());
        // No draft was saved, so the draft list is empty.
        assertEquals("{\"hasmore\":\"0\",\"data\":[]}", call("api/cargo.shipments/list",
                Pr.create().put("type", "10").put("page", "1").get()));
    }

    @Test
    public void mileageIsTheStraightLineBetweenLoadingAndUnloadingPoints() {
        SendActivity send = openNewForm();
        pickAddress(send, R.id.startAddressRv, 0, "广州塔");
        // With only a loading point, the mileage shows "-".
        assertEquals("-", text(send, R.id.totalMileageTv));
        pickAddress(send, R.id.endAddressRv, 0, "深圳北站");
        // 广州塔 (23.106414, 113.324553) to 深圳北站 (22.609725, 114.029113): 90.3 km
        assertEquals("90公里", text(send, R.id.totalMileageTv));
    }
}
