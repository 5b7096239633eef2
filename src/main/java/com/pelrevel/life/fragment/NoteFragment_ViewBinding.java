/*
 * Butter Knife binding for NoteFragment. It assigns the list and top bar and routes clicks on the
 * add view to onClick through a debouncing listener. unbind clears the fields and detaches the
 * listener, and throws if called twice.
 */
package com.pelrevel.life.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.life.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View addView;

  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast double
    // tap starts only one video ad.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.topbar = null;

    // Detaching the listener stops the add view from keeping the fragment reachable after unbind.
    addView.setOnClickListener(null);
    addView = null;
  }
}
