/*
 * Robolectric tests for the notes tab: each test starts the launcher, taps the notes tab, and
 * drives note screens built from the intents the tab starts. Helpers add notes through that
 * screen, read the titles the tab lists, and delete the first note by a long press and a dialog
 * answer, while saved notes live in LitePal's table for Tab2Model. open() must follow a tap that
 * starts a screen, since it reads the next started intent.
 */
package com.pelrevel.life.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.pelrevel.life.R;
import com.pelrevel.life.Views;
import com.pelrevel.life.activty.LauncherActivity;
import com.pelrevel.life.activty.NoteActivity;
import com.pelrevel.life.adapter.NoteAdapter;
import com.pelrevel.life.entity.Tab2Model;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {

    private ActivityController<LauncherActivity> controller;
    private NoteFragment notes;

    @Before
    public void openNotesTab() {
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        controller.get().findViewById(R.id.tab_note).performClick();
        notes = (NoteFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tab2");
    }

    /**
     * The note screen that the last tap opened.
     */
    private NoteActivity open() {
        // The tap's start may be posted, so the looper runs first; otherwise the intent read here
        // could be null.
        Views.idle();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        return Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
    }

    private static String field(NoteActivity note, int id) {
        return ((EditText) note.findViewById(id)).getText().toString();
    }

    /**
     * Fills the title and content and taps 保存.
     */
    private static void save(NoteActivity note, String title, String content) {
        ((EditText) note.findViewById(R.id.title)).setText(title);
        ((EditText) note.findViewById(R.id.content)).setText(content);
        note.findViewById(R.id.topbar_right_btn).performClick();
        Views.idle();
        // A note is deleted by its save time, so each save here gets a time of its own.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private List<String> titlesShown() {
        // The launcher is paused and resumed, as it is when a note screen closes over it, so the
        // list reflects notes saved since; titles come from the adapter's data in its order.
        controller.pause().resume();
        List<String> titles = new ArrayList<>();
        for (Tab2Model note : ((NoteAdapter) notes.list.getAdapter()).getData()) {
            titles.add(note.getTitle());
        }
        return titles;
    }

    private void add(String title, String content) {
        controller.get().findViewById(R.id.add).performClick();
        NoteActivity note = open();
        // A new note's header holds today's whole date: year/month, then the day.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()),
                field(note, R.id.time) + "/" + field(note, R.id.date));
        // Finishing is how an accepted save shows: the note screen closes itself, while a refused
        // one stays open.
        save(note, title, content);
        assertTrue(note.isFinishing());
    }

    /**
     * Presses the first note as a finger does, past the long-press time, and answers the dialog.
     * The press must not open the note as well.
     */
    private void deleteFirst(int answer) {
        View row = Views.row(notes.list, 0);
        // The down time comes from the Robolectric clock; idling the looper for twice the
        // long-press timeout moves that clock past it, so the long press fires before the up event
        // arrives.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        Views.idle();
        // No screen was started, so the long press was not also taken as a tap.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // answer is an AlertDialog button constant: as the test shows, BUTTON_NEGATIVE keeps the
        // note and BUTTON_POSITIVE deletes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        Views.idle();
    }

    @Test
    public void notesAreSavedListedNewestFirstEditedAndDeleted() {
        // With no notes the list shows one row holding this hint.
        assertTrue(Views.texts(Views.row(notes.list, 0)).contains("还没有旅行记录，点击下方按钮写一篇吧"));
        add("西湖", "断桥残雪");
        add("黄山", "光明顶日出");
        // 黄山 was saved a second after 西湖, so it is listed first.
        assertEquals(Arrays.asList("黄山", "西湖"), titlesShown());

        // Row 1 is 西湖, the older note.
        Views.row(notes.list, 1).performClick();
        NoteActivity note = open();
        assertEquals("西湖", field(note, R.id.title));
        assertEquals("断桥残雪", field(note, R.id.content));
        // Saving an edited note replaces it with a new, newest one.
        save(note, "西湖游记", "断桥残雪");
        // The list still has two rows, with the edited title on top, so the old 西湖 row is gone.
        assertEquals(Arrays.asList("西湖游记", "黄山"), titlesShown());

        // The first row is now 西湖游记; cancelling keeps both notes, and confirming removes it and
        // leaves 黄山.
        deleteFirst(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("西湖游记", "黄山"), titlesShown());
        deleteFirst(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("黄山"), titlesShown());
    }

    @Test
    public void aBlankTitleOrContentIsRefused() {
        // Each pair blanks one field with spaces only, one space in the title and then two in the
        // content, so whitespace alone must count as blank.
        for (String[] fields : new String[][]{{" ", "内容"}, {"标题", "  "}}) {
            controller.get().findViewById(R.id.add).performClick();
            NoteActivity note = open();
            save(note, fields[0], fields[1]);
            assertFalse(note.isFinishing());
            Dialog tip = ShadowDialog.getLatestDialog();
            // A refused save shows a QMUI tip dialog and leaves the note screen open.
            assertTrue(tip instanceof QMUITipDialog && tip.isShowing());
        }
        // Neither refused save reached the database: the Tab2Model table has no row.
        assertTrue(LitePal.order("id desc").find(Tab2Model.class).isEmpty());
    }
}
