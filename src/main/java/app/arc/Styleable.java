package app.arc;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public final class Styleable {
    public static final int[] ArcDrawer = R.styleable.ArcDrawer;
    public static final int ArcDrawer_arc_width = R.styleable.ArcDrawer_arc_width;
    public static final int ArcDrawer_arc_cropDirection = R.styleable.ArcDrawer_arc_cropDirection;
}
