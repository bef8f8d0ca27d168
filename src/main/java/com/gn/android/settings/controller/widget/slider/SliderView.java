/*
 * Composite control that inflates a layout holding an icon, a name label, a value label and a seek
 * bar, and keeps the value label in the form value/max. The seek bar holds the actual value and
 * maximum. setValue is the single path that updates it, refreshes the label and, once enabled,
 * notifies slider listeners in registration order. User drags reach setValue through the seek bar
 * callback, while programmatic changes arrive there with fromUser false and are ignored, so no
 * loop forms. Initialization must inflate and find the child views before any setter runs, since
 * the setters write to them.
 */
package com.gn.android.settings.controller.widget.slider;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

import software.gn.android.settings.lib.R;

/**
 * A slider to set data.
 */
public class SliderView extends LinearLayout {
  /**
   * Default maximum used when attributes are missing or omit one, giving a label such as 0/10.
   */
  private static final int MAX_VALUE = 10;

  private TextView nameTextView;
  private TextView valueTextView;
  private SeekBar valueSeekbar;
  private ImageView iconView;
  private String name;
  private final LinkedList<SliderListener> listener;
  /**
   * Starts false so the setValue calls made during initialization do not reach listeners;
   * initFields turns it on at the end.
   */
  private boolean onChangedEventEnabled;

  public SliderView(Context context, int maxValue, String name) {
    super(context);

    if (maxValue < 0) { throw new IllegalArgumentException("The slider could not been initialized, because the passed min and max are invalid."); }
    if (name == null) throw new IllegalArgumentException();

    this.listener = new LinkedList<SliderListener>();

    init(name, maxValue);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB) public SliderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    this.listener = new LinkedList<SliderListener>();

    init(attrs);
  }

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.listener = new LinkedList<SliderListener>();

    init(attrs);
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    if (value == null) throw new IllegalArgumentException();

    this.name = value;

    getNameTextView().setText(value);
  }

  public int getValue() {
    return getValueSeekbar().getProgress();
  }

  /**
   * Only values above the current maximum are rejected. The label is refreshed before listeners
   * run, so a listener reading the view sees the new text.
   */
  public void setValue(int value) {
    if (value > getMaxValue()) { throw new IllegalArgumentException("The value could not been set, because the passed value \"" + value + "\" is invalid."); }

    getValueSeekbar().setProgress(value);

    refresh();

    if (isOnChangedEventEnabled()) {
      onSliderChanged(value);
    }
  }

  public int getMaxValue() {
    return getValueSeekbar().getMax();
  }

  /**
   * Refreshes the label so the denominator shows the new maximum.
   */
  public void setMaxValue(int value) {
    if (value < 0) { throw new IllegalArgumentException(); }

    getValueSeekbar().setMax(value);

    refresh();
  }

  private TextView getNameTextView() {
    return nameTextView;
  }

  private void setNameTextView(TextView value) {
    if (value == null) throw new IllegalArgumentException();

    nameTextView = value;
  }

  private TextView getValueTextView() {
    return valueTextView;
  }

  private void setValueTextView(TextView value) {
    if (value == null) throw new IllegalArgumentException();

    valueTextView = value;
  }

  private SeekBar getValueSeekbar() {
    return valueSeekbar;
  }

  private void setValueSeekbar(SeekBar value) {
    if (value == null) throw new IllegalArgumentException();

    valueSeekbar = value;
  }

  private ImageView getIconView() {
    return iconView;
  }

  private void setIconView(ImageView value) {
    if (value == null) throw new ArgumentNullException();

    iconView = value;
  }

  private LinkedList<SliderListener> getListener() {
    return listener;
  }

  public boolean isOnChangedEventEnabled() {
    return onChangedEventEnabled;
  }

  public void setOnChangedEventEnabled(boolean value) {
    onChangedEventEnabled = value;
  }

  private void inflateView() {
    LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null) { throw new RuntimeException("The view could not been created, because the layout inflator service could not been retrieved."); }

    inflater.inflate(R.layout.view_slider, this, true);
  }

  private void init(AttributeSet attrs) {
    String name = null;
    int maxValue = MAX_VALUE;

    if (attrs != null) {
      TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SliderView);

      // Index 0 of the SliderView styleable is read as the name and index 1 as the maximum; a
      // missing name falls back to "Slider" and a missing maximum to 10.
      name = attributes.getString(0);
      maxValue = attributes.getInteger(1, MAX_VALUE);

      attributes.recycle();
    }

    if (name == null) name = "Slider";

    init(name, maxValue);
  }

  /**
   * Order matters: the layout must be inflated and the child views found before initFields, whose
   * setters write to those views.
   */
  private void init(String name, int maxValue) {
    inflateView();

    findViews();
    initFields(name, maxValue);
    initListener();
  }

  private void findViews() {
    setIconView((ImageView)findViewById(R.id.slider_view_icon));
    setNameTextView((TextView)findViewById(R.id.slider_view_textview_name));
    setValueTextView((TextView)findViewById(R.id.slider_view_textview_value));
    setValueSeekbar((SeekBar)findViewById(R.id.slider_view_seekbar_value2));
  }

  private void initFields(String name, int maxValue) throws RuntimeException {
    setName(name);
    setMaxValue(maxValue);
    // In the layout editor the slider previews at half the maximum, for example 5 of the default
    // 10 (integer division, so 7 gives 3); at run time it starts at 0.
    if (isInEditMode())
      setValue(maxValue / 2);
    else
      setValue(0);
    setOnChangedEventEnabled(true);
  }

  private void initListener() {
    getValueSeekbar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onStopTrackingTouch(SeekBar seekBar) {}

      @Override public void onStartTrackingTouch(SeekBar seekBar) {}

      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // User drags call setValue so the label updates and listeners fire; the progress is
        // already set, so setting it again changes nothing.
        if (fromUser) {
          setValue(progress);
        }
      }
    });
  }

  public void addSliderListener(SliderListener value) {
    if (value == null) { throw new IllegalArgumentException(); }

    getListener().add(value);
  }

  public void removeSliderListener(SliderListener value) {
    if (value == null) { throw new IllegalArgumentException(); }

    getListener().remove(value);
  }

  protected void onSliderChanged(int value) {
    for (SliderListener l : getListener()) {
      l.onSliderChanged(this, value);
    }
  }

  /**
   * Steps by one only while the result stays within 0 to max; at 10 of 10 increment does nothing,
   * and decrement likewise stops at 0.
   */
  public void increment() {
    int newValue = getValue();
    newValue += 1;
    if (newValue <= getMaxValue()) setValue(newValue);
  }

  public void decrement() {
    int newValue = getValue();
    newValue -= 1;
    if (newValue >= 0) setValue(newValue);
  }

  /**
   * Writes the label as value/max, for example "3/10".
   */
  public void refresh() {
    getValueTextView().setText(getValue() + "/" + getMaxValue());
  }

  public void setIcon(Drawable drawable) {
    if (drawable == null) throw new ArgumentNullException();

    getIconView().setImageDrawable(drawable);
  }
}
