package com.gn.android.common.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

import com.gn.android.common.controller.WebViewActivity;
import com.gn.common.exception.ArgumentNullException;

/**
 * The {@link OpenWebViewPreference} is a type of {@link ExtendedPreference}.
 * It represents a {@link Preference} that opens the built-in Android web view with a specific uniform resource identifier.
 */
public class OpenWebViewPreference extends ExtendedPreference
{	/** The digital location. */
	private Uri					uri;
	
	
	/**
	 * Inflates a preference from an XML layout. 
	 * 
	 * @param context	The application or activity context.
	 * @param attributeSet	The attribute set.
	 * @param defaultStyle	The default style.
	 */
	public OpenWebViewPreference(Context context, AttributeSet attributeSet, int defaultStyle)
	{	super(context, attributeSet, defaultStyle);
		
		// Inflated instances start with an empty uri instead of null, because setUri rejects null,
		// and with placeholder texts that replace any title or summary read from XML.
		init(Uri.EMPTY, "No Title", "No Summary");
	}
	
	
	/**
	 * Inflates a preference from an XML layout. 
	 * 
	 * @param context	The application or activity context.
	 * @param attributeSet	The attribute set.
	 */
	public OpenWebViewPreference(Context context, AttributeSet attributeSet)
	{	super(context, attributeSet);
		
		init(Uri.EMPTY, "No Title", "No Summary");
	}
	
	
	/**
	 * Creates an open web view preference.
	 * 
	 * @param uri	The uniform resource identifier that will be opened in the web view.
	 * @param title	The title that will be displayed.
	 * @param summary	The summary that will be displayed.
	 * @param context	The application or activity context.
	 */
	public OpenWebViewPreference(Uri uri, String title, String summary, Context context)
	{	super(context);
		
		init(uri, title, summary);
	}
	
	
	/**
	 * Returns the uri which will be opened.
	 * 
	 * @return {@link #uri}
	 */
	public Uri getUri() {return uri;}
	
	
	/**
	 * Sets the uri which will be opened.
	 * 
	 * @param uri	A uri.
	 * 
	 * @throws ArgumentNullException	Thrown if the passed uri is null.
	 */
	protected void setUri(Uri uri)
	{	if (uri == null) throw new ArgumentNullException(); this.uri = uri;}
	
	
	/**
	 * Initializes the view support.
	 *  
	 * @param uri	The uniform resource identifier that will be opened in the web view.
	 * @param title	The title that will be displayed.
	 * @param summary	The summary that will be displayed.
	 */
	public void init(Uri uri, String title, String summary)
	{	setUri(uri);
		setTitle(title);
		setSummary(summary);
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference)
	{	String title = (String)getTitle();
		Uri uri = getUri();
		WebViewActivity.openActivity(title, uri, getContext());
		
		// Returning true reports the click as handled.
		return true;
	}


	/**
	 * The body is empty, so a summary refresh here changes nothing and the summary stays as set by
	 * init or setSummary.
	 */
	@Override protected void refreshSummary() {}
}
