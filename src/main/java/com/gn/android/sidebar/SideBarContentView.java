/*
 * A sidebar panel: a FrameLayout that wraps a caller's content view in a layout chosen by the
 * panel's edge (top, right, bottom or left) and shows only part of it by resizing an outer
 * size-controller view. The size is changed by dragging an inner handle, by show/hide, or by a
 * tap, which calls hide. Setup spans several layout passes in onLayout, driven by initStep. A
 * changed pass restores saved layout params and hides the view. The next passes clamp sizes,
 * record the measured maximum size and screen position, apply the open or closed size and then
 * show the view. Registered listeners hear about initialization, open and close, size changes and
 * handle drags.
 */
package com.gn.android.sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gn.android.common.controller.ViewUtilities;
import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.sidebar.animation.InstantScaleAnimation;
import com.gn.android.sidebar.animation.LinearScaleAnimation;
import com.gn.android.sidebar.animation.ScaleAnimation;
import com.gn.android.sidebar.animation.ScaleAnimationListener;
import com.gn.android.sidebar.handle.InnerSideBarHandleView;
import com.gn.android.sidebar.handle.SideBarHandleListener;
import com.gn.android.sidebar.handle.SideBarHandleView;
import com.gn.android.sidebar.lib.R;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

public final class SideBarContentView
	extends FrameLayout
	implements ScaleAnimationListener, SideBarHandleListener, View.OnClickListener {
	
	//Static
	private static final float SIZE_THRESHOLD_SHOW_SIDEBAR = 0.1f;
	/**
	 * When the panel is open, a drag released below this fraction of the maximum size closes it,
	 * so a drag from fully open to 0.85 hides the panel.
	 */
	private static final float SIZE_THRESHOLD_HIDE_SIDEBAR = 0.9f;
	/**
	 * Both aliases are negative Android sentinels, which is why the size checks accept them as
	 * exceptions to the rule that values must not be negative.
	 */
	private static final int MATCH_PARENT = LayoutParams.MATCH_PARENT;
	private static final int WRAP_CONTENT = LayoutParams.WRAP_CONTENT;
	
	//Fields
	private boolean isInitialized;
	/**
	 * Only setOpen writes this field, and it raises an open or close event only when the value
	 * actually changes.
	 */
	private boolean isOpen;
	/**
	 * Events are delivered in insertion order; the list is created in init before any event can be
	 * raised.
	 */
	private List<SideBarContentListener> listeners;
	/**
	 * Animates the layout width or height of the size controller view; its per-frame sizes come
	 * back through onScaleAnimationSizeChanged.
	 */
	private ScaleAnimation scaleAnimation;
	private boolean slideContent;
	/**
	 * Screen coordinates of the size constrainer, recorded in init step 2; setSizeByTouchPosition
	 * measures raw touch coordinates against it. It stays (0,0) until the first full layout
	 * completes.
	 */
	private Point absolutePosition;
	private boolean showInnerHandle;
	private boolean snapToFullWidth;
	private boolean snapToFullHeight;
	private boolean wrapContentHorizontally;
	private boolean wrapContentVertically;
	/**
	 * MATCH_PARENT means no measured limit yet. In that state percentages read as 1 and any
	 * percentage set yields MATCH_PARENT. Step 2 of onLayout replaces it with the constrainer's
	 * measured size.
	 */
	private int maxWidth;
	private int maxHeight;
	private PositionType positionType;
	/**
	 * 0 means idle or finished, and 1 to 3 are the successive onLayout stages; any other value
	 * makes onLayout do nothing beyond the normal layout.
	 */
	private int initStep;
	/**
	 * Holds the content width passed to init, which may be a pixel size or one of the two
	 * sentinels.
	 */
	private int targetWidth;
	private int targetHeight;
	
	/**
	 * These five copies are taken once by backupLayoutParams at the end of init and restored by
	 * resetLayoutParams on every changed layout, so each re-layout starts from the same
	 * parameters.
	 */
	private FrameLayout.LayoutParams defaultSizeControlParams;
	private FrameLayout.LayoutParams defaultSizeConstrainParams;
	private LinearLayout.LayoutParams defaultContentContainerParams;
	private LinearLayout.LayoutParams defaultInnerHandleParams;
	private FrameLayout.LayoutParams defaultContentParams;
	
	//UI
	private InnerSideBarHandleView innerHandleView;
	/**
	 * The outermost resized view: its layout width or height is the visible size of the panel, and
	 * it is the view the scale animation drives.
	 */
	private FrameLayout sizeControllerView;
	private View contentView;
	private FrameLayout contentContainerView;
	/**
	 * Holds the content container and the inner handle; its measured size in step 2 becomes the
	 * maximum width and height that every percentage refers to.
	 */
	private LinearLayout sizeConstrainerView;
	
	
	
	//Constructors
	public SideBarContentView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		
		// A blank placeholder, because init rejects a null content view.
		final FrameLayout dummyContent = new FrameLayout(context);
		init(
			dummyContent,
			SideBarOrientation.PORTRAIT,
			PositionType.TOP,
			GravityType.START,
			MATCH_PARENT,
			MATCH_PARENT,
			false,
			false,
			true,
			false,
			Color.BLACK);
	}
	
	public SideBarContentView(Context context, AttributeSet attrs){
		super(context, attrs);
		
		final FrameLayout dummyContent = new FrameLayout(context);
		init(
			dummyContent,
			SideBarOrientation.PORTRAIT,
			PositionType.TOP,
			GravityType.START,
			MATCH_PARENT,
			MATCH_PARENT,
			false,
			false,
			true,
			false,
			Color.BLACK);
	}
	
	public SideBarContentView(Context context){
		super(context);
		
		final FrameLayout dummyContent = new FrameLayout(context);
		init(
			dummyContent,
			SideBarOrientation.PORTRAIT,
			PositionType.TOP,
			GravityType.START,
			MATCH_PARENT,
			MATCH_PARENT,
			false,
			false,
			true,
			false,
			Color.BLACK);
	}
	
	/**
	 * Programmatic constructor. contentWidth and contentHeight become the size controller's layout
	 * size and may be pixels, MATCH_PARENT or WRAP_CONTENT; PositionType.CUSTOM is rejected by
	 * init.
	 */
	public SideBarContentView(
		View content,
		SideBarOrientation orientation,
		PositionType positionType,
		GravityType gravityType,
		int contentWidth,
		int contentHeight,
		boolean snapToFullWidth,
		boolean snapToFullHeight,
		boolean showInnerHandle,
		boolean slideContent,
		int contentBackgroundColor,
		Context context){
			
		super(context);
		
		init(
			content,
			orientation,
			positionType,
			gravityType,
			contentWidth,
			contentHeight,
			snapToFullWidth,
			snapToFullHeight,
			showInnerHandle,
			slideContent,
			contentBackgroundColor);
	}
	
	
	
	//Methods
	public boolean isInitialized(){
		return this.isInitialized;
	}
	
	/**
	 * Raises the initialized event every time this becomes true, including after each re-layout
	 * that restarts setup; setting false raises nothing.
	 */
	private void setInitialized(boolean value){
		this.isInitialized = value;
		
		if(this.isInitialized){
			raiseInitializedEvent();
		}
	}
	
	
	
	private InnerSideBarHandleView getInnerHandleView(){
		return this.innerHandleView;
	}
	
	/**
	 * Like the other view setters, this only works during init, before the first completed layout
	 * marks the panel initialized; afterwards it throws.
	 */
	private void setInnerHandleView(InnerSideBarHandleView value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		if(value == null)
			throw new ArgumentNullException();
		
		this.innerHandleView = value;
	}
	
	
	
	private FrameLayout getSizeControllerView(){
		return this.sizeControllerView;
	}
	
	private void setSizeControllerView(FrameLayout value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		if(value == null)
			throw new ArgumentNullException();
		
		this.sizeControllerView = value;
	}
	
	
	
	public View getContentView(){
		return this.contentView;
	}
	
	/**
	 * The container must already be assigned, so initViews sets it before calling this. A previous
	 * content view is removed first so the container never holds two contents.
	 */
	private void setContentView(View value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		if(value == null)
			throw new ArgumentNullException();
		
		final FrameLayout contentContainer = getContentContainerView();
		
		if(this.contentView != null)
			contentContainer.removeView(this.contentView);
		
		this.contentView = value;
		contentContainer.addView(this.contentView);
	}
	
	
	
	private List<SideBarContentListener> getListeners(){
		return this.listeners;
	}
	
	private void setListeners(List<SideBarContentListener> value){
		if(value == null)
			throw new ArgumentNullException();
		
		this.listeners = value;
	}
	
	
	
	private FrameLayout getContentContainerView(){
		return this.contentContainerView;
	}
	
	private void setContentContainerView(FrameLayout value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		if(value == null)
			throw new ArgumentNullException();
		
		this.contentContainerView = value;
	}
	
	
	
	private LinearLayout getSizeConstrainerView(){
		return this.sizeConstrainerView;
	}
	
	private void setSizeConstrainerView(LinearLayout value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		if(value == null)
			throw new ArgumentNullException();
		
		this.sizeConstrainerView = value;
	}
	
	
	
	private int getMaxWidth(){
		return this.maxWidth;
	}
	
	/**
	 * Zero is rejected, so a constrainer measured as 0 wide in init step 2 makes this throw.
	 */
	private void setMaxWidth(int value){
		if(value < 1
			&& value != MATCH_PARENT)
			throw new IllegalArgumentException("The max width could not been set, because the passed max width \"" + value + "\" is invalid. Only values bigger than 0 or MATCH_PARENT are allowed.");
		
		this.maxWidth = value;
	}
	
	
	
	private int getMaxHeight(){
		return this.maxHeight;
	}
	
	private void setMaxHeight(int value){
		if(value < 1
			&& value != MATCH_PARENT)
			throw new IllegalArgumentException("The max height could not been set, because the passed max height \"" + value + "\" is invalid. Only values bigger than 0 or MATCH_PARENT are allowed.");
		
		this.maxHeight = value;
	}
	
	
	
	public boolean isWrapContentHorizontally(){
		return this.wrapContentHorizontally;
	}
	
	/**
	 * Must run after initViews because it edits the constrainer and container params, and after
	 * setPositionType because it reads the position. When wrapping along the sliding axis
	 * (left/right), the container gets weight 0 so a LinearLayout parent does not stretch it into
	 * leftover space; otherwise weight 1 lets it take that space.
	 */
	private void setWrapContentHorizontally(boolean value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		this.wrapContentHorizontally = value;
		
		final int contentLayoutWidth;
		if(this.wrapContentHorizontally)
			contentLayoutWidth = WRAP_CONTENT;
		else
			contentLayoutWidth = MATCH_PARENT;
		
		final PositionType positionType = getPositionType();
		final int containerLayoutWidth;
		if(this.wrapContentHorizontally && (positionType == PositionType.LEFT || positionType == PositionType.RIGHT))
			containerLayoutWidth = 0;
		else
			containerLayoutWidth = 1;
		
		//Size constrain view
		{
			final LinearLayout sizeConstrainView = getSizeConstrainerView();
			ViewUtilities.setViewLayoutWidth(sizeConstrainView, contentLayoutWidth);
		}
		
		//Content container view
		{
			final FrameLayout contentView = getContentContainerView();
			ViewUtilities.setViewLayoutWidth(contentView, contentLayoutWidth);
			ViewUtilities.setViewLayoutWeight(contentView, containerLayoutWidth);
		}
	}
	
	
	
	public boolean isWrapContentVertically(){
		return this.wrapContentVertically;
	}
	
	/**
	 * Vertical counterpart of setWrapContentHorizontally: top and bottom panels that wrap get
	 * container weight 0, and all others get weight 1.
	 */
	private void setWrapContentVertically(boolean value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		this.wrapContentVertically = value;
		
		final int layoutHeight;
		if(this.wrapContentVertically)
			layoutHeight = WRAP_CONTENT;
		else
			layoutHeight = MATCH_PARENT;
		
		final PositionType positionType = getPositionType();
		final int containerLayoutHeight;
		if(this.wrapContentVertically && (positionType == PositionType.TOP || positionType == PositionType.BOTTOM))
			containerLayoutHeight = 0;
		else
			containerLayoutHeight = 1;
		
		//Size constrain view
		{
			final LinearLayout sizeConstrainerView = getSizeConstrainerView();
			ViewUtilities.setViewLayoutHeight(sizeConstrainerView, layoutHeight);
		}
		
		//Content container view
		{
			final FrameLayout contentContainerView = getContentContainerView();
			ViewUtilities.setViewLayoutHeight(contentContainerView, layoutHeight);
			ViewUtilities.setViewLayoutWeight(contentContainerView, containerLayoutHeight);
		}
	}
	
	
	
	private ScaleAnimation getScaleAnimation(){
		return this.scaleAnimation;
	}
	
	private void setScaleAnimation(ScaleAnimation value){
		if(value == null)
			throw new ArgumentNullException();
		
		this.scaleAnimation = value;
	}
	
	
	
	public boolean isSlideContent(){
		return this.slideContent;
	}
	
	/**
	 * setSideBarGravity reads this flag, so init sets it before applying gravity.
	 */
	private void setSlideContent(boolean value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		this.slideContent = value;
	}
	
	
	
	private Point getAbsolutePosition(){
		return this.absolutePosition;
	}
	
	private void setAbsolutePosition(Point value){
		if(value == null)
			throw new ArgumentNullException();
		
		this.absolutePosition = value;
	}
	
	
	
	public boolean isShowInnerHandle(){
		return this.showInnerHandle;
	}
	
	private void setShowInnerHandle(boolean value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		this.showInnerHandle = value;
	}
	
	
	
	public boolean isSnapToFullWidth(){
		return this.snapToFullWidth;
	}
	
	private void setSnapToFullWidth(boolean value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		this.snapToFullWidth = value;
	}
	
	
	
	public boolean isSnapToFullHeight(){
		return this.snapToFullHeight;
	}
	
	private void setSnapToFullHeight(boolean value){
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		this.snapToFullHeight = value;
	}
	
	
	
	public PositionType getPositionType(){
		return this.positionType;
	}
	
	private void setPositionType(PositionType positionType){
		if(positionType == null)
			throw new ArgumentNullException();
		
		this.positionType = positionType;
	}
	
	
	
	private FrameLayout.LayoutParams getDefaultSizeControlParams(){
		return this.defaultSizeControlParams;
	}
	
	private void setDefaultSizeControlParams(FrameLayout.LayoutParams value){
		if(value == null)
			throw new ArgumentNullException();
		
		this.defaultSizeControlParams = value;
	}
	
	
	
	private FrameLayout.LayoutParams getDefaultSizeConstrainParams(){
		return this.defaultSizeConstrainParams;
	}
	
	private void setDefaultSizeConstrainParams(FrameLayout.LayoutParams value){
		if(value == null)
			throw new ArgumentNullException();
		
		this.defaultSizeConstrainParams = value;
	}
	
	
	
	private LinearLayout.LayoutParams getDefaultContentContainerParams(){
		return this.defaultContentContainerParams;
	}
	
	private void setDefaultContentContainerParams(LinearLayout.LayoutParams value){
		if(value == null)
			throw new ArgumentNullException();
		
		this.defaultContentContainerParams = value;
	}
	
	
	
	private LinearLayout.LayoutParams getDefaultInnerHandleParams(){
		return this.defaultInnerHandleParams;
	}
	
	private void setDefaultInnerHandleParams(LinearLayout.LayoutParams value){
		if(value == null)
			throw new ArgumentNullException();
		
		this.defaultInnerHandleParams = value;
	}
	
	
	
	private FrameLayout.LayoutParams getDefaultContentParams(){
		return this.defaultContentParams;
	}
	
	private void setDefaultContentParams(FrameLayout.LayoutParams value){
		if(value == null)
			throw new ArgumentNullException();
		
		this.defaultContentParams = value;
	}
	
	
	
	public boolean isOpen(){
		return this.isOpen;
	}
	
	/**
	 * Returning early on an unchanged value keeps listeners from seeing repeated open or close
	 * events.
	 */
	private void setOpen(boolean value){
		if(value == this.isOpen){
			return;
		}
		else{
			this.isOpen = value;
			
			if(this.isOpen){
				raiseOpenEvent();
			}
			else{
				raiseCloseEvent();
			}
		}
	}
	
	
	
	private int getInitStep(){
		return this.initStep;
	}
	
	private void setInitStep(int value){
		if(value < 0)
			throw new IllegalArgumentException("The init step could not been set, because the passed init step is negative.");
		
		this.initStep = value;
	}
	
	
	
	public int getTargetWidth(){
		return this.targetWidth;
	}
	
	private void setTargetWidth(int value){
		this.targetWidth = value;
	}
	
	
	
	public int getTargetHeight(){
		return this.targetHeight;
	}
	
	private void setTargetHeight(int value){
		this.targetHeight = value;
	}
	
	
	
	/**
	 * Order matters here. The position must be set before inflateLayout picks a layout, and
	 * inflation must come before initViews looks up the child views. initAnimation needs the size
	 * controller, and the wrap and gravity setters edit views that must already exist.
	 * backupLayoutParams runs last so the saved defaults include every change made here.
	 */
	private void init(
		View contentView,
		SideBarOrientation orientation,
		PositionType positionType,
		GravityType gravityType,
		int contentWidth,
		int contentHeight,
		boolean snapToFullWidth,
		boolean snapToFullHeight,
		boolean showInnerHandle,
		boolean slideContent,
		int contentBackgroundColor){
			
		if(contentView == null)
			throw new ArgumentNullException();
		
		if(orientation == null)
			throw new ArgumentNullException();
		
		if(positionType == null)
			throw new ArgumentNullException();
		
		if(positionType == PositionType.CUSTOM)
			throw new IllegalArgumentException("The fixed orientation sidebar view could not been initialized, because the passed position type \"" + positionType.toString() + "\" is invalid.");
		
		if(gravityType == null)
			throw new ArgumentNullException();
		
		// setOpen(false) runs before the listener list exists. This works only because isOpen
		// already defaults to false, so setOpen returns without raising an event.
		setInitialized(false);
		setOpen(false);
		setListeners(new LinkedList<SideBarContentListener>());
		setPositionType(positionType);
		setMaxWidth(MATCH_PARENT);
		setMaxHeight(MATCH_PARENT);
		setSlideContent(slideContent);
		setAbsolutePosition(new Point(0, 0));
		setShowInnerHandle(showInnerHandle);
		setSnapToFullWidth(snapToFullWidth);
		setSnapToFullHeight(snapToFullHeight);
		// A click anywhere on the panel that is not consumed by a child reaches onClick, which
		// hides the panel with animation.
		setOnClickListener(this);
		setInitStep(0);
		
		//UI
		{
			inflateLayout();
			initViews(contentView, contentBackgroundColor, contentWidth, contentHeight);
			initAnimation();
			
			setTargetWidth(contentWidth);
			setTargetHeight(contentHeight);
			
			if(contentWidth == LayoutParams.WRAP_CONTENT)
				setWrapContentHorizontally(true);
			else
				setWrapContentHorizontally(false);
			
			if(contentHeight == LayoutParams.WRAP_CONTENT)
				setWrapContentVertically(true);
			else
				setWrapContentVertically(false);
		}
		
		setSideBarGravity(gravityType);
		backupLayoutParams();
	}
	
	/**
	 * The inflated layout is attached directly to this view, so initViews can find its parts with
	 * findViewById. Only the four edge positions have a layout; any other position throws.
	 */
	private void inflateLayout(){
		//Check
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		//Get inflater
		final LayoutInflater inflater = LayoutInflater.from(getContext());
		
		if(inflater == null)
			throw new RuntimeException("The sidebar view could not been initialized, because the layout inflater could not been retrieved.");
		
		//Choose layout
		final int layout;
		final PositionType positionType = getPositionType();
		
		switch(positionType){
			case TOP:
				layout = R.layout.view_sidebar_top;
				break;
			case RIGHT:
				layout = R.layout.view_sidebar_right;
				break;
			case BOTTOM:
				layout = R.layout.view_sidebar_bottom;
				break;
			case LEFT:
				layout = R.layout.view_sidebar_left;
				break;
			default:
				throw new IllegalArgumentException("The sidebar could not been initialized, because the passed position type \"" + positionType.toString() + "\" is invalid.");
		}
		
		//Inflate layout
		inflater.inflate(layout, this, true);
	}
	
	/**
	 * The size controller starts at the requested content size. The background color goes on the
	 * constrainer, so it covers both the content and the handle area. The inner handle sends its
	 * drag callbacks to this view, and a hidden handle is set to GONE so it takes no layout space.
	 */
	private void initViews(View contentView, int contentBackgroundColor, int contentWidth, int contentHeight){
		//Check
		if(contentView == null)
			throw new ArgumentNullException();
		
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		//Outer size controller
		{
			final FrameLayout sizeControllerLayout = (FrameLayout)findViewById(R.id.view_sidebar_size_controller);
			
			ViewUtilities.setViewLayoutWidth(sizeControllerLayout, contentWidth);
			ViewUtilities.setViewLayoutHeight(sizeControllerLayout, contentHeight);
			
			setSizeControllerView(sizeControllerLayout);
		}
		
		//Size constrainer layout
		sizeConstrainerView:{
			final LinearLayout sizeConstrainerLayout = (LinearLayout)findViewById(R.id.view_sidebar_size_constrainer);
			sizeConstrainerLayout.setBackgroundColor(contentBackgroundColor);
			
			setSizeConstrainerView(sizeConstrainerLayout);
		}
		
		//Content container layout
		contentContainerLayout:{
			final FrameLayout contentContainerLayout = (FrameLayout)findViewById(R.id.view_sidebar_content_container);
			setContentContainerView(contentContainerLayout);
			
			//Content
			{
				setContentView(contentView);
			}
		}
		
		//Inner handle
		innerHandle:{
			final InnerSideBarHandleView innerHandleView = (InnerSideBarHandleView)findViewById(R.id.view_sidebar_inner_handle);
			innerHandleView.setListener(this);
			
			if(isShowInnerHandle()){
				innerHandleView.setVisibility(View.VISIBLE);
			}
			else{
				innerHandleView.setVisibility(View.GONE);
			}
			
			setInnerHandleView(innerHandleView);
		}
	}
	
	/**
	 * API levels below 11 get an InstantScaleAnimation, and 11 and above get a
	 * LinearScaleAnimation. setContentWidth and setContentHeight only animate on 11 and above, so
	 * the instant variant mainly handles cancel calls there.
	 */
	private void initAnimation(){
		//Scale animation
		final FrameLayout outerSizeControllerView = getSizeControllerView();
		
		final ScaleAnimation scaleAnimation;
		if(AndroidVersionManager.getVersionSdkNumber() < 11){
			scaleAnimation = new InstantScaleAnimation(outerSizeControllerView);
		}
		else{
			scaleAnimation = new LinearScaleAnimation(outerSizeControllerView);
		}
		
		scaleAnimation.addListener(this);
		
		setScaleAnimation(scaleAnimation);
	}
	
	/**
	 * Each entry is a copy, so later edits to the live params (wrap sizes, onLayout clamping, size
	 * changes) leave the backup untouched. The casts expect the constrainer in a FrameLayout and
	 * the container and handle in a LinearLayout. They also expect the content in the FrameLayout
	 * container, which setContentView guarantees.
	 */
	private void backupLayoutParams(){
		//Size controller
		{
			final FrameLayout view = getSizeControllerView();
			final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
			
			final FrameLayout.LayoutParams copy = ViewUtilities.copyLayoutParams(params);
			setDefaultSizeControlParams(copy);
		}
		
		//Size constrainer
		{
			final LinearLayout view = getSizeConstrainerView();
			final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
			
			final FrameLayout.LayoutParams copy = ViewUtilities.copyLayoutParams(params);
			setDefaultSizeConstrainParams(copy);
		}
		
		//Content container
		{
			final FrameLayout view = getContentContainerView();
			final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
			
			final LinearLayout.LayoutParams copy = ViewUtilities.copyLayoutParams(params);
			setDefaultContentContainerParams(copy);
		}
		
		//Inner handle
		{
			final InnerSideBarHandleView view = getInnerHandleView();
			final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
			
			final LinearLayout.LayoutParams copy = ViewUtilities.copyLayoutParams(params);
			setDefaultInnerHandleParams(copy);
		}
		
		//Content
		{
			final View view = getContentView();
			final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
			
			final FrameLayout.LayoutParams copy = ViewUtilities.copyLayoutParams(params);
			setDefaultContentParams(copy);
		}
	}
	
	/**
	 * Copies the backups again instead of handing them out, so the same defaults survive any
	 * number of resets.
	 */
	private void resetLayoutParams(){
		//Size controller
		{
			final FrameLayout view = getSizeControllerView();
			final FrameLayout.LayoutParams params = ViewUtilities.copyLayoutParams(getDefaultSizeControlParams());
			
			view.setLayoutParams(params);
		}
		
		//Size constrainer
		{
			final LinearLayout view = getSizeConstrainerView();
			final FrameLayout.LayoutParams params = ViewUtilities.copyLayoutParams(getDefaultSizeConstrainParams());
			
			view.setLayoutParams(params);
		}
		
		//Content container
		{
			final FrameLayout view = getContentContainerView();
			final LinearLayout.LayoutParams params = ViewUtilities.copyLayoutParams(getDefaultContentContainerParams());
			
			view.setLayoutParams(params);
		}
		
		//Content
		{
			final View view = getContentView();
			final FrameLayout.LayoutParams params = ViewUtilities.copyLayoutParams(getDefaultContentParams());
			
			view.setLayoutParams(params);
		}
		
		//Inner handle
		{
			final InnerSideBarHandleView view = getInnerHandleView();
			final LinearLayout.LayoutParams params = ViewUtilities.copyLayoutParams(getDefaultInnerHandleParams());
			
			view.setLayoutParams(params);
		}
	}
	
	/**
	 * Layout gravity for the size controller and constrainer comes from the gravity type resolved
	 * against the edge. With slideContent, the content's gravity is instead passed through the
	 * vertical inverter for top and bottom panels, or the horizontal inverter for left and right
	 * panels.
	 */
	private void setSideBarGravity(GravityType gravityType){
		//Check
		if(isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		if(gravityType == null)
			throw new ArgumentNullException();
		
		//Content
		final PositionType positionType = getPositionType();
		final int layoutGravity = gravityType.toLayoutGravity(positionType);
		
		//Content view
		final int contentGravity;
		
		if((positionType == PositionType.TOP || positionType == PositionType.BOTTOM)
			&& isSlideContent()){
			contentGravity = GravityType.invertLayoutGravityVertically(layoutGravity);
		}
		else if((positionType == PositionType.LEFT || positionType == PositionType.RIGHT)
			&& isSlideContent()){
			contentGravity = GravityType.invertLayoutGravityHorizontally(layoutGravity);
		}
		else{
			contentGravity = layoutGravity;
		}
		
		ViewUtilities.setViewLayoutGravity(getSizeControllerView(), layoutGravity);
		ViewUtilities.setViewLayoutGravity(getSizeConstrainerView(), layoutGravity);
		ViewUtilities.setViewLayoutGravity(getContentView(), contentGravity);
	}
	
	/**
	 * Pixel widths are clamped to maxWidth when a limit exists: with maxWidth 400, a request of
	 * 500 becomes 400. Any running animation is cancelled first so it cannot overwrite the new
	 * width. The animated path raises no event itself; size events then come from
	 * onScaleAnimationSizeChanged frame by frame.
	 */
	private void setContentWidth(int value, boolean animate){
		//Checks
		if(value < 0
			&& value != MATCH_PARENT
			&& value != WRAP_CONTENT){
			throw new IllegalArgumentException("The sidebar width could not been set, because the passed value \"" + value + "\" is invalid.");
		}
		
		//Adjust size
		final int adjustedWidth;
		
		if(value != WRAP_CONTENT && value != MATCH_PARENT){
			final int maxWidth = getMaxWidth();
			
			if(maxWidth != MATCH_PARENT
				&& value > maxWidth){
				adjustedWidth = maxWidth;
			}
			else{
				adjustedWidth = value;
			}
		}
		else{
			adjustedWidth = value;
		}
		
		//Set width
		getScaleAnimation().cancel();
		
		final FrameLayout layout = getSizeControllerView();
		final int androidSdkNumber = AndroidVersionManager.getVersionSdkNumber();
		
		if(animate
			&& adjustedWidth != MATCH_PARENT
			&& adjustedWidth != WRAP_CONTENT
			&& androidSdkNumber >= 11){
			final int startWidth = ViewUtilities.getViewLayoutWidth(layout);
			// Passed unchanged to the scale animation as its speed; the same value is used for
			// heights.
			final double animationSpeed = 7.68d;
			getScaleAnimation().startWidthScaling(startWidth, adjustedWidth, animationSpeed);
		}
		else{
			ViewUtilities.setViewLayoutWidth(layout, adjustedWidth);
			final int currentHeight = ViewUtilities.getViewLayoutHeight(layout);
			final float currentPercentage = getSizePercentage(value, currentHeight);
				
			raiseContentSizeChangedEvent(adjustedWidth, currentHeight, currentPercentage);
		}
	}
	
	/**
	 * Height counterpart of setContentWidth, with the same clamping to maxHeight, animation rules
	 * and event behaviour.
	 */
	private void setContentHeight(int value, boolean animate){
		//Checks
		if(value < 0
			&& value != MATCH_PARENT
			&& value != WRAP_CONTENT){
			throw new IllegalArgumentException("The sidebar height could not been set, because the passed value \"" + value + "\" is invalid.");
		}
		
		//Adjust size
		final int adjustedHeight;
		
		if(value != WRAP_CONTENT && value != MATCH_PARENT){
			final int maxHeight = getMaxHeight();
			
			if(maxHeight != MATCH_PARENT
				&& value > maxHeight){
				adjustedHeight = maxHeight;
			}
			else{
				adjustedHeight = value;
			}
		}
		else{
			adjustedHeight = value;
		}
		
		//Set height
		getScaleAnimation().cancel();
		
		final FrameLayout layout = getSizeControllerView();
		final int androidSdkNumber = AndroidVersionManager.getVersionSdkNumber();
		
		if(animate
			&& adjustedHeight != MATCH_PARENT
			&& adjustedHeight != WRAP_CONTENT
			&& androidSdkNumber >= 11){
			final int startHeight = ViewUtilities.getViewLayoutHeight(layout);
			final double animationSpeed = 7.68d;
			getScaleAnimation().startHeightScaling(startHeight, adjustedHeight, animationSpeed);
		}
		else{
			ViewUtilities.setViewLayoutHeight(layout, adjustedHeight);
			final int currentWidth = ViewUtilities.getViewLayoutWidth(layout);
			final float currentPercentage = getSizePercentage(currentWidth, value);
				
			raiseContentSizeChangedEvent(currentWidth, adjustedHeight, currentPercentage);
		}
	}
	
	/**
	 * Reads the size controller's layout size (not its measured size), so a sentinel layout size
	 * reports 1.
	 */
	public float getSizePercentage(){
		final FrameLayout layout = getSizeControllerView();
		final int width = ViewUtilities.getViewLayoutWidth(layout);
		final int height = ViewUtilities.getViewLayoutHeight(layout);
		final float percentage = getSizePercentage(width, height);
		
		return percentage;
	}
	
	/**
	 * Left and right panels compare width with maxWidth; top and bottom panels compare height with
	 * maxHeight. The other axis is ignored.
	 */
	public float getSizePercentage(int width, int height){
		final float percentage;
		final PositionType positionType = getPositionType();
		
		if(positionType == PositionType.LEFT
			|| positionType == PositionType.RIGHT){
			final int maxWidth = getMaxWidth();
			percentage = calcSizePercentage(width, maxWidth);
		}
		else if(positionType == PositionType.TOP
			|| positionType == PositionType.BOTTOM){
			final int maxHeight = getMaxHeight();
			percentage = calcSizePercentage(height, maxHeight);
		}
		else{
			throw new IllegalArgumentException("The percentage size could not been retrieved, because the sidebar position type is invalid.");
		}
		
		return percentage;
	}
	
	/**
	 * Either value being a sentinel gives 1, for example a MATCH_PARENT width or a maximum not yet
	 * measured. Otherwise the result is a plain ratio: 150 of 600 gives 0.25. A maximum below 1 or
	 * a negative size throws.
	 */
	private float calcSizePercentage(int value, int maximum){
		float percentage;
		
		if(value == WRAP_CONTENT
			|| value == MATCH_PARENT
			|| maximum == WRAP_CONTENT
			|| maximum == MATCH_PARENT){
			percentage = 1;
		}
		else{
			if(maximum < 1)
				throw new IllegalArgumentException("The percentage size could not been calculated, because the passed max size is negative.");
			
			if(value < 0)
				throw new IllegalArgumentException("The percentage size could not been calculated, because the passed size is negative.");
			
			percentage = value / (float)maximum;
			
			if(Float.isNaN(percentage)
				|| Float.isInfinite(percentage))
				throw new IllegalArgumentException("The percentage size could not been calculated, because the size \"" + percentage + "\" is invalid.");
		}
		
		return percentage;
	}
	
	/**
	 * Converts a fraction in [0,1] into a pixel size on the sliding axis, truncating: with
	 * maxWidth 600, 0.5 gives 300 and 0.999 gives 599. Before step 2 has measured a limit, every
	 * fraction, including 0, becomes MATCH_PARENT.
	 */
	void setSizePercentage(float percentage, boolean animate){
		//Checks
		if(percentage < 0 || percentage > 1 || Float.isInfinite(percentage) || Float.isNaN(percentage))
			throw new IllegalArgumentException("The sidebar size could not been set, because the passed value " + percentage + " is invalid.");
		
		final PositionType positionType = getPositionType();
		
		if(positionType == PositionType.LEFT
			|| positionType == PositionType.RIGHT){
			final int maxWidth = getMaxWidth();
			final int width;
			
			if(maxWidth == MATCH_PARENT){
				width = maxWidth;
			}
			else{
				width = (int)((maxWidth * percentage));
			}
			
			setContentWidth(width, animate);
		}
		else if(positionType == PositionType.TOP
			|| positionType == PositionType.BOTTOM){
			final int maxHeight = getMaxHeight();
			final int height;
			
			if(maxHeight == MATCH_PARENT){
				height = maxHeight;
			}
			else{
				height = (int)(maxHeight * percentage);
			}
			
			setContentHeight(height, animate);
		}
		else{
			throw new IllegalArgumentException("The sidebar size could not been set, because the sidebar position type is invalid.");
		}
	}
	
	/**
	 * Turns a raw screen touch into a fraction of the maximum size, offset by half the handle so
	 * the finger sits at the handle's middle. Top example: panel y 100, handle 40 high, maxHeight
	 * 500, touch y 330 gives 330-100+20=250, which is 0.5. Bottom example: touch y 370 gives
	 * 370-100-20=250, and (500-250)/500 is 0.5. The size is applied without animation so it
	 * follows the finger.
	 */
	private void setSizeByTouchPosition(float absoluteX, float absoluteY){
		//Calculate percentage
		final float percentage;
		
		final PositionType positionType = getPositionType();
		
		if(positionType == PositionType.TOP
			|| positionType == PositionType.BOTTOM){
			final int maxHeight = getMaxHeight();
			
			if(maxHeight == MATCH_PARENT){
				percentage = 1;
			}
			else{
				final Point sideBarPosition = getAbsolutePosition();
				final int innerHandleHeight = getInnerHandleView().getMeasuredHeight();
				
				if(positionType == PositionType.TOP){
					final float touchPosition = absoluteY;
					// Both the halved handle size and the cast position are truncated to whole
					// pixels.
					final float position = (int)(touchPosition - sideBarPosition.y + (innerHandleHeight / 2));
					
					percentage = position / (float)maxHeight;
				}
				else if(positionType == PositionType.BOTTOM){
					final float touchPosition = absoluteY;
					final float position = (int)(touchPosition - sideBarPosition.y + (-innerHandleHeight / 2));
					
					percentage = (maxHeight - position) / maxHeight;
				}
				else{
					percentage = 0;
				}
			}
		}
		else if(positionType == PositionType.LEFT
			|| positionType == PositionType.RIGHT){
			final int maxWidth = getMaxWidth();
			
			if(maxWidth == MATCH_PARENT){
				percentage = 1;
			}
			else{
				final Point sideBarPosition = getAbsolutePosition();
				final int innerHandleWidth = getInnerHandleView().getMeasuredWidth();
				
				if(positionType == PositionType.LEFT){
					final float touchPosition = absoluteX;
					final float position = (int)(touchPosition - sideBarPosition.x + (innerHandleWidth / 2));
					
					percentage = position / (float)maxWidth;
				}
				else if(positionType == PositionType.RIGHT){
					final float touchPosition = absoluteX;
					final float position = (int)(touchPosition - sideBarPosition.x + (-innerHandleWidth / 2));
					
					percentage = (maxWidth - position) / maxWidth;
				}
				else{
					percentage = 0;
				}
			}
		}
		else{
			throw new RuntimeException("The size could not been set by touch coordinates, because the sidebar position type \"" + positionType.toString() + "\" is invalid");
		}
		
		//Set sidebar size
		final float correctPercentage;
		
		// A result below 0 is replaced by 0, which means closed. A result above 1, infinite or NaN
		// is replaced by 1, which means full size.
		if(percentage < 0){
			correctPercentage = 0;
		}
		else if(percentage > 1
			|| Float.isInfinite(percentage)
			|| Float.isNaN(percentage)){
			correctPercentage = 1;
		}
		else{
			correctPercentage = percentage;
		}
		
		setSizePercentage(correctPercentage, false);
	}
	
	/**
	 * Throws before initialization. The size is applied before setOpen, so open listeners run
	 * after the resize has been applied or started.
	 */
	public void show(boolean animated){
		//Check
		if(!isInitialized())
			throw new SideBarException("The sidebar content view could not been showed, because it's not initialized.");
		
		//Show
		setSizePercentage(1.0f , animated);
		setOpen(true);
	}
	
	/**
	 * Unlike show, works before initialization, where it sets the size controller to MATCH_PARENT
	 * because no maximum is known yet. A close event fires only if the panel was open.
	 */
	public void hide(boolean animated){
		setSizePercentage(0.0f , animated);
		setOpen(false);
	}
	
	/**
	 * Snaps after a drag. An open panel hides below 0.9 of full size and otherwise reopens; a
	 * closed panel opens above 0.1 and otherwise closes again. Example: an open panel released at
	 * 0.85 hides, and a closed one released at 0.15 shows.
	 */
	private void expandByThreshold(){
		//Check
		if(!isInitialized())
			throw new InvalidOperationAfterLayoutDoneException();
		
		//Expand
		if(isOpen()){
			if(getSizePercentage() < SIZE_THRESHOLD_HIDE_SIDEBAR){
				hide(true);
			}
			else{
				show(true);
			}
		}
		else{
			if(getSizePercentage() > SIZE_THRESHOLD_SHOW_SIDEBAR){
				show(true);
			}
			else{
				hide(true);
			}
		}
	}
	
	//Initializes the layout in several passes: every step adjusts the layout
	//parameters and posts a new layout request until the sizes are settled.
	@Override
	@SuppressLint("DrawAllocation")
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		//Members
		final FrameLayout outerSizeControllerView = getSizeControllerView();
		final LinearLayout innerSizeConstrainerView = getSizeConstrainerView();
		final FrameLayout contentContainer = getContentContainerView();
		final View view = getContentView();
		
		//Layout
		super.onLayout(changed, left, top, right, bottom);
		
		//Layout initial views
		contentSize:if(changed){
			// Any change in this view's bounds restarts setup from scratch. The panel becomes
			// uninitialized and its saved params are restored. It stays invisible so intermediate
			// sizes are never drawn, and the next posted pass runs step 1.
			setInitialized(false);
			resetLayoutParams();
			setVisibility(View.INVISIBLE);
			setInitStep(1);
			
			ViewUtilities.postRequestLayout(this);
		}
		else if(getInitStep() == 1){
			//Check width
			int maxWidth = this.getMeasuredWidth();
			// Step 1 shrinks any view measured larger than its parent to MATCH_PARENT. Each break
			// leaves the labeled block with initStep still 1, so the posted pass repeats the
			// checks until all of them pass.
			int targetWidth = outerSizeControllerView.getMeasuredWidth();
			
			if(targetWidth > maxWidth){
				ViewUtilities.setViewLayoutWidth(outerSizeControllerView, MATCH_PARENT);
				ViewUtilities.postRequestLayout(this);
				
				break contentSize;
			}
			
			//Check height
			maxWidth = this.getMeasuredHeight();
			targetWidth = outerSizeControllerView.getMeasuredHeight();
			
			if(targetWidth > maxWidth){
				ViewUtilities.setViewLayoutHeight(outerSizeControllerView, MATCH_PARENT);
				ViewUtilities.postRequestLayout(this);
				
				break contentSize;
			}
			
			//Inner size constrain view
			boolean snapWidth = false;
			
			int sizeConstrainWidth;
			int outerSizeControllerWidth;
			
			sidebarWidth:{
				//Check width
				outerSizeControllerWidth = outerSizeControllerView.getMeasuredWidth();
				sizeConstrainWidth = innerSizeConstrainerView.getMeasuredWidth();
				
				// Fraction of the size controller that the constrainer leaves uncovered. With a
				// controller 500 wide and a constrainer 460 wide, this is 0.08, below 0.1, so
				// snapping fills the gap. With a zero-width controller the result is NaN or
				// negative infinity and never snaps.
				float widthDifferencePercentage = (outerSizeControllerWidth - sizeConstrainWidth) / (float)outerSizeControllerWidth;
				
				if(widthDifferencePercentage > 0
					&& widthDifferencePercentage < SIZE_THRESHOLD_SHOW_SIDEBAR
					&& isSnapToFullWidth()){
					snapWidth = true;
				}
				
				if(sizeConstrainWidth > outerSizeControllerWidth
					|| snapWidth){
					ViewUtilities.setViewLayoutWidth(innerSizeConstrainerView, MATCH_PARENT);
					ViewUtilities.postRequestLayout(this);
					
					break contentSize;
				}
			}
			
			boolean snapHeight = false;
			
			int sizeConstrainHeight;
			int outerSizeControllerHeight;
			
			sidebarHeight:{
				//Check height
				outerSizeControllerHeight = outerSizeControllerView.getMeasuredHeight();
				sizeConstrainHeight = innerSizeConstrainerView.getMeasuredHeight();
				
				float heightDifferencePercentage = (outerSizeControllerHeight - sizeConstrainHeight) / (float)outerSizeControllerHeight;
				
				if(heightDifferencePercentage > 0
					&& heightDifferencePercentage < SIZE_THRESHOLD_SHOW_SIDEBAR
					&& isSnapToFullHeight()){
					snapHeight = true;
				}
				
				if(sizeConstrainHeight > outerSizeControllerHeight
					|| snapHeight){
					ViewUtilities.setViewLayoutHeight(innerSizeConstrainerView, MATCH_PARENT);
					ViewUtilities.postRequestLayout(this);
					
					break contentSize;
				}
			}
			
			//Content container layout
			containerLayout:{
				//Width
				maxWidth = innerSizeConstrainerView.getMeasuredWidth();
				// The content container may not exceed the constrainer in either direction.
				targetWidth = contentContainer.getMeasuredWidth();
				
				if(targetWidth > maxWidth){
					ViewUtilities.setViewLayoutWidth(contentContainer, MATCH_PARENT);
					ViewUtilities.postRequestLayout(this);
					
					break contentSize;
				}
				
				//Height
				maxWidth = innerSizeConstrainerView.getMeasuredHeight();
				targetWidth = contentContainer.getMeasuredHeight();
				
				if(targetWidth > maxWidth){
					ViewUtilities.setViewLayoutHeight(contentContainer, MATCH_PARENT);
					ViewUtilities.postRequestLayout(this);
					
					break contentSize;
				}
			}
			
			//Content layout
			contentLayout:{
				//Width
				maxWidth = contentContainer.getMeasuredWidth();
				// The content's measured size, capped at the container's, is fixed as a pixel
				// layout size. The container then gets weight 1.
				targetWidth = view.getMeasuredWidth();
				
				//Clamp to container
				if(targetWidth > maxWidth){
					targetWidth = maxWidth;
				}
				
				ViewUtilities.setViewLayoutWidth(view, targetWidth);
				
				//Height
				maxWidth = contentContainer.getMeasuredHeight();
				targetWidth = view.getMeasuredHeight();
				
				//Clamp to container
				if(targetWidth > maxWidth){
					targetWidth = maxWidth;
				}
				
				ViewUtilities.setViewLayoutHeight(view, targetWidth);
				
				//Set weight
				ViewUtilities.setViewLayoutWeight(contentContainer, 1.0f);
			}
			
			// Only reached when no clamp fired; the next pass records the settled sizes.
			setInitStep(2);
			ViewUtilities.postRequestLayout(this);
		}
		else if(getInitStep() == 2){
			//Save measured sizes
			final int sizeConstrainWidth = innerSizeConstrainerView.getMeasuredWidth();
			final int sizeConstrainHeight = innerSizeConstrainerView.getMeasuredHeight();
			
			setMaxWidth(sizeConstrainWidth);
			setMaxHeight(sizeConstrainHeight);
			
			//Set absolute position
			final Point panelPosition = getPositionOnScreen(innerSizeConstrainerView);
			
			setAbsolutePosition(panelPosition);
			
			//Set size
			if(isOpen()){
				setSizePercentage(1.0f, false);
			}
			else{
				setSizePercentage(0.0f, false);
			}
			
			//Set step data
			setInitStep(3);
			
			ViewUtilities.postRequestLayout(this);
		}
		else if(getInitStep() == 3){
			//Restore visibility
			setVisibility(View.VISIBLE);
			
			//Reset step
			setInitStep(0);
			
			//Set finished
			setInitialized(true);
		}
	}
	
	private Point getPositionOnScreen(View view){
		final int[] pos = new int[2];
		// Fills x then y of the view's top-left corner in screen coordinates, matching the raw
		// touch coordinates used while dragging.
		view.getLocationOnScreen(pos);
		
		final Point accurateLocation = new Point(pos[0], pos[1]);
		return accurateLocation;
	}
	
	/**
	 * Adding the same listener twice makes it receive every event twice; remove drops one
	 * occurrence.
	 */
	public void addListener(SideBarContentListener listener){
		if(listener == null)
			throw new ArgumentNullException();
		
		getListeners().add(listener);
	}
	
	public void removeListener(SideBarContentListener listener){
		if(listener == null)
			throw new ArgumentNullException();
		
		getListeners().remove(listener);
	}
	
	/**
	 * Like the other raise methods, this iterates the LinkedList directly. A callback that adds or
	 * removes a listener would make the iterator throw ConcurrentModificationException.
	 */
	private void raiseInitializedEvent(){
		for(SideBarContentListener listener : getListeners()){
			listener.onSideBarContentInitialized(this);
		}
	}
	
	private void raiseHandleDraggingStartedEvent(SideBarHandleView handleView, MotionEvent event){
		if(handleView == null)
			throw new ArgumentNullException();
		
		if(event == null)
			throw new ArgumentNullException();
		
		for(SideBarContentListener listener : getListeners()){
			listener.onSideBarContentHandleDraggingStarted(this, handleView, event);
		}
	}
	
	private void raiseHandleDraggingFinishedEvent(SideBarHandleView handleView, MotionEvent event){
		if(handleView == null)
			throw new ArgumentNullException();
		
		if(event == null)
			throw new ArgumentNullException();
		
		for(SideBarContentListener listener : getListeners()){
			listener.onSideBarContentHandleDraggingFinished(this, handleView, event);
		}
	}
	
	private void raiseContentSizeChangedEvent(int width, int height, float percentage){
		for(SideBarContentListener listener : getListeners()){
			listener.onSideBarContentSizeChanged(this, width, height, percentage);
		}
	}
	
	private void raiseOpenEvent(){
		for(SideBarContentListener listener : getListeners()){
			listener.onSideBarContentOpenEvent(this);
		}
	}
	
	private void raiseCloseEvent(){
		for(SideBarContentListener listener : getListeners()){
			listener.onSideBarContentCloseEvent(this);
		}
	}
	
	
	
	/**
	 * Forwards each animation frame as a size-changed event, with the percentage taken from the
	 * frame's width and height.
	 */
	@Override
	public void onScaleAnimationSizeChanged(ScaleAnimation scaleAnimation, int width, int height) {
		float percentage = getSizePercentage(width, height);
		raiseContentSizeChangedEvent(width, height, percentage);
	}

	/**
	 * The remaining animation callbacks do nothing: open state is already set by show and hide
	 * when they are called, not when an animation ends.
	 */
	@Override
	public void onScaleAnimationStart(ScaleAnimation scaleAnimation) {}

	@Override
	public void onScaleAnimationEnd(ScaleAnimation scaleAnimation) {}

	@Override
	public void onScaleAnimationCancel(ScaleAnimation scaleAnimation) {}

	@Override
	public void onScaleAnimationRepeat(ScaleAnimation scaleAnimation) {}
	
	/**
	 * Before initialization, a drag only asks for another layout to push setup forward; no
	 * dragging flag is set and no event is raised.
	 */
	@Override
	public void onSideBarHandleDraggingStartEvent(SideBarHandleView innerSideBarHandleView, MotionEvent event) {
		if(innerSideBarHandleView == null)
			throw new ArgumentNullException();
		
		if(event == null)
			throw new ArgumentNullException();
		
		if(!isInitialized()){
			requestLayout();
		}
		else{
			final InnerSideBarHandleView innerView = getInnerHandleView();
			innerView.setIsDragging(true);
			
			raiseHandleDraggingStartedEvent(innerSideBarHandleView, event);
		}
	}

	/**
	 * Raw coordinates are screen based, like the absolute position taken in step 2. Moves are
	 * ignored until the panel is initialized.
	 */
	@Override
	public void onSideBarHandleMoveEvent(SideBarHandleView innerSideBarHandleView, MotionEvent event) {
		if(innerSideBarHandleView == null)
			throw new ArgumentNullException();
		
		if(event == null)
			throw new ArgumentNullException();
		
		if(isInitialized()){
			final float absoluteX = event.getRawX();
			final float absoluteY = event.getRawY();
			setSizeByTouchPosition(absoluteX, absoluteY);
		}
	}

	/**
	 * The dragging flag is cleared and listeners are told before the panel snaps open or closed,
	 * so their finish callbacks see the size at release.
	 */
	@Override
	public void onSideBarHandleDraggingFinishEvent(SideBarHandleView innerSideBarHandleView, MotionEvent event) {
		if(innerSideBarHandleView == null)
			throw new ArgumentNullException();
		
		if(event == null)
			throw new ArgumentNullException();
		
		if(isInitialized()){
			final InnerSideBarHandleView innerView = getInnerHandleView();
			innerView.setIsDragging(false);
			
			raiseHandleDraggingFinishedEvent(innerSideBarHandleView, event);
			
			expandByThreshold();
		}
	}
	
	
	
	@Override
	public void onClick(View view){
		hide(true);
	}
}
