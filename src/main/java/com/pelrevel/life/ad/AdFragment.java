/*
 * Fragment counterpart of AdActivity that applies the same video and pacing-dialog rules. The
 * video target and dialog timing live in AdActivity's statics, so activities and fragments share
 * one two-minute gap and one pending video target. Close notices arrive over the default EventBus
 * and end in fragmentAdClose.
 */
package com.pelrevel.life.ad;

import android.os.Bundle;

import com.pelrevel.life.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {
    /**
     * Unlike AdActivity's protected field, this one is private to each fragment instance; it is
     * set when this fragment loads a dialog and cleared by adDialogClose.
     */
    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this); // 注册广告关闭事件
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd() {
        if (AdConfig.adDisable) {
            fragmentAdClose();
            return;
        }
        // This writes the activity's shared field, so only one screen can wait for a video at a
        // time; the later writer wins.
        AdActivity.curVideoClass = this.getClass().getName(); // 类名， 记住是完整路径
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) { // 每次都加载视频广告
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only while attached.
            AdManager.getInstance().setActivity(requireActivity()).showVideoAdEveryTime();
        } else {
            fragmentAdClose();
        }
    }

    //---------------加载 弹窗 ----------------

    private void loadDialogAd() {
        if (AdConfig.adDisable) {
            return;
        }
        isShowDialog = true;
        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
    }

    protected void loadVacationDialog() {
        if (AdConfig.adDisable) {
            return;
        }
        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {// 工作日不展示弹窗广告
            if ((System.currentTimeMillis() - AdActivity.lastWatchVideo >= AdActivity.WatchVideoDelay)) { // 超出 间隔时间
                isShowDialog = true;
                AdActivity.lastWatchVideo = System.currentTimeMillis(); // dialog 也算看过视频
                AdManager.getInstance().setActivity(requireActivity()).loadDialogAdNew();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        // Matches on this fragment's class name; if an activity started the video, the names
        // differ and nothing happens.
        if (this.getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    /***
     * 广告关闭回调
     */
    protected void fragmentAdClose() {

    }
}
