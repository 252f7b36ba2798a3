/*
 * Tests Home, page 0 of MainActivity, against the test server: the banner, the member's shipments
 * split by tab, load-more paging, the two new-shipment entries, and cancelling a draft. Drafts are
 * saved through the API as the logged-in member before the screen starts, so the list already
 * holds them. The list helper reaches the page's BaseQuickAdapter for its data, its load-more
 * state and its empty view.
 */
package com.ixnevex.zmowner.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.send.SendActivity;
import com.melrenia.base.utils.Pr;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home (tab 0): banner, the member's shipments by tab with paging, new shipment, cancel. */
public class HomeFragmentTest extends MainScreenTest {

    /**
     * Saves an unpublished shipment for the current login: region_type 1, pickup and drop-off
     * place names, cargo 钢材, and a weight of 10.
     */
    private void draft(String from, String to) {
        call("api/cargo.shipments/save", Pr.create().put("operation", "save").put("region_type", "1")
                .put("place_get_names", from).put("place_set_names", to).put("info_name", "钢材")
                .put("info_weight", "10").get());
    }

    /**
     * Returns Home's RecyclerView adapter as a BaseQuickAdapter, which exposes its data, its
     * load-more module and its empty view.
     */
    private static BaseQuickAdapter<?, ?> list(View home) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void homeListsTabsStartsShipmentsAndCancelsADraft() {
        // Logs in first so that the draft belongs to the same member that launchMain opens Home
        // for.
        login("13800000002");
        draft("武汉", "上海");
        MainActivity main = launchMain("13800000002");
        View home = page(main, 0);
        waitFor(() -> list(home).getData().size() == 1);
        // Waits for the banner to hold two real items.
        waitFor(() -> ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount() == 2);

        RecyclerView rv = home.findViewById(R.id.recyclerView);
        View row = rv.getLayoutManager().findViewByPosition(0);
        // The row title joins the pickup and drop-off places with an arrow, and an unpublished
        // draft offers 发货 as its action.
        assertEquals("武汉→上海", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("发货", ((TextView) row.findViewById(R.id.actionBtn)).getText().toString());

        // The two entries both start SendActivity and differ only in the region_type extra, which
        // is "1" or "2".
        tap(home.findViewById(R.id.sendNormalLlt));
        Intent send = shadowOf(main).getNextStartedActivity();
        assertEquals(SendActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("1", send.getStringExtra("region_type"));
        tap(home.findViewById(R.id.sendProvinceLlt));
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("region_type"));

        // swipe the unpublished row open and tap its ✕, then confirm
        swipeOpen(row);
        tap(row.findViewById(R.id.cancelIv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定取消发货吗", ((TextView) confirm.findViewById(R.id.contentTv)).getText().toString());
        tap(confirm.findViewById(R.id.okTv));
        waitFor(() -> list(home).getData().isEmpty());

        // it is history now; the in-progress tab shows the empty view
        TabLayout tabs = home.findViewById(R.id.topTabLayout);
        // The cancelled draft is listed under tab 1, and tab 0 is now empty and shows the empty
        // view.
        tap(tabs.getTabAt(1).view);
        waitFor(() -> list(home).getData().size() == 1);
        tap(tabs.getTabAt(0).view);
        waitFor(() -> list(home).getData().isEmpty() && list(home).hasEmptyView());
        assertNotNull(list(home).getEmptyLayout());
    }

    @Test
    public void pagingStopsWhenHasmoreIsZero() {
        login("13800000003");
        // With 12 drafts, page 1 holds 10 rows and ends as Complete. Page 2 adds the remaining 2
        // rows, giving 12, and its hasmore of 0 sets the status to End.
        for (int i = 0; i < 12; i++) {
            draft("武汉" + i, "上海");
        }
        MainActivity main = launchMain("13800000003");
        View home = page(main, 0);
        waitFor(() -> list(home).getData().size() == 10);
        assertEquals(LoadMoreStatus.Complete, list(home).getLoadMoreModule().getLoadMoreStatus());
        // scrolling to the footer loads page 2, whose hasmore is 0
        RecyclerView rv = home.findViewById(R.id.recyclerView);
        rv.scrollToPosition(list(home).getItemCount() - 1);
        waitFor(() -> list(home).getData().size() == 12);
        assertEquals(LoadMoreStatus.End, list(home).getLoadMoreModule().getLoadMoreStatus());
        // at the end, reaching the footer again asks for nothing more
        rv.scrollToPosition(0);
        // Idles between scrolls so each one's load-more check runs. Once the status is End, no
        // third page is requested and the count stays at 12.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.scrollToPosition(list(home).getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoadMoreStatus.End, list(home).getLoadMoreModule().getLoadMoreStatus());
        assertEquals(12, list(home).getData().size());
    }
}
