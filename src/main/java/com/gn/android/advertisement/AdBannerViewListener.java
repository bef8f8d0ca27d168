package com.gn.android.advertisement;

/**
 * Represents methods called by the ad banner view, to inform about it's
 * progress.
 */
public interface AdBannerViewListener {

	/**
	 * The on advertisement received method, which is called, when the view
	 * receives a advertisement.
	 * 
	 * @param sender
	 *            The sender.
	 * @param advertisement
	 *            The advertisement.
	 */
	void onAdReceived(AdBannerView sender, Object advertisement);

	/**
	 * The on advertisement receive failed method, which is called, when the
	 * activity fails to receive a advertisement.
	 * 
	 * @param sender
	 *            The sender.
	 * @param throwable
	 *            The throwable.
	 * @param writeToLogFile
	 *            Indicates, if the error should be written to the error log
	 *            file.
	 */
	void onAdReceiveFailed(AdBannerView sender, Throwable throwable,
			boolean writeToLogFile);

	/**
	 * The on advertisement clicked method, which is called, when the
	 * advertisement receives a click event.
	 * 
	 * @param sender
	 *            The sender.
	 */
	void onAdClicked(AdBannerView sender);

}
