/*
 * RecyclerView decoration that spaces items using a divider drawable's size and paints that
 * drawable over the list. getItemOffsets adds space before every item except the first: above it
 * for VERTICAL, which is the default, or left of it for HORIZONTAL. onDrawOver draws, for each
 * child in view, a strip left of the child and a band above it. A null drawable turns both methods
 * off.
 */
package com.pelrevel.life.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable dividerDrawable;
    private int orientation = RecyclerView.VERTICAL;

    public GridItemDecoration(Context context, @DrawableRes int dividerId) {
        // Resources.getDrawable without a theme is deprecated but still returns the drawable;
        // orientation stays VERTICAL.
        dividerDrawable = context.getResources().getDrawable(dividerId);
    }

    public GridItemDecoration(Context context, @DrawableRes int dividerId, int orientation) {
        dividerDrawable = context.getResources().getDrawable(dividerId);
        this.orientation = orientation;
    }

    /**
     * Orientation stays VERTICAL with this constructor.
     */
    public GridItemDecoration(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (dividerDrawable == null) {
            return;
        }
        int pos = parent.getChildLayoutPosition(view);
        // Position 0, and NO_POSITION (-1) for a view being removed, get no offset, so spacing
        // only separates items.
        if (pos < 1) {
            return;
        }

        if (orientation == RecyclerView.VERTICAL) {
            // The offset equals the drawable's intrinsic height; a drawable with no intrinsic size
            // reports -1 here.
            outRect.top = dividerDrawable.getIntrinsicHeight();
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = dividerDrawable.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (dividerDrawable == null) {
            return;
        }
        // Only attached children are visited, so dividers are drawn just for on-screen items.
        int childcount = parent.getChildCount();
        int width = parent.getWidth();
        for (int i = 0; i < childcount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = parent.getPaddingLeft() + view.getPaddingLeft();

            // The band ends at the child's top minus its top margin and is one drawable height
            // tall: top 100, margin 0 and height 2 give a band from y 98 to y 100.
            int top = view.getTop() - layoutParams.topMargin;
            int bottom = top - dividerDrawable.getIntrinsicHeight();

            // The vertical strip spans the child's height, including its margins, and ends at its
            // left edge: left 50 with width 2 gives x 48 to x 50.
            int vTop = view.getTop() + layoutParams.topMargin;
            int vBottom = view.getBottom() + layoutParams.bottomMargin;
            int vRight = view.getLeft() - layoutParams.leftMargin;
            int vLeft = vRight - dividerDrawable.getIntrinsicWidth();
            dividerDrawable.setBounds(vLeft, vTop, vRight, vBottom);
            dividerDrawable.draw(c);

            // The horizontal band runs from the padded left edge to the full RecyclerView width.
            // Both shapes are drawn for every child whatever the orientation.
            dividerDrawable.setBounds(left, bottom, width, top);
            dividerDrawable.draw(c);
        }
    }
}
