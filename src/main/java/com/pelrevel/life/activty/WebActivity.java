/*
 * Opens a web page in a ProgressWebView, with the URL and an optional title passed as intent
 * extras by the two showUrl() overloads. A null or empty URL closes the screen before anything is
 * set up. A null or empty title is replaced with a default title text.
 */
package com.pelrevel.life.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.pelrevel.life.R;
import com.pelrevel.life.base.BaseActivity;
import com.pelrevel.life.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    public static void showUrl(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void showUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String url = getIntent().getStringExtra("url");
        String t = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(url)) {
            finish();
            // The return keeps init from touching the top bar or web view once finish() has been
            // requested.
            return;
        }
        if (TextUtils.isEmpty(t)) {
            t = "详情";
        }

        topBar.setTitle(t);

        // The back button uses the app's own icon, registered under QMUI's left-back item id.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> finish());

        webView.loadUrl(url);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.web_ui;
    }
}
