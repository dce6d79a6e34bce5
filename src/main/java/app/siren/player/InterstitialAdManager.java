package app.siren.player;

import android.content.Context;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class InterstitialAdManager {
    public c.c.b.a.a.h interstitial;
    public Context context;
    public boolean showSecondText = false;

    public InterstitialAdManager(Context context) {
        this.context = context;
        interstitial = createInterstitial(context);
        loadAd();
    }

    public void showAd() {
        if (interstitial != null && interstitial.a.b()) {
            interstitial.a.c();
        } else {
            interstitial = createInterstitial(context);
            loadAd();
        }
    }

    public final c.c.b.a.a.h createInterstitial(Context context) {
        c.c.b.a.a.h interstitial = new c.c.b.a.a.h(context);
        interstitial.a(context.getString(showSecondText ? R.string.interstitial_two : R.string.interstitial_one));
        interstitial.a(new c.c.b.a.a.b_2() {
            @Override
            public void a() {
                reloadAd();
            }

            @Override
            public void d() {
                // alternate between the two ad unit ids
                showSecondText = !showSecondText;
            }

            @Override
            public void a(int errorCode) {}
        });
        return interstitial;
    }

    public final void reloadAd() {
        interstitial = createInterstitial(context);
        loadAd();
    }

    public void loadAd() {
        c.c.b.a.a.d_2.a_2 adBuilder = new c.c.b.a.a.d_2.a_2();
        adBuilder.a.n = "android_studio:ad_template";
        c.c.b.a.a.d_2 adRequest = adBuilder.a();
        interstitial.a.a(adRequest.a);
    }
}
