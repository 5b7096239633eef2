/*
 * Shows an editor for one note and stores it through LitePal as a Tab2Model record. The "pos"
 * intent extra picks the mode. With 0, the time and date views are filled from today's date. With
 * any other value, the record whose id comes from the "id" extra is loaded and every field is
 * filled from it. The top bar's save button runs save(), which checks the title and content,
 * deletes the old record when pos is 1, writes a new record built from the current views and
 * closes the screen.
 */
package com.pelrevel.life.activty;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelrevel.life.R;
import com.pelrevel.life.ad.AdActivity;
import com.pelrevel.life.entity.Tab2Model;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class NoteActivity extends AdActivity {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.addimg)
    QMUIAlphaImageButton addimg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Not read anywhere in this class.
     */
    private static final String TAG = "TAG";

    private int mPos;

    private long id;

    private String mPerfectTime;

    private SimpleDateFormat sfPerfectTime;

    @Override
    protected void init() {

        topbar.setTitle("笔记");

        // The same formatter stamps perfectTime in save(), so the date split here and the saved
        // stamp share the yyyy/MM/dd pattern.
        sfPerfectTime = new SimpleDateFormat("yyyy/MM/dd");

        topbar.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });

        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> {
            save();
        });

        initDate();

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));

    }

    private void initDate() {
        // 0 is also the default when the extra is absent, so a plain launch opens a blank new
        // note.
        mPos = getIntent().getIntExtra("pos", 0);
        if (mPos == 0) {
            String format = sfPerfectTime.format(new Date());
            String[] split = format.split("/");
            // With yyyy/MM/dd, the year and month go to the time view and split[2], the day, to
            // the date view.
            time.setText(split[0] + "/" + split[1]);
            date.setText(split[2]);
        } else {
            id = getIntent().getLongExtra("id", -1);
            // Precondition: a record with this id exists, because element 0 of the query result is
            // read directly below.
            List<Tab2Model> tab2ModelList = LitePal.where("id=?", id + "").find(Tab2Model.class);
            time.setText(tab2ModelList.get(0).getTime());
            date.setText(tab2ModelList.get(0).getDate());
            content.setText(tab2ModelList.get(0).getContent());
            title.setText(tab2ModelList.get(0).getTitle());
            // The stored image path is kept in the path field so that save() writes it into the
            // replacement record. In new-note mode it stays null.
            path = tab2ModelList.get(0).getImg();
            Glide.with(activity).load(path).into(img);
        }
    }

    private String path;

    private void save() {
        if (title.getText().toString().trim().isEmpty()) {
            showErrorTip(topbar, "请输入标题");
            return;
        }

        if (content.getText().toString().trim().isEmpty()) {
            showErrorTip(topbar, "请输入内容");
            return;
        }

        // When editing, the old record is replaced by the newly saved one
        if (mPos == 1) {
            LitePal.deleteAll(Tab2Model.class, "id=?", id + "");
        }

        long l = System.currentTimeMillis();
        // perfectTime is the save day in yyyy/MM/dd form. longTime is the same instant as a
        // decimal string of epoch milliseconds.
        mPerfectTime = sfPerfectTime.format(l);
        String mLongTime = String.valueOf(l);

        Tab2Model tab2Model = new Tab2Model();
        tab2Model.setImg(path);
        // Date and time come from the views rather than from the clock, so an edited note keeps
        // the date it was loaded with. Only perfectTime and longTime reflect this save.
        tab2Model.setDate(date.getText().toString());
        tab2Model.setTime(time.getText().toString());
        tab2Model.setContent(content.getText().toString());
        tab2Model.setTitle(title.getText().toString());
        tab2Model.setPerfectTime(mPerfectTime);
        tab2Model.setLongTime(mLongTime);
        tab2Model.save();

        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();

        // The screen closes only after a successful save. A failed title or content check returns
        // earlier and leaves the editor open.
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_note;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
