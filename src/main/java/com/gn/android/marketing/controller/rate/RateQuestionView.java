/*
 * Provides a frame layout holding a yes/no question. "Yes" opens SimpleRatingDialog. "No" asks
 * whether the user wants to send suggestions and, if they agree, opens a ContactDialog. Every
 * constructor calls init, which first inflates view_rate_question into this view and then attaches
 * the two click listeners. That order is required because the listeners are set on buttons found
 * among the inflated children.
 */
package com.gn.android.marketing.controller.rate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gn.android.common.controller.dialog.ContactDialog;
import com.gn.android.marketing.lib.R;

public class RateQuestionView extends FrameLayout {
	
	
	public RateQuestionView(Context context) {
		super(context);
		
		init();
	}

	public RateQuestionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init();
	}

	public RateQuestionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init();
    }
	
	
	
	private void init() {
		this.inflateView();
		this.initListener();
	}
	
	private void initListener() {
		// In the layout editor preview the listeners are skipped, so design-time rendering only
		// needs the inflated layout.
		if(this.isInEditMode() == false) {
			View button;
			
			// The lookup searches this view's own children. A missing id gives null, and the
			// setOnClickListener call then throws a NullPointerException.
			button = findViewById(R.id.view_rate_linearlayout_question_no);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showContactDialog();
				}
			});
			
			button = findViewById(R.id.view_rate_linearlayout_question_yes);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showRateDialog();
				}
			});
		}
	}

	/**
	 * Builds the follow-up dialog with English strings written into the code. "yes" opens a
	 * ContactDialog and then dismisses this question, while "no" only dismisses it.
	 */
	private void showContactDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
		
		builder.setTitle("Tell us why");
		builder.setMessage("Would you like to make some suggestions on how to improve this app?");
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		builder.setPositiveButton(
			"yes",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The unqualified getContext resolves to the enclosing view's context, because
					// DialogInterface.OnClickListener has no such method.
					ContactDialog contactDialog = new ContactDialog(getContext());
					contactDialog.show();
					
					dialog.dismiss();
				}
			}
		);
		
		builder.setNegativeButton(
			"no",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}
		);
		
		builder.setCancelable(true);
		
		AlertDialog question = builder.create();
		question.show();
	}

	private void showRateDialog() {
		SimpleRatingDialog dialog = new SimpleRatingDialog(this.getContext());
		dialog.show();
	}
	
	private void inflateView() {
		LayoutInflater layoutInflater = 
			(LayoutInflater)this.getContext()
							    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if(layoutInflater == null)
			throw new RuntimeException(
					"The view could not been created, because the layout inflater service could not been retrieved.");
		
		// attachToRoot is true, so the inflated children sit directly under this FrameLayout,
		// which is why initListener can find the buttons with findViewById.
		layoutInflater.inflate(R.layout.view_rate_question, this, true);
	}

	
}
