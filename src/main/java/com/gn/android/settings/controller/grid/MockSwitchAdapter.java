/*
 * Gives an empty, mutable switch list to SwitchAdapter, so a grid can hold a valid SwitchAdapter
 * with nothing to show.
 */
package com.gn.android.settings.controller.grid;

import com.gn.android.settings.controller.switches.generic.SwitchView;

import java.util.LinkedList;

public class MockSwitchAdapter extends SwitchAdapter
{
	/* ####################################################### */
	/* #################### Constructors ##################### */
	/* ####################################################### */
	public MockSwitchAdapter()
	{
		super(new LinkedList<SwitchView>());
	}
}
