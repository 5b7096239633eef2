/*
 * Shows one guide passed in through three intent extras that show() writes and init() reads back.
 * The title goes to the top bar, the image address to Glide with a placeholder, and the content
 * string to a WebView as HTML.
 */
package com.pelrevel.life.activty;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelrevel.life.R;
import com.pelrevel.life.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * One travel guide: its title in the top bar, its image, then the whole guide file as HTML.
 */
public class GlDetailActivity extends BaseActivity {

    /**
     * These keys must match the getStringExtra keys in init(); an extra that was never put comes
     * back null.
     */
    public static void show(Context context, String title, String content, String imgUrl) {
        Intent intent = new Intent(context, GlDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gl_detail;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).placeholder(R.mipmap.img_default)
                .into((ImageView) findViewById(R.id.iv));
        WebView webView = findViewById(R.id.webView);
        // With this base URL, relative links inside the HTML, such as images, resolve against the
        // app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", getIntent().getStringExtra("content"),
                "text/html", "UTF-8", null);
    }
}
