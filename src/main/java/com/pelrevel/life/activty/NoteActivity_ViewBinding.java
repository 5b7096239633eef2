/*
 * Connects NoteActivity's annotated view fields to the views of its layout and later releases
 * them. The one-argument constructor searches the activity window's decor view. The two-argument
 * form takes any root view and fills all eight fields by id, each with a type check. unbind()
 * nulls those fields and the target so the activity's views are no longer referenced, and it may
 * run only once.
 */
package com.pelrevel.life.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.life.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoteActivity_ViewBinding implements Unbinder {
    private NoteActivity target;

    public NoteActivity_ViewBinding(NoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoteActivity_ViewBinding(NoteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has a
        // different type. The quoted field name is what that failure reports.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.addimg = Utils.findRequiredViewAsType(source, R.id.addimg, "field 'addimg'", QMUIAlphaImageButton.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    }

    @Override
    public void unbind() {
        NoteActivity target = this.target;
        // A second unbind() call lands here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.time = null;
        target.date = null;
        target.content = null;
        target.addimg = null;
        target.img = null;
        target.topbar = null;
        target.bannerView = null;
        target.title = null;
    }
}
