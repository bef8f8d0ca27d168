/*
 * Builds the social media list on a plain activity and checks its rows through the adapter. The
 * adapter holds five rows, with a header at position 0 and the pages after it. A click on the
 * header starts nothing, while a click on a page row starts a view intent for that page's address.
 */
package com.gn.android.marketing.controller.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gn.android.marketing.controller.ListViewHeader;
import com.gn.android.marketing.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SocialMediaListViewTest {

	private final Application application = RuntimeEnvironment.getApplication();

	@Test
	public void listsThePagesBelowTheHeaderAndAClickOpensThePage() {
		// The list view is never attached or laid out, so the adapter's views are built directly
		// with getView.
		final SocialMediaListView listView = new SocialMediaListView(Robolectric.buildActivity(Activity.class).setup().get());
		final ListAdapter adapter = listView.getAdapter();
		// Five rows counts the header as well, so four rows hold pages.
		assertEquals(5, adapter.getCount());

		// getView with no view to reuse builds a fresh header, and its text is compared in
		// capitals.
		final ListViewHeader header = (ListViewHeader)adapter.getView(0, null, listView);
		assertEquals("FOLLOW ME", header.getHeaderView().getText().toString());
		// Clicking the header must leave the started-activity queue empty.
		listView.performItemClick(header, 0, 0);
		assertNull(shadowOf(this.application).getNextStartedActivity());

		// Position 2 is the second page row, after the header and the first page.
		final SocialMediaListViewItem twitter = (SocialMediaListViewItem)adapter.getView(2, null, listView);
		assertEquals("Twitter", ((TextView)twitter.findViewById(R.id.view_listview_item_name)).getText().toString());
		// The item click, with position 2 and id 2, starts the intent that is read next.
		listView.performItemClick(twitter, 2, 2);
		final Intent intent = shadowOf(this.application).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://twitter.com/exampledev"), intent.getData());
	}
}
