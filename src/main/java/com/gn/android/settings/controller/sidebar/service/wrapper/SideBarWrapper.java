package com.gn.android.settings.controller.sidebar.service.wrapper;

/**
 * This abstract class acts as a Wrapper for the SwitchSideBarService. It handles both the productive SideBarViews as
 * well as the test SideBarViews.
 */
public abstract class SideBarWrapper {

	// Members.
	private boolean registered;


	// Getters and setters.
	public boolean isRegistered() {
		return registered;
	}

	/**
	 * Subclasses set this in register() and reset it in unregister(), so registering twice has no
	 * effect.
	 */
	protected void setRegistered(boolean value) {
		this.registered = value;
	}


	// Methods.
	public abstract void register();

	public abstract void unregister();
	
	public abstract void setColor(int color);

}
