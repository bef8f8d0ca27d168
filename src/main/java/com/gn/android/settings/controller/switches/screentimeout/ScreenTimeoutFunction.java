/*
 * Reads and writes the system screen timeout through a ScreenTimeout helper and lets the user pick
 * a new value from a dialog. execute opens that dialog, and a tap turns the chosen label back into
 * milliseconds and passes it to setTimeMillis. getState and setState wrap the same millisecond
 * value in a ScreenTimeoutState. isSupported always returns true, so the guard at the top of each
 * public method never throws here.
 */
package com.gn.android.settings.controller.switches.screentimeout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.model.screen.ScreenTimeout;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.TimeFunction;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedHashMap;

public class ScreenTimeoutFunction extends TimeFunction<ScreenTimeoutState> {
	
	private final Context context;
	private final ScreenTimeout screenTimeout;
	
	public ScreenTimeoutFunction(Context context) {
		if (context == null) throw new ArgumentNullException();
		
		this.context = context;
		screenTimeout = new ScreenTimeout(context);
	}
	
	private Context getContext() {
		return context;
	}
	
	private ScreenTimeout getScreenTimeout() {
		return screenTimeout;
	}
	
	public void openScreenTimeoutChooser() {
		if (!this.isSupported()) throw new FunctionNotSupportedException(this);
		
		// A LinkedHashMap keeps insertion order, so the dialog lists labels from shortest to
		// longest and the key array built below lines up with the click indices.
		final LinkedHashMap<String, Integer> valueMap = new LinkedHashMap<String, Integer>();
		valueMap.put("15 seconds", 15 * 1000);
		valueMap.put("30 seconds", 30 * 1000);
		valueMap.put("45 seconds", 45 * 1000);
		valueMap.put("1 minute", 1 * 60 * 1000);
		valueMap.put("2 minutes", 2 * 60 * 1000);
		valueMap.put("10 minutes", 10 * 60 * 1000);
		valueMap.put("30 minutes", 30 * 60 * 1000);
		// Always on is stored as Integer.MAX_VALUE on SDK 11 and later, and as -1 below it.
		valueMap.put("Always on", ScreenTimeoutState.getAlwaysOnTimeout());
		
		int length = valueMap.size();
		String[] values = new String[length];
		values = valueMap.keySet().toArray(values);
		
		final String[] VALUES_FINAL = values;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle("Screen Timeout");
		builder.setItems(values, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				// The clicked index selects the label and the label selects the milliseconds, so
				// index 3 is "1 minute", which gives 60000.
				int timeout = valueMap.get(VALUES_FINAL[item]);
				
				setTimeMillis(timeout);
			}
		});
		
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	@Override
	public boolean isSupported() {
		return true;
	}
	
	@Override
	public void execute() {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		openScreenTimeoutChooser();
	}
	
	@Override
	public long getTimeMillis() {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		return (long) getScreenTimeout().getMillis();
	}
	
	@Override
	public void setTimeMillis(long time) {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		// The narrowing cast keeps only the low 32 bits, and every value the chooser offers fits
		// in an int.
		getScreenTimeout().setMillis((int) time);
	}
	
	@Override
	public ScreenTimeoutState getState() {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		return new ScreenTimeoutState((int) getTimeMillis());
	}
	
	@Override
	public void setState(ScreenTimeoutState state) {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		setTimeMillis(state.getState().longValue());
	}
}
