/*
 * A ViewPager whose swiping can be switched off through pagingDisabled. While it is true, both
 * touch hooks return false, so the pager neither intercepts its children's gestures nor scrolls.
 */
package com.example.policesirenandwallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Both constructors set this to false, so paging starts enabled.
     */
    public Boolean pagingDisabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingDisabled = false;
    }

    public CustomViewPager(Context context) {
        super(context);
        this.pagingDisabled = false;
    }

    public void setPagingDisabled(Boolean disabled) {
        this.pagingDisabled = disabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingDisabled) {
            // Returning false leaves the gesture with the child that received it.
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingDisabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
