/*
 * Shows travel records stored with LitePal in a two-column grid, newest first by id. A long press
 * asks for confirmation, then deletes by the item's longTime and reloads from the database.
 * Tapping an item or the add button records which was tapped and shows a video ad. When the ad
 * closes, fragmentAdClose opens NoteActivity with pos 0 for a new record, or pos 1 plus the record
 * id for an existing one, then clears the recorded choice. onResume reloads the list so changes
 * made in NoteActivity appear.
 */
package com.pelrevel.life.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.pelrevel.life.R;
import com.pelrevel.life.activty.NoteActivity;
import com.pelrevel.life.ad.AdFragment;
import com.pelrevel.life.adapter.NoteAdapter;
import com.pelrevel.life.decoration.GridSpaceItemDecoration;
import com.pelrevel.life.entity.Tab2Model;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

/**
 * @description: 我的笔记
 */
public class NoteFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private NoteAdapter mAdapter;
    private Tab2Model mItem;
    private View mView;

    @Override
    protected void init() {
        topbar.setTitle("旅行记录");
        List<Tab2Model> tab2Models = LitePal.order("id desc").find(Tab2Model.class);
        mAdapter = new NoteAdapter(tab2Models);
        mAdapter.addData(tab2Models);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(getContext(), 20), QMUIDisplayHelper.dp2px(getContext(), 25)));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter != null) {
                    new AlertDialog.Builder(getContext()).setMessage("确定删除吗?").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Every row whose longTime equals the tapped item's is deleted, so
                            // records sharing a longTime go together; position is the one captured
                            // at the long press.
                            LitePal.deleteAll(Tab2Model.class, "longTime=?",
                                    mAdapter.getItem(position).getLongTime());
                            // Reloading the whole list keeps the shown order and count the same as
                            // the database after the delete.
                            List<Tab2Model> tab2Models = LitePal.order("id desc").find(Tab2Model.class);
                            mAdapter.setNewInstance(tab2Models);
                            mAdapter.notifyDataSetChanged();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });
        // The empty layout shows whenever the adapter holds no records, for example after the last
        // one is deleted.
        mAdapter.setEmptyView(R.layout.empty_note_ui);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItem = mAdapter.getItem(position);
            showVideoAd();
        });
    }

    @OnClick(R.id.add)
    public void onClick(View mView) {
        // Storing the view marks that the add button, not an item, started this ad.
        this.mView = mView;
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        list.post(new Runnable() {
            @Override
            public void run() {
                // The add button is checked first, so if both were set it wins and opens a blank
                // record.
                if (mView != null) {
                    Intent mIntent = new Intent(getContext(), NoteActivity.class);
                    mIntent.putExtra("pos", 0);
                    startActivity(mIntent);
                } else if (mItem != null) {
                    Intent mIntent = new Intent(getContext(), NoteActivity.class);
                    mIntent.putExtra("pos", 1);
                    mIntent.putExtra("id", mItem.getId());
                    startActivity(mIntent);
                }
                // Both choices are cleared so a later ad close does not open the same screen
                // again.
                mView = null;
                mItem = null;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including a return from NoteActivity, so records saved there
        // show up.
        List<Tab2Model> tab2Models = LitePal.order("id desc").find(Tab2Model.class);
        mAdapter.setNewInstance(tab2Models);
        mAdapter.notifyDataSetChanged();
    }
}
