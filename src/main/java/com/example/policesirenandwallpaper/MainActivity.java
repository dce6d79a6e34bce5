/*
 * Home screen with three buttons, a navigation drawer and an exit flow built on interstitial ads.
 * The ringtone, siren and wallpaper buttons each start their screen and then ask
 * InterstitialAdManager to show an ad. The drawer is wired to the Navigation component, but its
 * item taps go to DrawerItemSelectedListener. That listener handles store search, sharing, rating
 * and exit. Exit creates a new interstitial from one of two ad unit ids chosen by alternate, and
 * loadAd then shows either the ad or ExitDialog. Pressing back closes the open drawer or shows the
 * exit dialog.
 */
package com.example.policesirenandwallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.siren.player.ExitDialog;
import app.siren.player.InterstitialAdManager;
import app.siren.player.StartupTask;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

import java.util.HashSet;
import java.util.Set;

public class MainActivity extends AppCompatActivity {
    /**
     * Chooses the ad unit for the next exit: false picks interstitial_one and true picks
     * interstitial_two. It flips only in onAdLoaded, so after a failed load the next exit tries
     * the same unit again.
     */
    public boolean alternate = false;

    public AppBarConfiguration appBarConfiguration;
    /**
     * Replaced with a new instance on each exit selection. loadAd attaches its listener to
     * whichever instance is current.
     */
    public InterstitialAd mInterstitialAd;
    public LinearLayout policeRingtoneButton;
    public ExitDialog exitDialog;
    public LinearLayout sirenButton;
    public InterstitialAdManager interstitialAdManager;
    public LinearLayout wallpaperButton;

    public class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
        DrawerItemSelectedListener() {
        }

        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            int itemId = menuItem.getItemId();
            Intent intent;
            if (itemId == R.id.moreapp_id) {
                // Opens a store search through an ACTION_VIEW intent.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio"));
                MainActivity.this.startActivity(intent);
            } else if (itemId == R.id.shareapp_id) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The share text is the app title plus a store page address built from this
                // package's name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Police Siren Wallpaper\nhttp://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                MainActivity.this.startActivity(Intent.createChooser(shareIntent, "Share App Via"));
            } else {
                // Rate, exit and any unmatched id are handled in this branch and close the drawer
                // here. Store search and share close it at the end instead. Every path returns
                // true, so every selection is consumed.
                if (itemId != R.id.Rateus_id) {
                    if (itemId == R.id.exitapp_id) {
                        int unitIdRes;
                        MainActivity.this.mInterstitialAd = new InterstitialAd(MainActivity.this);
                        // alternate between the two interstitial ad units
                        if (MainActivity.this.alternate) {
                            unitIdRes = R.string.interstitial_two;
                        } else {
                            unitIdRes = R.string.interstitial_one;
                        }
                        MainActivity.this.mInterstitialAd.setAdUnitId(MainActivity.this.getApplicationContext().getResources().getString(unitIdRes));
                        MainActivity.this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        // Attaches the listener that decides between showing the ad and showing
                        // the exit dialog.
                        MainActivity.this.loadAd();
                    }
                } else {
                    Uri rateUri = Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, rateUri);
                    MainActivity.this.startActivity(rateIntent);
                }
                ((DrawerLayout) MainActivity.this.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
                return true;
            }
            ((DrawerLayout) MainActivity.this.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.interstitialAdManager = new InterstitialAdManager(this);
        new StartupTask(this).execute(this);
        this.exitDialog = new ExitDialog(this);
        this.sirenButton = findViewById(R.id.Siren_id);
        this.wallpaperButton = findViewById(R.id.wallpaper_id);
        this.policeRingtoneButton = findViewById(R.id.Police_Ring_tone);
        this.policeRingtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Recycler_Cat_Item_List_Activity.class);
                MainActivity.this.startActivity(intent);
                // The ad is requested after the new screen has been started.
                MainActivity.this.interstitialAdManager.showAd();
            }
        });
        this.sirenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Siren_Categery_Activity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.interstitialAdManager.showAd();
            }
        });
        this.wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Wall_Paper_Detail_Activity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.interstitialAdManager.showAd();
            }
        });
        setSupportActionBar(findViewById(R.id.toolbar));
        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar snackbar = Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG);
                // The snackbar view's first child is cast to SnackbarContentLayout so its action
                // view can be hidden and its click listener cleared. This leaves only the message
                // text.
                TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.show();
            }
        });
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navView = findViewById(R.id.nav_view);
        // These six destinations form the top-level set. On them the toolbar shows the drawer icon
        // instead of an up arrow.
        int[] destinationIds = new int[]{R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_tools, R.id.nav_share, R.id.nav_send};
        Set<Integer> topLevelIds = new HashSet<>();
        for (int id : destinationIds) {
            topLevelIds.add(id);
        }
        this.appBarConfiguration = new AppBarConfiguration.Builder(topLevelIds).setDrawerLayout(drawerLayout).build();
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, controller, this.appBarConfiguration);
        NavigationUI.setupWithNavController(navView, controller);
        // Set after setupWithNavController, so it replaces the listener installed there. Drawer
        // taps then run DrawerItemSelectedListener instead of navigating.
        navView.setNavigationItemSelectedListener(new DrawerItemSelectedListener());
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The nav controller handles up first, and the activity's default runs only when it
        // declines.
        return NavigationUI.navigateUp(controller, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // The drawer takes priority: while it is open, back only closes it.
        if (((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        } else {
            this.exitDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Requires mInterstitialAd to be assigned first, as the exit branch does. A load failure and
     * closing the ad both lead to the exit dialog.
     */
    public void loadAd() {
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                MainActivity.this.exitDialog.show();
            }

            @Override
            public void onAdClosed() {
                MainActivity.this.exitDialog.show();
            }

            @Override
            public void onAdLoaded() {
                // Flipping here sends the next exit to the other unit. From false, the first exit
                // uses interstitial_one, a successful load sets true, and the second exit uses
                // interstitial_two.
                MainActivity.this.alternate = !MainActivity.this.alternate;
                // If the ad reports no loaded content here, the exit dialog is shown instead.
                if (MainActivity.this.mInterstitialAd.isLoaded()) {
                    MainActivity.this.mInterstitialAd.show();
                } else {
                    MainActivity.this.exitDialog.show();
                }
            }
        });
    }
}
