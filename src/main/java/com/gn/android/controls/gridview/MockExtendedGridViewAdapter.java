/*
 * Adapter backed by a new empty list, so a grid using it shows zero items.
 */
package com.gn.android.controls.gridview;

import android.view.View;

import java.util.LinkedList;

public class MockExtendedGridViewAdapter extends ExtendedGridViewAdapter {

    public MockExtendedGridViewAdapter() {
        super(new LinkedList<View>());
    }
}
