/*
 * Makes an activity's window fullscreen by setting the fullscreen window flag.
 */
package app.siren.player;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenSetup {
    public final Activity activity;

    public ScreenSetup(Activity activity) {
        this.activity = activity;
    }

    /**
     * Acts on the activity passed as an argument, not on the field stored by the constructor.
     */
    public void apply(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
