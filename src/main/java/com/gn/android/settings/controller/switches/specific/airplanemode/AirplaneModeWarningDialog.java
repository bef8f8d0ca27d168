package com.gn.android.settings.controller.switches.specific.airplanemode;

import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.common.model.network.AirplaneModeManager;

import software.gn.android.settings.lib.R;

/**
 * This dialog prompts a warning after enabling airplane mode
 * and lets the user disable it again, ignore the warning or cancel.
 */
public class AirplaneModeWarningDialog extends MessageDialog {
	
	/**
	 * The click listener for the ignore button.
	 * This is called when the user pressed ignore.
	 * The default value is null.
	 */
	private OnClickListener onIgnoreClickListener;
	/**
	 * The click listener for the disable button.
	 * This is called when the user pressed disable.
	 * The default value is null.
	 */
	private OnClickListener onDisableClickListener;
	/**
	 * The click listener for the cancel button.
	 * This is called when the user pressed cancel.
	 * The default value is null.
	 */
	private OnClickListener onCancelClickListener;
	
	/**
	 * Creates a new dialog warning the user about the enabled airplane mode.
	 * @param context the surrounding context, must not be null!
	 */
	public AirplaneModeWarningDialog(final Context context) {
		// The texts are cast to String, so these resources must be plain strings. A styled
		// resource makes getText return a non-String CharSequence, and the cast would throw.
		super((String)context.getText(R.string.airplane_mode_enabled_warning_dialog_title),
				(String)context.getText(R.string.airplane_mode_enabled_warning_dialog_message), context);
		// All three listeners start as null. Each click handler checks for null before calling its
		// listener.
		this.setOnIgnoreClickListener(null);
		this.setOnDisableClickListener(null);
		this.setOnCancelClickListener(null);
		
		// Positive button = Disable.
		final String disableButtonText = (String) this.getContext().getText(R.string.airplane_mode_enabled_warning_dialog_disable_button_text);
		// This dialog is the click listener of all three buttons.
		this.setButton(DialogInterface.BUTTON_POSITIVE, disableButtonText, this);
		

		// Negative button = Ignore.
		final String ignoreButtonText = (String) this.getContext().getText(R.string.airplane_mode_enabled_warning_dialog_ignore_button_text);
		this.setButton(DialogInterface.BUTTON_NEGATIVE, ignoreButtonText, this);
		
		// Neutral button = Cancel.
		final String cancelButtonText = (String) this.getContext().getText(R.string.airplane_mode_enabled_warning_dialog_cancel_button_text);
		this.setButton(DialogInterface.BUTTON_NEUTRAL, cancelButtonText, this);
		
		this.setIcon(android.R.drawable.ic_dialog_info);
		// The dialog is not cancelable, so the back key does not close it. The user has to choose
		// one of the three buttons.
		this.setCancelable(false);
	}
	
	/**
	 * The click listener for the ignore button.
	 * This is called when the user pressed ignore.
	 * The default value is null.
	 * @return the onIgnoreClickListener
	 */
	public OnClickListener getOnIgnoreClickListener() {
		return this.onIgnoreClickListener;
	}
	
	/**
	 * The click listener for the ignore button.
	 * This is called when the user pressed ignore.
	 * The default value is null.
	 * @param onIgnoreClickListener the onIgnoreClickListener to set
	 */
	public void setOnIgnoreClickListener(final OnClickListener onIgnoreClickListener) {
		this.onIgnoreClickListener = onIgnoreClickListener;
	}
	
	/**
	 * The click listener for the disable button.
	 * This is called when the user pressed disable.
	 * The default value is null.
	 * @return the onDisableClickListener
	 */
	public OnClickListener getOnDisableClickListener() {
		return this.onDisableClickListener;
	}

	/**
	 * The click listener for the disable button.
	 * This is called when the user pressed disable.
	 * The default value is null.
	 * @param onDisableClickListener the onDisableClickListener to set
	 */
	public void setOnDisableClickListener(final OnClickListener onDisableClickListener) {
		this.onDisableClickListener = onDisableClickListener;
	}
	
	/**
	 * The click listener for the cancel button.
	 * This is called when the user pressed cancel.
	 * The default value is null.
	 * @return the onCancelClickListener
	 */
	public OnClickListener getOnCancelClickListener() {
		return this.onCancelClickListener;
	}

	/**
	 * The click listener for the cancel button.
	 * This is called when the user pressed cancel.
	 * The default value is null.
	 * @param onCancelClickListener the onCancelClickListener to set
	 */
	public void setOnCancelClickListener(final OnClickListener onCancelClickListener) {
		this.onCancelClickListener = onCancelClickListener;
	}
	
	/**
	 * This is called when the disable button clicked.
	 */
	@Override
	protected void onPositiveButtonClicked() {
		super.onPositiveButtonClicked();
		// Turns airplane mode off directly where that is supported. Otherwise it opens the
		// wireless settings so the user can turn it off there.
		final AirplaneModeManager afm = new AirplaneModeManager(this.getContext());
		if (afm.isDirectSettingSupported())
			afm.setEnabled(false);
		else
			afm.openWirelessSettings(true);
		
		// The listener runs after the change was requested and receives BUTTON_POSITIVE.
		if (this.getOnDisableClickListener() != null)
			this.getOnDisableClickListener().onClick(this, DialogInterface.BUTTON_POSITIVE);
	}
	
	/**
	 * This is called when the ignore button clicked.
	 */
	@Override
	protected void onNegativeButtonClicked() {
		super.onNegativeButtonClicked();
		// The dialog is dismissed before the ignore listener runs.
		this.dismiss();
		
		if (this.getOnIgnoreClickListener() != null)
			this.getOnIgnoreClickListener().onClick(this, DialogInterface.BUTTON_NEGATIVE);
	}
	
	/**
	 * This is called when the cancel button clicked.
	 */
	@Override
	protected void onNeutralButtonClicked() {
		super.onNeutralButtonClicked();
		// The dialog is dismissed before the cancel listener runs.
		this.dismiss();
		
		if (this.getOnCancelClickListener() != null)
			this.getOnCancelClickListener().onClick(this, DialogInterface.BUTTON_NEUTRAL);
	}
}
