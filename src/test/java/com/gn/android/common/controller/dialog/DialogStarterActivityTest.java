/*
 * Drives each dialog starter activity under Robolectric and checks what the dialog it shows does.
 * A dialog shown from the application context goes through showWithNewActivityTask, which starts
 * its starter activity with a new-task intent. The test takes that intent from the shadow
 * application, builds the activity with it, finds the dialog through ShadowDialog and presses its
 * buttons. Email intents and toasts are read back from the shadow application. Every dialog that
 * is closed by a button is expected to finish its activity as well.
 */
package com.gn.android.common.controller.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.gn.android.common.R;
import com.gn.android.common.controller.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each dialog as its starter activity shows it, from a context that is no activity. */
@RunWith(RobolectricTestRunner.class)
public class DialogStarterActivityTest {

	private final Application application = RuntimeEnvironment.getApplication();

	/**
	 * Builds the activity and runs it through create, start and resume, so the starter has shown
	 * its dialog before the test looks for it.
	 */
	private <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		return Robolectric.buildActivity(activityClass, intent).setup().get();
	}

	/**
	 * The main looper is idled after the click so that work the click posts to the main thread has
	 * run before the test checks anything. That includes dismissing the dialog, toasts, started
	 * intents and finishing the activity.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void contactDialogSendsTheTypedMessageByEmailAndClosesItsActivity() {
		ContactDialogStarterActivity activity = start(ContactDialogStarterActivity.class, null);
		ContactDialog dialog = (ContactDialog) ShadowDialog.getLatestDialog();
		// This field is the message the positive button sends. It starts empty, which is the first
		// case tried.
		EditText text = (EditText) dialog.findViewById(R.id.contact_view_support_text);

		click(dialog, AlertDialog.BUTTON_POSITIVE);
		// Nothing is sent without a message.
		assertEquals(application.getString(R.string.contact_dialog_no_text_entered_error), ShadowToast.getTextOfLatestToast());
		// No intent is queued, so the empty press started neither an email nor anything else.
		assertNull(shadowOf(application).getNextStartedActivity());

		// The dialog is shown again before typing, so the second press acts on a visible dialog
		// whatever the empty press did to it.
		dialog.show();
		text.setText("The side bar is too small.");
		click(dialog, AlertDialog.BUTTON_POSITIVE);

		Intent email = shadowOf(application).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] {application.getString(R.string.support_email_address)},
				email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("The side bar is too small.", email.getStringExtra(Intent.EXTRA_TEXT));
		// Only the end of the subject is fixed, so the text in front of Contact may vary without
		// breaking the test.
		assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Contact"));
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bugReportFromAServiceSendsTheReportAndClosesTheCrashedActivity() {
		// A service shows the dialog through its starter activity.
		new BugReportDialog("Switch Error", "The switch failed.", new IllegalStateException("no radio"), application, true)
				.showWithNewActivityTask();
		// This is the intent showWithNewActivityTask started. Replaying it into a built starter
		// activity is what brings the dialog on screen here.
		Intent intent = shadowOf(application).getNextStartedActivity();
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		BugReportDialogStarterActivity activity = start(BugReportDialogStarterActivity.class, intent);
		BugReportDialog dialog = (BugReportDialog) ShadowDialog.getLatestDialog();
		assertEquals("Switch Error", dialog.getTitle());
		// The negative button is labelled from dialog_bug_report_button_close.
		assertEquals(application.getString(R.string.dialog_bug_report_button_close),
				dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

		click(dialog, AlertDialog.BUTTON_POSITIVE);

		Intent email = shadowOf(application).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).contains("Bug Report"));
		String report = email.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(report.contains("The switch failed."));
		// The throwable appears in its toString form, class name then message, so the report
		// carries the exception passed to the constructor as well as the message.
		assertTrue(report.contains("java.lang.IllegalStateException: no radio"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void messageDialogClosesItsActivityWithOk() {
		new MessageDialog("Add Switch", "Not implemented yet.", application).showWithNewActivityTask();
		// setup already resumed the activity once, so pause and resume here give it a second
		// onResume.
		MessageDialogStarterActivity activity = Robolectric.buildActivity(MessageDialogStarterActivity.class,
				shadowOf(application).getNextStartedActivity()).setup().pause().resume().get();
		// Pausing and resuming (the screen locked and unlocked) keeps the one dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
		assertEquals("Add Switch", dialog.getTitle());
		assertEquals("Not implemented yet.", dialog.getMessage());

		click(dialog, AlertDialog.BUTTON_POSITIVE);

		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void neverShowAgainIsRememberedForTheDialogId() {
		new DontShowAgainDialog("Tip", "Swipe from the edge.", "tip", application).showWithNewActivityTask();
		Intent intent = shadowOf(application).getNextStartedActivity();
		start(DontShowAgainDialogStarterActivity.class, intent);
		// The negative button is pressed on the dialog with id tip. reset then clears
		// Robolectric's record of shown dialogs, so the null check below sees only what the second
		// activity shows.
		click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
		ShadowDialog.reset();

		// The same intent, still carrying the dialog id tip, starts a second activity.
		DontShowAgainDialogStarterActivity second = start(DontShowAgainDialogStarterActivity.class, intent);

		assertNull(ShadowDialog.getLatestDialog());
		// With nothing to show, the starter activity closes at once instead of staying on screen.
		assertTrue(second.isFinishing());
		// The stored choice is per dialog id: the same title and message under the id other are
		// still enabled.
		assertTrue(new DontShowAgainDialog("Tip", "Swipe from the edge.", "tip", second).isDisabledByUser());
		assertFalse(new DontShowAgainDialog("Tip", "Swipe from the edge.", "other", second).isDisabledByUser());
	}

	@Test
	public void browserNotFoundDialogIsShown() {
		start(BrowserNotFoundDialogStarterActivity.class, null);

		MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof BrowserNotFoundDialog);
		// BrowserNotFoundDialog is a MessageDialog whose message comes from
		// browser_not_found_dialog_message.
		assertEquals(application.getString(R.string.browser_not_found_dialog_message), dialog.getMessage());
	}

	@Test
	public void startersRejectAnEmptyTitleOrDialogIdWithTheErrorDialog() {
		// A title of one space counts as empty and is rejected like an empty dialog id.
		assertFailsWithTheErrorDialog(start(MessageDialogStarterActivity.class,
				new Intent(application, MessageDialogStarterActivity.class)
						.putExtra(MessageDialogStarterActivity.TITLE_INTENT_KEY, " ")
						.putExtra(MessageDialogStarterActivity.MESSAGE_INTENT_KEY, "text")));
		assertFailsWithTheErrorDialog(start(DontShowAgainDialogStarterActivity.class,
				new Intent(application, DontShowAgainDialogStarterActivity.class)
						.putExtra(DontShowAgainDialogStarterActivity.TITLE_INTENT_KEY, "Tip")
						.putExtra(DontShowAgainDialogStarterActivity.MESSAGE_INTENT_KEY, "text")
						.putExtra(DontShowAgainDialogStarterActivity.DIALOG_ID_INTENT_KEY, "")));
	}

	/**
	 * A rejected extra does not throw out of the test. BaseActivity records the failure, so
	 * isFatalErrorOccurred turns true. It also shows a bug report dialog that names onResume as
	 * the failing step.
	 */
	private static void assertFailsWithTheErrorDialog(BaseActivity activity) {
		assertTrue(activity.isFatalErrorOccurred());
		BugReportDialog dialog = (BugReportDialog) ShadowDialog.getLatestDialog();
		assertEquals("Error Occurred", dialog.getTitle());
		assertEquals("Executing Activity.onResume() failed", dialog.getMessage());
	}
}
