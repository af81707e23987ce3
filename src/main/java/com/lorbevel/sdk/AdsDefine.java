package com.lorbevel.sdk;

/**
 * Ad entry-point ids. They run 0 to 26 except ePayBuyActiveBox, which is -1 and sits outside the
 * sequence. Adding a new point should take the next free number, 27. Existing values must not be
 * renumbered or reused, since each names one place in the game.
 */
public class AdsDefine
{
    //-----------------------Activity enter----------------------
    //游戏开始
    static public final int eGameStart = 0;
    //捕鱼胜利
    static public final int eNormalFishingWin = 1;
    //捕鱼失败
    static public final int eNormalFishingLose = 2;
    //特殊捕鱼胜利 能获取龙珠
    static public final int eSpecialFishingWin = 3;
    //试打胜利1
    static public final int eTrialFishingWin = 4;
    //试打失败1
    static public final int eTrialFishingLose = 5;
    //任务界面 播放视频
    static public final int eTaskDialog = 6;
    //在主城索要钻石
    static public final int eShopMallDialog = 7;
    //任务箱子激活界面 ----------广告界面
    static public final int eTaskDayActiveBox = 8;
    //进入游戏对话框
    static public final int eEnterSceneDialog = 9;
    //领取视频奖励界面
    static public final int ePlayVedioGetRewardButton = 10;
    //初次失败 视频翻倍
    static public final int eFreeRetryPlayVedioButton = 11;
    //试打1 签到 翻倍奖励
    static public final int eTrialFishingGetReward = 12;
    //主页签到    看一个视频领取珍稀资源
    static public final int eDaysign = 13;
    //世界地图按钮
    static public final int eWorldMap = 14;
    //金宝箱
    static public final int ePlayVideoGetBox = 15;
    //技能buy 激活箱子
    static public final int ePayBuyActiveBox = -1;
    //在任务中看视频
    static public final int eTaskPlayVideo = 16;
    // 周签到
    static public final int ePlayVideoGetWeek = 17;

    //每日签到弹框
    static public final int eDaysignGetReward= 18;
    //卖鱼自动变现
    static public final int eSellMaxFish= 19;
    //暂停界面
    static public final int ePause = 20;
    //设置按钮
    static public final int eSetting = 21;
    //主页面的按钮
    static public final int eMainView = 22;
    //商城看视频按钮
    static public final int eShopAdVideo = 23;
    //退出广告按钮
    static public final int eExitDialog = 24;
    //主页免费看视频按钮
    static public final int eMainVideoButton = 25;
    //免费复活失败看视频复活
    static public final int eFailViewVideo = 26;
}
