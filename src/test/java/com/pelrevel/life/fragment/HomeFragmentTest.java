/*
 * Robolectric tests that start the launcher screen, take the home tab fragment's grid and row
 * lists with their adapters, and check both the bundled guides loaded into them and the banner and
 * that taps open the guide detail screen. Setup waits until the grid adapter holds data, so every
 * test reads lists that have finished loading.
 */
package com.pelrevel.life.fragment;

import android.content.Intent;
import android.webkit.WebView;

import com.pelrevel.life.R;
import com.pelrevel.life.Views;
import com.pelrevel.life.activty.GlDetailActivity;
import com.pelrevel.life.activty.LauncherActivity;
import com.pelrevel.life.adapter.Home1Adapter;
import com.pelrevel.life.adapter.HomeAdapter;
import com.pelrevel.life.entity.GlEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private LauncherActivity launcher;
    private HomeFragment home;
    private HomeAdapter grid;
    private Home1Adapter row;

    @Before
    public void loadHome() throws InterruptedException {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        home = (HomeFragment) launcher.getSupportFragmentManager().findFragmentByTag("tab0");
        grid = (HomeAdapter) home.list2.getAdapter();
        row = (Home1Adapter) home.list1.getAdapter();
        // Without this wait a test could read the adapters while they are still empty.
        Views.waitFor(() -> !grid.getData().isEmpty());
    }

    @Test
    public void theShippedGuidesParseIntoTheBannerAndBothLists() {
        // Grid data comes first and row data after it, so indices 0 to 28 are the grid's 29 guides
        // and 29 to 33 are the row's 5.
        List<GlEntity> guides = new ArrayList<>(grid.getData());
        guides.addAll(row.getData());
        assertEquals(29, grid.getData().size());
        assertEquals(5, row.getData().size());
        assertEquals("北京故宫一日游攻略", guides.get(0).getTitle());
        assertEquals("喀纳斯秋日童话", guides.get(28).getTitle());
        assertEquals("呼伦贝尔草原自驾", guides.get(29).getTitle());
        assertEquals("福建土楼探秘", guides.get(33).getTitle());
        HashSet<String> titles = new HashSet<>();
        for (GlEntity guide : guides) {
            titles.add(guide.getTitle());
            // The description may hold no angle bracket or double quote, so no HTML tag survives
            // in it; the message is the description itself, so a failure shows it.
            assertTrue(guide.getDescription(), guide.getDescription().matches("[^<>\"]+"));
            assertTrue(guide.getImgUrl(), guide.getImgUrl().matches("file:///android_asset/img/gl\\d\\.png"));
            assertTrue(guide.getContent().contains("<p>"));
        }
        // 34 distinct titles for 29 + 5 guides means no guide appears twice, in one list or across
        // both.
        assertEquals(34, titles.size());
        // The banner shows the first of its three guides.
        assertTrue(Views.texts(home.banner).contains("北京故宫一日游攻略"));
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call checks the screen the
     * latest tap started; the title must show in the top bar and in the HTML the WebView loads.
     */
    private void assertOpens(String title) {
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GlDetailActivity.class.getName(), intent.getComponent().getClassName());
        GlDetailActivity detail = Robolectric.buildActivity(GlDetailActivity.class, intent).setup().get();
        assertTrue(Views.texts(detail.findViewById(R.id.topbar)).contains(title));
        WebView content = detail.findViewById(R.id.webView);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<title>" + title + "</title>"));
    }

    @Test
    public void tappingABannerPageOrARowOpensThatGuide() {
        home.banner.performClick();
        // Lets posted work run, so the started intent is recorded before it is read.
        Views.idle();
        assertOpens("北京故宫一日游攻略");

        Views.row(home.list2, 2).performClick();
        Views.idle();
        assertOpens("成都慢生活四日游");

        // Row 4 of the row list is guide 29 + 4 = 33 in the combined order, the same title checked
        // above.
        Views.row(home.list1, 4).performClick();
        Views.idle();
        assertOpens("福建土楼探秘");
    }
}
