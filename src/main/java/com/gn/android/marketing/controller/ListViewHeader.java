package com.gn.android.marketing.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

import java.util.Locale;

/**
 * This class provides a view which can be added to a ListView (via ListView.addHeaderView()).
 */
public class ListViewHeader extends FrameLayout
{
	/**
	 * Keeps the text as passed; only the view shows it upper-cased.
	 */
	private String header;
	private TextView headerView;
	
    /**
     * Gets the header text.
     * @return Returns the header.
     */
    public String getHeaderText()
    {
        return this.header;
    }

    /**
     * Sets the header.
     * @param headerText The header text being set.
     */
    public void setHeaderText(String headerText)
    {
    	// Locale.US makes the upper-casing independent of the device locale, for example of the
    	// Turkish dotted i.
    	if(headerText == null){ throw new ArgumentNullException(); }
    	
        this.header = headerText;
        
        // Update the view
        this.getHeaderView().setText(headerText.toUpperCase(Locale.US));
    }	
    
    /**
     * Gets the header view.
     * @return Returns the header view.
     */
    public TextView getHeaderView()
    {
    	return this.headerView;
    }
    
    /**
     * Sets the header view.
     * @param headerView The header view being set.
     */
    public void setHeaderView(TextView headerView)
    {
    	// A null view is rejected, so init throws if the layout lacks the header TextView.
    	if(headerView == null){ throw new ArgumentNullException(); }
    	this.headerView = headerView;
    }

    /**
     * Initializes the object.
     */
    private void init()
    {
    	// Initialize the layout inflator
		LayoutInflater layoutInflator = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// getSystemService may return null, and creation then fails here instead of at inflate.
		if(layoutInflator == null){ throw new RuntimeException("The share list view could not been created, because the layout inflator could not been retrieved."); }
	
		// Inflate the view layout
		layoutInflator.inflate(R.layout.view_listview_header, this, true);
		
		// Load and set the header view
		TextView headerView = (TextView)this.findViewById(R.id.view_listview_header);
		// view_listview_header must be a TextView in the inflated layout; another type throws
		// ClassCastException on the cast.
		this.setHeaderView(headerView);

		// Set the header name
		this.setHeaderText("HEADER");            	
    }
    
    /**
     * Creates a new instance.<br>
     * Creates a list view header by inflating the layout file view_listview_header.xml.
     * @param context         A reference to the current context
     */
    public ListViewHeader(Context context)
    {
        // Every constructor calls init, so the layout is inflated also when the view is created
        // from XML.
        super(context);

        // Initialize the object
        this.init();
    }

    /**
     * Creates a new instance.<br>
     * Creates a list view header by inflating the layout file view_listview_header.xml.
     * @param context         A reference to the current context
     * @param attrs           The attribute set of this view, which can be used to manually set the view's attributes
     */
    public ListViewHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        // Initialize the object
        this.init();        
    }

    /**
     * Creates a new instance.<br>
     * Creates a list view header by inflating the layout file view_listview_header.xml.
     * @param context           A reference to the current context
     * @param attrs             The attribute set of this view, which can be used to manually set the view's attributes
     * @param defStyle          The style used to specify the attribute set
     */
    public ListViewHeader(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        
        // Initialize the object
        this.init();
    }
}
