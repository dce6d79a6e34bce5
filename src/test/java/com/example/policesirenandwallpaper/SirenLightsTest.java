/*
 * Checks the siren light screens: GridView_Activity chooses its image array from the 'Siren'
 * extra, tapping an image opens GridView_Detail_Activity, and that detail's button starts and
 * stops an alternating light that also stops when the activity is torn down.
 */
package com.example.policesirenandwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import app.siren.player.SirenImages;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SirenLightsTest {
    private GridView_Activity openGrid(String type) {
        Intent intent = new Intent().putExtra("Siren", type);
        // Builds the grid straight from a 'Siren' extra, skipping the app's own navigation.
        return Robolectric.buildActivity(GridView_Activity.class, intent).setup().get();
    }

    private int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachTypeShowsItsImages() {
        String[] types = {"Siren Lights", "Bike Siren", "Car Siren", "Jeep Siren", "Fire Truck", "Helicopter Siren", "Police Boat"};
        int[][] images = {SirenImages.sirenLights, SirenImages.bikeSiren, SirenImages.carSiren, SirenImages.jeepSiren,
                SirenImages.fireTruck, SirenImages.helicopterSiren, SirenImages.policeBoat};
        for (int i = 0; i < types.length; i++) {
            GridView grid = openGrid(types[i]).findViewById(R.id.simpleGridView);
            // Inflates every adapter position fresh, with convertView null, and collects the
            // drawable ids, so the order must match the SirenImages array for that type.
            int[] shown = new int[grid.getAdapter().getCount()];
            for (int j = 0; j < shown.length; j++) {
                shown[j] = image((ImageView) grid.getAdapter().getView(j, null, grid).findViewById(R.id.icon));
            }
            assertArrayEquals(types[i], images[i], shown);
        }
        // An unrecognised type yields an empty grid rather than any default set.
        assertEquals(0, ((GridView) openGrid("Tractor").findViewById(R.id.simpleGridView)).getCount());
    }

    @Test
    public void tappingAnImageOpensTheLight() {
        GridView_Activity activity = openGrid("Police Boat");
        GridView grid = activity.findViewById(R.id.simpleGridView);
        // Clicks position 0 with its child view and row id 0.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(GridView_Detail_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playPauseStartsAndStopsTheFlashing() {
        GridView_Detail_Activity activity = Robolectric.buildActivity(GridView_Detail_Activity.class).setup().get();
        ImageView light = activity.findViewById(R.id.image_changer_id);
        ImageView button = activity.findViewById(R.id.btn_pause_play_pause_id);
        button.performClick();
        // Playing shows bnew7 on the first frame and bnew8 within 300 ms; pausing freezes the
        // frame for 900 ms, and playing again restarts at bnew7.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.bnew7, image(light));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(R.drawable.bnew8, image(light));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(R.drawable.bnew8, image(light));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.bnew7, image(light));
    }

    @Test
    public void leavingStopsTheFlashing() {
        ActivityController<GridView_Detail_Activity> controller = Robolectric.buildActivity(GridView_Detail_Activity.class).setup();
        ImageView light = controller.get().findViewById(R.id.image_changer_id);
        controller.get().findViewById(R.id.btn_pause_play_pause_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Teardown must cancel the posted frames: 900 ms later the light still shows the first
        // frame.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(R.drawable.bnew7, image(light));
    }
}
