/*
 * Binds each String in the adapter's data to the tvAnswer text of an item_dati row; the base quick
 * adapter creates and recycles the rows.
 */
package com.pelrevel.life.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrevel.life.R;

public class DatiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DatiAdapter() {
        super(R.layout.item_dati);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvAnswer, item);
    }

}
