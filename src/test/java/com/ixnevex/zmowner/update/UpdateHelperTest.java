/*
 * Tests the app's version check end to end against the shared test server from MainScreenTest: a
 * silent check at launch, the 检查更新 tap on the Mine tab, the update dialog's texts and buttons, and
 * the download that ends in an install intent. The server's adminVersion answer decides the
 * outcome: a version at or below the installed 1.0.1 gives the LATEST toast, and a higher one
 * opens the dialog. deviceFor must run before the ensure tap so that the downloaded file has a
 * matching archive entry and an installer to open it.
 */
package com.ixnevex.zmowner.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.main.MainScreenTest;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.melrenia.base.utils.MD5;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The version check: silent at start, 检查更新 on Mine, the update dialog and the APK download. */
public class UpdateHelperTest extends MainScreenTest {
    private static final String LATEST = "当前已经是最新版本了";

    /**
     * Gives the update dialog only while it is up: the latest dialog counts only when it is
     * showing and holds update_version_name_tv, so a progress dialog or a closed dialog gives
     * null.
     */
    private static Dialog updateDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.update_version_name_tv) != null ? d : null;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The device as the test needs it: storage granted, an installer, the APK signed like the app. */
    private void deviceFor(String apkUrl) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Registers an activity for ACTION_VIEW of the APK MIME type, so the install intent
        // resolves to a target.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        shadowOf(pm).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        try {
            filter.addDataType("application/vnd.android.package-archive");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // addDataType throws only for a malformed MIME type, so the checked exception becomes
            // a test failure.
            throw new AssertionError(e);
        }
        shadowOf(pm).addIntentFilterForActivity(installer, filter);
        // The installed package and the archive get the same Signature array, so both report the
        // same signatures.
        Signature[] sig = {new Signature("0a0b0c")};
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(pm).getInternalMutablePackageInfo(pkg).signatures = sig;
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.signatures = sig;
        // The archive entry is keyed by the path external storage/download_apk/<MD5 of the full
        // URL>.apk, so the URL passed in must match the download URL exactly.
        shadowOf(pm).setPackageArchiveInfo(Environment.getExternalStorageDirectory() + "/download_apk/"
                + MD5.getStringMD5(apkUrl) + ".apk", archive);
    }

    @Test
    public void silentAtStartToastFromMineAndANewerVersionDownloadsAndInstalls() throws InterruptedException {
        MainActivity main = launchMain("13800000005");
        // A condition that holds at once, so the assertions below run only after one waitFor pass.
        waitFor(() -> true);
        assertEquals(null, updateDialog());
        // The start-up check must stay silent: no dialog and no LATEST toast.
        assertNotEquals(LATEST, ShadowToast.getTextOfLatestToast());

        View mine = showTab(main, 3);
        tap(mine.findViewById(R.id.updateTv));
        waitFor(() -> LATEST.equals(ShadowToast.getTextOfLatestToast()));

        // 1.0.2 is above the installed 1.0.1 and the last argument is 0, so the dialog comes with
        // a visible cancel button; versionCompareAndForcedUpdate passes 1.
        server.adminVersion("1.0.2", "apk/owner-1.0.2.apk", "修复已知问题", 0);
        deviceFor(server.baseUrl() + "apk/owner-1.0.2.apk");
        Thread.sleep(310);
        tap(mine.findViewById(R.id.updateTv));
        waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("新版本号：1.0.2", text(dialog, R.id.update_version_name_tv));
        assertEquals("当前版本号：1.0.1", text(dialog, R.id.current_version_name_tv));
        assertEquals("修复已知问题", text(dialog, R.id.update_desc_tv));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_cancel_btn).getVisibility());

        // Drops earlier activity starts, so the next one read is the install intent.
        shadowOf(main).clearNextStartedActivities();
        tap(dialog.findViewById(R.id.update_ensure_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppUpdateProgressDialog);
        Intent[] install = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, since a captured local
        // must be effectively final.
        waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.ixnevex.zmowner.provider", install[0].getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Once the install intent is out, the progress dialog has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void versionCompareAndForcedUpdate() {
        MainActivity main = launchMain("13800000006");
        // Both the same version and an older one must give the LATEST toast and no dialog.
        for (String version : new String[]{"1.0.1", "1.0.0"}) {
            server.adminVersion(version, "apk/owner.apk", "同版本或旧版本", 0);
            // Without the reset, the previous round's toast would satisfy waitFor at once.
            ShadowToast.reset();
            UpdateHelper.getInstance().checkUpdate(main);
            waitFor(() -> LATEST.equals(ShadowToast.getTextOfLatestToast()));
            // The version is the message, so a failure names its round.
            assertEquals(version, null, updateDialog());
        }
        server.adminVersion("1.1.0", "apk/owner.apk", "必须更新", 1);
        UpdateHelper.getInstance().checkUpdate(main);
        waitFor(() -> updateDialog() != null);
        Dialog forced = updateDialog();
        assertEquals(View.INVISIBLE, forced.findViewById(R.id.update_cancel_btn).getVisibility());
        // A forced dialog must survive the back key.
        forced.onBackPressed();
        assertTrue(forced.isShowing());
    }
}
