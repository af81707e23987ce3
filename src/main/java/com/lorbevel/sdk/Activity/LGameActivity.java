package com.lorbevel.sdk.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.lorbevel.sdk.CustomJsonData;
import com.lorbevel.sdk.DataCleanManager;
import com.lorbevel.sdk.ISDKRequirer;
import com.lorbevel.sdk.R;
import com.lorbevel.sdk.SPUtils;
import com.lorbevel.sdk.ScreenAdapterUtil;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LGameActivity extends UnityPlayerActivity implements ISDKRequirer {

    /**
     * Assigned in onCreate and not cleared here, so it points to the most recently created
     * activity; WebActivity and the dialog callbacks reach the host through it.
     */
    public static LGameActivity instance;
    /**
     * Passed as the page name by StartWebView and stays empty until setAppName is called.
     */
    private String appName = "";
    private Vibrator mVibrator;
    private AlertDialog _warningdialog;
    /**
     * Package-private so WebActivity.onDestroy can reset it; while true, ShowWebView ignores
     * further requests.
     */
    boolean _isWebOpen;


    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned first so that code reaching the activity through instance, such as ShowToast,
        // finds it from here on.
        instance = this;

        // Must run before GetVersionName or GetVersionValue, which read m_PackageInfo without a
        // null check.
        initAppVersionName(this);

        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        hideBottomUIMenu();

        // Stores the locale as "language-country", for example "en-US", under the key "Language".
        CustomJsonData.Instance().SetData("Language", this.GetLanguage());
    }

    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        View decorView = getWindow().getDecorView();
        // With IMMERSIVE_STICKY, a swipe shows the bars only briefly and the system hides them
        // again, so the flags are set once here.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }


    @Override
    public void onStop() {
        super.onStop();
        //关闭震动
        mVibrator.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This lifecycle callback is the only path to the delegate's OnDestroy, because the
        // interface method OnDestroy below is empty.
        m_SDKMain.OnDestroy();
    }

    @Override
    public void Exit() {
        m_SDKMain.Exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes through the interface method, so the Android callback and direct callers reach
        // m_SDKMain the same way.
        OnActivityResult(requestCode, resultCode, data);
    }

    /**
     * 弹出框
     *
     * @param mTitle   标题
     * @param mContent 内容
     */
    public void ShowDialog(final String mTitle, final String mContent) {
        // Callers may be on any thread, and dialogs must be created on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(LGameActivity.this);
                builder.setTitle(mTitle).setMessage(mContent).setPositiveButton("确定", null);
                builder.show();
            }
        });
    }

    /**
     * 制定规则震动
     *
     * @pattern[]长整形，表示毫秒单位，数组中偶数位表示震动停止然后震动，如：[1000,5000,1000,2000]表示立刻震动1000毫秒，停5秒在震两秒
     * @repeat:数字，或给pattern为数组下标开始重复，或-1为不重复
     */
    public void SetVibrator(long[] pattern, int repeat) {
        // Android reads the pattern as off/on pairs starting with a delay. For example,
        // [0,500,200,500] with repeat 0 vibrates 500 ms, pauses 200 ms, vibrates 500 ms, then
        // loops from index 0 until cancelled in onStop; repeat -1 plays it once.
        mVibrator.vibrate(pattern, repeat);
    }

    /**
     * 单次震动
     *
     * @param mTime持续震动时间
     */
    public void SetVibrator(long mTime) {
        mVibrator.vibrate(mTime);
    }

    public void ShowToast(final String mContent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the static instance as the Context, which is this activity once onCreate
                // has run.
                Toast.makeText(instance, mContent, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void Init() {
        m_SDKMain.Init();
    }

    @Override
    public void Login() {
        m_SDKMain.Login();
    }

    @Override
    public void Pay(String orderJson) {
        m_SDKMain.Pay(orderJson);
    }

    @Override
    public void Logout() {
        // Does not reach the delegate; it only shows the account-deletion confirmation.
        showLogoutDialog();
    }

    @Override
    public boolean CheckLoginState() {
        return m_SDKMain.CheckLoginState();
    }

    @Override
    public void ShowAds(String info) {
        m_SDKMain.ShowAds(info);
    }

    /**
     * Every forwarding method dereferences this delegate, so it must be set before any of them is
     * called.
     */
    protected ISDKRequirer m_SDKMain;

    /**
     * Does nothing; the delegate is destroyed from the lifecycle onDestroy instead.
     */
    @Override
    public void OnDestroy() {
    }

    @Override
    public void OnPause() {
        m_SDKMain.OnPause();
    }

    @Override
    public void OnResume() {
        m_SDKMain.OnResume();
    }

    @Override
    public void OnGameStart() {
        m_SDKMain.OnGameStart();
    }

    @Override
    public String GetPayConfig() {
        return m_SDKMain.GetPayConfig();
    }

    @Override
    public String GetCustomData() {
        return m_SDKMain.GetCustomData();
    }

    public void pause() {
        // The guard makes this a no-op while no player exists.
        if (this.mUnityPlayer != null) {
            this.mUnityPlayer.pause();
        }
    }

    @Override
    public String CallEvent(int eventId, String data) {
        return m_SDKMain.CallEvent(eventId, data);
    }

    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data) {
        m_SDKMain.OnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result resumes both the Unity player and the delegate, granted or not, and the
        // request code and results are ignored.
        mUnityPlayer.resume();
        m_SDKMain.OnResume();
    }

    public void StartWebView(String url) {
        // Passes a null game type; WebActivity loads this url if it is non-empty and otherwise its
        // bundled page.
        ShowWebView(appName, null, url);
    }

    @Override
    public void Share() {
        m_SDKMain.Share();
    }

    @Override
    public int GetDisplayCutoutValue() {
        // Only notch screens report an inset, equal to the status bar height; all others get 0.
        if (ScreenAdapterUtil.hasNotchScreen(this)) {
            return ScreenAdapterUtil.getStatusBarHeight(this);
        }
        return 0;
    }

    protected PackageInfo m_PackageInfo;

    protected void initAppVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            // On failure the exception is only logged and m_PackageInfo keeps its previous value.
            m_PackageInfo = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
    }

    public String GetVersionName() {
        return m_PackageInfo.versionName;
    }

    public int GetVersionValue() {
        return m_PackageInfo.versionCode;
    }

    public String GetLanguage() {

        Locale locale = this.getResources().getConfiguration().locale;
        // For example, language "zh" and country "CN" give "zh-CN"; an empty country gives "zh-".
        String language = locale.getLanguage() + "-" + locale.getCountry();
        Log.d("LGameActivity", language + " ==== " + locale.getCountry());
        return language;
    }

    /// <summary>
    /// 移动截图到相册
    /// </summary>
    /// <param name="fileName"></param>
    public void move2Pic(String fileName) {
        // Looks in the app's internal files directory, but switches to its external files
        // directory when external storage is mounted, so the screenshot must have been written by
        // the same rule.
        String f = this.getFilesDir() + "/" + fileName;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            f = this.getExternalFilesDir(null).getPath() + "/" + fileName;
        }

        File picture = new File(f);
        boolean saved = false;
        if (picture.exists()) {
            //保存相册
            SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
            // The timestamp has second precision, so two saves within one second produce the same
            // name and the later copy overwrites the first.
            String pname = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Screenshot_" + sf.format(System.currentTimeMillis()) + ".png";
            saved = copySdcardFile(f, pname);
            //发送广播
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(pname));
            intent.setData(uri);
            sendBroadcast(intent);
        }

        // Logs the source path followed directly by true or false for its existence.
        Log.d("move2Pic", f + picture.exists());
        if (saved) {
            this.ShowToast("图片保存成功!");
        }
    }


    public void showWarringDialog(final String appName, final String gameType) {

        // SPUtils.get returns an Object with default true, and parseBoolean of its text decides. A
        // missing key therefore means show; only WebActivity's OK button stores false.
        boolean show = Boolean.parseBoolean(SPUtils.get(this, "showWarringDialog", true).toString());
        if (show) {
            this.ShowWebView(appName, gameType, null);
            this.stopPlayer();
        }
    }

    /// <summary>
    /// 拷贝文件
    /// </summary>
    /// <param name="oldPath"></param>
    /// <param name="newPath"></param>
    private boolean copySdcardFile(String oldPath, String newPath) {
        // Try-with-resources closes both streams on success and on failure.
        try (InputStream in = new FileInputStream(oldPath);
             OutputStream out = new FileOutputStream(newPath)) {
            int bytes = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of file. Testing > 0 ends the loop there, since a non-empty
            // buffer never reads 0 from a file stream.
            while ((bytes = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytes);
            }
            return true;
        } catch (Exception e) {
            // Any failure, such as a missing source or an unwritable target, returns false, so
            // move2Pic shows no toast.
            System.out.println(e.toString());
            return false;
        }
    }

    /// <summary>
    /// 开启权限提示框
    /// </summary>
    public void showDescription() {

        boolean show = Boolean.parseBoolean(SPUtils.get(this, "showDescription", true).toString());
        if (show) {
            if (_warningdialog == null) {

                LayoutInflater inflater = LayoutInflater.from(this);
                final View view = inflater.inflate(R.layout.warning_dialog, null);

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("说明");
                dialog.setView(view);
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SPUtils.put(LGameActivity.instance, "showDescription", false);
                        requestPremiss();
                    }
                });

                _warningdialog = dialog.create();
            }
            _warningdialog.show();
            // The dialog appears at once and the player pauses 200 ms later, behind it.
            stopPlayer();

        }
    }

    public void requestPremiss() {
        todoPlayer();
    }

    /// <summary>
    /// 暂停userUnity
    /// </summary>
    public void stopPlayer() {
        this.mUnityPlayer.postDelayed(() -> {
            LGameActivity.this.mUnityPlayer.pause();
        }, 200);
    }

    /// <summary>
    /// 重启player
    /// </summary>
    public void todoPlayer() {

        // Reads the same flag as showDescription; while it is true, this shows the dialog, whose
        // OK button clears the flag and calls back here to resume.
        boolean show = Boolean.parseBoolean(SPUtils.get(this, "showDescription", true).toString());

        if (show) {

            if (_warningdialog == null) {

                LayoutInflater inflater = LayoutInflater.from(this);
                final View view = inflater.inflate(R.layout.warning_dialog, null);

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("说明");
                dialog.setView(view);
                dialog.setPositiveButton("确定", (d, i) -> {
                    d.dismiss();
                    SPUtils.put(instance, "showDescription", false);
                    this.requestPremiss();
                });

                _warningdialog = dialog.create();
            }

            _warningdialog.show();
        } else {
            //启动gameplayer方法
            this.mUnityPlayer.postDelayed(() -> {
                // Resumes the Unity player and the delegate together, matching
                // onRequestPermissionsResult.
                LGameActivity.this.mUnityPlayer.resume();
                LGameActivity.this.m_SDKMain.OnResume();
            }, 201);
        }
    }

    /// <summary>
    /// 注销账号
    /// </summary>
    public void showLogoutDialog() {

        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.logout_dialog_content, null);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("是否确认注销账号？选择确认后，游戏所有存档和相关数据将永久删除！");
        dialog.setView(view);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // AlertDialog buttons dismiss the dialog by default, so OK with the box unticked
                // simply closes it without deleting anything.
                CheckBox cb = view.findViewById(R.id.x_checkbox);
                if (cb != null) {
                    if (cb.isChecked()) {
                        dialog.dismiss();
                        // Deletes from the parent of the app's external cache directory, the app's
                        // external data folder, and then closes the activity.
                        DataCleanManager.deleteFolderFile(getExternalCacheDir().getParent(), true);
                        finish();
                    }
                }
            }
        });
        // The empty listener still lets the default dismissal close the dialog.
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Builds a fresh dialog on each call, unlike _warningdialog.
        dialog.create().show();

    }

    /// <summary>
    /// 展示网页
    /// </summary>
    public void ShowWebView(final String appName, final String gameType, final String url) {
        // Calls made while a page is open are dropped without notice; WebActivity.onDestroy clears
        // the flag.
        if (!_isWebOpen) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("name", appName);
            // Null extras are allowed; WebActivity keeps its default page when url is null or
            // empty.
            intent.putExtra("game", gameType);
            intent.putExtra("url", url);
            this.startActivity(intent);
            this._isWebOpen = true;
        }
    }
}
