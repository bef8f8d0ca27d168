/*
 * Checks the typed settings entries over the default shared preferences, each taking its key and
 * default from string resources. An entry reads its default until a value is written. Invalid
 * values are rejected with SettingsException and the stored value is left as it was. Some entries
 * read fixed values from the manifest meta-data bundle instead. The tests write through one entry
 * and read back through the raw preferences and through a new entry, which shows the value lives
 * in the store and not in the entry object.
 */
package com.gn.android.common.model.setting.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.gn.android.advertisement.google.setting.GoogleAdsBannerIdSettingsEntry;
import com.gn.android.common.R;
import com.gn.android.common.model.setting.BaseSettings;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.specific.DontShowAgainDialogStateSettingsEntry;
import com.gn.android.common.model.setting.entry.specific.ShowEndActivitySettingsEntry;
import com.gn.android.settings.model.setting.SideBarOffsetSettingsEntry;
import com.gn.android.settings.model.setting.SideBarOuterHandleColor;
import com.gn.android.settings.model.setting.TutorialEnabledSettingsEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings entries over the default shared preferences, with keys and defaults from resources. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEntryTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Gives the same store the entries write to, so keys and values can be checked without going
	 * through the entries.
	 */
	private SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Passes only when the action throws SettingsException: a normal return reaches fail, and any
	 * other exception propagates, so the wrong exception type also fails the test.
	 */
	private static void assertRefused(Runnable action) {
		try {
			action.run();
			fail("SettingsException expected");
		} catch (SettingsException expected) {
			// refused
		}
	}

	@Test
	public void typedEntriesFallBackToTheirResourceDefaultAndStoreUnderTheirResourceKey() {
		TutorialEnabledSettingsEntry tutorial = new TutorialEnabledSettingsEntry(context);
		SideBarOuterHandleColor color = new SideBarOuterHandleColor(context);
		SideBarOffsetSettingsEntry offset = new SideBarOffsetSettingsEntry(context);

		// Defaults are kept as strings in resources and parsed to the entry's type, so the
		// expected values are parsed the same way with valueOf.
		assertEquals(Boolean.valueOf(context.getString(TutorialEnabledSettingsEntry.getDefaultValueKeyResourceId())), tutorial.read());
		assertEquals(Integer.valueOf(context.getString(SideBarOuterHandleColor.getDefaultValueKeyResourceId())), color.read());
		assertEquals(Float.valueOf(context.getString(SideBarOffsetSettingsEntry.getDefaultValueKeyResourceId())), offset.read());

		tutorial.write(false);
		color.write(0x7f73cdff);
		offset.write(0.25f);

		// The fallbacks given to the raw getters (true, 0, 0f) differ from the written values, so
		// a value under the wrong key fails the check instead of passing by chance.
		assertFalse(preferences().getBoolean(context.getString(TutorialEnabledSettingsEntry.getSettingsKeyResourceId()), true));
		assertEquals(0x7f73cdff, preferences().getInt(context.getString(SideBarOuterHandleColor.getSettingsKeyResourceId()), 0));
		assertEquals(0.25f, preferences().getFloat(context.getString(SideBarOffsetSettingsEntry.getSettingsKeyResourceId()), 0f), 0f);
		// A new entry reads what an earlier one wrote.
		assertFalse(new TutorialEnabledSettingsEntry(context).read());
		assertEquals(Integer.valueOf(0x7f73cdff), new SideBarOuterHandleColor(context).read());
		assertEquals(0.25f, new SideBarOffsetSettingsEntry(context).read(), 0f);
	}

	@Test
	public void invalidValuesAreRefusedAndLeaveTheStoredValue() {
		final SideBarOffsetSettingsEntry offset = new SideBarOffsetSettingsEntry(context);
		offset.write(0.5f);
		// 50f lies outside what the offset accepts, and null is refused too; the later read still
		// gives 0.5, so a refused write leaves the earlier value in place.
		assertRefused(new Runnable() { public void run() { offset.write(50f); } });
		assertRefused(new Runnable() { public void run() { offset.write(null); } });
		assertEquals(0.5f, offset.read(), 0f);

		// Both blank and null text are refused here, so the default "a.B" is still what read
		// returns.
		final NonEmptyStringSettingsEntry nonEmpty = new NonEmptyStringSettingsEntry(context, R.string.settings_start_activity_key, "a.B", true, true);
		assertRefused(new Runnable() { public void run() { nonEmpty.write("  "); } });
		assertRefused(new Runnable() { public void run() { nonEmpty.write(null); } });
		assertEquals("a.B", nonEmpty.read());

		// Unlike the non-empty entry above, this variant accepts null, but it still refuses blank
		// text, as the last check shows.
		NullOrNonEmptyStringSettingsEntry nullOrNonEmpty = new NullOrNonEmptyStringSettingsEntry(context, R.string.settings_flurry_id_key, "id", true, true);
		nullOrNonEmpty.write("x");
		// Null removes the stored value, so the default applies again.
		nullOrNonEmpty.write(null);
		assertEquals("id", nullOrNonEmpty.read());
		// An effectively final copy is needed for the anonymous Runnable to capture the entry.
		final NullOrNonEmptyStringSettingsEntry blank = nullOrNonEmpty;
		assertRefused(new Runnable() { public void run() { blank.write(" "); } });
	}

	@Test
	public void metaDataBooleanIsRequiredAndMustBeABoolean() {
		// The key is taken from the entry's own resource, so the hand-built bundles use the same
		// name the entry looks up.
		String key = context.getString(ShowEndActivitySettingsEntry.getSettingsKeyResourceId());
		// The manifest holds it.
		assertFalse(new ShowEndActivitySettingsEntry(context, BaseSettings.getMetaDataBundle(context)).read());

		Bundle bundle = new Bundle();
		bundle.putBoolean(key, true);
		assertTrue(new ShowEndActivitySettingsEntry(context, bundle).read());

		// A missing key and a value of the wrong type both fail when the entry is constructed, not
		// later at read.
		final Bundle missing = new Bundle();
		assertRefused(new Runnable() { public void run() { new ShowEndActivitySettingsEntry(context, missing); } });
		final Bundle invalid = new Bundle();
		invalid.putString(key, "yes");
		assertRefused(new Runnable() { public void run() { new ShowEndActivitySettingsEntry(context, invalid); } });
	}

	@Test
	public void bannerIdComesFromTheManifestAndCannotBeWritten() {
		final GoogleAdsBannerIdSettingsEntry bannerId = new GoogleAdsBannerIdSettingsEntry(context, BaseSettings.getMetaDataBundle(context));
		// The manifest value is expected to start with "ca-app-pub-". The entry is read-only,
		// since any write is refused. An empty bundle is refused at construction, as with the
		// boolean entry.
		assertTrue(bannerId.read().startsWith("ca-app-pub-"));
		assertRefused(new Runnable() { public void run() { bannerId.write("other"); } });
		assertRefused(new Runnable() { public void run() { new GoogleAdsBannerIdSettingsEntry(context, new Bundle()); } });
	}

	@Test
	public void dontShowAgainStateIsKeptPerDialog() {
		// Each entry's key is the shared resource key plus "." and the dialog name. Dialogs
		// therefore keep separate states: writing "first" leaves no stored key for "second", as
		// the null lookup through getKey() shows.
		DontShowAgainDialogStateSettingsEntry first = new DontShowAgainDialogStateSettingsEntry(context, "first");
		DontShowAgainDialogStateSettingsEntry second = new DontShowAgainDialogStateSettingsEntry(context, "second");
		assertFalse(first.read());

		first.write(true);

		assertTrue(new DontShowAgainDialogStateSettingsEntry(context, "first").read());
		assertFalse(second.read());
		assertTrue(preferences().getBoolean(context.getString(R.string.preference_dont_show_again_dialog_state_key) + ".first", false));
		assertNull(preferences().getAll().get(second.getKey()));
	}
}
