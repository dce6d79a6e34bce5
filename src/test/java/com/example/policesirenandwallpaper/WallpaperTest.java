/*
 * Robolectric tests that walk the wallpaper screens as a user would: the main screen's
 * wallpaper_id view starts the grid activity, a tapped grid cell starts the detail activity, and
 * the detail's speed dial offers Set Wallpaper, Download and Share. The helpers chain these steps.
 * Each one reads the intent the previous activity recorded through its shadow and builds the next
 * activity from it, because a started activity is only recorded, not launched. Outcomes are
 * checked through Robolectric's shadows of toasts, the wallpaper manager, the media scanner and
 * the content resolver.
 */
package com.example.policesirenandwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private Wall_Paper_Detail_Activity openGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.wallpaper_id).performClick();
        return Robolectric.buildActivity(Wall_Paper_Detail_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Position is a zero-based adapter index, so 3 opens the fourth wallpaper, wp04.
     */
    private Wallpaper_Detail_Custom_Activity openWallpaper(int position) {
        Wall_Paper_Detail_Activity grid = openGrid();
        RecyclerView list = grid.findViewById(R.id.Wall_Paper_Items_list);
        list.scrollToPosition(position);
        // After the scroll request, the explicit measure and a 320 by 2000 layout make the
        // RecyclerView bind and place rows, so findViewHolderForAdapterPosition finds a holder
        // instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        // Checks the tap's target first, so a wrong intent fails here rather than during setup.
        assertEquals(Wallpaper_Detail_Custom_Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Wallpaper_Detail_Custom_Activity.class, intent).setup().get();
    }

    /**
     * Maps the pager's current page through the grid's static drawableIds, so page index and grid
     * position must index the same array.
     */
    private int shown(Wallpaper_Detail_Custom_Activity activity) {
        return Wall_Paper_Detail_Activity.drawableIds[activity.viewPager.getCurrentItem()];
    }

    private void choose(Wallpaper_Detail_Custom_Activity activity, String title) {
        FabSpeedDial dial = activity.findViewById(R.id.fab_id);
        // The FAB click opens the dial, which then holds one TextView per visible menu item; each
        // one whose text equals title is clicked, and a title with no match clicks nothing.
        dial.fab.performClick();
        for (int i = 0; i < dial.items.getChildCount(); i++) {
            TextView item = (TextView) dial.items.getChildAt(i);
            if (item.getText().toString().equals(title)) {
                item.performClick();
            }
        }
    }

    @Test
    public void gridShowsTheWallpapersInTwoColumns() {
        Wall_Paper_Detail_Activity grid = openGrid();
        RecyclerView list = grid.findViewById(R.id.Wall_Paper_Items_list);
        // Fourteen wallpapers, wp01 at position 0 through wp14 at 13, two per row.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        ImageView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wallpaper_image_id);
        assertEquals(R.drawable.wp01, shadowOf(first.getDrawable()).getCreatedFromResId());
        grid.findViewById(R.id.button_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(grid).getNextStartedActivity().getAction());
        grid.findViewById(R.id.backbtn_id).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void tappingAWallpaperOpensIt() {
        assertEquals(R.drawable.wp04, shown(openWallpaper(3)));
    }

    @Test
    public void nextAndPreviousMoveOneAndStopAtTheEnds() {
        // Position 12 shows wp13; one next reaches the last page (wp14) and a second next stays
        // there.
        Wallpaper_Detail_Custom_Activity activity = openWallpaper(12);
        activity.nextButton.performClick();
        assertEquals(R.drawable.wp14, shown(activity));
        activity.nextButton.performClick();
        assertEquals(R.drawable.wp14, shown(activity));
        // Jumping to page 1 lets one previous reach page 0 (wp01), and a second previous stays
        // there.
        activity.viewPager.setCurrentItem(1);
        activity.prevButton.performClick();
        assertEquals(R.drawable.wp01, shown(activity));
        activity.prevButton.performClick();
        assertEquals(R.drawable.wp01, shown(activity));
        long now = SystemClock.uptimeMillis();
        // The pager neither intercepts nor consumes a touch-down at (300, 200), so it takes no
        // swipe and only the buttons turn pages.
        MotionEvent swipe = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0);
        assertFalse(activity.viewPager.onInterceptTouchEvent(swipe));
        assertFalse(activity.viewPager.onTouchEvent(swipe));
    }

    @Test
    public void speedDialOpensItsMenuOfThree() {
        Wallpaper_Detail_Custom_Activity activity = openWallpaper(0);
        FabSpeedDial dial = activity.findViewById(R.id.fab_id);
        dial.fab.performClick();
        assertEquals(View.VISIBLE, dial.items.getVisibility());
        assertEquals(3, dial.items.getChildCount());
    }

    @Test
    public void setAsWallpaper() {
        // Position 5 is wp06, which is the resource the wallpaper manager must then report.
        Wallpaper_Detail_Custom_Activity activity = openWallpaper(5);
        choose(activity, "Set Wallpaper");
        assertEquals("Wallpaper ok!", ShadowToast.getTextOfLatestToast());
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.wp06));
    }

    @Test
    public void downloadSavesAJpeg() {
        Wallpaper_Detail_Custom_Activity activity = openWallpaper(1);
        choose(activity, "Download");
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // Exactly one file may exist in Pictures/Recipes afterwards, and it must be a non-empty
        // .jpg.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Recipes").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void downloadThatCannotBeWrittenSaysSo() throws Exception {
        Wallpaper_Detail_Custom_Activity activity = openWallpaper(1);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file named Recipes keeps that folder from being created, so the save must fail,
        // say so, and pass no path to the media scanner.
        assertTrue(new File(pictures, "Recipes").createNewFile());
        choose(activity, "Download");
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void shareThatCannotStoreTheImageSaysSo() {
        Wallpaper_Detail_Custom_Activity activity = openWallpaper(2);
        // Opening an output stream on images item 1 now throws, so the share fails there and must
        // start no chooser.
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), () -> {
                    throw new IllegalStateException("storage not writable");
                });
        choose(activity, "Share");
        assertEquals("Image not shared", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheImage() {
        Wallpaper_Detail_Custom_Activity activity = openWallpaper(2);
        choose(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith("content://media/"));
    }
}
