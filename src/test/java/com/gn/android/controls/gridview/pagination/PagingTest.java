/*
 * Checks the edge case where a paged grid adapter is sized for a container smaller than one cell.
 * Three plain views go into an ExtendedGridViewAdapter, the pager adapter is sized through
 * initWithSizes, and no page is expected.
 */
package com.gn.android.controls.gridview.pagination;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.gn.android.controls.gridview.ExtendedGridViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A container too small for one cell gives no pages (the grid's own paging is in MultiPageSwitchGridViewTest). */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private PagedGridViewPagerAdapter adapterOf(int itemCount) {
		List<View> items = new ArrayList<View>();
		for (int i = 0; i < itemCount; i++) {
			items.add(new View(this.context));
		}
		return new PagedGridViewPagerAdapter(new ExtendedGridViewAdapter(items), this.context);
	}

	@Test
	public void aContainerSmallerThanOneCellHasNoPages() {
		PagedGridViewPagerAdapter adapter = adapterOf(3);
		// 99 falls one short of the 100 cell size, so no cell fits and getCount must be 0 rather
		// than a single empty page.
		adapter.initWithSizes(100, 100, 99, 500);
		assertEquals(0, adapter.getCount());
	}
}
