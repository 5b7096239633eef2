/*
 * Base for the app's QMUI activities. In onCreate it sets the layout from getContentViewId, makes
 * the layout draw under a light status bar on API 23+, binds ButterKnife views and then calls
 * init. It also plays slide transitions on entry and exit. It owns two QMUITipDialog slots: a
 * loading dialog that is replaced and hidden on request, and a tip dialog that each show*Tip call
 * overwrites and closes after TIP_DURATION. Both are cancelled in onDestroy.
 */
package com.pelrevel.life.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.pelrevel.life.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Time in milliseconds before a tip closes; BaseFragment uses the same value.
     */
    public static final int TIP_DURATION = 1000;

    protected Context mContext;
    protected Activity activity;

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        activity = this;

        //过渡动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        // The layout must be set before ButterKnife.bind, which looks up views in the content
        // view.
        setContentView(getContentViewId());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the content extend under the status bar and draws dark status bar icons; both
            // flags need API 23, which the version check ensures.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        ButterKnife.bind(this);

        // init runs last, so subclasses can use bound fields inside it.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling here and clearing the fields stops dialogs from outliving the activity's
        // window.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        //退出动画
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 展示加载框
     *
     * @param text
     */
    public void showLoading(String text) {
        // Any loading dialog already shown is dismissed before the field is reassigned, so it
        // isn't left on screen with no reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        // A non-cancelable dialog ignores the back key and outside taps, so only hideLoading or
        // onDestroy closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Only dismisses; the dialog object stays in loadingDialog until the next showLoading or
     * onDestroy.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showErrorTip(View view, String text) {
        // Overwrites tipDialog without closing the previous one, so a tip still showing at that
        // moment stays open, and the delayed dismissal acts on whichever tip is current when it
        // fires.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(text)
                .create();
        tipDialog.show();
        // The delay is posted on the given view's handler, so dismissal happens on the UI thread
        // TIP_DURATION ms later.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);

    }


    public void showSuccessTip(View view, String text) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);

    }

    public void showNormalTip(View view, String text) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);

    }

    public void showNoIconTip(View view, String text) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    /**
     * The isShowing check makes a second delayed dismissal, or one after the user closed the tip,
     * do nothing.
     */
    private void dismissTip() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    protected abstract int getContentViewId();

    /**
     * Called once per onCreate, after views are bound.
     */
    protected abstract void init();
}
