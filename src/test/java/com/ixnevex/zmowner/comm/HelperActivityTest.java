/*
 * Drives the help centre end to end under Robolectric, starting from Home's first page. The test
 * taps aboutTv and checks that a HelperActivity intent was started, then builds that activity from
 * the intent. It expands the first of three groups to reach five rows, opens one article in
 * CommTextActivity, and then exercises the message box. Launching and polling come from
 * MainScreenTest's launchMain, page, tap and waitFor, and rowText forces a layout so that rows can
 * be read.
 */
package com.ixnevex.zmowner.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.main.MainScreenTest;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Help centre from Home's 帮助: the two-level list, an article, and 留言. */
public class HelperActivityTest extends MainScreenTest {

    /**
     * Returns the titleTv text of the row at position after a 320×400 layout. The row must fall
     * inside that area, because findViewByPosition returns null for a position that has no
     * laid-out view.
     */
    private static String rowText(RecyclerView rv, int position) {
        // the list measures 0×0 in its ConstraintLayout under Robolectric: lay it out at a
        // phone's size so its rows exist
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 400);
        View row = rv.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.titleTv)).getText().toString();
    }

    @Test
    public void helpListOpensAnArticleAndSendsAMessage() throws InterruptedException {
        MainActivity main = launchMain("13800000007");
        tap(page(main, 0).findViewById(R.id.aboutTv));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HelperActivity.class.getName(), intent.getComponent().getClassName());
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class, intent).setup().get();
        RecyclerView rv = helper.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test polls until the three top-level rows have
        // arrived before it reads row 0.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("发货问题", rowText(rv, 0));

        tap(rv.getLayoutManager().findViewByPosition(0));
        // Tapping group row 0 expands it, and the count goes from 3 to 5. Row 2 is then an article
        // title rather than a group.
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("如何选择司机？", rowText(rv, 2));
        tap(rv.getLayoutManager().findViewByPosition(2));
        Intent article = shadowOf(helper).getNextStartedActivity();
        assertEquals(CommTextActivity.class.getName(), article.getComponent().getClassName());
        CommTextActivity text = Robolectric.buildActivity(CommTextActivity.class, article).setup().get();
        TextView content = text.findViewById(R.id.contentTv);
        waitFor(() -> content.getText().toString().contains("从接单的司机中选一位"));

        // A send with an empty box is refused with a toast and nothing is submitted.
        tap(helper.findViewById(R.id.sendIv));
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        // Pauses 310 ms between the two taps on sendIv, as WeChatLoginTest does between its two
        // taps on loginBtn.
        Thread.sleep(310);
        EditText box = helper.findViewById(R.id.contentEt);
        box.setText("希望支持批量发货");
        tap(helper.findViewById(R.id.sendIv));
        // On success the toast confirms the submission and the input box is emptied.
        waitFor(() -> "留言提交成功,感谢您的反馈！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(box.getText().toString().isEmpty());
    }
}
