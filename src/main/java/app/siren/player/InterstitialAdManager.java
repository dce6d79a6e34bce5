/*
 * Keeps one interstitial ad loading in the background. It replaces that ad with a fresh one
 * whenever the ad is closed, or when a show is requested before the ad has loaded. Every
 * replacement goes through createInterstitial, which reads useSecondAdUnit to choose between two
 * ad unit ids. It then goes through loadAd, which loads whatever the interstitial field holds at
 * that moment.
 */
package app.siren.player;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class InterstitialAdManager {
    public InterstitialAd interstitial;
    public Context context;
    /**
     * Each successful load toggles this flag, so the ad built after a loaded one uses the other
     * unit id.
     */
    public boolean useSecondAdUnit = false;

    public InterstitialAdManager(Context context) {
        this.context = context;
        interstitial = createInterstitial(context);
        loadAd();
    }

    public void showAd() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            interstitial = createInterstitial(context);
            loadAd();
        }
    }

    public final InterstitialAd createInterstitial(Context context) {
        InterstitialAd interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getString(useSecondAdUnit ? R.string.interstitial_two : R.string.interstitial_one));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                reloadAd();
            }

            @Override
            public void onAdLoaded() {
                // alternate between the two ad unit ids
                useSecondAdUnit = !useSecondAdUnit;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {}
        });
        return interstitial;
    }

    public final void reloadAd() {
        interstitial = createInterstitial(context);
        loadAd();
    }

    public void loadAd() {
        // Loads the current field, so every caller assigns a new interstitial first.
        interstitial.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }
}
