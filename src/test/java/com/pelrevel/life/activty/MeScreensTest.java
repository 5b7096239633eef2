/*
 * Robolectric tests for the screens reached from the Me tab. Each row must open its screen. The
 * agreement and policy pages must load their asset files and run their script hooks. Feedback must
 * reject blank text, and WebActivity must close without an address. Loading dialogs must all close
 * even after a second one replaced the first.
 */
package com.pelrevel.life.activty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelrevel.life.R;
import com.pelrevel.life.Views;
import com.pelrevel.life.base.BaseActivity;
import com.pelrevel.life.base.BaseFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * Clicks a row, runs the main looper so posted work finishes, then returns the next intent the
     * launcher started, or null if none.
     */
    private static Intent tap(LauncherActivity launcher, int row) {
        launcher.findViewById(row).performClick();
        Views.idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    /**
     * Builds PrivacyActivity from the tapped intent and checks four things: the title, the loaded
     * asset URL, the script run after loading, and that the asset defines both script functions.
     */
    private static void assertPage(Intent intent, String title, String page) throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertTrue(Views.texts(privacy.findViewById(R.id.topbar)).contains(title));
        ShadowWebView web = shadowOf((WebView) privacy.findViewById(R.id.webView));
        assertEquals("file:///android_asset/" + page, web.getLastLoadedUrl());
        // Once the page has loaded, its own functions put in the company and app names.
        web.getWebViewClient().onPageFinished(privacy.webView, web.getLastLoadedUrl());
        // Only the last evaluated script is visible here, so the textModify call is expected to
        // come last.
        assertEquals("textModify('旅行生活')", web.getLastEvaluatedJavascript());
        try (InputStream in = privacy.getAssets().open(page)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Reading the asset proves the script calls have functions to reach; a renamed
            // function fails here even though the evaluate step passed.
            assertTrue(html.contains("function setCompany(name)") && html.contains("function textModify(name)"));
        }
    }

    @Test
    public void eachRowOfTheMeTabOpensItsScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The Me tab is selected first, as a user would, before its rows are tapped.
        launcher.findViewById(R.id.tab_me).performClick();
        assertEquals(FeedbackActivity.class.getName(), tap(launcher, R.id.feedback).getComponent().getClassName());
        assertPage(tap(launcher, R.id.policy), "用户协议", "user_agreement.html");
        assertPage(tap(launcher, R.id.layoutPrivacy), "隐私政策", "privacy_policy.html");
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndAcceptsAFilledOne() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.content)).setText("  ");
        feedback.findViewById(R.id.submit).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof QMUITipDialog && tip.isShowing());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("希望多一些西北的攻略");
        feedback.findViewById(R.id.submit).performClick();
        assertTrue(feedback.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webActivityClosesWithoutAnAddressAndTitlesAnUntitledPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty address is expected to make WebActivity finish during setup.
        WebActivity.showUrl(caller, "");
        Intent empty = shadowOf(caller).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WebActivity.class, empty).setup().get().isFinishing());

        WebActivity.showUrl(caller, "file:///android_asset/vip.html");
        Intent page = shadowOf(caller).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertFalse(web.isFinishing());
        // showUrl passes no title, so the top bar is expected to fall back to its default heading.
        assertTrue(Views.texts(web.findViewById(R.id.topbar)).contains("详情"));
        assertEquals("file:///android_asset/vip.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void hideLoadingClosesALoadingDialogThatASecondOneReplaced() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // tab3 is the tag LauncherActivity gives its fourth fragment, the Me tab.
        BaseFragment me = (BaseFragment) launcher.getSupportFragmentManager().findFragmentByTag("tab3");
        BaseActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.showLoading("加载中");
        Dialog first = ShadowDialog.getLatestDialog();
        // A second showLoading before hideLoading must not orphan the first dialog: both the first
        // and the latest must end up closed.
        feedback.showLoading("加载中");
        feedback.hideLoading();
        assertFalse(first.isShowing() || ShadowDialog.getLatestDialog().isShowing());

        // The same rule is checked for fragments, through BaseFragment's own showLoading.
        me.showLoading("加载中");
        first = ShadowDialog.getLatestDialog();
        me.showLoading("加载中");
        me.hideLoading();
        assertFalse(first.isShowing() || ShadowDialog.getLatestDialog().isShowing());
    }
}
