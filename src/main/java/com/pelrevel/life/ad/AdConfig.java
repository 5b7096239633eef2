/*
 * Process-wide mutable ad settings held in static fields. They cover ad unit identifiers behind
 * getters and setters, plus the vacation level and adDisable switch that AdActivity and AdFragment
 * check before showing anything. Nothing here is persisted, so the values reset when the process
 * restarts.
 */
package com.pelrevel.life.ad;

public class AdConfig {

    public static boolean isShowAd = true;
    public static final String AD_LOG_TAG = "广告TAG";
    public static String UmengId = "YOUR_UMENG_APP_KEY";

    // ---------------------以下是需要替换的参数

    private static String AD_APP_ID = "YOUR_AD_APP_ID";
    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";

    /**
     * Levels as AdActivity reads them: videos play only at HOLIDAY, pacing dialogs play at
     * OFF_WORK or HOLIDAY, and banners ignore the level.
     */
    public static final int VACATION_WORKING = 0;   // 工作日 不播放视频广告 和 弹窗广告
    public static final int VACATION_OFF_WORK = 1;    // 下班时间 不播放视频广告
    public static final int VACATION_HOLIDAY = 2;      // 节假日 播放所有广告
    /**
     * Starts at WORKING, so no video or pacing dialog shows until some code raises the level.
     */
    public static int vacation = VACATION_WORKING;     // 所有配置刚开始都是 工作日
    /**
     * When true, the ad base classes skip every ad, and video requests fire their close callbacks
     * directly.
     */
    public static boolean adDisable = false;
    public static int rewardAmount = 8;
    public static int dialogAdAmount = 6;
    public static int showDialogAdCount = 0;
    public static int showVideoCount;


    private static String BannerCodeId_600x150 = "";

    /**
     * The setters overwrite the defaults in place, and any later getter call returns the new
     * value.
     */
    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }
}
