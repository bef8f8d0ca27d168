/*
 * Collects the settings of a switch side bar and turns them into a SwitchSideBarView. Each
 * property getter and setter forwards to a wrapped SideBarBuilder, which holds all state except
 * the context. The constructor fixes the position type and fills in a content view plus defaults
 * for gravity, height and outer handle gravity derived from that position. Callers may then
 * override properties through the setters, and create() reads every property back to build the
 * view.
 */
package com.gn.android.settings.controller.sidebar;

import android.content.Context;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.sidebar.SideBarBuilder;
import com.gn.common.exception.ArgumentNullException;

public class SwitchSideBarBuilder {

	/*
	 * ATTRIBUTES
	 */
	
	
	private final SideBarBuilder sideBarBuilder;
	
	/**
	 * Kept in its own field because create() passes it to the SwitchSideBarView constructor.
	 */
	private final Context context;
	
	/*
	 * GETTERS / SETTERS
	 */
	
	public SideBarBuilder getSideBarBuilder() {
		// Returns the wrapped builder itself, so changes made through it show up in this builder's
		// getters and in create().
		return this.sideBarBuilder;
	}

	public Context getContext() {
		return this.context;
	}

	
	public String getName() {
		String result = this.getSideBarBuilder().getName();
		
		return result;
	}

	
	public void setName(String name) {
		this.getSideBarBuilder().setName(name);
	}

	
	public SwitchSideBarContentView getContentView() {
		// The cast assumes the wrapped builder holds a SwitchSideBarContentView. A content view of
		// another type set through getSideBarBuilder() would make this throw ClassCastException.
		SwitchSideBarContentView result = (SwitchSideBarContentView)this.getSideBarBuilder().getContentView();
		
		return result;
	}

	
	public void setContentView(SwitchSideBarContentView contentView) {
		this.getSideBarBuilder().setContentView(contentView);
	}

	
	/**
	 * There is no setter for this property. The position type is fixed by the constructor, and the
	 * defaults set there depend on it.
	 */
	public PositionType getPositionType() {
		PositionType result = this.getSideBarBuilder().getPositionType();
		
		return result;
	}

	
	public int getWidth() {
		int result = this.getSideBarBuilder().getWidth();
		
		return result;
	}

	
	public void setWidth(int width) {
		this.getSideBarBuilder().setWidth(width);
	}

	
	public int getHeight() {		
		int result = this.getSideBarBuilder().getHeight();
		
		return result;
	}

	
	public void setHeight(int height) {
		this.getSideBarBuilder().setHeight(height);
	}

	
	public boolean isSnapToFullHeight() {
		boolean result = this.getSideBarBuilder().isSnapToFullHeight();
		
		return result;
	}

	
	public void setSnapToFullHeight(boolean snapToFullHeight) {
		this.getSideBarBuilder().setSnapToFullHeight(snapToFullHeight);
	}

	
	public boolean isSnapToFullWidth() {
		boolean result = this.getSideBarBuilder().isSnapToFullWidth();
		
		return result;
	}

	
	public void setSnapToFullWidth(boolean snapToFullWidth) {
		this.getSideBarBuilder().setSnapToFullWidth(snapToFullWidth);
	}

	
	public boolean isInnerHandleVisible() {
		boolean result = this.getSideBarBuilder().isInnerHandleVisible();
		
		return result;
	}

	
	public void setInnerHandleVisible(boolean innerHandleVisible) {
		this.getSideBarBuilder().setInnerHandleVisible(innerHandleVisible);
	}

	
	public int getBackgroundColor() {
		int result = this.getSideBarBuilder().getBackgroundColor();
		
		return result;
	}

	
	public void setBackgroundColor(int backgroundColor) {
		this.getSideBarBuilder().setBackgroundColor(backgroundColor);
	}

	
	public int getContentBackgroundColor() {
		return this.getSideBarBuilder().getContentBackgroundColor();
	}

	
	public void setContentBackgroundColor(int contentBackgroundColor) {
		this.getSideBarBuilder().setContentBackgroundColor(contentBackgroundColor);
	}

	
	public GravityType getGravityType() {
		GravityType result = this.getSideBarBuilder().getGravityType();
		
		return result;
	}

	
	public void setGravityType(GravityType gravityType) {
		this.getSideBarBuilder().setGravityType(gravityType);
	}

	
	public boolean isSlideContent() {
		boolean result = this.getSideBarBuilder().isSlideContent();
		
		return result;
	}

	
	public void setSlideContent(boolean slideContent) {
		this.getSideBarBuilder().setSlideContent(slideContent);
	}

	
	public int getOuterHandleHeight() {
		int result = this.getSideBarBuilder().getOuterHandleHeight();
		
		return result;
	}

	
	public void setOuterHandleHeight(int outerHandleHeight) {
		this.getSideBarBuilder().setOuterHandleHeight(outerHandleHeight);
	}

	
	public GravityType getOuterHandleGravity() {
		GravityType result = this.getSideBarBuilder().getOuterHandleGravity();
		
		return result;
	}

	
	public void setOuterHandleGravity(GravityType outerHandleGravity) {
		this.getSideBarBuilder().setOuterHandleGravity(outerHandleGravity);
	}

	
	public int getOuterHandleWidth() {
		int result = this.getSideBarBuilder().getOuterHandleWidth();
		
		return result;
	}

	
	public void setOuterHandleWidth(int outerHandleWidth) {
		this.getSideBarBuilder().setOuterHandleWidth(outerHandleWidth);
	}

	
	public int getOuterHandlePositionOffset() {
		int result = this.getSideBarBuilder().getOuterHandlePositionOffset();
		
		return result;
	}

	
	public void setOuterHandlePositionOffset(int outerHandlePositionOffset) {
		this.getSideBarBuilder().setOuterHandlePositionOffset(outerHandlePositionOffset);
	}

	
	public int getOuterHandleColor() {
		int result = this.getSideBarBuilder().getOuterHandleColor();
		
		return result;
	}

	
	public void setOuterHandleColor(int outerHandleColor) {
		this.getSideBarBuilder().setOuterHandleColor(outerHandleColor);
	}

