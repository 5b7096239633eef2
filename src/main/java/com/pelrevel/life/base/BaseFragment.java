/*
 * Base for the app's QMUI fragments. onCreateView inflates getLayoutId, binds ButterKnife and
 * calls init each time a view is built, while onViewCreated runs initKotlinWidget only on the
 * first build. It keeps loading and tip dialogs like BaseActivity, built on the host activity, and
 * cancels both in onDestroy.
 */
package com.pelrevel.life.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    /**
     * Set to false after the first onViewCreated, so initKotlinWidget doesn't run again when the
     * view is rebuilt.
     */
    private boolean isFirst = true;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    @Override
    protected View onCreateView() {
        // With a null parent, the root's own layout params from the XML are not applied at
        // inflation.
        View rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        // init runs on every view creation, before the view is returned, with bound fields already
        // set.
        init();
        return rootView;
    }

    /**
     * 视图创建后只调用一次{@link #initKotlinWidget()}
     */
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (isFirst){
            initKotlinWidget();
            isFirst = false;
        }
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initKotlinWidget(){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * 展示加载框
     *
     * @param text
     */
    public void showLoading(String text) {
        // Hides the previous loading dialog before replacing the reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        // Unlike BaseActivity, cancelable is left at the dialog's default, so the loading dialog
        // is not forced to stay open.
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Tips close after TIP_DURATION ms, as in BaseActivity; a newer tip replaces tipDialog and is
     * the one dismissed.
     */
    public void showErrorTip(View view, String text) {
        tipDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord(text).create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);

    }

    public void showSuccessTip(View view, String text){
        tipDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(text).create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    /**
     * An info tip that, like the other tips, is closed by dismissTip after
     * BaseActivity.TIP_DURATION ms.
     */
    public void showNormalTip(View view, String text){
        tipDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(text).create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    /**
     * Does nothing if the tip was already closed or never created.
     */
    private void dismissTip(){
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
    }

}
