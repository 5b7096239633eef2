/*
 * Binds WebActivity's top bar and ProgressWebView fields by id from a root view, which defaults to
 * the window's decor view. unbind() nulls both fields and may be called only once.
 */
package com.pelrevel.life.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.life.R;
import com.pelrevel.life.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The lookup fails when the webView id is missing or its view is not a ProgressWebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // The first unbind() sets target to null, so a repeated call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topBar = null;
        target.webView = null;
    }
}
