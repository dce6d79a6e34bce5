/*
 * Shows the siren category menu with a banner ad and opens the tone list for the chosen vehicle
 * type. onCreate initializes the Mobile Ads SDK with the app id from string resources, requests an
 * ad for the rectangle view and makes the view visible only once an ad loads, then wires the back
 * and share buttons. Each of the six category rows starts Siren_SubCat_Item_Recycler_Activity with
 * the "Scrin" extra set to a category label. That screen uses the label as its title and also
 * matches it exactly to pick its tone arrays.
 */
package com.example.policesirenandwallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.siren.player.ScreenSetup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class Siren_Categery_Activity extends AppCompatActivity {

    public Button backButton ;

    public ImageView shareImage ;
    public LinearLayout motorbikeLayout ;
    public LinearLayout policeCarLayout;
    public LinearLayout fireTruckLayout;
    public LinearLayout policeJeepLayout;
    public LinearLayout helicopterLayout;
    public LinearLayout policeBoatLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siren_categery);

        new ScreenSetup(Siren_Categery_Activity.this).apply(Siren_Categery_Activity.this);



        Context context = getApplicationContext();
        String app_id = getResources().getString(R.string.app_id);
        // Initialization runs on every creation of this screen, before the ad request below.
        MobileAds.initialize(context, app_id);


        final AdView adView = findViewById(R.id.adViewRect);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Attaching the listener after loadAd still works, because load callbacks arrive after
        // onCreate returns; only a successful load changes visibility, and a failed one leaves the
        // view as the layout declared it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });



        motorbikeLayout = findViewById(R.id.motorbike_id);
        policeCarLayout= findViewById(R.id.policecar_id);
        // This row is bound to the view id policetruck_id and sends the label Police Fire Truck.
        fireTruckLayout  = findViewById(R.id.policetruck_id);
        policeJeepLayout  = findViewById(R.id.policejeep_id);
        helicopterLayout = findViewById(R.id.policehelicopter_id);
        policeBoatLayout  = findViewById(R.id.policeboat);
        shareImage = findViewById(R.id.button_share);
        backButton = findViewById(R.id.backbtn_id);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Same share text as the other screens: a fixed title line and the store listing
                // address built from the package name.
                share.putExtra(Intent.EXTRA_TEXT,"Bachon Ki Nazmain"+"\n"+"http://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(Intent.createChooser(share, "Share App Via"));
            }
        });

        // These label strings must match the comparisons in Siren_SubCat_Item_Recycler_Activity
        // exactly; any other value leaves that screen's list without an adapter.
        motorbikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Siren_Categery_Activity.this,Siren_SubCat_Item_Recycler_Activity.class);
                intent.putExtra("Scrin","Police MotorBike");
                startActivity(intent);
            }
        });

        policeCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Siren_Categery_Activity.this,Siren_SubCat_Item_Recycler_Activity.class);
                intent.putExtra("Scrin","Police Car");
                startActivity(intent);
            }
        });

        fireTruckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Siren_Categery_Activity.this,Siren_SubCat_Item_Recycler_Activity.class);
                intent.putExtra("Scrin","Police Fire Truck");
                startActivity(intent);
            }
        });

        policeJeepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Siren_Categery_Activity.this,Siren_SubCat_Item_Recycler_Activity.class);
                intent.putExtra("Scrin","Police Jeep");
                startActivity(intent);
            }
        });

        // Sends Police Helicopter, the category with the longest list (twenty-one tones).
        helicopterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Siren_Categery_Activity.this,Siren_SubCat_Item_Recycler_Activity.class);
                intent.putExtra("Scrin","Police Helicopter");
                startActivity(intent);

            }
        });

        // The view id here is policeboat, without the _id suffix the other rows use.
        policeBoatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Siren_Categery_Activity.this,Siren_SubCat_Item_Recycler_Activity.class);
                intent.putExtra("Scrin","Police Boat");
                startActivity(intent);
            }
        });

    }
}
