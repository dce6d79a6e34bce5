/*
 * Drives MainActivity through Robolectric: section buttons start their screens and rotate the
 * interstitial, toolbar and back navigation open or close the drawer or ask to exit, drawer items
 * start store, share and rate intents or the exit flow, and the ads SDK, snackbar, options menu
 * and arc drawer are checked. The settle and slide helpers advance the main looper, and slide also
 * steps the drawer animation, so dialogs, ad loads and drawer moves finish before each assertion.
 */
package com.example.policesirenandwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.rom4ek.arcnavigationview.ArcNavigationView;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup runs create, start, post-create, resume and visible, so views and click listeners are
     * ready.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    /**
     * Advances the main looper one second so posted dialog dismissals and ad loads complete.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Plays 60 frames of 16 ms, about 960 ms, calling computeScroll after each so the drawer's
     * drag helper advances its open or close animation, which nothing else steps without drawing.
     */
    private void slide(DrawerLayout drawer) {
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void sectionButtonsOpenTheirScreensAndShowAnAd() {
        MainActivity activity = start();
        int[] buttons = {R.id.Police_Ring_tone, R.id.Siren_id, R.id.wallpaper_id};
        Class<?>[] screens = {Recycler_Cat_Item_List_Activity.class, Siren_Categery_Activity.class, Wall_Paper_Detail_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Captured before the click so the assertion proves each click replaced the
            // interstitial.
            InterstitialAd shown = activity.interstitialAdManager.interstitial;
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertNotSame(shown, activity.interstitialAdManager.interstitial);
            // Lets the replacement ad load before the next button is clicked.
            settle();
        }
    }

    @Test
    public void toolbarNavigationButtonOpensTheDrawer() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon is found by type: each ImageButton child of the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        slide(drawer(activity));
        assertTrue(drawer(activity).isDrawerOpen(Gravity.START));
    }

    @Test
    public void backClosesAnOpenDrawer() {
        MainActivity activity = start();
        // Opened without animation, so only the close triggered by back needs sliding.
        drawer(activity).openDrawer(Gravity.START, false);
        activity.onBackPressed();
        slide(drawer(activity));
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        // Back with the drawer open only closes it; no exit dialog is created.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backWithTheDrawerClosedAsksWhetherToExit() {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button dismisses the dialog and the activity keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    /**
     * Fires a drawer item as a tap would, waits out the close animation, checks the item closed
     * the drawer, and returns the intent it started, or null if none.
     */
    private Intent select(MainActivity activity, int item) {
        drawer(activity).openDrawer(Gravity.START, false);
        ((ArcNavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        slide(drawer(activity));
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerLinksOpenTheStoreAndShareAndCloseTheDrawer() {
        MainActivity activity = start();
        // More apps opens a store search, share wraps ACTION_SEND in a chooser, and rate views
        // this package's store page.
        assertEquals("market://search?q=pub:Sample+Studio", select(activity, R.id.moreapp_id).getDataString());
        Intent share = select(activity, R.id.shareapp_id);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Intent rate = select(activity, R.id.Rateus_id);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());
    }

    @Test
    public void drawerExitShowsAnAdThenTheExitDialog() {
        MainActivity activity = start();
        select(activity, R.id.exitapp_id);
        // Exit uses the activity's own mInterstitialAd on the first unit, not
        // interstitialAdManager; only after settling is the alternate flag set and the exit dialog
        // showing.
        assertEquals(activity.getString(R.string.interstitial_one), activity.mInterstitialAd.adUnitId);
        settle();
        assertTrue(activity.alternate);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming exit finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startupTaskInitialisesTheAdsSdk() throws InterruptedException {
        // Cleared so the poll below sees only this run's write.
        MobileAds.appId = null;
        MainActivity activity = start();
        // StartupTask works on a background thread, so the test polls up to 100 times at 20 ms,
        // about 2 seconds, rather than idling the main looper.
        for (int i = 0; i < 100 && MobileAds.appId == null; i++) {
            Thread.sleep(20);
        }
        assertEquals(activity.getString(R.string.app_id), MobileAds.appId);
    }

    @Test
    public void floatingButtonShowsTheSnackbar() {
        MainActivity activity = start();
        activity.findViewById(R.id.fab).performClick();
        settle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Replace with your own action", text.getText().toString());
        // The snackbar is shown with no action, so its action view stays GONE.
        assertEquals(View.GONE, activity.findViewById(com.google.android.material.R.id.snackbar_action).getVisibility());
    }

    @Test
    public void optionsMenuIsInflated() {
        MainActivity activity = start();
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_settings));
    }

    /**
     * Native graphics mode lets getOutline fill a real Outline for the emptiness checks below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerIsAnArcReadFromTheLayout() {
        MainActivity activity = start();
        ArcNavigationView navView = activity.findViewById(R.id.nav_view);
        // Arc width is 48 dp in pixels: at density 1.0 that is 48.0, and 0.01 absorbs float
        // rounding.
        assertEquals(48 * activity.getResources().getDisplayMetrics().density, navView.drawer.arcWidth, 0.01);
        assertTrue(navView.drawer.outwardCrop);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) navView.drawer.getBackground()).getColor());
        Outline outline = new Outline();
        navView.getOutlineProvider().getOutline(navView, outline);
        assertFalse(outline.isEmpty());

        // An inward-cropped view built from attributes and laid out 200 by 400 gives an empty
        // outline, unlike the layout's outward one.
        ArcNavigationView inward = new ArcNavigationView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.arc_cropDirection, "inward").build());
        inward.layout(0, 0, 200, 400);
        outline = new Outline();
        inward.getOutlineProvider().getOutline(inward, outline);
        assertFalse(inward.drawer.outwardCrop);
        assertTrue(outline.isEmpty());
    }
}
