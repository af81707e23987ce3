/*
 * Sends string messages from Java to Unity through UnityPlayer.UnitySendMessage, addressed to one
 * game object fixed at construction; the other methods only choose which method on that object
 * receives the message.
 */
package com.lorbevel.sdk;

import com.unity3d.player.UnityPlayer;

public class UnityCallBackMsg {

    //这个时候应该直接用unity的回调
    private String receiveObject = "[LFrameWork]";
    /**
     * Method called by the one-argument SendMessage.
     */
    private final String receiveCallName="OnMessageReceive";

    public UnityCallBackMsg()
    {
    }
    public UnityCallBackMsg(String receiveName)
    {
        this.receiveObject = receiveName;
    }
    /**
     * type is the name of the method called on receiveObject, not a message category.
     */
    public void SendMessage(String type,String message)
    {
        UnityPlayer.UnitySendMessage(receiveObject,type, message);
    }

    public void SendMessage( String message )
    {
        SendMessage( receiveCallName , message);
    }
    public void SendPayCallBack( String message)
    {
        SendMessage( "OnPayMessageReceive" , message);
    }
    public void SendLoginCallBack( String message)
    {
        SendMessage( "OnLoginMessageReceive" , message);
    }
    public void SendLoginOutCallBack( String message)
    {
        SendMessage( "OnLoginOutMessageReceive" , message);
    }
    public void SendExitGame()
    {
        SendMessage( "OnExitGame" , "");
    }
}
