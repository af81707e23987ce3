package com.lorbevel.sdk.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.lorbevel.sdk.R;
import com.lorbevel.sdk.SPUtils;

public class WebActivity extends Activity {

    private WebView mWebView;
    private String url = "file:///android_asset/web/index.html";

    private String appName;
    private String gameType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);

        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            appName = b.getString("name");
            gameType = b.getString("game");

            String _url = b.getString("url");
            // A null or empty url keeps the bundled page.
            if (_url != null && !_url.isEmpty()) {
                url = _url;
            }
        }


        mWebView = findViewById(R.id.webView);
        // The transparent background shows the game behind the page, and JavaScript must be
        // enabled for the bridge calls below.
        mWebView.setBackgroundColor(Color.TRANSPARENT);//设置背景色
        //使能够JavaScript;web页面含有JavaScript的响应的事件；
        mWebView.getSettings().setJavaScriptEnabled(true);

        //android与JavaScript的交互
        mWebView.addJavascriptInterface(new Js2Android(), "android");

        mWebView.loadUrl(url);

    }

    class Js2Android {
        @JavascriptInterface
        public void btnOkClick(boolean check){
            // An unchecked box does nothing, and the page stays open.
            if(check) {
                WebActivity.this.finish();

                // finish only schedules the close, so these steps still run.
                SPUtils.put(LGameActivity.instance, "showWarringDialog", false);

                LGameActivity.instance.todoPlayer();
            }
        }

        @JavascriptInterface
        public void btnCancelClick(){
            WebActivity.this.finish();
            LGameActivity.instance.finish();

            android.os.Process.killProcess(android.os.Process.myPid());
        }

        /**
         * js调用获取string
         * @param key
         * */
        @JavascriptInterface
        public String getContextString(String key){
            // Unknown keys return ""; a known key returns null if the launching intent lacked that
            // extra.
            String cont = "";

            switch (key){
                case "name":
                    cont = appName;
                    break;
                case "game":
                    cont = gameType;
                    break;
            }


            return cont;
        }

        @JavascriptInterface
        public void loadUrl(final String url){
            // Bridge methods are called off the UI thread, and the WebView may only be touched on
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(url);
                }
            });

        }

        @JavascriptInterface
        public void goBack(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Steps back through the page history, and closes the activity once there is
                    // none.
                    if(mWebView.canGoBack()){
                        mWebView.goBack();
                    }else {
                        WebActivity.this.finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void showToast(String content){
            Toast.makeText(WebActivity.this, content, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets LGameActivity.ShowWebView open a page again.
        LGameActivity.instance._isWebOpen = false;
    }

    //屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
