/*
 * Fills item_home rows from GlEntity objects, setting title and description text and loading the
 * image URL through Glide. Before display, the loaded image is passed through GlideRoundTransform.
 */
package com.pelrevel.life.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrevel.life.R;
import com.pelrevel.life.entity.GlEntity;
import com.pelrevel.life.util.GlideRoundTransform;

public class HomeAdapter extends BaseQuickAdapter<GlEntity, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlEntity item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.desc, item.getDescription());
        // RequestOptions carries the GlideRoundTransform, so Glide transforms the decoded image
        // before setting it on iv, and each row gets its own transform instance.
        Glide.with(getContext())
                .load(item.getImgUrl())
                .apply(new RequestOptions().transform(new GlideRoundTransform(getContext(), 5)))
                .into((ImageView) helper.getView(R.id.iv));
    }
}
