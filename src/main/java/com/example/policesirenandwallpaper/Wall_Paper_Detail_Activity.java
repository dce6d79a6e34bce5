/*
 * Shows every wallpaper in a two-column grid through WallpaperAdapter, with back and share
 * buttons. It also publishes the drawable ids in the static drawableIds array, which
 * Wallpaper_Detail_Custom_Activity indexes by its pager position. That array is filled in
 * onCreate, so this activity must have been created before the detail screen reads it.
 */
package com.example.policesirenandwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.siren.player.Banner;
import app.siren.player.WallpaperAdapter;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class Wall_Paper_Detail_Activity extends AppCompatActivity {
    // variables
    public static int[] drawableIds;
    public ImageView shareButton;
    public Button backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall__paper__detail_);
        Banner banner = new Banner(this);

        banner.load(this);
        shareButton = findViewById(R.id.button_share);


        backButton=findViewById(R.id.backbtn_id);
        // Back behaves like the system back key and leaves this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares a text line and the app's store listing address, built from the package
                // name, through a chooser.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Bachon Ki Nazmain\n"+"http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share App Via"));}
        });


        // Fourteen ids in wp01..wp14 order; grid position i shows drawableIds[i], and the detail
        // pager relies on the same order. The array is rebuilt on each onCreate.
        drawableIds =new  int[] {
                R.drawable.wp01,R.drawable.wp02,R.drawable.wp03,R.drawable.wp04,
                R.drawable.wp05,R.drawable.wp06,R.drawable.wp07,R.drawable.wp08,
                R.drawable.wp09,R.drawable.wp10,R.drawable.wp11,R.drawable.wp12,R.drawable.wp13,R.drawable.wp14
        };
        // getting recycler
        RecyclerView rv = findViewById(R.id.Wall_Paper_Items_list);
        // setting layout manager to recycler
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        // setting adapter to recycler
        rv.setAdapter(new WallpaperAdapter(this, drawableIds));
    }

}
