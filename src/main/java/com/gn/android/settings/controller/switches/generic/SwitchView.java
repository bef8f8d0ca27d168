/*
 * Compound view that shows an icon, a name and a state text for one Function and keeps them in
 * step with it. The icon comes from StateDrawables keyed by the function's current State, or is
 * the unsupported drawable when the function is unsupported. refresh pulls the state on demand,
 * while register subscribes the view so that onFunctionStateChanged receives new states. execute
 * runs the function and refreshes, or shows a toast when the function is unsupported. Constructors
 * without a function fall back to MockFunction and MockStateDrawables.
 */
package com.gn.android.settings.controller.switches.generic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.settings.controller.image.MockStateDrawables;
import com.gn.android.settings.controller.image.StateDrawables;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.FunctionListener;
import com.gn.android.settings.model.function.generic.MockFunction;
import com.gn.android.settings.model.function.generic.state.State;
import com.gn.common.exception.ArgumentNullException;

import java.util.Locale;

import software.gn.android.settings.lib.R;

public abstract class SwitchView extends FrameLayout implements FunctionListener {

	// Members.
	private final StateDrawables<?> stateBitmaps;
	/**
	 * Never null: the full constructor rejects null, and the attribute and context constructors
	 * install a MockFunction, so layout-inflated views work without a real function.
	 */
	private final Function<?> switchFunction;
	private TextView nameView;
	private TextView stateView;
	private ImageView iconView;
	private Animation stateChangeAnimation;
	/**
	 * Last drawable handed to setIcon, compared by reference to skip redundant image updates.
	 */
	private Drawable currentIcon;
	

	// Getters and setters.
	private StateDrawables<?> getStateBitmaps() {
		return stateBitmaps;
	}
	
	protected Function<?> getSwitchFunction() {
		return switchFunction;
	}
	
	private TextView getNameView() {
		return nameView;
	}

	private void setNameView(TextView value) {
		if (value == null) {
			throw new IllegalArgumentException();
		}
		this.nameView = value;
	}

	protected TextView getStateView() {
		return stateView;
	}

	private void setStateView(TextView value) {
		if (value == null) {
			throw new IllegalArgumentException();
		}
		this.stateView = value;
	}
	
	protected ImageView getIconView() {
		return iconView;
	}

	private void setIconView(ImageView value) {
		if (value == null) {
			throw new IllegalArgumentException();
		}
		this.iconView = value;
	}
	
	private Animation getStateChangeAnimation() {
		return stateChangeAnimation;
	}

	private void setStateChangeAnimation(Animation value) {
		if (value == null) {
			throw new ArgumentNullException();
		}
		this.stateChangeAnimation = value;
	}
	
	private Drawable getCurrentIcon() {
		return currentIcon;
	}

	private void setCurrentIcon(Drawable value) {
		this.currentIcon = value;
	}


	// Methods.
	/**
	 * Initializes the SwitchView with the specified name, linked function and state drawables.
	 * 
	 * @param name
	 *            The name of the switch.
	 * @param switchFunction
	 *            Represents the function the SwitchView is linked with.
	 * @param stateBitmaps
	 *            A set of drawables which will be returned on function state occurrence.
	 * @param context
	 * @throws IllegalArgumentException
	 *             Throws, when the stateBitmaps parameter is null.
	 * @throws ArgumentNullException
	 *             Throws, when the switchFunction parameter is null.
	 */
	public SwitchView(String name, Function<?> switchFunction, StateDrawables<?> stateBitmaps, Context context) {
		// Java requires the superclass call first, so the null checks follow it. Both fields are
		// assigned before init because init ends with refresh, which reads them.
		super(context);
		if (stateBitmaps == null) {
			throw new IllegalArgumentException();
		}
		if (switchFunction == null) {
			throw new ArgumentNullException();
		}
		this.stateBitmaps = stateBitmaps;
		this.switchFunction = switchFunction;
		init();
		// Replaces the "Name" placeholder set by init; a null name throws NullPointerException
		// inside setName.
		setName(name);
	}

