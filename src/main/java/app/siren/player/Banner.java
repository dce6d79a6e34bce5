/*
 * Lets a screen request a banner ad and reveal it only once loaded: the constructor finds the
 * layout's adView, and load sends a default request and sets VISIBLE in onAdLoaded.
 */
package app.siren.player;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class Banner {
    public final AdView adView;

    /**
     * Call after setContentView, since findViewById needs the inflated layout to find the view.
     */
    public Banner(Activity activity) {
        this.adView = activity.findViewById(R.id.adView);
    }

    public void load(Activity activity) {
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }
}
