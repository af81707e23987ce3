/*
 * Holds one ad request both as typed fields and as a JSONObject, so toString yields the JSON form
 * and the string constructor rebuilds an object from it. Every setter updates its field and then
 * writes the matching key through a SetValue overload: Level, ShowTime and IsShow for the numbers
 * and flag, and Data, Data2 and CallBack for the strings. Calling SetValue directly changes only
 * the JSON, not what the getters return.
 */
package com.lorbevel.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad request held as JSON. Each setter keeps the field and m_Data in step.
 */
public class ADParam
{
    private int nLevel;
    /**
     * Stored under the JSON key ShowTime, not under a UiType key.
     */
    private int nUiType;
    private boolean bShow;
    private String sExData;
    private String sExData2;
    private String sCallBack;


    /**
     * JSON copy returned by toString; it stays in step with the fields only through the setters.
     */
    private JSONObject m_Data;
    /**
     * Defaults: ShowTime 0, IsShow true, Level 1.
     */
    public ADParam()
    {
        // Created before the setters run, since each of them writes into it.
        m_Data = new JSONObject();
        this.SetUiType(0);
        this.SetIsShow(true);
        this.SetLevel(1);
    }
    public ADParam( String json )
    {
        Log.e("adparam", json);
        try {
            m_Data  = new JSONObject(json);
            // Level, ShowTime and IsShow are required. Fields are read in order, so a missing or
            // mistyped key throws at that point, and every later field keeps its Java default (0,
            // false or null).
            nLevel = m_Data.getInt("Level");
            nUiType = m_Data.getInt("ShowTime");
            bShow = m_Data.getBoolean("IsShow");
            if ( m_Data.has("Data") )
            {
                sExData = m_Data.getString("Data");
            }
            else
            {
                sExData = null;
            }

            if ( m_Data.has("Data2") )
            {
                sExData2 = m_Data.getString("Data2");
            }
            else
            {
                sExData2 = null;
            }

            // A missing CallBack becomes an empty string, whereas missing Data and Data2 stay
            // null.
            if ( m_Data.has("CallBack") )
            {
                sCallBack = m_Data.getString("CallBack");
            }
            else
            {
                sCallBack = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取等级
     */
    public int GetLevel( )
    {
        return nLevel;
    }

    /**
     * 0 代表立即  1 代表结束后
     */
    public int GetUiType( )
    {
        return nUiType;
    }

    /**
     * Show Ui
     */
    public boolean GetIsShow( )
    {
        return bShow;
    }

    /**
     * 获取回掉数据
     */
    public String GetExData( )
    {
        return sExData;
    }

    /**
     * 获取回掉数据2
     */
    public String GetExData2( )
    {
        return sExData2;
    }

    /**
     * 获取回调 (Unity)
     */
    public String GetCallBack( )
    {
        return sCallBack;
    }

    /**
     * 设置等级
     * @param value
     */
    public void SetLevel( int value )
    {
        nLevel = value;
        this.SetValue("Level", value);
    }

    /**
     * 设置Ui
     * 0是立即  1是结束
     * @param value
     */
    public void SetUiType( int value )
    {
        nUiType = value;
        this.SetValue("ShowTime", value);
    }

    /**
     * 设置是否显示UI
     * @param bIsShow
     */
    public void SetIsShow( boolean bIsShow)
    {
        bShow = bIsShow;
        this.SetValue("IsShow", bIsShow);
    }

    /**
     * 设置回掉数据
     * @param value
     */
    public void SetExData( String value)
    {
        // Passing null removes the Data key from the JSON, since JSONObject.put with a null value
        // drops the mapping; a later parse then reads null back.
        sExData = value;
        this.SetValue("Data", value);
    }

    /**
     * 设置回掉数据2
     * @param value
     */
    public void SetExData2( String value)
    {
        sExData2 = value;
        this.SetValue("Data2", value);
    }

    /**
     * 设置回调 (Unity)
     * @param value
     */
    public void SetCallBack( String value)
    {
        sCallBack = value;
        this.SetValue("CallBack", value);
    }

    public void SetValue ( String key, int value )
    {
        try {
            m_Data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SetValue ( String key, String value )
    {
        try {
            m_Data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SetValue ( String key, boolean value )
    {
        try {
            m_Data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Passing this string to ADParam(String) gives an object with the same values when Level,
     * ShowTime and IsShow are present, which the no-argument constructor ensures.
     */
    @Override
    public String toString() {
        return m_Data.toString();
    }
}
