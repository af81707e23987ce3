/*
 * Connects the game's SDK interface to the UC game SDK. Init registers an event receiver and
 * starts the SDK with fixed game parameters, and Login and Pay forward their calls to the SDK. The
 * receiver turns SDK events into callbacks to the game through a UnityCallBackMsg. Pay stores the
 * parsed order in m_PayInfo, and the pay-success handler sends that order back to the game, so a
 * payment event has to come after a Pay call. Exit lets the SDK confirm; a confirmed exit or a
 * failed exit call both reach exitApp.
 */
package com.ixtaren.zhangzu.uc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.lorbevel.sdk.CustomJsonData;
import com.lorbevel.sdk.ISDKRequirer;
import com.lorbevel.sdk.PayInfo;
import com.lorbevel.sdk.UnityCallBackMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class UC_SdkMain implements ISDKRequirer {
    private SDKEventReceiver receiver = new SDKEventReceiver() {

        // 退出成功回调
        @Subscribe(event = 15)
        private void onExit(String data) {
            Log.d("=====test===", "ON_EXIT_SUCC");
            exitApp();
        }

        // 退出取消回调
        @Subscribe(event = 16)
        private void onExitCanceled(String data) {
            m_MainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        // 初始化成功回调
        @Subscribe(event = 1)
        private void onInitSucc() {
            m_MainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("alisdk", "init Succ");
                }
            });
        }

        //初始化失败回调
        @Subscribe(event = 2)
        private void onInitFailed(String data) {
            m_MainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("alisdk", "init failed");
                }
            });
        }

        //支付成功回调
        @Subscribe(event = 7)
        private void onPaySucc(final Bundle data) {
            m_MainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("alisdk", "此处为支付成功回调: callback data = "
                            + data.getString("response"));
                }
            });
            // Sends the order stored by the latest Pay call, not the SDK's response. Unlike the
            // logging above, this runs on the SDK's calling thread.
            m_UnityCallBackMsg.SendPayCallBack(m_PayInfo.toString());

            // Written after the game callback has already been sent, so that callback does not
            // carry it.
            data.putString("result", "00");
            Log.i("alisdk", "pay succ" + data);
        }

        // 支付失败回调
        @Subscribe(event = 8)
        private void onPayFail(final String data) {
            m_MainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("alisdk", "支付失败: callback data = "
                            + data);
                }
            });
            Log.i("alisdk", "pay exit");
        }
    };

    private MainActivity m_MainActivity;
    private boolean isSDKBackFuntion;
    private final String TAG = "LGameSDK";

    /**
     * Replaced on every Pay call and read by the pay-success handler.
     */
    private PayInfo m_PayInfo;

    private UnityCallBackMsg m_UnityCallBackMsg;

    public UC_SdkMain(MainActivity mainActivity){
        m_MainActivity = mainActivity;
        isSDKBackFuntion = true;

        m_UnityCallBackMsg = new UnityCallBackMsg();

        // Kept in the shared CustomJsonData singleton, which GetCustomData returns serialised.
        // IsHasPayServer is stored as a boolean, not a string.
        CustomJsonData.Instance().SetData("Channel","UC");
        CustomJsonData.Instance().SetData("DataStatisticKey","YOUR_DATA_STATISTIC_KEY");
        CustomJsonData.Instance().SetData("IsHasPayServer",false);

        Log.e(TAG,"UC_SdkMain");

        // MainActivity builds this object inside onCreate, so this dialog appears as the activity
        // is created, using the app_name and warring_company_fkdy string resources.
        m_MainActivity.showWarringDialog(m_MainActivity.getResources().getString(R.string.app_name), m_MainActivity.getResources().getString(R.string.warring_company_fkdy));
    }

    private void initSdk(){
        //============ 1.UC进行设备初始化 --- 开始 ===========
        UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
        // 创建初始化参数信息类，并按照需求设置参数
        ParamInfo gameParamInfo = new ParamInfo();
        gameParamInfo.setGameId(771308);
        gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);  // 设置横屏

        SDKParams sdkParams = new SDKParams();

        sdkParams.put("gameParams", gameParamInfo);

        try {

            // Only a missing-activity error is caught and logged. Whether initialisation succeeded
            // is reported later through the init events.
            UCGameSdk.defaultSdk().initSdk(m_MainActivity, sdkParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
        //============ 1.UC进行设备初始化 --- 结束 ===========
    }

    @Override
    public void Init(){
        initSdk();
    }

    @Override
    public void Login(){
        try {
            UCGameSdk.defaultSdk().login(m_MainActivity, null);


        } catch (AliLackActivityException e) {
            e.printStackTrace();
        } catch (AliNotInitException e) {
            e.printStackTrace();
        }
        // Runs right after the login call returns or throws, whatever the outcome, so every Login
        // sends the game the same fixed JSON.
        onLogin();
    }

    private void onLogin()
    {
        JSONObject jo = new JSONObject();

        String loginStr = "注销账号";
        String loginId = "id";

        try {
            jo.put("loginStr", loginStr);
            jo.put("loginId", loginId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 发送登录信息
        m_UnityCallBackMsg.SendLoginCallBack(jo.toString());
    }

    @Override
    public void Logout(){
        //登出回调
        m_UnityCallBackMsg.SendLoginCallBack("");
        // Reuses the login callback with an empty string, then the activity shows its logout
        // dialog.
        m_MainActivity.showLogoutDialog();
    }

    @Override
    public void Pay(String payInfo){
        m_PayInfo = new PayInfo(payInfo);

        // Concatenation turns whatever GetAmount returns into its string form.
        String amount = m_PayInfo.GetAmount() + "";
        SDKParams sdkParams = new SDKParams();
        // 游戏的参数
        sdkParams.put("app_name", m_MainActivity.getString(R.string.app_name));
        sdkParams.put("product_name", m_PayInfo.GetProductName());
        sdkParams.put("order_amount", amount);  // 订单总金额
        sdkParams.put("notify_url", "");
        sdkParams.put("attach_info", m_PayInfo.GetData());
        sdkParams.put("cp_order_id", m_PayInfo.GetOrderId());
        // 订单支付
        try {
            // Any exception is logged and swallowed, so no pay callback reaches the game in that
            // case.
            UCGameSdk.defaultSdk().pay(m_MainActivity,
                    sdkParams);
        } catch (Exception e) {
            // 充值添加异常捕获
            e.printStackTrace();
            Log.d("pay", "charge failed - Exception: " + e.toString() + "\n");
        }
    }

    @Override
    public void OnDestroy(){
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
    }

    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data){}

    @Override
    public void Exit(){
        try {
            Log.d("=====test===", "exit");


            // The result arrives as an event: a confirmed exit calls exitApp, and a cancel runs an
            // empty task.
            UCGameSdk.defaultSdk().exit(m_MainActivity, null);

        } catch (Exception e) {
            e.printStackTrace();
            // If the SDK exit call throws, the app is closed directly so Exit still ends it.
            exitApp();
        }
    }

    private void exitApp(){
        m_MainActivity.finish();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        m_MainActivity.startActivity(intent);
        // Killing the process comes last, after the activity has finished and the home screen has
        // been started.
        Process.killProcess(Process.myPid());
    }

    @Override
    public boolean CheckLoginState() {
        // Always reports logged in, without asking the SDK.
        return true;
    }

    @Override
    public String GetCustomData(){
        return CustomJsonData.Instance().toString();
    }

    @Override
    public int GetDisplayCutoutValue() {
        return 0;
    }

    @Override
    public String CallEvent(int code, String content) {
        // Only code 100 is handled; every code returns null.
        if (code == 100){
            m_MainActivity.move2Pic(content);
        }
        return null;
    }

    @Override
    public void Share(){}

    @Override
    public void OnPause(){}
    @Override
    public void OnResume(){}
    @Override
    public void OnGameStart(){}

    @Override
    public String GetPayConfig() { return null; }
    @Override
    public void ShowAds(String data){}
}
