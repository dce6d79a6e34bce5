/*
 * Tests the ad helpers inside real activities: interstitial rotation and reloading in
 * InterstitialAdManager, SDK start-up from the siren categories screen, and a Banner revealed only
 * after its load. Ad loads complete on the main looper, so idle is called wherever the next
 * assertion needs a finished load.
 */
package com.example.policesirenandwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.siren.player.Banner;
import app.siren.player.InterstitialAdManager;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachLoadSwapsTheNextAdUnit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAdManager interstitialAdManager = activity.interstitialAdManager;
        assertEquals(activity.getString(R.string.interstitial_one), interstitialAdManager.interstitial.adUnitId);
        assertTrue(interstitialAdManager.interstitial.isLoaded());
        // Showing a loaded ad replaces it with a new interstitial for the other unit id.
        interstitialAdManager.showAd();
        assertEquals(activity.getString(R.string.interstitial_two), interstitialAdManager.interstitial.adUnitId);
        // Lets that new ad finish loading, so the next showAd shows it and swaps back to unit one.
        idle();
        interstitialAdManager.showAd();
        assertEquals(activity.getString(R.string.interstitial_one), interstitialAdManager.interstitial.adUnitId);
    }

    @Test
    public void showAdWithNoneLoadedLoadsANewOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh manager built without idling, so its current ad has had no chance to load.
        InterstitialAdManager interstitialAdManager = new InterstitialAdManager(activity);
        InterstitialAd notLoaded = interstitialAdManager.interstitial;
        interstitialAdManager.showAd();
        assertNotSame(notLoaded, interstitialAdManager.interstitial);
        assertFalse(interstitialAdManager.interstitial.isLoaded());
        idle();
        assertTrue(interstitialAdManager.interstitial.isLoaded());
    }

    @Test
    public void categoriesInitialiseTheSdkAndShowTheirBanner() {
        // Clearing the static id makes the assertion prove that this screen's own startup set it.
        MobileAds.appId = null;
        Siren_Categery_Activity activity = Robolectric.buildActivity(Siren_Categery_Activity.class).setup().get();
        assertEquals(activity.getString(R.string.app_id), MobileAds.appId);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewRect).getVisibility());
    }

    @Test
    public void bannerIsHiddenUntilLoaded() {
        Wall_Paper_Detail_Activity activity = Robolectric.buildActivity(Wall_Paper_Detail_Activity.class).setup().get();
        View adView = activity.findViewById(R.id.adView);
        // Forced to GONE because the activity's own banner may already be visible; GONE must then
        // hold until idle delivers onAdLoaded.
        adView.setVisibility(View.GONE);
        new Banner(activity).load(activity);
        assertEquals(View.GONE, adView.getVisibility());
        idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
