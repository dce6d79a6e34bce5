/*
 * Reads arc styling from XML attributes into public fields. Those fields are the arc width,
 * whether the crop is outward, and the view's background drawable. The constructor fills them from
 * the same attribute set, and the getters return the stored values. arcHeight keeps its default of
 * 0 unless other code assigns it.
 */
package app.arc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class ArcDrawer {

    private static final int DEFAULT_ARC_WIDTH = 10; // dp
    private static final int OUTWARD_CROP_DIRECTION = 0;

    public float arcWidth;
    public boolean outwardCrop = true;
    public float arcHeight;
    public Drawable background = new ColorDrawable(Color.WHITE);

    public ArcDrawer(Context context, AttributeSet attrs) {
        // read arc attrs
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcDrawer, 0, 0);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        arcWidth = a.getDimension(R.styleable.ArcDrawer_arc_width,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ARC_WIDTH, metrics));

        // The crop direction is stored as an int. An absent attribute yields 0, which gives
        // outwardCrop true, and any other value gives false.
        outwardCrop = a.getInt(R.styleable.ArcDrawer_arc_cropDirection,
                OUTWARD_CROP_DIRECTION) == OUTWARD_CROP_DIRECTION;
        TypedArray viewAttrs = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.background, android.R.attr.layout_gravity});
        // Index 0 matches the background entry's position in the requested attribute array.
        background = viewAttrs.getDrawable(0);
        viewAttrs.recycle();
        a.recycle();
    }

    public Drawable getBackground() {
        return background;
    }

    public float getArcHeight() {
        return arcHeight;
    }
}
