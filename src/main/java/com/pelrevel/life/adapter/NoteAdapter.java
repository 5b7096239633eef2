/*
 * Renders Tab2Model notes into item_note rows built from a list passed at construction. It sets
 * time, title and content text, then picks one of four background images for the time view based
 * on the note's id.
 */
package com.pelrevel.life.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrevel.life.R;
import com.pelrevel.life.entity.Tab2Model;

import java.util.List;

public class NoteAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {


    public NoteAdapter(List<Tab2Model> list) {
        super(R.layout.item_note, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab2Model item) {
        // The time view is kept as a local so its background can be set after the text.
        TextView time = helper.getView(R.id.time);
        helper.setText(R.id.time, item.getPerfectTime());
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());

        // The remainder cycles the four backgrounds: id 6 gives 2 and item_top2, and id 8 gives 0
        // and item_top4. A negative id gives a negative remainder, no case matches, and the
        // recycled view keeps whatever background it already had.
        int i = (int) (item.getId() % 4);
        switch (i) {
            case 1:
                time.setBackgroundResource(R.mipmap.item_top1);
                break;
            case 2:
                time.setBackgroundResource(R.mipmap.item_top2);
                break;
            case 3:
                time.setBackgroundResource(R.mipmap.item_top3);
                break;
            case 0:
                time.setBackgroundResource(R.mipmap.item_top4);
                break;
        }


    }


}