	public SwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		stateBitmaps = new MockStateDrawables(context.getResources());
		switchFunction = new MockFunction();
		init();
	}

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		stateBitmaps = new MockStateDrawables(context.getResources());
		switchFunction = new MockFunction();
		init();
	}

	public SwitchView(Context context) {
		super(context);
		stateBitmaps = new MockStateDrawables(context.getResources());
		switchFunction = new MockFunction();
		init();
	}
	
	/**
	 * Order matters: initView must run before the name, state and icon setters, which dereference
	 * the inflated child views. Because onInit and refresh are called from this constructor path,
	 * subclass overrides run before the subclass's own constructor body and field initializers.
	 */
	private void init() {
		Animation stateChangeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.view_changing_switch_state_set);
		setStateChangeAnimation(stateChangeAnimation);
		initView();
		setCurrentIcon(null);
		// currentIcon was just set to null, so this call skips setImageDrawable and leaves the
		// icon view as the layout defines it.
		setIcon(null);
		setName("Name");
		setStateText("Value");
		onInit();
		refresh();
	}
	
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private void setBackgroundSdkIndipendent(Drawable value) {
		if (value == null) {
			throw new ArgumentNullException();
		}
		// setBackground exists only from API 16, so older versions use the deprecated
		// setBackgroundDrawable.
		if (AndroidVersionManager.getVersionSdkNumber() < 16) {
			setBackgroundDrawable(value);
		} else {
			setBackground(value);
		}
	}
	
	private void initView() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater == null) {
			throw new RuntimeException("The view could not been created, because the layout inflater service could not been retrieved.");
		}
		// Attaching to this FrameLayout makes the inflated children reachable by the findViewById
		// calls below; a missing id yields null, and the setters then throw.
		inflater.inflate(R.layout.view_switch, this, true);
		View view = findViewById(R.id.switch_view_icon);
		setIconView((ImageView)view);
		view = findViewById(R.id.switch_view_name);
		setNameView((TextView) view);
		view = findViewById(R.id.switch_view_state);
		setStateView((TextView) view);
	}
	
	/**
	 * Updates the state of the switch to the state of the function it is linked with.
	 */
	public void refresh() {
		StateDrawables<?> bitmaps = getStateBitmaps();
		if (getSwitchFunction().isSupported()) {
			State<?> state = getSwitchFunction().getState();
			refreshState(state);
		} else {
			// Unsupported functions show their dedicated drawable and the text "unsupported",
			// displayed as UNSUPPORTED.
			Drawable icon = bitmaps.getUnsupportedStateBitmap();
			setStateText("unsupported");
			setIcon(icon);
		}
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void refreshState(State<?> state) {
		if (state == null) {
			throw new ArgumentNullException();
		}
		StateDrawables<?> bitmaps = getStateBitmaps();
		// The wildcard type cannot accept a State<?> argument, so a raw cast is used; it assumes
		// the drawables were built for this function's state type.
		Drawable icon = ((StateDrawables) bitmaps).getDrawable(state);
		setIcon(icon);
		setStateText(state.toString());
	}

	public String getName() {
		// Returns the upper-cased text, so a switch named "Wifi" reports "WIFI".
		return (String) getNameView().getText();
	}

	private void setName(String value) {
		getNameView().setText(value.toUpperCase(Locale.getDefault()));
	}
	
	public String getStateText() {
		return getStateView().getText().toString();
	}

	private void setStateText(String value) {
		if (value == null) {
			throw new IllegalArgumentException();
		}
		String stateText = getStateText();
		// The comparison ignores case, so setText is skipped when only the case differs. With "ON"
		// shown, "on" changes nothing, while "off" displays "OFF".
		if (!stateText.equalsIgnoreCase(value)) {
			Locale locale = Locale.getDefault();
			String upperCaseValue = value.toUpperCase(locale);
			getStateView().setText(upperCaseValue);
		}
	}
	
	protected void setIcon(Drawable icon) {
		// Comparison is by reference, so passing the same drawable object again does not reset the
		// image view.
		if (icon != getCurrentIcon()) {
			getIconView().setImageDrawable(icon);
		}
		setCurrentIcon(icon);
	}

	/**
	 * Registers this switch as listener for state changes of the function it is linked with.
	 */
	public void register() {
		getSwitchFunction().registerListener(this);
	}
	
	/**
	 * Unregisters the listener from the function the switch is linked with.
	 */
	public void unregister() {
		getSwitchFunction().unregisterListener();
	}
	
	/**
	 * Executes the function the switch is linked with. If the function is not supported, a toast is shown instead.
	 */
	public void execute() {
		if (getSwitchFunction().isSupported() ) {
			onFunctionExecute();
		} else {
			// The upper-cased name is lowered for the message, so "WIFI" appears as "wifi";
			// Locale.ENGLISH makes this independent of the device locale.
			String name = getName().toLowerCase(Locale.ENGLISH);
			Toast.makeText(getContext(), "This device does not support the switch \"" + name + "\"", Toast.LENGTH_LONG).show();
		}
	}
	
	protected void onInit() {}

	protected void onFunctionExecute() {
		getSwitchFunction().execute();
		// Reads the state back right after executing, so the view updates without waiting for a
		// listener callback, and only then runs the subclass hook.
		refresh();
		onAfterFunctionExecute();
	}
	
	protected void onAfterFunctionExecute() {}
	
	@Override
	public void onFunctionStateChanged(State<?> state) {
		// Pushed states go straight to refreshState, which throws on a null state.
		refreshState(state);
	}

	protected static Bitmap loadBitmap(Resources resources, int resourceId) {
		if (resources == null) {
			throw new ArgumentNullException();
		}
		// decodeResource returns null when the resource cannot be decoded; this is turned into an
		// exception, so callers never receive null.
		Bitmap image = BitmapFactory.decodeResource(resources, resourceId, null);
		if (image == null) {
			throw new RuntimeException("The image could not be loaded, because of an unexpected error.");
		}
		return image;
	}
	
	public boolean isOpensWindow() {
		return getSwitchFunction().isOpensWindow();
	}

	private void startStateChangeAnimation() {
		getIconView().startAnimation(getStateChangeAnimation());
	}

	private void stopStateChangeAnimation() {
		// Cancelling, resetting and clearing together return the icon to rest, so the next start
		// plays from the beginning.
		getStateChangeAnimation().cancel();
		getStateChangeAnimation().reset();
		getIconView().clearAnimation();
	}

}
