/*
 * Switch view for the information function, which has no on/off state. The first three
 * constructors only forward to StatelessView; the fourth builds the view in code from the
 * "Information" label, an InformationFunction and the single icon from InformationDrawables.
 */
package com.gn.android.settings.controller.switches.specific.information;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.StatelessView;
import com.gn.android.settings.model.function.specific.InformationFunction;

/**
 * {@link SwitchView} implementation for the information function.
 * 
 */
public class InformationSwitchView extends StatelessView {
	
    /**
     * Must not be <code>null</code>.
     */
	public InformationSwitchView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public InformationSwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public InformationSwitchView(final Context context) {
		super(context);
	}

	public InformationSwitchView(final boolean localNewTaskForIntent, final Context context) {
		// The context must not be null here because getResources() is called on it;
		// localNewTaskForIntent goes to the function as given.
		super("Information", new InformationFunction(localNewTaskForIntent, context), new InformationDrawables(context.getResources()), context);
	}

}
