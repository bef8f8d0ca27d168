/*
 * Keeps a small handle view floating over other applications for as long as the service runs.
 * onCreate gets the system window manager and builds the handle view, onStartCommand adds that
 * view as an overlay window, and onDestroy removes it again. The added flag is the state these
 * steps share: it keeps a repeated start command from adding the same view twice and tells
 * onDestroy whether there is a view to remove.
 */
package com.gn.android.settings.controller.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import com.gn.android.settings.controller.view.SidebarHandleView;
import com.gn.common.exception.ArgumentNullException;

public class StartSidebarHandleService extends Service
{
	// Attributes ////////////////////////////////////////////////////////////////////////////////
	
	private SidebarHandleView sidebarHandleView;
	private WindowManager windowManager;
	/**
	 * True from a successful addView in showSidebarHandle until the matching removeView in
	 * onDestroy.
	 */
	private boolean sidebarHandlerAddedToWindowManager;
	
	// Methods ///////////////////////////////////////////////////////////////////////////////////
	
	public SidebarHandleView getSidebarHandleView()
	{
		return this.sidebarHandleView;
	}
	
	/**
	 * Rejects null so that the later addView and removeView calls always receive a view.
	 */
	public void setSidebarHandleView(SidebarHandleView sidebarView)
	{
		if(sidebarView == null)
		{
			throw new ArgumentNullException();
		}
		
		this.sidebarHandleView = sidebarView;
	}
	
	public WindowManager getWindowManager()
	{
		return this.windowManager;
	}
	
	public void setWindowManager(WindowManager windowManager)
	{
		if(windowManager == null)
		{
			throw new ArgumentNullException();
		}
		
		this.windowManager = windowManager;
	}
	
	public boolean isSidebarHandlerAddedToWindowManager()
	{
		return this.sidebarHandlerAddedToWindowManager;
	}
	
	public void setSidebarHandlerAddedToWindowManager(boolean isAdded)
	{
		this.sidebarHandlerAddedToWindowManager = isAdded;
	}
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		// The window manager and the handle view are both built from the application context.
		WindowManager windowManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		
		// getSystemService may return null; failing here keeps a service without a window manager
		// from ever reaching showSidebarHandle.
		if(windowManager == null)
		{
			throw new RuntimeException("The StartSidebarHandleService.onCreate(...) method failed, because the window manager could not been retrieved.");
		}
		
		this.setWindowManager(windowManager);
		this.setSidebarHandleView(new SidebarHandleView(this.getApplicationContext()));
	}
	
	@Override
	public void onDestroy()
	{
		// The window manager throws when asked to remove a view it does not hold, so the flag
		// guards the call.
		if(this.isSidebarHandlerAddedToWindowManager())
		{
			this.getWindowManager().removeView(this.getSidebarHandleView());
			this.setSidebarHandlerAddedToWindowManager(false);
		}
		
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		System.out.println("onStartCommand");
		
		// Every start request reaches this call, but the flag check inside lets the view be added
		// only once.
		this.showSidebarHandle();
		
		super.onStartCommand(intent, flags, startId);
		
		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// onCreate and then onStartCommand again, with a null intent.
		return START_STICKY;
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		// Binding is not supported; the service can only be started.
		return null;
	}
	
	/**
	 * The {@link WindowManager#addView(android.view.View, android.view.ViewGroup.LayoutParams)} is used to add the
	 * {@link #getSidebarHandleView()} to the window manager, so that it is shown above other applications.
	 */
	private void showSidebarHandle()
	{
		// Second and later start commands skip this block, so the overlay is added at most once
		// per service instance.
		if(this.isSidebarHandlerAddedToWindowManager() == false)
		{
			WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
			windowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
			// The window is not focusable and not touch-modal, so key input and touches outside
			// the handle go to the windows below, and it may show over the lock screen.
			windowParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			
			// The window sits at the bottom-left corner with zero offset and takes the handle
			// view's own size. Its transparent pixel format leaves only what the view draws
			// visible.
			windowParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
			windowParams.x = 0;
			windowParams.y = 0;
			windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			windowParams.format = PixelFormat.TRANSPARENT;
			
			this.getWindowManager().addView(this.getSidebarHandleView(), windowParams);
			// The flag is set only after addView returns, so if addView throws, the flag stays
			// false.
			this.setSidebarHandlerAddedToWindowManager(true);
		}
		
		
	}
}
