package com.lorbevel.sdk;

import com.unity3d.player.UnityPlayer;

/**
 * Sends every message to the Unity object receiveObject. The message type is used as the method
 * name called on it.
 */
public class UnityCallBackMsg {

    //这个时候应该直接用unity的回调
    private String receiveObject = "[LFrameWork]";
    /**
     * Method used when no type is given.
     */
    private final String receiveCallName="OnMessageReceive";

    public UnityCallBackMsg()
    {
    }
    public UnityCallBackMsg(String receiveName)
    {
        this.receiveObject = receiveName;
    }
    public void SendMessage(String type,String massage)
    {
        UnityPlayer.UnitySendMessage(receiveObject,type, massage);
    }

    public void SendMessage( String massage )
    {
        SendMessage( receiveCallName , massage);
    }
    public void SendPayCallBack( String massage)
    {
        SendMessage( "OnPayMessageReceive" , massage);
    }
    public void SendLoginCallBack( String massage)
    {
        SendMessage( "OnLoginMessageReceive" , massage);
    }
    public void SendLoginOutCallBack( String massage)
    {
        SendMessage( "OnLoginOutMessageReceive" , massage);
    }
    public void SendExitGame()
    {
        // Unity receives an empty message for exit.
        SendMessage( "OnExitGame" , "");
    }
}
