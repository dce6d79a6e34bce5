/*
 * Lists the app's ringtones in a vertical RecyclerView backed by a SirenAdapter. onCreate wires a
 * back button and a share button, builds a display name for each raw resource, and hands the names
 * and ids to the adapter. Both arrays are public statics, so other screens can index them by the
 * same position. Pausing the screen stops the adapter's shared static player if it is playing.
 */
package com.example.policesirenandwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.siren.player.SirenAdapter;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class Recycler_Cat_Item_List_Activity extends AppCompatActivity {

    public ImageView shareImage;
    public Button backButton;
    /**
     * Null until this activity has been created once, and rebuilt on each creation.
     */
    public static String[] ringtoneNames;
    /**
     * Holds 21 raw resources. Its length fixes how many names are built and so how many rows are
     * shown.
     */
    public static int[] ringtoneResIds = new int[]{
            R.raw.ringtone_1, R.raw.ringtone_2, R.raw.ringtone_3, R.raw.ringtone_4, R.raw.ringtone_5,
            R.raw.ringtone_6, R.raw.ringtone_7, R.raw.ringtone_8, R.raw.ringtone_9, R.raw.ringtone_10,
            R.raw.ringtone_11, R.raw.ringtone_12, R.raw.ringtone_13, R.raw.ringtone_14, R.raw.ringtone_15,
            R.raw.ringtone_16, R.raw.ringtone_17, R.raw.ringtone_18, R.raw.ringtone_19, R.raw.ringtone_20,
            R.raw.ringtone_21
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_cat_item_list);

        shareImage = findViewById(R.id.button_share);
        backButton = findViewById(R.id.backbtn_id);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the on-screen back button behave like the system back key.
                onBackPressed();
            }
        });
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is a fixed phrase, a line break, and a store link built from
                // this app's package name.
                share.putExtra(Intent.EXTRA_TEXT, "Bachon Ki Nazmain" + "\n" + "http://play.google.com/store/apps/details?id=" + getPackageName());
                // createChooser makes the system show an app picker every time instead of using a
                // default app.
                startActivity(Intent.createChooser(share, "Share App Via"));
            }
        });

        ringtoneNames = new String[ringtoneResIds.length];
        for (int i = 0; i < ringtoneNames.length; i++) {
            // Names are 1-based: index 0 becomes "Police Ringtone 1" and index 20 becomes "Police
            // Ringtone 21".
            ringtoneNames[i] = "Police Ringtone " + (i + 1);
        }
        RecyclerView recyclerView = findViewById(R.id.Cat_Items_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new SirenAdapter(this, ringtoneNames, ringtoneResIds));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where no player has been created yet. stop() is called
        // only while the player is actually playing.
        if (SirenAdapter.player != null && SirenAdapter.player.isPlaying()) {
            SirenAdapter.player.stop();
        }
    }
}
