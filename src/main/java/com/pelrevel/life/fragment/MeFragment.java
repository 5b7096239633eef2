/*
 * Shows the personal-centre tab: init sets the top bar title, and one click handler shared by
 * three views opens the feedback screen, the user agreement or the privacy policy.
 */
package com.pelrevel.life.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrevel.life.R;
import com.pelrevel.life.activty.FeedbackActivity;
import com.pelrevel.life.activty.PrivacyActivity;
import com.pelrevel.life.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * @description: 我的
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected void init() {
        topbar.setTitle("个人中心");
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View mView) {
        // The switch is on the tapped view's id; an id other than the three bound ones does
        // nothing.
        switch (mView.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // The policy view opens the user agreement, while layoutPrivacy below opens the
                // policy; keep this mapping in step with the layout.
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }
}
