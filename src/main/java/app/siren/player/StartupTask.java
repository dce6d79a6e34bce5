package app.siren.player;

import android.app.Activity;
import android.os.AsyncTask;

import c.c.b.a.f.a.x32;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class StartupTask extends AsyncTask<Activity, Void, Void> {
    public final String appId;

    public StartupTask(Activity activity) {
        this.appId = activity.getString(R.string.app_id);
    }

    @Override
    protected Void doInBackground(Activity... activities) {
        x32.a().a(activities[0].getApplicationContext(), appId, null);
        return null;
    }
}
