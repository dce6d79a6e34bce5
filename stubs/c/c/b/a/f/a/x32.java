package c.c.b.a.f.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' SDK entry point, shrunk: a() the instance, a(context, appId, listener) initialises. */
public class x32 {
    private static final x32 instance = new x32();
    public volatile String appId;

    public static x32 a() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
        this.appId = appId;
    }
}
