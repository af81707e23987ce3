/*
 * Calls the MainActivity methods the game invokes through Unity, with the UC SDK and UnityPlayer
 * stubs in place, and reads the outcome from the log: lines under UCGameSdk are SDK calls, under
 * Unity what the game was sent, and under alisdk and pay the app's own logging. Every test starts
 * with the agreement stored, so no page opens on launch, and keeps each ActivityController so that
 * @After can destroy the activities. @After also turns off the paid switch of the SDK singleton,
 * which otherwise would leak into the next test.
 */
package com.lorbevel.sdk.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.widget.CheckBox;

import com.ixtaren.zhangzu.uc.MainActivity;
import com.ixtaren.zhangzu.uc.R;
import com.lorbevel.sdk.PayInfo;
import com.lorbevel.sdk.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.uc.gamesdk.UCGameSdk;

@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

    /**
     * One order in the JSON shape PayInfo reads; Amount 6 reaches the SDK as order_amount=6.0, and
     * Url is empty.
     */
    private static final String ORDER = "{\"Amount\":6,\"OrderId\":\"o-1\",\"Data\":\"attach\",\"PayCode\":\"p1\","
            + "\"ProductName\":\"60钻石\",\"Url\":\"\",\"ProductId\":3,\"Count\":1}";

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void startAgreed() {
        // Stored before setup, so MainActivity skips the agreement page and getNextStartedActivity
        // later sees only what a test itself starts.
        SPUtils.put(RuntimeEnvironment.getApplication(), "showWarringDialog", false);
        activity = start();
    }

    @After
    public void destroy() {
        // defaultSdk is one static instance, so a paid switch left on would make the next test's
        // pay answer paid.
        UCGameSdk.defaultSdk().setPaid(false);
        // Destroying each activity is where it unregisters from the SDK, as the login test checks;
        // otherwise old receivers would keep getting events.
        for (ActivityController<MainActivity> controller : started) {
            controller.destroy();
        }
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    private static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String unitySent() {
        List<String> lines = log("Unity");
        // Gives the newest Unity line, or null when nothing was sent, so tests can assert that
        // nothing reached the game.
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    @Test
    public void initThenLoginSendsTheLoginToUnityAndDestroyUnregisters() {
        // Before Init the stub still logs the call, with null params, then rejects it because no
        // activity was initialised.
        activity.Login();
        assertEquals("login null", log("UCGameSdk").get(0));

        activity.Init();
        // Init passes gameId 771308 in landscape and the app logs one alisdk line.
        assertTrue(log("UCGameSdk").get(1).contains("gameId=771308 orientation=LANDSCAPE"));
        assertEquals(1, log("alisdk").size());
        activity.Login();
        // Once initialised, Login reaches the game through the LFrameWork object's
        // OnLoginMessageReceive.
        assertEquals("[LFrameWork] OnLoginMessageReceive {\"loginStr\":\"注销账号\",\"loginId\":\"id\"}", unitySent());

        // After the first activity is destroyed, a new activity's Init adds exactly one alisdk
        // line; a receiver left registered would make the count higher.
        started.remove(0).destroy();
        start().Init();
        assertEquals(2, log("alisdk").size());
    }

    @Test
    public void payGoesToTheSdkAndOnlyAPaidOrderReachesUnity() throws Exception {
        activity.Pay(ORDER);
        // Before Init the stub throws AliNotInitException, and the app logs it under pay instead
        // of letting it escape.
        assertTrue(log("pay").get(0).contains("AliNotInitException"));

        activity.Init();
        activity.Pay(ORDER);
        // Index 2 because 0 is the failed pay before Init and 1 is initSdk.
        String call = log("UCGameSdk").get(2);
        for (String value : new String[]{"product_name=60钻石", "order_amount=6.0", "attach_info=attach", "cp_order_id=o-1"}) {
            assertTrue(call, call.contains(value));
        }
        // Unpaid: the app logs pay exit and nothing is forwarded to Unity.
        assertTrue(log("alisdk").contains("pay exit"));
        assertNull(unitySent());

        UCGameSdk.defaultSdk().setPaid(true);
        activity.Pay(ORDER);
        // A paid answer forwards the order to the game, rebuilt as PayInfo from the same JSON; the
        // match relies on toString giving the same text for the same input.
        assertEquals("[LFrameWork] OnPayMessageReceive " + new PayInfo(ORDER), unitySent());
    }

    @Test
    public void logoutDeletesTheAppDataOnlyWhenTickedAndConfirmed() throws Exception {
        // The parent of the external cache dir is the app's data directory; files/save.dat is
        // planted there to see whether Logout deletes it.
        File dataDir = activity.getExternalCacheDir().getParentFile();
        File saved = new File(dataDir, "files/save.dat");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[]{1});

        // Two dialogs answered without ticking the box, once positive and once negative: neither
        // deletes data nor finishes the activity.
        activity.Logout();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        activity.Logout();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(saved.exists());
        assertFalse(activity.isFinishing());

        // Logout through m_SDKMain first sends the game an empty login message, then shows the
        // same dialog; ticking x_checkbox and confirming deletes the whole data directory and
        // finishes the activity.
        activity.m_SDKMain.Logout();
        assertEquals("[LFrameWork] OnLoginMessageReceive ", unitySent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) dialog.findViewById(R.id.x_checkbox)).setChecked(true);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(saved.exists());
        assertFalse(dataDir.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFinishesGoesHomeAndKillsTheProcessWithOrWithoutInit() {
        // Both the uninitialised and the initialised activity must end the same way: finishing, a
        // home intent and a recorded process kill.
        MainActivity initialised = start();
        initialised.Init();

        for (MainActivity exiting : new MainActivity[]{activity, initialised}) {
            // Clears the kill recorded in the previous pass, so each activity must cause its own.
            ShadowProcess.clearKilledProcesses();
            exiting.Exit();
            assertTrue(exiting.isFinishing());
            assertTrue(shadowOf(exiting).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        }
    }

    @Test
    public void screenshotEventCopiesThePictureToThePublicAlbum() throws Exception {
        // Picks the same folder as CallEvent reads from: the external files dir when storage is
        // mounted, else the internal one.
        File dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? activity.getExternalFilesDir(null) : activity.getFilesDir();
        Files.write(new File(dir, "shot.png").toPath(), new byte[]{7, 8, 9});
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();

        // CallEvent returns null; the copy, broadcast and toast are checked only after the looper
        // is idled.
        assertNull(activity.CallEvent(100, "shot.png"));
        shadowOf(Looper.getMainLooper()).idle();

        File[] copies = album.listFiles();
        assertEquals(1, copies.length);
        // Screenshot_ followed by 14 digits and .png.
        assertTrue(copies[0].getName().matches("Screenshot_\\d{14}\\.png"));
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(copies[0].toPath()));
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcast.getAction());
        // The media scanner broadcast carries the copy's path, so the gallery can list it.
        assertEquals(copies[0].getPath(), broadcast.getData().getPath());
        assertEquals("图片保存成功!", ShadowToast.getTextOfLatestToast());

        // Event 1 with the same name leaves the album at one file.
        assertNull(activity.CallEvent(1, "shot.png"));
        assertEquals(1, album.listFiles().length);
    }

    @Test
    public void cutoutVersionAndLanguage() {
        assertEquals(0, activity.GetDisplayCutoutValue());
        // These pin the build's versionName and versionCode and Robolectric's default locale;
        // changing either in the build breaks the test.
        assertEquals("2.40.11", activity.GetVersionName());
        assertEquals(131, activity.GetVersionValue());
        assertEquals("en-US", activity.GetLanguage());
    }

    @Test
    public void dialogToastVibratorAndPause() {
        activity.ShowDialog("标题", "内容");
        activity.ShowToast("提示");
        // pause reaches UnityPlayer at once, so the last Unity line is pause without idling the
        // looper.
        activity.pause();

        assertEquals("标题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("提示", ShadowToast.getTextOfLatestToast());
        assertEquals("pause", unitySent());

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat -1 plays the pattern once; the shadow keeps the last pattern given.
        activity.SetVibrator(new long[]{0, 100, 50, 100}, -1);
        assertArrayEquals(new long[]{0, 100, 50, 100}, shadowOf(vibrator).getPattern());
        // The one-number overload vibrates for 500 ms; pausing and stopping the activity must
        // cancel it.
        activity.SetVibrator(500);
        assertTrue(shadowOf(vibrator).isVibrating());
        started.get(0).pause().stop();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void startWebViewOpensThePageOnThatUrl() {
        // Only the address travels, as the url extra, not the name and game extras of the first
        // run.
        activity.StartWebView("https://example.com/notice.html");

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/notice.html", page.getStringExtra("url"));
    }

    @Test
    public void channelNoOpsTellUnityNothing() {
        // Calls this channel leaves empty: none sends anything to Unity, GetPayConfig gives null
        // and CheckLoginState gives true.
        activity.Share();
        activity.ShowAds("{}");
        activity.OnGameStart();
        activity.OnPause();
        activity.OnResume();
        activity.OnActivityResult(1, 0, null);

        assertNull(activity.GetPayConfig());
        assertTrue(activity.CheckLoginState());
        assertNull(unitySent());
    }
}
