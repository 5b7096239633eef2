/*
 * Stand-in for QMUI's arch module (com.qmuiteam:qmui-arch), which no registry serves. It keeps only
 * what this app calls: an AppCompatActivity whose Back goes through doOnBackPressed().
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