	/*
	 * METHODS
	 */
	
	public SwitchSideBarBuilder(PositionType positionType, Context context) {
		// Both arguments are checked before anything is built, so a null never reaches
		// SideBarBuilder.
		if (positionType == null) {
			throw new ArgumentNullException();
		}
		if (context == null) {
			throw new ArgumentNullException();
		}
		
		this.context = context;
		
		// Only the content view, gravity, height and outer handle gravity are set here. Width,
		// colors, snap flags, handle sizes and the remaining properties keep whatever values
		// SideBarBuilder starts with.
		this.sideBarBuilder = new SideBarBuilder(positionType, context);
		this.sideBarBuilder.setContentView(SwitchSideBarView.createContent(context));
		this.sideBarBuilder.setGravityType(SwitchSideBarView.getDefaultGravityType(positionType));
		// The default height depends on both the position and the context, as does the default
		// outer handle gravity on the next line.
		this.sideBarBuilder.setHeight(SwitchSideBarView.getDefaultHeight(positionType, context));
		this.sideBarBuilder.setOuterHandleGravity(SwitchSideBarView.getDefaultOuterHandleGravity(positionType, context));
	}
	
	
	/**
	 * Builds a new view from the current property values on each call, so the builder can be
	 * reused or changed between calls.
	 */
	public SwitchSideBarView create() {
		// Arguments must follow the order of the SwitchSideBarView constructor. Several of them
		// share a type, so swapping the two snap flags or the int offset, sizes and colors would
		// still compile but would mix up settings.
		SwitchSideBarView sideBar = new SwitchSideBarView(this.getName(),
				this.getContentView(), this.getPositionType(), this.getGravityType(),
				this.getWidth(), this.getHeight(), this.isSnapToFullWidth(),
				this.isSnapToFullHeight(), this.isInnerHandleVisible(), this.getOuterHandleGravity(),
				this.getOuterHandlePositionOffset(), this.getOuterHandleWidth(), this.getOuterHandleHeight(),
				this.getOuterHandleColor(), this.isSlideContent(), this.getContentBackgroundColor(),
				this.getContext());
		// Background color is not a constructor argument, so it is applied to the created view
		// afterwards.
		sideBar.setBackgroundColor(this.getBackgroundColor());
				
		return sideBar;
	}


}
