/*
 * Contract for a platform SDK bridge covering login, payment, share, exit, activity lifecycle
 * forwarding, ads, custom data and numbered events, with payloads passed as strings.
 */
package com.lorbevel.sdk;

import android.content.Intent;

public interface ISDKRequirer {


    /**
     * Interface fields are implicitly public static final, so this is a constant false.
     */
    boolean isSDKBackFuntion = false;
    public void Init();
    public void Login();
    public void Logout();
    public void Pay(String payInfo);
    public void Share();
    public void Exit();
    public String GetPayConfig();
    public boolean CheckLoginState();

    void OnPause();
    void OnResume();
    void OnDestroy();
    void OnActivityResult(int requestCode, int resultCode, Intent data);


    public void OnGameStart();
    public void ShowAds(String data);

    public String GetCustomData();
    public String CallEvent(int nEventId, String data);


    public int GetDisplayCutoutValue();
}
