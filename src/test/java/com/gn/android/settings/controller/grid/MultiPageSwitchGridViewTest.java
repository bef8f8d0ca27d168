/*
 * Builds switch grids from mock switches to check paging and what a click does when a switch can't
 * run.
 */
package com.gn.android.settings.controller.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.settings.controller.image.MockStateDrawables;
import com.gn.android.settings.controller.switches.generic.MockSwitchView;
import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.controller.switches.specific.gps.GpsSwitchView;
import com.gn.android.settings.model.function.generic.MockFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main screen's grid: paging, and what a click on a switch does when it cannot run. */
@RunWith(RobolectricTestRunner.class)
public class MultiPageSwitchGridViewTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Builds a grid with 100 and 100 as constructor values and the given switches in a
	 * SwitchAdapter; the page count is only known after layOut.
	 */
	private MultiPageSwitchGridView gridOf(List<SwitchView> switches) {
		MultiPageSwitchGridView grid = new MultiPageSwitchGridView(this.activity, 100, 100);
		grid.setSwitchAdapter(new SwitchAdapter(switches));
		return grid;
	}

	/** Lays the grid out 300 x 250 px and returns its page count; the indicator takes 33 px of it. */
	private static int layOut(MultiPageSwitchGridView grid) {
		grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 300, 250);
		// The first child is the ViewPager, and its adapter's count is the page count.
		return ((ViewPager) grid.getChildAt(0)).getAdapter().getCount();
	}

	private List<SwitchView> mocks(int count) {
		List<SwitchView> switches = new ArrayList<SwitchView>();
		for (int i = 0; i < count; i++) {
			switches.add(new MockSwitchView(this.activity));
		}
		return switches;
	}

	@Test
	public void switchesThatDoNotFitGoToMorePagesWithAnIndicator() {
		// 14 switches at 6 a page need 3 pages, since 12 fill two and the last 2 start a third.
		MultiPageSwitchGridView grid = gridOf(mocks(14));
		// 3 columns x 2 rows a page.
		assertEquals(3, layOut(grid));
		// The second child, the page indicator, is visible when there is more than one page.
		assertEquals(View.VISIBLE, grid.getChildAt(1).getVisibility());

		MultiPageSwitchGridView single = gridOf(mocks(6));
		// 6 switches fill exactly one page, so the indicator becomes invisible but still takes its
		// space.
		assertEquals(1, layOut(single));
		assertEquals(View.INVISIBLE, single.getChildAt(1).getVisibility());
	}

	@Test
	public void anUnsupportedSwitchSaysSo() {
		// Built with false, and its state text reads UNSUPPORTED.
		SwitchView gps = new GpsSwitchView(false, this.activity);
		assertEquals("UNSUPPORTED", gps.getStateText());

		// The click handler is called directly on an empty grid, so the switch does not have to be
		// in it.
		gridOf(mocks(0)).onGridViewItemClicked(gps);

		// The toast names the switch in lower case inside quotes.
		assertEquals("This device does not support the switch \"gps\"", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailingSwitchOpensTheBugReport() {
		// A stateless switch whose function throws on execute.
		SwitchView broken = new StatelessView("Broken", new MockFunction() {
			@Override
			public void execute() {
				throw new IllegalStateException("broken");
			}
		}, new MockStateDrawables(this.activity.getResources()), this.activity);

		gridOf(mocks(0)).onGridViewItemClicked(broken);

		// The failure is caught, and the bug report dialog is shown in its place.
		assertTrue(ShadowDialog.getLatestDialog() instanceof BugReportDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
