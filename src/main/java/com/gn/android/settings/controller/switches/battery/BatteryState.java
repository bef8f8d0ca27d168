/*
 * Pairs a percentage with a battery status type, so the text and the icon can reflect both the
 * level and whether it is charging.
 */
package com.gn.android.settings.controller.switches.battery;

import com.gn.android.common.model.battery.BatteryStatusType;
import com.gn.android.settings.model.function.state.PercentageState;

import java.util.Locale;

public class BatteryState extends PercentageState {
	
	private final BatteryStatusType statusType;
	
	/**
	 * The status type is stored without a null check.
	 */
	public BatteryState(double percent, final BatteryStatusType statusType) {
		super(percent);
		
		this.statusType = statusType;
	}
	
	public BatteryStatusType getStatusType() {
		return statusType;
	}

	/**
	 * DISCHARGING, NOT_CHARGING and FULLY_CHARGED show only the percentage text. Any other status,
	 * such as CHARGING, is prefixed with its type name upper-cased under US locale rules, so the
	 * result does not depend on the device language.
	 */
	@Override
	public String toString() {
		String batteryStatusString = null;
		final BatteryStatusType statusType = getStatusType();
		if (statusType == BatteryStatusType.DISCHARGING ||
				statusType == BatteryStatusType.NOT_CHARGING ||
				statusType == BatteryStatusType.FULLY_CHARGED) {
			batteryStatusString = super.toString();
		} else {
			String batteryString = statusType.getTypeName();
			batteryString = batteryString.toUpperCase(Locale.US);
			batteryStatusString = batteryString + " " + super.toString();
		}
		return batteryStatusString;
	}

}
