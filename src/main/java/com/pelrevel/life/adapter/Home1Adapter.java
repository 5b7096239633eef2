/*
 * Shows each GlEntity as an item_home1 row with its title as text and its image URL loaded by
 * Glide into the iv image view.
 */
package com.pelrevel.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrevel.life.R;
import com.pelrevel.life.entity.GlEntity;

public class Home1Adapter extends BaseQuickAdapter<GlEntity, BaseViewHolder> {

    public Home1Adapter() {
        super(R.layout.item_home1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlEntity item) {
        helper.setText(R.id.title, item.getTitle());
        // Glide is tied to the adapter's context, and loading into a recycled view replaces any
        // earlier request on that view.
        Glide.with(getContext())
                .load(item.getImgUrl())
                .into((ImageView) helper.getView(R.id.iv));
    }
}
