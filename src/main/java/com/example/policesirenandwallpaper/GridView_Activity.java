/*
 * Shows a grid of icons for one siren category and opens the detail screen when a cell is tapped.
 * onCreate reads the category name from the "Siren" extra of the launching intent and stores it in
 * sirenType. It matches that name against seven fixed names to pick an icon array from
 * SirenImages, then wraps the array in ImageAdapter. GridItemClickListener checks sirenType
 * against the same names. For each of them it starts GridView_Detail_Activity, and for any other
 * name it does nothing.
 */
package com.example.policesirenandwallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.siren.player.SirenImages;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class GridView_Activity extends AppCompatActivity {
    public ImageAdapter adapter;
    public GridView gridView;
    /**
     * Replaced in onCreate by the intent extra and read again on every grid tap.
     */
    public String sirenType = "";

    public class GridItemClickListener implements AdapterView.OnItemClickListener {
        GridItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent;
            // Every matched branch builds the same intent with no extras. The tapped position and
            // id are not passed on, so each cell opens the same detail screen.
            if (GridView_Activity.this.sirenType.equals("Siren Lights")) {
                intent = new Intent(GridView_Activity.this, GridView_Detail_Activity.class);
            } else if (GridView_Activity.this.sirenType.equals("Bike Siren")) {
                intent = new Intent(GridView_Activity.this, GridView_Detail_Activity.class);
            } else if (GridView_Activity.this.sirenType.equals("Car Siren")) {
                intent = new Intent(GridView_Activity.this, GridView_Detail_Activity.class);
            } else if (GridView_Activity.this.sirenType.equals("Jeep Siren")) {
                intent = new Intent(GridView_Activity.this, GridView_Detail_Activity.class);
            } else if (GridView_Activity.this.sirenType.equals("Fire Truck")) {
                intent = new Intent(GridView_Activity.this, GridView_Detail_Activity.class);
            } else if (GridView_Activity.this.sirenType.equals("Helicopter Siren")) {
                intent = new Intent(GridView_Activity.this, GridView_Detail_Activity.class);
            } else if (!GridView_Activity.this.sirenType.equals("Police Boat")) {
                return;
            } else {
                intent = new Intent(GridView_Activity.this, GridView_Detail_Activity.class);
            }
            GridView_Activity.this.startActivity(intent);
        }
    }

    /**
     * Backs the grid with an array of drawable resource ids, one cell per entry.
     */
    public class ImageAdapter extends BaseAdapter {
        public int[] icons;
        public LayoutInflater inflater;

        @Override
        public Object getItem(int i) {
            // The grid shows cells by position only, so getItem returns null and getItemId returns
            // 0. The click listener therefore always receives id 0.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        public ImageAdapter(Context context, int[] icons) {
            this.icons = icons;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The cell count equals the array length, so a 12-entry array gives 12 cells.
            return this.icons.length;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new grid_item_list view with no parent on each call, then sets its icon
            // image to icons[i].
            View itemView = this.inflater.inflate(R.layout.grid_item_list, null);
            ((ImageView) itemView.findViewById(R.id.icon)).setImageResource(this.icons[i]);
            return itemView;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gridview);
        // The launching intent must supply this extra. Every comparison below calls equals on it.
        this.sirenType = getIntent().getStringExtra("Siren");
        this.gridView = findViewById(R.id.simpleGridView);
        // Matching is exact and case-sensitive. For example, "Car Siren" selects
        // SirenImages.carSiren, while "car siren" matches no branch.
        if (this.sirenType.equals("Siren Lights")) {
            this.adapter = new ImageAdapter(getApplicationContext(), SirenImages.sirenLights);
        } else if (this.sirenType.equals("Bike Siren")) {
            this.adapter = new ImageAdapter(getApplicationContext(), SirenImages.bikeSiren);
        } else if (this.sirenType.equals("Car Siren")) {
            this.adapter = new ImageAdapter(getApplicationContext(), SirenImages.carSiren);
        } else if (this.sirenType.equals("Jeep Siren")) {
            this.adapter = new ImageAdapter(getApplicationContext(), SirenImages.jeepSiren);
        } else if (this.sirenType.equals("Fire Truck")) {
            this.adapter = new ImageAdapter(getApplicationContext(), SirenImages.fireTruck);
        } else if (this.sirenType.equals("Helicopter Siren")) {
            this.adapter = new ImageAdapter(getApplicationContext(), SirenImages.helicopterSiren);
        } else if (this.sirenType.equals("Police Boat")) {
            this.adapter = new ImageAdapter(getApplicationContext(), SirenImages.policeBoat);
        }
        // The adapter is installed first, then the click listener, which reads the sirenType just
        // stored.
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new GridItemClickListener());
    }
}
