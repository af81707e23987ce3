/*
 * Drives the first-run agreement flow through the JavaScript bridge that WebActivity registers
 * under the name android. Each test launches MainActivity, then starts WebActivity from the very
 * intent MainActivity sent, so the page sees the same extras, and takes the bridge object from the
 * WebView. The tests check that a ticked OK stores the agreement and shows the description dialog,
 * an unticked one changes nothing, cancel kills the process, back walks the page history before
 * finishing, and the description dialog asks for two permissions and resumes Unity once they are
 * answered.
 */
package com.lorbevel.sdk.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;

import com.ixtaren.zhangzu.uc.MainActivity;
import com.ixtaren.zhangzu.uc.R;
import com.lorbevel.sdk.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Order matters: the permission request is compared element by element with assertArrayEquals.
     */
    private static final String PERMISSIONS[] = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MainActivity main;
    private WebActivity web;
    private WebView webView;
    private WebActivity.Js2Android bridge;

    @Before
    public void startFirstRun() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric gives each test fresh SharedPreferences, so MainActivity always opens the
        // agreement page here and getNextStartedActivity pops that intent.
        web = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        webView = web.findViewById(R.id.webView);
        // The shadow returns the object registered with addJavascriptInterface; the cast fails if
        // WebActivity registers another type under android.
        bridge = (WebActivity.Js2Android) shadowOf(webView).getJavascriptInterface("android");
    }

    private boolean agreementShown() {
        // Default true means that with nothing stored the agreement still counts as pending.
        return (Boolean) SPUtils.get(main, "showWarringDialog", true);
    }

    private String lastUnityLine() {
        // Runs 300 ms of posted main-looper work first so delayed Unity calls reach the log; the
        // get throws if nothing was logged under Unity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ShadowLog.getLogsForTag("Unity").get(ShadowLog.getLogsForTag("Unity").size() - 1).msg;
    }

    @Test
    public void okTickedRemembersTheAgreementAndShowsTheDescription() {
        // true stands for the ticked checkbox on the page.
        bridge.btnOkClick(true);

        assertTrue(web.isFinishing());
        assertFalse(agreementShown());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void pageShowsNameAndGameAndStaysOpenUntilTicked() throws Exception {
        // Opening the asset too makes the test fail if the page file is missing from assets, not
        // only if the URL changes.
        assertEquals("file:///android_asset/web/index.html", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(web.getAssets().open("web/index.html"));
        assertEquals(main.getString(R.string.app_name), bridge.getContextString("name"));
        assertEquals(main.getString(R.string.warring_company_fkdy), bridge.getContextString("game"));

        // An unticked OK must leave the page open, the flag pending and no dialog shown, while
        // showToast passes the page's text straight to a toast.
        bridge.showToast("请先勾选同意");
        bridge.btnOkClick(false);

        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        assertTrue(agreementShown());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void agreementLinkOpensAndBackReturnsThenCloses() {
        String index = "file:///android_asset/web/index.html";
        String agreement = "file:///android_asset/web/agreement.html";
        bridge.loadUrl(agreement);
        // Runs whatever the bridge posted to the main looper before the loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(agreement, shadowOf(webView).getLastLoadedUrl());

        // Robolectric's WebView keeps no history of its own: give it the two pages.
        shadowOf(webView).pushEntryToHistory(index);
        shadowOf(webView).pushEntryToHistory(agreement);
        // With two entries, the first goBack steps to index and keeps the page open; the second,
        // with nothing left to go back to, finishes WebActivity.
        bridge.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(index, webView.getOriginalUrl());
        assertFalse(web.isFinishing());

        bridge.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void cancelClosesTheApp() {
        // Cancel ends both activities and kills the process; ShadowProcess only records the kill,
        // so the test JVM keeps running.
        bridge.btnCancelClick();

        assertTrue(web.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void descriptionOkAsksForBothPermissionsAndTheAnswerResumesUnity() {
        // The dialog is shown directly here, and pausing Unity is read after the helper's 300 ms
        // of looper time.
        main.showDescription();
        assertEquals("pause", lastUnityLine());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button both stores showDescription false and requests the two permissions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse((Boolean) SPUtils.get(main, "showDescription", true));
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(PERMISSIONS, asked);

        // One granted and one denied answer is still enough for Unity to resume, so the resume
        // does not wait for every grant.
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("resume", lastUnityLine());
    }

    @Test
    public void descriptionOnceSeenResumesUnityAtOnce() {
        SPUtils.put(main, "showDescription", false);

        main.todoPlayer();

        assertEquals("resume", lastUnityLine());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
