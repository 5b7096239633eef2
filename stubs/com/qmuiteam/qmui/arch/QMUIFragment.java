/*
 * Stand-in for QMUI's arch module (com.qmuiteam:qmui-arch), which no registry serves. It keeps only
 * what this app calls: an androidx Fragment whose view comes from onCreateView() and which calls
 * onViewCreated(View) once the view exists.
 */
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    protected abstract View onCreateView();

    protected void onViewCreated(View view) {
    }
}
