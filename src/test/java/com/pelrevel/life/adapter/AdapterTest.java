/*
 * Robolectric tests for two list adapters and for GridItemDecoration. Each is built on a bare
 * activity and laid out through Views.row, so real row views exist to inspect.
 */
package com.pelrevel.life.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevel.life.R;
import com.pelrevel.life.Views;
import com.pelrevel.life.decoration.GridItemDecoration;
import com.pelrevel.life.entity.WallInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Every list here uses a LinearLayoutManager in the given orientation, not reversed.
     */
    private RecyclerView list(RecyclerView.Adapter<?> adapter, int orientation) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void datiAdapterShowsEachAnswerInItsOwnRow() {
        DatiAdapter adapter = new DatiAdapter();
        // Row 1 is checked, proving each answer reaches its own row rather than only the first.
        adapter.setNewInstance(Arrays.asList("A. 拉萨", "B. 西宁"));
        RecyclerView list = list(adapter, RecyclerView.VERTICAL);
        assertEquals("B. 西宁", ((TextView) Views.row(list, 1).findViewById(R.id.tvAnswer)).getText().toString());
    }

    @Test
    public void tab3AdapterShowsThePlaceholderWhileTheImageLoads() {
        Tab3Adapter adapter = new Tab3Adapter();
        // Right after layout the asset image has not arrived, so the cell is expected to hold the
        // img_default placeholder.
        adapter.setNewInstance(Arrays.asList(new WallInfo("file:///android_asset/img/gl1.png")));
        ImageView cell = Views.row(list(adapter, RecyclerView.VERTICAL), 0).findViewById(R.id.iv);
        assertEquals(R.mipmap.img_default, shadowOf(cell.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridItemDecorationPutsTheDrawableBetweenItemsOnly() {
        Drawable divider = activity.getDrawable(R.mipmap.item_top1);
        // Expected offsets of the second item per orientation: vertical lists leave the drawable's
        // height above it, horizontal lists its width to the left.
        Rect[] gaps = {new Rect(0, divider.getIntrinsicHeight(), 0, 0), new Rect(divider.getIntrinsicWidth(), 0, 0, 0)};
        int[] orientations = {RecyclerView.VERTICAL, RecyclerView.HORIZONTAL};
        // Both orientations go through the same steps, indexing orientations and gaps together.
        for (int i = 0; i < orientations.length; i++) {
            DatiAdapter adapter = new DatiAdapter();
            // Two items are enough: the first must get no offset and the second one gap.
            adapter.setNewInstance(Arrays.asList("1", "2"));
            RecyclerView list = list(adapter, orientations[i]);
            GridItemDecoration decoration = new GridItemDecoration(activity, R.mipmap.item_top1, orientations[i]);
            Rect first = new Rect();
            Rect second = new Rect();
            decoration.getItemOffsets(first, Views.row(list, 0), list, new RecyclerView.State());
            decoration.getItemOffsets(second, Views.row(list, 1), list, new RecyclerView.State());
            // new Rect() is all zeros, so the first item must get no offset on any side.
            assertEquals(new Rect(), first);
            assertEquals(gaps[i], second);
        }
    }
}
