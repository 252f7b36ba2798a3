/*
 * Drives the Mine tab against a test server as a logged-in owner, covering statistics, the share
 * screen and the blacklist. Each test logs in, opens the main screen and follows a tapped entry
 * into the activity it starts. It then checks what that screen shows against what the server and
 * the Hyphenate chat client hold afterwards.
 */
package com.ixnevex.zmowner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hyphenate.chat.EMClient;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.mine.BlackUserListActivity;
import com.ixnevex.zmowner.module.mine.ShareActivity;
import com.ixnevex.zmowner.module.mine.StatisticsActivity;
import com.ixnevex.zmowner.module.mine.UserInfoActivity;
import com.ixnevex.zmowner.widget.chartLine.MyChartLineView;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class StatsShareBlacklistTest extends MineJobTest {

    @Test
    public void statisticsOverSevenDaysMatchTheStoredOrders() {
        user = login("13800000301");
        // One finished and one published order: both count as sent (2), while only the finished
        // one counts as a deal (1).
        finishedOrder("0", "", "600");
        publishedOrder("0", "", "300");
        MainActivity main = openMine();
        tap(mine(main, R.id.staticsTv));
        StatisticsActivity stats = next(main, StatisticsActivity.class);
        TextView send = stats.findViewById(R.id.sendCountTv);
        // The counts fill in after the screen loads, so the test waits for the 7-day send count
        // before reading the deal count, then waits again for the 30-day figure.
        waitFor(() -> send.getText().toString().equals("2"));
        assertEquals("1", ((TextView) stats.findViewById(R.id.dealCountTv)).getText().toString());
        waitFor(() -> ((TextView) stats.findViewById(R.id.sendCount30Tv)).getText().toString().equals("2"));

        // the chart draws two series of seven points, in the send and deal colours
        List<Integer> paths = new ArrayList<>();
        List<Integer> points = new ArrayList<>();
        // A recording canvas: drawPath and drawCircle are overridden to note each paint's colour
        // instead of drawing, so the chart's output can be checked as lists of colours. The
        // 1000×500 bitmap matches the bounds the chart is laid out to below.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                paths.add(paint.getColor());
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                points.add(paint.getColor());
            }
        };
        MyChartLineView chart = stats.findViewById(R.id.chartLineView7);
        chart.layout(0, 0, 1000, 500);
        chart.draw(canvas);
        int sendColor = ContextCompat.getColor(stats, R.color._807CF4);
        int dealColor = ContextCompat.getColor(stats, R.color._FB683F);
        // Exactly one path per series, with the send colour first, then seven point circles in
        // each colour, one per day of the week-long window; if the two colours were equal, each
        // filtered count would be 14.
        assertEquals(List.of(sendColor, dealColor), paths);
        assertEquals(7, points.stream().filter(c -> c == sendColor).count());
        assertEquals(7, points.stream().filter(c -> c == dealColor).count());
    }

    @Test
    public void shareScreenShowsTheDownloadUrlAsAQrCode() throws Exception {
        user = login("13800000302");
        MainActivity main = openMine();
        tap(mine(main, R.id.shareTv));
        ShareActivity share = next(main, ShareActivity.class);
        ImageView code = share.findViewById(R.id.codeIv);
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // The pixels are copied into one int array of width × height entries, with a row stride
        // equal to the width, so ZXing's RGBLuminanceSource can binarise them and decode the text
        // back out.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals(server.baseUrl() + "download", text);

        tap(share, R.id.shareWechat);
        // No WeChat app is installed under Robolectric, so sharing there ends in this toast.
        assertEquals("您还未安装微信客户端", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(share, R.id.saveImageTv);
        assertEquals("保存成功，请到相册查看！", toast());
        // The first insert recorded by the shadow content resolver is the saved image, and its
        // display name is checked.
        ContentValues saved = shadowOf(share.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("示例下载地址", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void removeAUserFromTheBlacklist() throws Exception {
        user = login("13800000303");
        // Each driver is blacklisted both on the server through the API and in the chat client's
        // local blacklist, so the two stores start in step.
        for (String driver : new String[]{"1", "2"}) {
            call("api/blacklist/add", Pr.create().put("black_id", driver).get());
            EMClient.getInstance().contactManager().addUserToBlackList(driver, false);
        }
        MainActivity main = openMine();
        tap(mine(main, R.id.userInfoLlt));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        tap(info, R.id.blackListTv);
        BlackUserListActivity black = next(info, BlackUserListActivity.class);
        RecyclerView rv = black.findViewById(R.id.recyclerView);
        String name = ((TextView) row(rv, 2, 0).findViewById(R.id.nickNameTv)).getText().toString();

        tap(row(rv, 2, 0).findViewById(R.id.removeBtn));
        assertEquals(View.VISIBLE, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定移除吗？").getVisibility());
        tapInDialog("确定");
        waitFor(() -> rows(rv) == 1);
        String left = call("api/blacklist/list", Pr.create().put("page", "1").get());
        assertTrue(!left.contains(name));
        // Driver 1 remains in both stores, so the removed row was driver 2, and the server list
        // and the chat client's blacklist agree after removal.
        assertEquals(List.of("1"), EMClient.getInstance().contactManager().getBlackListUsernames());
        // With one entry left, stripping the leading [ and trailing ] of the data array leaves a
        // single JSON object, e.g. [{"black_id":"1",...}] → {"black_id":"1",...}, whose black_id
        // can then be read directly.
        assertEquals("1", GsonUtils.getStringFromJSON(
                GsonUtils.getStringFromJSON(left, "data").replaceAll("^\\[|\\]$", ""), "black_id"));
    }
}
