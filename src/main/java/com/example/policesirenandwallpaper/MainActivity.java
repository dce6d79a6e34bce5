package com.example.policesirenandwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import b.b.k.m;
import b.q.j;
import b.q.j$a;
import b.q.w.c_2;
import b.q.w.d_2;
import b.q.w.e;

import app.siren.player.ExitDialog;
import app.siren.player.InterstitialAdManager;
import app.siren.player.StartupTask;
import c.c.b.a.a.h;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MainActivity extends m {
    public boolean alternate = false;

    public c_2 appBarConfiguration;
    public h mInterstitialAd;
    public LinearLayout policeRingtoneButton;
    public ExitDialog exitDialog;
    public LinearLayout sirenButton;
    public InterstitialAdManager tracker;
    public LinearLayout wallpaperButton;

    public class DrawerItemSelectedListener implements c.c.b.b.a0.a_2.b_2 {
        DrawerItemSelectedListener() {
        }

        @Override
        public boolean a(MenuItem menuItem) {
            int itemId = menuItem.getItemId();
            Intent intent;
            if (itemId == R.id.moreapp_id) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Studio"));
                MainActivity.this.startActivity(intent);
            } else if (itemId == R.id.shareapp_id) {
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", "Police Siren Wallpaper\nhttp://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                MainActivity.this.startActivity(Intent.createChooser(intent2, "Share App Via"));
            } else {
                if (itemId != R.id.Rateus_id) {
                    if (itemId == R.id.exitapp_id) {
                        h interstitialAd;
                        Resources resources;
                        int unitIdRes;
                        MainActivity.this.mInterstitialAd = new h(MainActivity.this);
                        // alternate between the two interstitial ad units
                        if (MainActivity.this.alternate) {
                            interstitialAd = MainActivity.this.mInterstitialAd;
                            resources = MainActivity.this.getApplicationContext().getResources();
                            unitIdRes = R.string.interstitial_two;
                        } else {
                            interstitialAd = MainActivity.this.mInterstitialAd;
                            resources = MainActivity.this.getApplicationContext().getResources();
                            unitIdRes = R.string.interstitial_one;
                        }
                        interstitialAd.a(resources.getString(unitIdRes));
                        MainActivity.this.mInterstitialAd.a.a(new c.c.b.a.a.d_2.a_2().a().a);
                        MainActivity.this.loadAd();
                    }
                } else {
                    Uri rateUri = Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                    Intent intent3 = new Intent("android.intent.action.VIEW", rateUri);
                    MainActivity.this.startActivity(intent3);
                }
                ((DrawerLayout) MainActivity.this.findViewById(R.id.drawer_layout)).a(8388611);
                return true;
            }
            ((DrawerLayout) MainActivity.this.findViewById(R.id.drawer_layout)).a(8388611);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.tracker = new InterstitialAdManager(this);
        new StartupTask(this).execute(this);
        this.exitDialog = new ExitDialog(this);
        this.sirenButton = (LinearLayout) findViewById(R.id.Siren_id);
        this.wallpaperButton = (LinearLayout) findViewById(R.id.wallpaper_id);
        this.policeRingtoneButton = (LinearLayout) findViewById(R.id.Police_Ring_tone);
        this.policeRingtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Recycler_Cat_Item_List_Activity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.tracker.showAd();
            }
        });
        this.sirenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Siren_Categery_Activity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.tracker.showAd();
            }
        });
        this.wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Wall_Paper_Detail_Activity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.tracker.showAd();
            }
        });
        a((Toolbar) findViewById(R.id.toolbar));
        FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar snackbar = Snackbar.a(view, "Replace with your own action", 0);
                TextView actionView = ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView();
                TextUtils.isEmpty("Action");
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.x = false;
                c.c.b.b.g0.m.b().a(snackbar.b(), snackbar.r);
            }
        });
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        c.c.b.b.a0.a_2 navView = (c.c.b.b.a0.a_2) findViewById(R.id.nav_view);
        int[] destinationIds = new int[]{R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_tools, R.id.nav_share, R.id.nav_send};
        Set topLevelIds = new HashSet();
        for (int id : destinationIds) {
            topLevelIds.add(Integer.valueOf(id));
        }
        this.appBarConfiguration = new c_2(topLevelIds, drawerLayout, null, null);
        NavController controller = a.a.a.a.a_2.a(this, R.id.nav_host_fragment);
        c_2 configuration = this.appBarConfiguration;
        controller.a(new b.q.w.b_2(this, configuration));
        navView.setNavigationItemSelectedListener(new d_2(controller, navView));
        controller.a(new e(new WeakReference(navView), controller));
        navView.setNavigationItemSelectedListener(new DrawerItemSelectedListener());
    }

    @Override
    public boolean r() {
        NavController controller = a.a.a.a.a_2.a(this, R.id.nav_host_fragment);
        c_2 configuration = this.appBarConfiguration;
        DrawerLayout drawerLayout = configuration.a();
        b.q.i currentDestination = controller.b();
        Set<Integer> topLevelIds = configuration.c();
        boolean handled;
        if (drawerLayout != null && currentDestination != null && a.a.a.a.a_2.a(currentDestination, topLevelIds)) {
            drawerLayout.f(8388611);
            handled = true;
        } else {
            boolean navigatedUp;
            navigateUp: {
                if (controller.c() == 1) {
                    // walk up to the first parent graph whose start destination is not the current child
                    b.q.i destination = controller.b();
                    int childId;
                    j parent;
                    do {
                        childId = destination.d;
                        parent = destination.c_4;
                        destination = parent;
                        if (destination == null) {
                            navigatedUp = false;
                            break navigateUp;
                        }
                    } while (parent.k == childId);
                    Context context = controller.a;
                    Intent intent;
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    intent.addFlags(268468224);
                    j graph = controller.d();
                    int destinationId = destination.d;
                    if (graph != null) {
                        ArrayDeque deque = new ArrayDeque<>();
                        deque.add(graph);
                        b.q.i found = null;
                        while (!deque.isEmpty() && found == null) {
                            b.q.i node = (b.q.i) deque.poll();
                            if (node.d == destinationId) {
                                found = node;
                                continue;
                            }
                            if (node instanceof j) {
                                j subGraph = (j) node;
                                Iterator iterator = new j$a(subGraph);
                                while (iterator.hasNext()) {
                                    deque.add((b.q.i) iterator.next());
                                }
                            }
                        }
                        if (found == null) {
                            String displayName = b.q.i.a(context, destinationId);
                            throw new IllegalArgumentException("navigation destination " + displayName
                                    + " is unknown to this NavController");
                        }
                        intent.putExtra("android-support-nav:controller:deepLinkIds", found.c());
                    }
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                        }
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    b.i.d.e stackBuilder = new b.i.d.e(context);
                    stackBuilder.a(new Intent(intent));
                    for (int index = 0; index < stackBuilder.b_4.size(); index++) {
                        stackBuilder.b_4.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    stackBuilder.c();
                    Activity activity = controller.b_4;
                    if (activity != null) {
                        activity.finish();
                    }
                    navigatedUp = true;
                } else {
                    navigatedUp = controller.e();
                }
            }
            if (!navigatedUp) {
                configuration.b();
                handled = false;
            } else {
                handled = true;
            }
        }
        return handled || super.r();
    }

    @Override
    public void onBackPressed() {
        if (((DrawerLayout) findViewById(R.id.drawer_layout)).e(8388611)) {
            ((DrawerLayout) findViewById(R.id.drawer_layout)).a(8388611);
        } else {
            this.exitDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public void loadAd() {
        this.mInterstitialAd.a(new c.c.b.a.a.b_2() {
            @Override
            public void a(int errorCode) {
                MainActivity.this.exitDialog.show();
            }

            @Override
            public void a() {
                MainActivity.this.exitDialog.show();
            }

            @Override
            public void d() {
                MainActivity.this.alternate = MainActivity.this.alternate ^ true;
                if (MainActivity.this.mInterstitialAd.a.b()) {
                    MainActivity.this.mInterstitialAd.a.c();
                } else {
                    MainActivity.this.exitDialog.show();
                }
            }
        });
    }
}
