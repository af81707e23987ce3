/*
 * Checks the JSON-backed data classes passed between Java and the game: PayInfo, LoginInfo,
 * ADParam, CustomJsonData and UnityCallBackMsg. Reading goes through the keys in a fixed order and
 * stops at the first one missing, setters keep the fields and the JSON in step, and the four
 * UnityCallBackMsg senders reach differently named receivers on one game object, seen through the
 * UnityPlayer stub's log.
 */
package com.lorbevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataClassesTest {

    @Test
    public void payInfoReadsUnityJsonAndItsSettersWriteJson() throws Exception {
        PayInfo order = new PayInfo("{\"Amount\":6.5,\"OrderId\":\"o-1\",\"Data\":\"d\",\"PayCode\":\"p\","
                + "\"ProductName\":\"钻石\",\"Url\":\"u\",\"ProductId\":3,\"Count\":2}");
        // Amount is a float, so 6.5 survives reading.
        assertEquals(6.5f, order.GetAmount(), 0f);
        assertEquals("钻石", order.GetProductName());
        assertEquals(2, order.GetCount());

        PayInfo built = new PayInfo();
        built.SetOrderId("o-2");
        built.SetAmount(2.5f);
        // Setting the unit twice still gives 2.5 × 100 = 250, not 25000, so the unit is applied
        // once; a later SetAmount(6) uses the same unit, giving 600.
        built.SetAmountUnit(100);
        built.SetAmountUnit(100);
        assertEquals(250f, built.GetAmount(), 0f);
        JSONObject json = new JSONObject(built.toString());
        // getInt would also accept 250.0, so this pins the value, not its number type.
        assertEquals(250, json.getInt("Amount"));
        assertEquals("o-2", json.getString("OrderId"));
        built.SetAmount(6f);
        assertEquals(600f, built.GetAmount(), 0f);
    }

    @Test
    public void aMissingKeyStopsReadingAndLeavesTheRestUnset() {
        // ProductName is present but comes after the missing Data key in reading order, so it
        // stays null.
        PayInfo order = new PayInfo("{\"Amount\":1,\"OrderId\":\"o\",\"ProductName\":\"x\"}");
        assertEquals("o", order.GetOrderId());
        assertNull(order.GetProductName());

        // UserId is read first; without the next key, UserName stays null.
        LoginInfo login = new LoginInfo("{\"UserId\":\"7\"}");
        assertEquals("7", login.GetUserId());
        assertNull(login.GetUserName());

        // From this JSON the getters give UiType 1 and ExData x, ExData2 stays null and CallBack
        // keeps its default empty string, since reading halts at the first missing key.
        ADParam ad = new ADParam("{\"Level\":2,\"ShowTime\":1,\"IsShow\":true,\"Data\":\"x\"}");
        assertEquals(1, ad.GetUiType());
        assertEquals("x", ad.GetExData());
        assertNull(ad.GetExData2());
        assertEquals("", ad.GetCallBack());
    }

    @Test
    public void loginInfoSettersWriteJson() throws Exception {
        LoginInfo login = new LoginInfo();
        login.SetUserId("7");
        JSONObject json = new JSONObject(login.toString());
        assertEquals("7", json.getString("UserId"));
        // An unset UserName is written as an empty string, not left out.
        assertEquals("", json.getString("UserName"));
        assertEquals("7", new LoginInfo(login.toString()).GetUserId());
    }

    @Test
    public void adParamSettersKeepFieldsAndJsonInStep() throws Exception {
        ADParam ad = new ADParam();
        // A new ADParam defaults to level 1 and shown.
        assertEquals(1, ad.GetLevel());
        assertTrue(ad.GetIsShow());

        ad.SetCallBack("OnAd");
        ad.SetIsShow(false);
        ad.SetUiType(1);
        assertEquals("OnAd", ad.GetCallBack());
        assertFalse(ad.GetIsShow());
        // A round trip through toString keeps the callback, the UI type and the default level.
        ADParam read = new ADParam(ad.toString());
        assertEquals("OnAd", read.GetCallBack());
        assertEquals(1, read.GetUiType());
        assertEquals(1, read.GetLevel());
    }

    @Test
    public void onlineConfigIsStoredAsJson() throws Exception {
        CustomJsonData data = new CustomJsonData();
        // The comma-separated braced pairs are stored under GameOlConfig as a string that parses
        // to one object: {a=1},{b=2} gives a=1 and b=2.
        data.SetOnlineConfig("{a=1},{b=2}");
        JSONObject config = new JSONObject(new JSONObject(data.toString()).getString("GameOlConfig"));
        assertEquals(1, config.getInt("a"));
        assertEquals(2, config.getInt("b"));
    }

    @Test
    public void unityCallBackMsgSendsEachTypeToItsReceiver() {
        // Every sender targets the game object given here, Shop.
        UnityCallBackMsg msg = new UnityCallBackMsg("Shop");
        msg.SendMessage("hello");
        msg.SendPayCallBack("{}");
        msg.SendLoginOutCallBack("bye");
        msg.SendExitGame();

        assertEquals("Shop OnMessageReceive hello", ShadowLog.getLogsForTag("Unity").get(0).msg);
        assertEquals("Shop OnPayMessageReceive {}", ShadowLog.getLogsForTag("Unity").get(1).msg);
        assertEquals("Shop OnLoginOutMessageReceive bye", ShadowLog.getLogsForTag("Unity").get(2).msg);
        // SendExitGame sends an empty message, hence the trailing space.
        assertEquals("Shop OnExitGame ", ShadowLog.getLogsForTag("Unity").get(3).msg);
    }
}
