/*
 * Lists the tones for one siren category in a vertical RecyclerView. onCreate reads the category
 * label from the "Scrin" extra, shows it as the title and compares it with six fixed labels. The
 * matching branch fills the static sirenNames and sirenResIds with parallel arrays and hands both
 * to a ToneAdapter. Because the arrays are static, they outlive this screen and are replaced each
 * time a category opens. onPause stops ToneAdapter's static player if it is playing.
 */
package com.example.policesirenandwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.siren.player.ScreenSetup;
import app.siren.player.ToneAdapter;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class Siren_SubCat_Item_Recycler_Activity extends AppCompatActivity {

    public ImageView shareImage ;
    public Button backButton;
    /**
     * Overwritten from the intent in onCreate, so the empty default is replaced before it is used.
     */
    public static String category="";
    /**
     * Parallel to sirenResIds: the name at position i labels the raw resource at position i, so
     * the two arrays need the same length, as each branch below keeps.
     */
    public static String[] sirenNames ;
    public static int[] sirenResIds ;

    public TextView titleText ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_siren_subcat_item);

        new ScreenSetup(Siren_SubCat_Item_Recycler_Activity.this).apply(Siren_SubCat_Item_Recycler_Activity.this);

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
                share.putExtra(Intent.EXTRA_TEXT,"Bachon Ki Nazmain"+"\n"+"http://play.google.com/store/apps/details?id="+ getPackageName());
                startActivity(Intent.createChooser(share, "Share App Via"));
            }
        });

        titleText =findViewById(R.id.sirenTitleName_Id);
        Intent intent1 = getIntent();
        // Callers must supply the "Scrin" extra, because getStringExtra returns null without it
        // and category.equals below would then throw a NullPointerException.
        category = intent1.getStringExtra("Scrin");
        titleText.setText(category);


        RecyclerView recyclerView = findViewById(R.id.siren_tones_Items_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Stays unassigned if no label matches; the RecyclerView then has no adapter and shows
        // nothing.
        ToneAdapter adapter ;

        // Labels are matched exactly and case-sensitively, so they must equal the strings
        // Siren_Categery_Activity puts in the extra.
        if(category.equals("Police MotorBike")){
            sirenNames = new String[]{
                    "Bike Siren 1", "Bike Siren 2", "Bike Siren 3", "Bike Siren 4",
                    "Bike Siren 5", "Bike Siren 6", "Bike Siren 7", "Bike Siren 8",
                    "Bike Siren 9"

            };

            // Nine resources for nine names; the last seven reuse the light resources, four of
            // which the car list below also uses.
            sirenResIds = new int[]{
                    R.raw.bike1, R.raw.bike2,
                    R.raw.light1, R.raw.light2, R.raw.light3,
                    R.raw.light4, R.raw.light5, R.raw.light6, R.raw.light7

            };

            adapter = new ToneAdapter(this,sirenNames,sirenResIds);
            recyclerView.setAdapter(adapter);


        }else if(category.equals("Police Car")){
            sirenNames = new String[]{

                    "Car Siren 1", "Car Siren 2", "Car Siren 3",
                    "Car Siren 4", "Car Siren 5", "Car Siren 6", "Car Siren 7"

            };

            // Seven resources: three car tones followed by light2 to light5.
            sirenResIds = new int[]{
                    R.raw.car1, R.raw.car2, R.raw.car3,
                    R.raw.light2, R.raw.light3, R.raw.light4,
                    R.raw.light5

            };

            adapter = new ToneAdapter(this,sirenNames,sirenResIds);
            recyclerView.setAdapter(adapter);

        }else if(category.equals("Police Fire Truck")){

            sirenNames =new String[] {
                    "Truck Siren 1", "Truck Siren 2", "Truck Siren 3"
            };

            sirenResIds = new int[]{
                    R.raw.truck1, R.raw.truck2, R.raw.truck3
            };

            adapter = new ToneAdapter(this,sirenNames,sirenResIds);
            recyclerView.setAdapter(adapter);

        }else if (category.equals("Police Jeep")){

            sirenNames = new String[]{

                    "Jeep Siren 1", "Jeep Siren 2", "Jeep Siren 3", "Jeep Siren 4",
                    "Jeep Siren 5", "Jeep Siren 6", "Jeep Siren 7"


            };

            sirenResIds = new int[]{
                    R.raw.jeep1, R.raw.jeep2, R.raw.jeep3,
                    R.raw.jeep4, R.raw.jeep5, R.raw.jeep6, R.raw.jeep7
            };

            adapter = new ToneAdapter(this,sirenNames,sirenResIds);
            recyclerView.setAdapter(adapter);
        }else if(category.equals("Police Helicopter")){

            sirenNames = new String[]{
                    "Helicopter Siren 1", "Helicopter Siren 2", "Helicopter Siren 3", "Helicopter Siren 4",
                    "Helicopter Siren 5", "Helicopter Siren 6", "Helicopter Siren 7", "Helicopter Siren 8",
                    "Helicopter Siren 9", "Helicopter Siren 10", "Helicopter Siren 11", "Helicopter Siren 12",
                    "Helicopter Siren 13", "Helicopter Siren 14", "Helicopter Siren 15", "Helicopter Siren 16",
                    "Helicopter Siren 17", "Helicopter Siren 18", "Helicopter Siren 19", "Helicopter Siren 20",
                    "Helicopter Siren 21"
            };

            // Twenty-one resources for twenty-one names, with ringtone_21 in the last position.
            sirenResIds = new int[]{
                    R.raw.helicapter, R.raw.helicaptor2,
                    R.raw.helicaptor3, R.raw.helicaptor4,
                    R.raw.helicaptor5, R.raw.helicaptor6,
                    R.raw.helicaptor7, R.raw.helicaptor8,
                    R.raw.helicaptor9, R.raw.helicaptor10,
                    R.raw.helicaptor11, R.raw.helicaptor12,
                    R.raw.helicaptor13, R.raw.helicaptor14,
                    R.raw.helicaptor15, R.raw.helicaptor16,
                    R.raw.helicaptor17, R.raw.helicaptor18,
                    R.raw.helicaptor19, R.raw.helicaptor20,
            R.raw.ringtone_21};

            adapter = new ToneAdapter(this,sirenNames,sirenResIds);
            recyclerView.setAdapter(adapter);

        }else if(category.equals("Police Boat")){

            // The trailing comma is legal in a Java array initializer and adds no element, so this
            // array and the one below each hold four entries.
            sirenNames = new String[]{
                    "Boat Siren 1",
                    "Boat Siren 2",
                    "Boat Siren 3",
                    "Boat Siren 4",
            };

            sirenResIds = new int[]{
                    R.raw.boat1,
                    R.raw.boat2,
                    R.raw.boat3,
                    R.raw.boat4,
            };

            // Every branch builds the adapter the same way, so a new category only needs its two
            // arrays of equal length and a matching label.
            adapter = new ToneAdapter(this,sirenNames,sirenResIds);
            recyclerView.setAdapter(adapter);

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The catch covers IllegalStateException, which isPlaying and stop throw when the player
        // is in a state that does not allow them; the trace is printed and the pause goes on.
        try {
            // The null check covers the case where ToneAdapter.player has not been assigned.
            if(ToneAdapter.player != null && ToneAdapter.player.isPlaying()){
                ToneAdapter.player.stop();
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }
}
