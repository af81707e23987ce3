/*
 * Collects the distribution channel names as string constants, plus a log tag; the class has no
 * state or methods.
 */
package com.lorbevel.sdk;

/**
 * 渠道配置
 */
public class ChannelDefine {

    /**
     * TapTap, ChuiZi and JinLiYiYongHui below have values that start with this same text followed
     * by an underscore, so a startsWith test on it matches them too.
     */
    public static final String Aorayyh = "Aorayyh";

    /////----------------------------------------渠道名
    /**
     * 渠道XiaoMi名称
     */
    public static final String XIAOMI = "XiaoMi";

    /**
     * 渠道Oppo名称
     */
    public static final String OPPO = "Oppo";

    /**
     * 渠道Oppo_G名称
     */
    public static final String OPPO_G = "Oppo_G";

    /**
     * 渠道MJinLi名称
     */
    public static final String JINLI = "JinLi";
    /**
     * 渠道MQiHu360名称
     */
    public static final String QiHu360 = "qihu";

    /**
     * 渠道MM名称
     */
    public static final String MM = "MM";

    /**
     * 渠道HUAWEI名称
     */
    public static final String HUAWEI = "Huawei";

    /**
     * 渠道4399名称
     */
    public static final String C4399 = "4399";

    /**
     * 渠道UC名称
     */
    public static final String UC = "UC";

    /**
     * 渠道MEIZU名称
     */
    public static final String MeiZu = "MeiZu";

    /**
     * 渠道Google 名称
     */
    public static final String GOOGLE = "Google";

    /**
     * 渠道TapTap名称
     */
    public static final String TapTap = "Aorayyh_Taptap";

    /**
     * 渠道锤子名称
     */
    public static final String ChuiZi = "Aorayyh_chuizi";

    /**
     * 金立一用户
     */
    public static final String JinLiYiYongHui = "Aorayyh_jinliyiyonghui";

    /////----------------------------------------渠道名

    public static final String MobileMM = "MM";

    public static final String AnZhi = "AnZhi";

    /**
     * 渠道Coolpad 名称
     */
    public static final String Coolpad = "Coolpad";

    public static final String Lenovo = "Lenovo";

    public static final String Vivo = "Vivo";
    public static final String Samsung = "Samsung";

    /**
     * 渠道Baidu 名称
     */
    public static final String Baidu = "Baidu";
    /**
     * LeHaiHai and XiaoQi have lowercase values, as does QiHu360 above; String.equals is
     * case-sensitive, so a channel string must match this exact spelling.
     */
    public static final String LeHaiHai = "lhh";
    public static final String Tencent = "Tencent";
    public static final String XiaoQi = "xiaoqi";

    /**
     * A log tag rather than a channel name, kept in this class alongside them.
     */
    public static final String LOG_TAG = "LGame Fishing";
}
