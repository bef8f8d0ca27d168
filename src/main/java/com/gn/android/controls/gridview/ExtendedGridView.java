/*
 * Grid view with fixed zero-spacing styling that starts with an empty adapter of view items and
 * forwards item clicks to its own listener list. Each constructor creates the listener list before
 * calling init, which applies the layout settings. Outside a layout editor, init also registers
 * the grid as its own item click handler and installs the adapter from createEmptyAdapter. A tap
 * then flows from onItemClick to raiseOnItemClickedEvent, which hands the clicked view to each
 * listener in insertion order.
 */
package com.gn.android.controls.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gn.android.controls.R;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

public class ExtendedGridView extends GridView implements AdapterView.OnItemClickListener {

	// ---------------------------- VARIABLES -----------------------------
    private final LinkedList<ExtendedGridViewListener> itemListeners;

    public ExtendedGridView(Context context) {
        super(context);

        // Created before init so the list exists before the grid registers for item clicks.
        this.itemListeners = new LinkedList<>();

        this.init();
    }

    public ExtendedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.itemListeners = new LinkedList<>();

        this.init();
    }

    public ExtendedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.itemListeners = new LinkedList<>();

        this.init();
    }


    // ----------------------------------- GETTER & SETTER ------------------------------------------
    private LinkedList<ExtendedGridViewListener> getItemListeners() {
        return this.itemListeners;
    }

    private ExtendedGridViewAdapter getItemAdapter() {
        // The cast succeeds only while the adapter set on the grid is an ExtendedGridViewAdapter,
        // as createEmptyAdapter supplies.
        return (ExtendedGridViewAdapter) this.getAdapter();
    }


    // ------------------------------------- INIT METHODS --------------------------------------------
    protected ExtendedGridViewAdapter createEmptyAdapter() {
        // Subclasses can override this to start with their own items; the default holds none.
        return new MockExtendedGridViewAdapter();
    }

    private void init() {
        this.initLayout();

        // In a layout editor only the styling applies; no listener or adapter is installed.
        if (this.isInEditMode())
            // If the grid view is visualized in a layout editor.
            return;

        this.setOnItemClickListener(this);

        ExtendedGridViewAdapter adapter = this.createEmptyAdapter();
        this.setAdapter(adapter);
    }

    private void initLayout() {
        // AUTO_FIT lets the grid fit as many columns as the width allows.
        this.setNumColumns(GridView.AUTO_FIT);

        this.setPadding(0, 0, 0, 0);
        this.setSelector(R.drawable.extended_gridview_item_selector);

        this.setVerticalSpacing(0);
        this.setHorizontalSpacing(0);

        this.setBackgroundResource(android.R.color.transparent);
    }


    // --------------------------------- ON ITEM CLICKED LISTENER METHODS -----------------------------
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the clicked view is forwarded; position and id are dropped.
        this.raiseOnItemClickedEvent(view);
    }


    // -------------------------------- ITEM LISTENER METHODS -----------------------------------------
    public void addItemListener(ExtendedGridViewListener listener) {
        if (listener == null)
            throw new ArgumentNullException();

        this.getItemListeners().add(listener);
    }

    public void removeItemListener(ExtendedGridViewListener listener) {
        if (listener == null)
            throw new ArgumentNullException();

        this.getItemListeners().remove(listener);
    }


    // -------------------------------- RAISE ITEM EVENT METHODS --------------------------------------
    private void raiseOnItemClickedEvent(View clickedView) {
        if (clickedView == null)
            throw new ArgumentNullException();

        for (ExtendedGridViewListener listener : this.getItemListeners())
            listener.onGridViewItemClicked(clickedView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
