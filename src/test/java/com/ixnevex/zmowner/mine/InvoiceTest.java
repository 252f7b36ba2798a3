/*
 * Exercises the invoice screens reached from the 我的 tab, driving them with taps and text entry and
 * then checking screen text, toasts and server state. One test manages invoice headers (add with
 * validation, edit, delete) through the header list. Two tests work on invoice requests for
 * finished orders: asking for and viewing an electronic invoice, and re-issuing a failed one on
 * paper. orderToInvoice seeds a default header and a finished order through direct API calls, so
 * these tests start on the orderable-invoice list rather than building the order in the UI. The
 * back-office side of an invoice's life is set with server.adminInvoice between screens.
 */
package com.ixnevex.zmowner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.mine.AddInvoiceActivity;
import com.ixnevex.zmowner.module.mine.CanInvoiceOrderActivity;
import com.ixnevex.zmowner.module.mine.InvoiceListActivity;
import com.ixnevex.zmowner.module.mine.InvoicingActivity;
import com.ixnevex.zmowner.module.mine.UserInfoActivity;
import com.ixnevex.zmowner.module.mine.ViewInvoiceActivity;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InvoiceTest extends MineJobTest {

    /**
     * Reads the text of a TextView on an activity; a cast failure here means the id points at a
     * different view type.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void addEditAndDeleteAHeader() {
        user = login("13800000201");
        MainActivity main = openMine();
        // The header list is two screens deep: the profile row on 我的 opens UserInfoActivity, whose
        // invoice row opens InvoiceListActivity.
        tap(mine(main, R.id.userInfoLlt));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        tap(info, R.id.invoiceTv);
        InvoiceListActivity list = next(info, InvoiceListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);

        // add: a company header, default, with its address area from the picker
        tap(list, R.id.addInvoiceBtn);
        AddInvoiceActivity add = next(list, AddInvoiceActivity.class);
        ((EditText) add.findViewById(R.id.enterpriseNameEt)).setText("武汉江城物流有限公司");
        // Saving with only a name must stop at the tax-number check and show a toast instead of
        // finishing the screen.
        tap(add, R.id.saveBtn);
        assertEquals("请输入税号", toast());
        ((EditText) add.findViewById(R.id.dutyEt)).setText("91420100MA4K00001X");
        ((android.widget.CheckBox) add.findViewById(R.id.checkBox)).setChecked(true);
        // The area picker is accepted with its preset choice; the test only checks that some area
        // text was filled in, not which one.
        tap(add, R.id.addressAreaTv);
        tapInDialog("确定");
        assertTrue(text(add, R.id.addressAreaTv).length() > 0);
        tap(add, R.id.saveBtn);
        // The save goes to the server, so the test waits for the screen to close before returning
        // to the list, which reloads on resume.
        waitFor(add::isFinishing);
        backTo(list);
        // row waits until the list holds exactly one header, then returns its view at position 0.
        View row = row(rv, 1, 0);
        assertEquals("武汉江城物流有限公司", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        // The checked box on save marks the header as default, and the row shows that with
        // defaultTv.
        assertEquals(View.VISIBLE, row.findViewById(R.id.defaultTv).getVisibility());

        // edit: tapping the row opens it filled in
        tap(row);
        AddInvoiceActivity edit = next(list, AddInvoiceActivity.class);
        assertEquals("91420100MA4K00001X", text(edit, R.id.dutyEt));
        ((EditText) edit.findViewById(R.id.enterpriseNameEt)).setText("武汉江城货运有限公司");
        ((android.widget.CheckBox) edit.findViewById(R.id.checkBox)).setChecked(false);
        tap(edit, R.id.saveBtn);
        waitFor(edit::isFinishing);
        backTo(list);
        row = row(rv, 1, 0);
        assertEquals("武汉江城货运有限公司", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        // Unchecking the box on edit clears the default flag, so the marker is hidden again.
        assertEquals(View.GONE, row.findViewById(R.id.defaultTv).getVisibility());

        // delete through the edit icon, after confirming
        tap(row.findViewById(R.id.editIv));
        AddInvoiceActivity del = next(list, AddInvoiceActivity.class);
        tap(del, R.id.deleteTv);
        tapInDialog("确定");
        waitFor(del::isFinishing);
        backTo(list);
        // The list must empty on screen, and the server's header list must also come back as an
        // empty JSON array, so the delete reached the server.
        waitFor(() -> rows(rv) == 0);
        assertEquals("[]", call("api/invoicerise/get_list", new java.util.HashMap<>()));
    }

    /** A header and a finished order with an ordinary electronic invoice asked for at publishing. */
    private String[] orderToInvoice(String mobile) {
        user = login(mobile);
        // Creates the header through the API with the params the app sends and keeps the "id"
        // field of the answer.
        String rise = GsonUtils.getStringFromJSON(call("api/invoicerise/add", Pr.create().put("title", "张三")
                .put("rise_type", "1").put("default", "1").get()), "id");
        // Returns {order id, header id}; the order is published with invoice type "1" against this
        // header, and its freight of 800 is the amount the invoice screen later shows.
        return new String[]{finishedOrder("1", rise, "800"), rise};
    }

    @Test
    public void askForAnInvoiceOnAFinishedOrderAndViewIt() {
        String id = orderToInvoice("13800000202")[0];
        // A second finished order with invoice type "0" and no header; the single-row wait below
        // proves that it is left out of the list.
        finishedOrder("0", "", "500");
        MainActivity main = openMine();
        tap(mine(main, R.id.invoiceTv));
        CanInvoiceOrderActivity orders = next(main, CanInvoiceOrderActivity.class);
        RecyclerView rv = orders.findViewById(R.id.recyclerView);
        View row = row(rv, 1, 0); // the order without an invoice asked for is not listed
        assertEquals("武汉市→长沙市", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());

        tap(row.findViewById(R.id.invoicingBtn));
        InvoicingActivity invoicing = next(orders, InvoicingActivity.class);
        // The header is filled in from the member's default header after a request, so the test
        // waits for it.
        waitFor(() -> text(invoicing, R.id.chooseHeaderTv).equals("张三"));
        assertEquals("普通发票（电子）", text(invoicing, R.id.invoiceTypeTv));
        // The value is the order's freight, formatted with two decimals: 800 becomes ￥800.00.
        assertEquals("￥800.00", text(invoicing, R.id.invoiceValueTv));
        tap(invoicing, R.id.saveBtn);
        // For an electronic invoice an email is required; saving without one only shows a toast.
        assertEquals("请输入电子邮箱", toast());
        ((EditText) invoicing.findViewById(R.id.emailEt)).setText("zhangsan@example.com");
        tap(invoicing, R.id.saveBtn);
        waitFor(invoicing::isFinishing);
        assertEquals("开票申请已提交", toast());

        // back on the list the order now has an invoice: the button opens it, still being issued
        backTo(orders);
        // The list reloads on resume; the test waits until the first order's status is 1, after
        // which the same button opens ViewInvoiceActivity instead of InvoicingActivity.
        waitFor(() -> ((com.ixnevex.zmowner.entity.OrderBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                rv.getAdapter()).getData().get(0)).getStatus() == 1);
        tap(row(rv, 1, 0).findViewById(R.id.invoicingBtn));
        ViewInvoiceActivity view = next(orders, ViewInvoiceActivity.class);
        waitFor(() -> text(view, R.id.emailEt).equals("zhangsan@example.com"));
        assertEquals("申请中", text(view, R.id.sendStateEt));
        // While the request is being handled, the re-issue buttons stay hidden.
        assertEquals(View.GONE, view.findViewById(R.id.btnLlt).getVisibility());

        // the back office issues it: viewable, and it can be sent again
        server.adminInvoice(id, 2, "");
        tap(row(rv, 1, 0).findViewById(R.id.invoicingBtn));
        ViewInvoiceActivity issued = next(orders, ViewInvoiceActivity.class);
        waitFor(() -> text(issued, R.id.sendStateEt).equals("发送成功"));
        assertEquals(View.VISIBLE, issued.findViewById(R.id.viewInvoiceImageTv).getVisibility());
        tap(issued, R.id.viewInvoiceImageTv);
        // The invoice image opens in a dialog, which is closed through its own closeIv.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.closeIv));
        tap(issued, R.id.reSendBtn);
        // The resend confirmation arrives after a server answer, so the test waits for the toast
        // naming the invoice's email.
        waitFor(() -> "发票已重新发送至zhangsan@example.com".equals(toast()));
    }

    @Test
    public void reissueAFailedInvoiceOnPaper() {
        String[] made = orderToInvoice("13800000203");
        String id = made[0];
        // Asks for an electronic invoice through the API with empty address fields, the same
        // request the previous test made through the form.
        call("api/cargo.invoice/invoice_add", Pr.create().put("shipments_id", id).put("invoicerise_id", made[1])
                .put("texture", "1").put("email", "zhangsan@example.com").put("address_name", "")
                .put("address_mobile", "").put("address_city", "").put("address_address", "").get());
        // After this back-office state, the view screen shows the re-issue buttons and hides the
        // invoice image.
        server.adminInvoice(id, 3, "");
        MainActivity main = openMine();
        tap(mine(main, R.id.invoiceTv));
        CanInvoiceOrderActivity orders = next(main, CanInvoiceOrderActivity.class);
        tap(row(orders.findViewById(R.id.recyclerView), 1, 0).findViewById(R.id.invoicingBtn));
        ViewInvoiceActivity failed = next(orders, ViewInvoiceActivity.class);
        waitFor(() -> failed.findViewById(R.id.btnLlt).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.viewInvoiceImageTv).getVisibility());

        // re-issue, switching to a paper invoice posted to an address from the picker
        tap(failed, R.id.reBillingElectronBtn);
        InvoicingActivity again = next(failed, InvoicingActivity.class);
        waitFor(() -> text(again, R.id.chooseHeaderTv).equals("张三"));
        // The type dialog applies a choice only when normalLayout is tapped after the radio button
        // is checked; picking paper shows the address block.
        tap(again, R.id.invoiceTypeTv);
        android.app.Dialog types = ShadowDialog.getLatestDialog();
        ((RadioButton) types.findViewById(R.id.rb2)).setChecked(true);
        tap(types.findViewById(R.id.normalLayout));
        assertEquals("普通发票（纸质）", text(again, R.id.invoiceTypeTv));
        assertEquals(View.VISIBLE, again.findViewById(R.id.addressLlt).getVisibility());
        ((EditText) again.findViewById(R.id.userNameEt)).setText("张三");
        ((EditText) again.findViewById(R.id.mobileEt)).setText("13800000203");
        // The city picker is accepted with its preset choice, whatever that is.
        tap(again, R.id.cityEt);
        tapInDialog("确定");
        ((EditText) again.findViewById(R.id.addressEt)).setText("解放大道1号");
        tap(again, R.id.saveBtn);
        waitFor(again::isFinishing);

        // The server's invoice record must be back in status 1 with texture "2", and its city must
        // match the text the picker wrote on screen.
        String invoice = call("api/cargo.invoice/invoice_info", Pr.create().put("shipments_id", id).get());
        assertEquals(1, GsonUtils.getIntFromJSON(invoice, "status"));
        assertEquals("2", GsonUtils.getStringFromJSON(invoice, "texture"));
        assertEquals(text(again, R.id.cityEt), GsonUtils.getStringFromJSON(invoice, "address_city"));
    }
}
