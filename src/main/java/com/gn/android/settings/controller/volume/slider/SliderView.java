/*
 * Labelled slider control: an icon, a name label, a value label and a SeekBar, inflated into this
 * LinearLayout. Every value change goes through setValue, which moves the bar, rewrites the value
 * label and, while change events are enabled, notifies each registered SliderListener in the order
 * it was added. User drags reach setValue through the SeekBar listener, and code reaches it
 * through setValue, increment or decrement. Construction sets the name, the maximum and the start
 * value before it enables events, so no listener hears the initial value.
 */
package com.gn.android.settings.controller.volume.slider;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

import software.gn.android.settings.lib.R;

public class SliderView extends LinearLayout {
	/**
	 * Default maximum used when the layout attributes give none.
	 */
	private static final int MAX_VALUE = 10;

	/**
	 * Listeners in the order they were added; a listener added twice is called twice, and one
	 * remove call drops only its first entry.
	 */
	private final LinkedList<SliderListener> listener;
	private TextView nameTextView;
	private TextView valueTextView;
	private SeekBar valueSeekbar;
	private ImageView iconView;

	/**
	 * False until the end of initFields; callers may clear it to change the value without
	 * notifying listeners.
	 */
	private boolean onChangedEventEnabled;
	private String name;
	private boolean usePercentageValues;

	public SliderView(final Context context, final int maxValue, final String name) {
		super(context);

		// Together with setMaxValue in init, which also rejects zero, this means the maximum must
		// be positive.
		if (maxValue < 0)
			throw new IllegalArgumentException("The slider could not been initialized, because the passed min and max are invalid.");
		if (name == null)
			throw new IllegalArgumentException();

		this.listener = new LinkedList<SliderListener>();
		this.init(name, maxValue);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public SliderView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		this.listener = new LinkedList<SliderListener>();
		this.init(attrs);
	}

