/*
 * Shows one device setting as an inflated layout with an icon, a name and a state text. refresh
 * reads the Function's state and picks the matching drawable from StateDrawables along with the
 * state's text, or shows an unsupported icon and text. execute runs the function only when it is
 * supported and then refreshes; otherwise it shows a toast. Once registered as the function's
 * listener, state-change callbacks refresh the view. Subclasses hook in through onInit,
 * onFunctionExecute, onAfterFunctionExecute and onFinish, and may override refresh, which the
 * constructor calls before any subclass field is assigned.
 */
package com.gn.android.settings.controller.widget.switches;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.FunctionListener;
import com.gn.android.settings.model.function.MockFunction;
import com.gn.android.settings.model.function.state.State;
import com.gn.android.settings.model.image.MockStateDrawables;
import com.gn.android.settings.model.image.StateDrawables;
import com.gn.common.exception.ArgumentNullException;

import java.util.Locale;

import software.gn.android.settings.lib.R;

public abstract class SwitchView extends FrameLayout implements FunctionListener {

	private final StateDrawables<?> stateBitmaps;
	private final Function<?> switchFunction;
	private TextView nameView;
	private TextView stateView;
	private ImageView iconView;

	/**
	 * The function and drawables are checked and stored before init, because init's refresh reads
	 * both. setName runs after init, so the given name replaces the Name placeholder; the name
	 * must not be null, since setName upper-cases it.
	 */
	public SwitchView(String name, Function<?> switchFunction, StateDrawables<?> stateBitmaps, Context context) {
		super(context);
		if (stateBitmaps == null) {
			throw new IllegalArgumentException();
		}
		if (switchFunction == null) {
			throw new ArgumentNullException();
		}
		this.stateBitmaps = stateBitmaps;
		this.switchFunction = switchFunction;
		this.init();
		this.setName(name);
	}

