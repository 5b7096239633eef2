/*
 * Base activity that gates banner, video and dialog ads on the static switches in AdConfig. It
 * also routes video-close notices back to the screen that asked for the video. The activity stays
 * registered with the default EventBus for its whole lifetime. showVideoAd records the caller's
 * class name in curVideoClass, and adClose acts only when that name matches, then calls
 * adCloseCallBack. Dialog pacing uses static timestamps shared with AdFragment.
 */
package com.pelrevel.life.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.pelrevel.life.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告业务 策略
 * 1. adDisable 为 true 时不展示任何广告。
 * 2. 非节假日不展示视频广告。
 * 3. 非工作日在超出间隔时间后展示弹窗广告。
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * 120000 ms (two minutes) is the least gap between pacing dialogs; being static, it is shared
     * by every activity and fragment.
     */
    public static long WatchVideoDelay = 1 * 60 * 2 * 1000;// 默认观看广告间隔
    public static boolean onlyOneVideo = true;
    /**
     * Fully qualified class name of the screen waiting for a video to close; adClose clears it on
     * a match, so the callback fires once.
     */
    public static String curVideoClass = null;
    /**
     * Starts at 0, so the first eligible pacing check passes at once.
     */
    public static long lastWatchVideo = 0;// 记录上一次观看视频的时间戳
    protected boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without this, adClose and adDialogClose receive
        // nothing.
        EventBus.getDefault().register(this); // 注册广告关闭事件
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * When ads are disabled or it is not a holiday, subclasses get adCloseCallBack at once; on a
     * holiday it comes later through adClose.
     */
    protected void showVideoAd() {
        if (AdConfig.adDisable) {
            adCloseCallBack();
            return;
        }
        curVideoClass = getClass().getName(); // 类名， 记住是完整路径
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) { // 每次都加载视频广告
            AdManager.getInstance().setActivity(this).showVideoAdEveryTime();
        } else {
            adCloseCallBack();
        }
    }

    //---------------加载 弹窗 ----------------

    private void loadDialogAd() {
        if (AdConfig.adDisable) {
            return;
        }
        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    protected void loadVacationDialog() {
        if (AdConfig.adDisable) {
            return;
        }
        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {// 工作日不展示弹窗广告
            // Example: with lastWatchVideo at 100000 and the default 120000 delay, a call at
            // 200000 is skipped (gap 100000), while a call at 220000 loads the dialog.
            if ((System.currentTimeMillis() - lastWatchVideo >= WatchVideoDelay)) { // 超出 间隔时间
                isShowDialog = true;
                // The timestamp is stamped before loading, so a second call inside the delay
                // cannot load another dialog.
                lastWatchVideo = System.currentTimeMillis(); // dialog 也算看过视频
                AdManager.getInstance().setActivity(this).loadDialogAdNew();
            }
        }
    }

    /// --------------主要是 广告展示-----------------
    private void showBannerAd(ViewGroup viewGroup) {
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance().setActivity(this).showBannerBottom(viewGroup);
    }

    private void showMidBannerAd(ViewGroup viewGroup) {
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance().setActivity(this).showBannerMiddle(viewGroup);
    }


    /// --------------以下 是给外部子类提供的方法 -----------------------


    /**
     * 底部 两个 banner
     */
    protected void showSecondPageAd_TwoBanner(ViewGroup bannerMain, ViewGroup viewPagerArea) {
        loadVacationDialog();
        showBannerAd(bannerMain);
        showBannerAd(viewPagerArea);
    }

    /**
     * 一个 banner
     */
    protected void showSecondPage_SmallBanner(ViewGroup bannerMain) {
        loadVacationDialog();
        showBannerAd(bannerMain);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        // Names are compared, not instances, so the first matching subscriber clears the field and
        // later ones of the same class do nothing.
        if (this.getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    /**
     * 视频广告关闭或未展示时回调
     */
    protected void adCloseCallBack() {

    }
}
