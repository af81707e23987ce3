/*
 * Holds a user id and name both as fields and as a JSONObject returned by toString; the string
 * constructor parses UserId and UserName, and the empty constructor sets both to empty strings.
 */
package com.lorbevel.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInfo
{
    public LoginInfo( String json )
    {
        this.init(json);
    }

    public LoginInfo()
    {
        this.initNull();
    }

    private void init( String json )
    {
        try
        {
            jsonData  = new JSONObject(json);
            // UserId is read first, so if it is missing both fields stay null; if only UserName is
            // missing, UserId is kept.
            UserId = jsonData.getString("UserId");
            UserName = jsonData.getString("UserName");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initNull()
    {
        jsonData = new JSONObject();
        SetUserId( "" );
        SetUserName( "" );

    }
    /**
     * A null value leaves the field null and removes the UserId key from the JSON.
     */
    public void SetUserId( String value )
    {
        UserId = value;
        try {
            jsonData.put("UserId", UserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SetUserName( String value )
    {
        UserName = value;
        try {
            jsonData.put("UserName", UserName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String GetUserId( )
    {
        return  UserId;
    }
    public String GetUserName( )
    {
        return  UserName;
    }

    @Override
    public String toString() {
        return jsonData.toString();
    }

    private JSONObject jsonData;
    private String UserId;
    private String UserName;
}
