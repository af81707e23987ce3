/*
 * Robolectric test of MainActivity's first and later launches. A fresh start must put the
 * UnityPlayer first in the content view, report custom data as JSON with channel UC and the
 * current language, and open WebActivity with the app_name and warring_company_fkdy strings as the
 * name and game extras. Unity must have been told to pause once the main looper has run for 200
 * ms. After showWarringDialog is stored false, a second launch starts no activity.
 */
package com.ixtaren.zhangzu.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lorbevel.sdk.Activity.WebActivity;
import com.lorbevel.sdk.SPUtils;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartOpensTheAgreementAndPausesUnityLaterStartsDoNot() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        JSONObject custom = new JSONObject(activity.GetCustomData());
        assertEquals("UC", custom.getString("Channel"));
        assertEquals(activity.GetLanguage(), custom.getString("Language"));
        assertFalse(custom.getBoolean("IsHasPayServer"));
        assertTrue(custom.has("DataStatisticKey"));

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(activity.getString(R.string.app_name), page.getStringExtra("name"));
        assertEquals(activity.getString(R.string.warring_company_fkdy), page.getStringExtra("game"));
        // The pause comes from work run on the main looper, so the looper is advanced before the
        // first Unity log line is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("pause", ShadowLog.getLogsForTag("Unity").get(0).msg);

        // SharedPreferences are shared by both activities within one test, so storing the flag
        // false is what makes the second launch skip the agreement page.
        SPUtils.put(activity, "showWarringDialog", false);
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(later).getNextStartedActivity());
    }
}
