/*
 * Shows WallInfo items as tab2_img_item rows holding only an image; Glide loads each item's URL
 * into iv.
 */
package com.pelrevel.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrevel.life.R;
import com.pelrevel.life.entity.WallInfo;

public class Tab3Adapter extends BaseQuickAdapter<WallInfo, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.tab2_img_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallInfo item) {
        // The placeholder covers the loading gap and the time before the recycled view's old image
        // is replaced.
        Glide.with(getContext())
                .load(item.getUrl())
                .placeholder(R.mipmap.img_default)
                .into((ImageView) helper.getView(R.id.iv));
    }

}