	public SliderView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		this.listener = new LinkedList<SliderListener>();
		this.init(attrs);
	}

	public boolean isUsePercentageValues() {
		return this.usePercentageValues;
	}

	public void setUsePercentageValues(final boolean usePercentageValues) {
		this.usePercentageValues = usePercentageValues;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		if (name == null)
			throw new IllegalArgumentException();

		this.name = name;
		this.getNameTextView().setText(name);
	}

	public int getValue() {
		return this.getValueSeekbar().getProgress();
	}

	public void setValue(final int value) {
		// Checked against the current SeekBar maximum, so setMaxValue must run before the first
		// setValue, as it does in initFields.
		if (value > this.getMaxValue())
			throw new IllegalArgumentException("The value could not been set, because the passed value \"" + value + "\" is invalid.");

		this.getValueSeekbar().setProgress(value);
		this.refreshValueTextView();

		// Listeners are told only after the bar and the label show the new value, so getValue
		// already agrees with it.
		if (this.isOnChangedEventEnabled())
			this.onSliderChanged(value);
	}

	public int getMaxValue() {
		return this.getValueSeekbar().getMax();
	}

	public void setMaxValue(final int maxValue) {
		if (maxValue <= 0)
			throw new IllegalArgumentException();

		this.getValueSeekbar().setMax(maxValue);
		this.refreshValueTextView();
	}

	private TextView getNameTextView() {
		return this.nameTextView;
	}

	private void setNameTextView(final TextView nameTextView) {
		if (nameTextView == null)
			throw new IllegalArgumentException();

		this.nameTextView = nameTextView;
	}

	private TextView getValueTextView() {
		return this.valueTextView;
	}

	private void setValueTextView(final TextView valueTextValue) {
		if (valueTextValue == null)
			throw new IllegalArgumentException();

		this.valueTextView = valueTextValue;
	}

	private SeekBar getValueSeekbar() {
		return this.valueSeekbar;
	}

	private void setValueSeekbar(final SeekBar valueSeekbarView) {
		if (valueSeekbarView == null)
			throw new IllegalArgumentException();

		this.valueSeekbar = valueSeekbarView;
	}

	private ImageView getIconView() {
		return this.iconView;
	}

	private void setIconView(final ImageView iconView) {
		if (iconView == null)
			throw new ArgumentNullException();

		this.iconView = iconView;
	}

	private LinkedList<SliderListener> getListener() {
		return this.listener;
	}

	public boolean isOnChangedEventEnabled() {
		return this.onChangedEventEnabled;
	}

	public void setOnChangedEventEnabled(final boolean onChangedEventEnabled) {
		this.onChangedEventEnabled = onChangedEventEnabled;
	}

	private void inflateView() {
		final Object serviceObject = this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final LayoutInflater inflater = (LayoutInflater) serviceObject;
		if (inflater == null)
			throw new RuntimeException("The view could not been created, because the layout inflator service could not been retrieved.");

		// Attaching the layout to this view lets findViews resolve the child ids through this
		// view's own findViewById.
		inflater.inflate(R.layout.view_slider, this, true);
	}

	private void init(final AttributeSet attributeSet) {
		String name = null;
		int maxValue = SliderView.MAX_VALUE;

		if (attributeSet != null) {
			// Reads the name from styleable index 0 and the maximum from index 1, which relies on
			// the attribute order in the SliderView styleable; the array is recycled after both
			// reads.
			final TypedArray attributes = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.SliderView);
			name = attributes.getString(0);
			maxValue = attributes.getInteger(1, SliderView.MAX_VALUE);
			attributes.recycle();
		}

		// With no attributes or no name attribute, the label reads "Slider".
		if (name == null)
			name = "Slider";

		this.init(name, maxValue);
	}

	private void init(final String name, final int maxValue) {
		// Order matters: the layout must be inflated before findViews, and the children must be
		// found before initFields sets text and progress.
		this.inflateView();
		this.findViews();
		this.initFields(name, maxValue);
		this.initListener();
		this.setUsePercentageValues(false);
	}

	private void findViews() {
		this.setIconView((ImageView) this.findViewById(R.id.slider_view_icon));
		this.setNameTextView((TextView) this.findViewById(R.id.slider_view_textview_name));
		this.setValueTextView((TextView) this.findViewById(R.id.slider_view_textview_value));
		this.setValueSeekbar((SeekBar) this.findViewById(R.id.slider_view_seekbar_value2));
	}

	private void initFields(final String name, final int maxValue) throws RuntimeException {
		this.setName(name);
		this.setMaxValue(maxValue);

		// The editor preview shows the bar half full, for example 5 of the default 10; at runtime
		// it starts at 0.
		if (this.isInEditMode())
			this.setValue((int) (maxValue / 2));
		else
			this.setValue(0);

		// Enabled only after the start value is set, so construction notifies no listener.
		this.setOnChangedEventEnabled(true);
	}

	private void initListener() {
		this.getValueSeekbar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(final SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(final SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
				// A programmatic setProgress also fires this callback, with fromUser false;
				// filtering on it keeps setValue from re-entering itself, and only drags are
				// forwarded so the label and listeners follow them.
				if (fromUser)
					SliderView.this.setValue(progress);
			}
		});
	}

	public void addSliderListener(final SliderListener listener) {
		if (listener == null)
			throw new IllegalArgumentException();

		this.getListener().add(listener);
	}

	public void removeSliderListener(final SliderListener listener) {
		if (listener == null)
			throw new IllegalArgumentException();

		this.getListener().remove(listener);
	}

	protected void onSliderChanged(final int value) {
		for (final SliderListener currentListener : this.getListener())
			currentListener.onSliderChanged(this, value);
	}

	/**
	 * Steps up by one; at the maximum the call changes nothing and notifies no listener.
	 */
	public void increment() {
		int value = this.getValue();
		value++;

		if (value <= this.getMaxValue())
			this.setValue(value);
	}

	/**
	 * Steps down by one but never below zero; at zero the call does nothing.
	 */
	public void decrement() {
		int value = this.getValue();
		value--;

		if (value >= 0)
			this.setValue(value);
	}

	public void refreshValueTextView() {
		final String value;

		if (this.isUsePercentageValues()) {
			// Example: value 1 of maximum 3 gives 0.333 times 100, which the int cast cuts to 33%;
			// the other branch would show 1/3. The maximum is never zero because setMaxValue
			// rejects it.
			final int percentageValue = (int) ((this.getValue() / (float) this.getMaxValue()) * 100f);
			value = String.valueOf(percentageValue + "%");
		} else
			value = this.getValue() + "/" + this.getMaxValue();

		this.getValueTextView().setText(value);
	}

	public void setIcon(final Drawable icon) {
		if (icon == null)
			throw new ArgumentNullException();

		this.getIconView().setImageDrawable(icon);
	}

	public void setNameLabelVisible(final boolean visible) {
		// GONE instead of INVISIBLE, so a hidden label gives up its space in the row.
		final int visibility;
		if (visible)
			visibility = View.VISIBLE;
		else
			visibility = View.GONE;

		this.getNameTextView().setVisibility(visibility);
	}

	public void setValueLabelVisible(final boolean visible) {
		final int visibility;
		if (visible)
			visibility = View.VISIBLE;
		else
			visibility = View.GONE;

		this.getValueTextView().setVisibility(visibility);
	}
}
