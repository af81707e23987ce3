/*
 * Gathers custom key/value settings into one JSONObject whose text toString returns, with a shared
 * instance handed out by Instance(). The constructor seeds Channel, IsDebug and IsSkipNewbie.
 * SetOnlineConfig rewrites a brace-and-equals config string into JSON-like text stored under
 * GameOlConfig.
 */
package com.lorbevel.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomJsonData
{

    //----------------------------------------------------------------------------

    //实例

    private static  CustomJsonData m_instance = null;
    //--------------------------------------------------------------------------------------
    public static CustomJsonData Instance()
    {
        // The first call creates the instance and later calls return it; the constructor is
        // public, so separate instances can still be made.
        if (null == m_instance) {
            m_instance = new CustomJsonData();
        }
        return m_instance;
    }

    /**
     * m_Data is declared further down, but field initialisers run before the constructor body, so
     * it already exists here.
     */
    public CustomJsonData()
    {
        SetData( "Channel","" );
        SetData( "IsDebug", false );
        SetData( "IsSkipNewbie", false );
    }

    /**
     * 自定义数据
     * @param key
     * @param value
     */
    public void SetData( String key, String value )
    {
        try
        {
            m_Data.put(key, value);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 自定义数据
     * @param key
     * @param value
     */
    public void SetData( String key, boolean value )
    {
        try
        {
            m_Data.put(key, value);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 自定义数据
     * @param key
     * @param value
     */
    public void SetData( String key, int value )
    {
        try
        {
            m_Data.put(key, value);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 把在线配置转成JSON并保存为GameOlConfig
     * @param value
     */
    public void SetOnlineConfig( String value )
    {

        // Example: {a=1},{b=2} becomes {"a=1},{"b=2}, then {"a":1},{"b":2}, then {"a":1,"b":2};
        // only keys get quotes, and values are kept as written.
        value = value.replace("{", "{\"");
        value = value.replace("=", "\":");
        value = value.replace("},{", ",");
        Log.e("SetOnlineConfig", value);
        // Stored as one string value, not a nested object, so toString escapes its quotes.
        SetData( "GameOlConfig", value );
    }

    private JSONObject m_Data = new JSONObject();

    @Override
    public String toString() {
        return m_Data.toString();
    }
}