	/**
	 * The attribute-based constructors used by layout inflation show a MockFunction with
	 * MockStateDrawables.
	 */
	public SwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.stateBitmaps = new MockStateDrawables(context.getResources());
		this.switchFunction = new MockFunction();
		this.init();
	}

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.stateBitmaps = new MockStateDrawables(context.getResources());
		this.switchFunction = new MockFunction();
		this.init();
	}

	public SwitchView(Context context) {
		super(context);
		this.stateBitmaps = new MockStateDrawables(context.getResources());
		this.switchFunction = new MockFunction();
		this.init();
	}

	private StateDrawables<?> getStateBitmaps() {
		return this.stateBitmaps;
	}

	protected Function<?> getSwitchFunction() {
		return this.switchFunction;
	}

	private TextView getNameView() {
		return this.nameView;
	}

	private void setNameView(TextView nameView) {
		if (nameView == null) {
			throw new IllegalArgumentException();
		}
		this.nameView = nameView;
	}

	protected TextView getStateView() {
		return this.stateView;
	}

	private void setStateView(TextView stateView) {
		if (stateView == null) {
			throw new IllegalArgumentException();
		}
		this.stateView = stateView;
	}

	protected ImageView getIconView() {
		return this.iconView;
	}

	private void setIconView(ImageView iconView) {
		if (iconView == null) {
			throw new IllegalArgumentException();
		}
		this.iconView = iconView;
	}

	/**
	 * Views are inflated first because each setter below writes into them. onInit and refresh come
	 * last, so they see a complete view; in subclasses they run before the subclass constructor
	 * body.
	 */
	private void init() {
		this.initView();
		this.setIcon(null);
		this.setName("Name");
		this.setStateText("Value");
		Drawable drawable = this.getContext().getResources().getDrawable(R.drawable.switch_background);
		this.setBackgroundSdkIndipendent(drawable);
		this.onInit();
		this.refresh();
	}

	@SuppressLint("NewApi")
	private void setBackgroundSdkIndipendent(Drawable drawable) {
		if (drawable == null) {
			throw new ArgumentNullException();
		}
		// setBackground exists only from API level 16; older versions use setBackgroundDrawable.
		if (AndroidVersionManager.getVersionSdkNumber() < 16) {
			this.setBackgroundDrawable(drawable);
		} else {
			this.setBackground(drawable);
		}
	}

	/**
	 * The layout must contain these three ids with these view types; a missing id gives null,
	 * which the setters reject with IllegalArgumentException.
	 */
	private void initView() {
		this.addView(this.createView());

		View view = this.findViewById(R.id.switch_view_icon);
		this.setIconView((ImageView) view);

		view = this.findViewById(R.id.switch_view_name);
		this.setNameView((TextView) view);

		view = this.findViewById(R.id.switch_view_state);
		this.setStateView((TextView) view);
	}

	private View createView() {
		LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater == null) {
			throw new RuntimeException("The view could not been created, because the layout inflator service could not been retrieved.");
		}
		// Inflated with this view as parent, for its layout parameters, but not attached, because
		// initView adds it with addView.
		View view = inflater.inflate(R.layout.view_switch, this, false);
		return view;
	}

	/**
	 * The raw cast lets get accept the wildcard-typed state; unsupported functions get the
	 * unsupported drawable and the text Unsupported instead.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void refresh() {
		Drawable drawable;
		StateDrawables<?> bitmaps = this.getStateBitmaps();
		if (this.getSwitchFunction().isSupported()) {
			State<?> state = this.getSwitchFunction().getState();
			drawable = ((StateDrawables) bitmaps).get(state);
			this.setStateText(this.getSwitchFunction().getState().toString());
		} else {
			drawable = bitmaps.getUnsupportedStateBitmap();
			this.setStateText("Unsupported");
		}
		this.setIcon(drawable);
	}

	/**
	 * Returns the upper-cased text written by setName; execute and the timeout message lower-case
	 * it again for their messages.
	 */
	public String getName() {
		return (String) this.getNameView().getText();
	}

	private void setName(String value) {
		this.getNameView().setText(value.toUpperCase(Locale.getDefault()));
	}

	public String getStateText() {
		return this.getStateView().getText().toString();
	}

	/**
	 * Rejects null; otherwise the state view gets the value upper-cased in the default locale.
	 */
	private void setStateText(String value) {
		if (value == null) {
			throw new IllegalArgumentException();
		}
		if (!this.getStateText().equals(value)) {
			this.getStateView().setText(value.toUpperCase(Locale.getDefault()));
		}
	}

	protected void setIcon(Drawable bitmap) {
		this.getIconView().setImageDrawable(bitmap);
	}

	/**
	 * Once registered, function state changes arrive in onFunctionStateChanged and refresh the
	 * view; unregister takes no argument.
	 */
	public void register() {
		this.getSwitchFunction().registerListener(this);
	}

	public void unregister() {
		this.getSwitchFunction().unregisterListener();
	}

	public void execute() {
		if (this.getSwitchFunction().isSupported()) {
			this.onFunctionExecute();
		} else {
			String switchName = this.getName().toLowerCase(Locale.ENGLISH);
			Toast.makeText(this.getContext(), "This device does not support the switch \"" + switchName + "\"", Toast.LENGTH_LONG).show();
		}
	}

	public void finish() {
		this.onFinish();
	}

	protected void onInit() {
	}

	/**
	 * Refresh runs right after the function executes, so the view shows the new state without
	 * waiting for a callback; onAfterFunctionExecute follows.
	 */
	protected void onFunctionExecute() {
		this.getSwitchFunction().execute();
		this.refresh();
		this.onAfterFunctionExecute();
	}

	protected void onAfterFunctionExecute() {
	}

	@Override
	public void onFunctionStateChanged(State<?> state) {
		this.refresh();
	}

	protected void onFinish() {
	}

	/**
	 * decodeResource returns null when the resource cannot be decoded; that case becomes a
	 * RuntimeException, so callers never receive null.
	 */
	protected static Bitmap loadBitmap(Resources resources, int resource) {
		if (resources == null) {
			throw new ArgumentNullException();
		}
		final Bitmap image = BitmapFactory.decodeResource(resources, resource, null);
		if (image == null) {
			throw new RuntimeException("The image could not be loaded, because of an unexspected error.");
		}
		return image;
	}

}
