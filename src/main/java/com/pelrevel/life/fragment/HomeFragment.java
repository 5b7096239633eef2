/*
 * Builds the home screen from bundled text assets: a background thread reads gl/1.txt through
 * gl/34.txt, cuts a title, description and image URL out of each HTML-like text, and posts the
 * parsed entries to the UI thread. The last five entries fill a horizontal list, the rest fill a
 * one-column grid, and the first three also drive the banner. Every click on a list item or banner
 * page stores the entry in clickEntity and shows a video ad. When the ad closes, fragmentAdClose
 * opens the detail screen for whatever clickEntity holds at that moment.
 */
package com.pelrevel.life.fragment;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelrevel.life.R;
import com.pelrevel.life.activty.GlDetailActivity;
import com.pelrevel.life.ad.AdFragment;
import com.pelrevel.life.adapter.Home1Adapter;
import com.pelrevel.life.adapter.HomeAdapter;
import com.pelrevel.life.decoration.GridSpaceItemDecoration;
import com.pelrevel.life.entity.GlEntity;
import com.pelrevel.life.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 首页
 */
public class HomeFragment extends AdFragment {
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.banner)
    Banner banner;
    private Home1Adapter adapter1;
    private HomeAdapter adapter;
    private List<GlEntity> dataList = new ArrayList<>();
    private GlEntity clickEntity;

    @Override
    protected void init() {
        initData();
    }

    private void initData() {
        adapter1 = new Home1Adapter();
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            clickEntity = adapter1.getItem(position);
            showVideoAd();
        });
        list1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        list1.setAdapter(adapter1);
        // Five cached views match the five entries this horizontal list receives in loadData.
        list1.setItemViewCacheSize(5);
        adapter = new HomeAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            clickEntity = HomeFragment.this.adapter.getItem(position);
            showVideoAd();
        });
        // A one-column grid behaves as a vertical list; the decoration adds 16dp spacing in both
        // directions.
        list2.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list2.addItemDecoration(new GridSpaceItemDecoration(1, Utils.dip2px(getActivity(), 16), Utils.dip2px(getActivity(), 16)));
        list2.setAdapter(adapter);
        loadData();
    }

    private void initBanner() {
        //放图片地址的集合
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // subList(0, 3) needs at least three entries; initBanner runs only after the loop has
        // parsed all 34 files, so that holds here.
        for (GlEntity item : dataList.subList(0, 3)) {
            images.add(item.getImgUrl());
            titles.add(item.getTitle());
        }
        //设置banner样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(images);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titles);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置是否允许自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //开始轮播
        banner.start();
        banner.setOnBannerListener(position -> {
            // Banner position p maps straight to dataList index p, because the images were taken
            // from indices 0 to 2 in that order.
            clickEntity = dataList.get(position);
            showVideoAd();
        });
    }

    @Override
    protected void fragmentAdClose() {
        // Posting defers the launch to the view's message queue so it runs after the ad-close
        // callback returns; clickEntity must already be set by a click.
        list1.post(new Runnable() {
            @Override
            public void run() {
                GlDetailActivity.show(getActivity(), clickEntity.getTitle(), clickEntity.getContent(), clickEntity.getImgUrl());
            }
        });
    }

    private void loadData() {
        new Thread(() -> {
            try {
                // i runs from 1 to 34, one asset file per entry, in file order.
                for (int i = 1; i < 35; i++) {
                    InputStream in = getActivity().getAssets().open(String.format("gl/%d.txt", i));
                    // available() is used as the whole file size and read in a single call.
                    byte[] buffer = new byte[in.available()];
                    in.read(buffer);
                    in.close();
                    String text = new String(buffer, Charset.forName("UTF-8"));

                    // Adding 7 skips the length of "<title>", so the title is the text between the
                    // opening and closing tags.
                    String title = text.substring(text.indexOf("<title>") + 7, text.indexOf("</title>"));
                    // Adding 28 skips the 27 characters of name="description" content= plus the
                    // opening quote.
                    String msg = text.substring(text.indexOf("name=\"description\" content=") + 28, text.indexOf("content=\"width=device-width") - 12);
                    // Adding 10 skips <img src=", and subtracting 2 steps back over the closing
                    // quote and the space before alt=, leaving only the URL.
                    String url = text.substring(text.indexOf("<img src=\"") + 10, text.indexOf("alt=\"full-image\"") - 2);
                    dataList.add(new GlEntity(title, msg, url, text));
                }

                list2.post(() -> {
                    // With 34 entries, the horizontal list gets indices 29 to 33 and the grid gets
                    // 0 to 28; both are subList views over dataList.
                    adapter1.setNewInstance(dataList.subList(dataList.size() - 5, dataList.size()));
                    adapter.setNewInstance(dataList.subList(0, dataList.size() - 5));
                    initBanner();
                });
            } catch (Exception e) {
                // A missing asset, or a missing marker that makes indexOf return -1, throws out of
                // the loop, so nothing is posted and all three views stay empty.
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    private class MyLoader extends ImageLoader {
        /**
         * path is one of the image URL strings set on the banner; Glide shows img_default until it
         * loads.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(getActivity()).load(path).placeholder(R.mipmap.img_default).into(imageView);
        }
    }
}
