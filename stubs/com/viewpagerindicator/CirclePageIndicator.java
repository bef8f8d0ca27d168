// Stand-in for ViewPagerIndicator's CirclePageIndicator (no registry serves it as a jar): one circle
// a page of the bound ViewPager, the current page filled.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager viewPager;
	private int currentPage;
	private float pageOffset;
	private float radius = 3;
	private boolean snap;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.pagePaint.setColor(Color.GRAY);
		this.currentPaint.setColor(Color.WHITE);
	}

	public void setRadius(int radius) {
		this.radius = radius;
		requestLayout();
		invalidate();
	}

	public void setSnap(boolean snap) {
		this.snap = snap;
		invalidate();
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		this.viewPager.setOnPageChangeListener(this);
		this.currentPage = viewPager.getCurrentItem();
		this.pageOffset = 0;
		requestLayout();
		invalidate();
	}

	private int getPageCount() {
		if (this.viewPager == null || this.viewPager.getAdapter() == null) {
			return 0;
		}
		return this.viewPager.getAdapter().getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getPageCount();
		int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * this.radius + Math.max(0, count - 1) * this.radius * 2);
		int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * this.radius + 1);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getPageCount();
		if (count == 0) {
			return;
		}
		float step = 4 * this.radius;
		float left = (getWidth() - (count * step - 2 * this.radius)) / 2 + this.radius;
		float y = getPaddingTop() + this.radius;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * step, y, this.radius, this.pagePaint);
		}
		float position = this.snap ? this.currentPage : this.currentPage + this.pageOffset;
		canvas.drawCircle(left + position * step, y, this.radius, this.currentPaint);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (!this.snap) {
			this.currentPage = position;
			this.pageOffset = positionOffset;
			invalidate();
		}
	}

	@Override
	public void onPageSelected(int position) {
		this.currentPage = position;
		this.pageOffset = 0;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
