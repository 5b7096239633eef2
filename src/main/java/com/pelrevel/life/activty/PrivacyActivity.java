/*
 * Displays one of three bundled HTML pages in a WebView, chosen by the "type" extra that
 * showRule() sets. After each page finishes loading, two JavaScript functions defined in the page
 * receive the company name and the app name from string resources. The top bar title matches the
 * chosen page, and its back button closes the screen.
 */
package com.pelrevel.life.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pelrevel.life.R;
import com.pelrevel.life.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * These are the values for the "type" extra. init() treats any value other than ShowPolicy and
     * VIPRULE as the user agreement, not just ShowUserAgreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    public static final int VIPRULE = 2;

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        // A missing extra falls back to the privacy policy.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run the
        // page's setCompany and textModify functions.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The result callbacks are empty. The calls are made only for their effect on the
                // loaded page.
                webView.evaluateJavascript("setCompany('"+getString(R.string.companyname)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('"+getString(R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if(type==VIPRULE){
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        }
        else {
            // Any type that is neither ShowPolicy nor VIPRULE ends here.
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

}
