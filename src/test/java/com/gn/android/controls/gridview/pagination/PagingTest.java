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

/** How many items a page holds and how many pages the items need. */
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
	public void minimumSizesDropPartCellsAndTheLastPageTakesTheRest() {
		PagedGridViewPagerAdapter adapter = adapterOf(14);
		// 350 / 100 = 3.5 columns and 250 / 100 = 2.5 rows: 3 x 2 = 6 a page.
		adapter.initWithSizes(100, 100, 350, 250);
		assertEquals(3.5, adapter.getCalcedColumnCount(), 0.001);
		assertEquals(3, adapter.getCount());
	}

	@Test
	public void fixedCountsSplitTheContainer() {
		PagedGridViewPagerAdapter adapter = adapterOf(4);
		adapter.initWithCounts(2, 2, 300, 200);
		assertEquals(150, adapter.getCalcedMinItemWidth(), 0.001);
		assertEquals(1, adapter.getCount());
	}

	@Test
	public void aContainerSmallerThanOneCellHasNoPages() {
		PagedGridViewPagerAdapter adapter = adapterOf(3);
		adapter.initWithSizes(100, 100, 99, 500);
		assertEquals(0, adapter.getCount());
	}

	@Test(expected = IllegalArgumentException.class)
	public void anAxisNeedsACountOrAMinimumSize() {
		adapterOf(1).initWithCounts(-1, 2, 300, 200);
	}
}
