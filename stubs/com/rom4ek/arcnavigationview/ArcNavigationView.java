package com.rom4ek.arcnavigationview;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import app.arc.ArcDrawer;
import app.arc.ArcOutlineProvider;

import com.google.android.material.navigation.NavigationView;

/**
 * Stand-in for the arc navigation view library: a NavigationView whose right edge is an arc,
 * bulging out (outward crop) or cut in. Field arcPath is the arc path, rebuilt when the size changes
 * from the ArcDrawer of the view's attributes; the outline follows it.
 */
public class ArcNavigationView extends NavigationView {
    public final ArcDrawer drawer;
    public Path arcPath = new Path();

    public ArcNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawer = new ArcDrawer(context, attrs);
        setBackground(drawer.getBackground());
        setOutlineProvider(new ArcOutlineProvider(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float arc = drawer.arcWidth;
        arcPath = new Path();
        arcPath.moveTo(0, 0);
        if (drawer.outwardCrop) {
            arcPath.lineTo(w - arc, 0);
            arcPath.quadTo(w + arc, h / 2f, w - arc, h);
        } else {
            arcPath.lineTo(w, 0);
            arcPath.quadTo(w - 2 * arc, h / 2f, w, h);
        }
        arcPath.lineTo(0, h);
        arcPath.close();
        invalidateOutline();
    }
}
