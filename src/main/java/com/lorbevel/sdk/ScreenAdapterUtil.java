/*
 * Answers two layout questions for the running device: whether the activity's window reports a
 * display cutout, and how tall the status bar is in pixels.
 */
package com.lorbevel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏适配
 */
public class ScreenAdapterUtil {

    /**
     * 是否有刘海 (display cutout of the activity's window, Android 9 and later)
     */
    public static boolean hasNotchScreen(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // The context must be an Activity or the cast throws; before the decor view is attached,
        // getRootWindowInsets gives null, which counts here as no notch.
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework dimension by name; an id of 0 means it is absent, and the height
        // then falls back to 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
