/*
 * Lists VideoInfo items as item_tab2 rows, loading each image with Glide into iv and setting the
 * title text.
 */
package com.pelrevel.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrevel.life.R;
import com.pelrevel.life.entity.VideoInfo;

public class Tab2Adapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    public Tab2Adapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        // img_default is shown in iv while the image loads, so a recycled row doesn't briefly show
        // the previous item's picture.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.img_default)
                .into((ImageView) helper.getView(R.id.iv));

        helper.setText(R.id.title, item.getTitle());
    }

}
