/*
 * Initialises the Mobile Ads SDK off the main thread, using the app_id string read in the
 * constructor and the application context of the first activity passed to execute.
 */
package app.siren.player;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.android.gms.ads.MobileAds;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class StartupTask extends AsyncTask<Activity, Void, Void> {
    public final String appId;

    public StartupTask(Activity activity) {
        this.appId = activity.getString(R.string.app_id);
    }

    @Override
    protected Void doInBackground(Activity... activities) {
        MobileAds.initialize(activities[0].getApplicationContext(), appId);
        return null;
    }
}
