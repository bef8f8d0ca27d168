/*
 * Drives the rating question view through both answers and checks which dialog or page each one
 * leads to. Yes opens a rating dialog whose positive button starts the store page of the app's
 * package. No opens a question titled "Tell us why" whose positive button shows the contact
 * dialog. Each step reads the newest shown dialog, so each click must be the last thing that shows
 * one.
 */
package com.gn.android.marketing.controller.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import com.gn.android.common.controller.dialog.ContactDialog;
import com.gn.android.marketing.PlayStore;
import com.gn.android.marketing.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateQuestionViewTest {

	private final Application application = RuntimeEnvironment.getApplication();

	/**
	 * Clicks one of the dialog's buttons, such as AlertDialog.BUTTON_POSITIVE, then runs the main
	 * looper's queued tasks so that any dialog or activity it posts is in place before the next
	 * assert.
	 */
	private static void click(final AlertDialog dialog, final int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void yesOpensTheRatingDialogWhoseRateButtonOpensTheStorePage() throws Exception {
		PlayStore.install();
		// The view only needs a set-up plain activity as its context, and it is never attached to
		// a window.
		final RateQuestionView view = new RateQuestionView(Robolectric.buildActivity(Activity.class).setup().get());

		// The yes row is clicked directly; the rating dialog is expected to be shown at once, as
		// no looper run follows.
		view.findViewById(R.id.view_rate_linearlayout_question_yes).performClick();
		final SimpleRatingDialog dialog = (SimpleRatingDialog)ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(this.application.getText(R.string.dialog_simple_rate_title), shadowOf(dialog).getTitle());

		// The rate button is the positive button, and its started activity carries the store page
		// of the app's own package as its data.
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals(PlayStore.page("software.gn.android.settings"), shadowOf(this.application).getNextStartedActivity().getData());
	}

	@Test
	public void noAsksWhyAndYesThereOpensTheContactDialog() {
		final RateQuestionView view = new RateQuestionView(Robolectric.buildActivity(Activity.class).setup().get());

		// The no row shows an AlertDialog asking why, and its title is compared as literal English
		// text.
		view.findViewById(R.id.view_rate_linearlayout_question_no).performClick();
		final AlertDialog question = (AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals("Tell us why", shadowOf(question).getTitle());

		// The positive button of that question must replace it, as newest dialog, with a
		// ContactDialog that is showing.
		click(question, AlertDialog.BUTTON_POSITIVE);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ContactDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
