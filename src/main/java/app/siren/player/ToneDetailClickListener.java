/*
 * Opens the siren detail screen for a tapped tone row, passing two extras derived from the row's
 * display name. A switch maps each known name to a "type" string key and a zero-based number
 * within its category. The number is always sent under "Sirentone", while "type" is added only for
 * matched names. The mapping covers car, truck, bike, helicopter, boat and jeep sirens. Names
 * outside it still launch the screen, with a number of -1 and a toast.
 */
package app.siren.player;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.policesirenandwallpaper.Siren_Tone_Detail_Activity;

/**
 * Each instance carries a single label. Owner supplies the context used to build the intent and
 * start the activity, and toneName is the exact text matched by the switch.
 */
public class ToneDetailClickListener implements View.OnClickListener {
    public final ToneAdapter owner;
    public final String toneName;

    public ToneDetailClickListener(ToneAdapter owner, String toneName) {
        this.owner = owner;
        this.toneName = toneName;
    }

    @Override
    public void onClick(View view) {
        // The intent is created before the name is matched, so each case can add its type extra
        // straight to it.
        Intent i = new Intent(owner.context, Siren_Tone_Detail_Activity.class);

        // -1 means no case matched; it survives only if every case in the switch misses.
        int toneNbr = -1;
        // Matching is exact and case-sensitive on the whole label, so a different case or a
        // trailing space falls through to the -1 path. A null toneName would throw
        // NullPointerException here.
        switch(toneName) {
            // Every case follows one pattern: the label "<Category> Siren N" gives type equal to
            // the lowercase category when N is 1, or the lowercase category followed by N-1
            // otherwise, and toneNbr equals N-1. For example, "Car Siren 5" gives type "car4" and
            // number 4.
            case "Car Siren 1":
                i.putExtra("type", "car");
                toneNbr = 0;
                break;
            case "Car Siren 2":
                i.putExtra("type", "car1");
                toneNbr = 1;
                break;
            case "Car Siren 3":
                i.putExtra("type", "car2");
                toneNbr = 2;
                break;
            case "Car Siren 4":
                i.putExtra("type", "car3");
                toneNbr = 3;
                break;
            case "Car Siren 5":
                i.putExtra("type", "car4");
                toneNbr = 4;
                break;
            case "Car Siren 6":
                i.putExtra("type", "car5");
                toneNbr = 5;
                break;
            case "Car Siren 7":
                i.putExtra("type", "car6");
                toneNbr = 6;
                break;
            case "Car Siren 8":
                i.putExtra("type", "car7");
                toneNbr = 7;
                break;
            // Numbering restarts at 0 in each category, so the same number appears in several
            // groups and only the type key tells them apart. Truck labels run from 1 to 3.
            case "Truck Siren 1":
                i.putExtra("type", "truck");
                toneNbr = 0;
                break;
            case "Truck Siren 2":
                i.putExtra("type", "truck1");
                toneNbr = 1;
                break;
            case "Truck Siren 3":
                i.putExtra("type", "truck2");
                toneNbr = 2;
                break;
            // Bike labels run from 1 to 9, mapped to "bike" and "bike1" through "bike8" with
            // numbers 0 to 8.
            case "Bike Siren 1":
                i.putExtra("type", "bike");
                toneNbr = 0;
                break;
            case "Bike Siren 2":
                i.putExtra("type", "bike1");
                toneNbr = 1;
                break;
            case "Bike Siren 3":
                i.putExtra("type", "bike2");
                toneNbr = 2;
                break;
            case "Bike Siren 4":
                i.putExtra("type", "bike3");
                toneNbr = 3;
                break;
            case "Bike Siren 5":
                i.putExtra("type", "bike4");
                toneNbr = 4;
                break;
            case "Bike Siren 6":
                i.putExtra("type", "bike5");
                toneNbr = 5;
                break;
            case "Bike Siren 7":
                i.putExtra("type", "bike6");
                toneNbr = 6;
                break;
            case "Bike Siren 8":
                i.putExtra("type", "bike7");
                toneNbr = 7;
                break;
            case "Bike Siren 9":
                i.putExtra("type", "bike8");
                toneNbr = 8;
                break;
            // Helicopter is the largest group, with labels 1 to 21. Suffixes reach two digits from
            // "Helicopter Siren 11", which gives "helicopter10" and number 10.
            case "Helicopter Siren 1":
                i.putExtra("type", "helicopter");
                toneNbr = 0;
                break;
            case "Helicopter Siren 2":
                i.putExtra("type", "helicopter1");
                toneNbr = 1;
                break;
            case "Helicopter Siren 3":
                i.putExtra("type", "helicopter2");
                toneNbr = 2;
                break;
            case "Helicopter Siren 4":
                i.putExtra("type", "helicopter3");
                toneNbr = 3;
                break;
            case "Helicopter Siren 5":
                i.putExtra("type", "helicopter4");
                toneNbr = 4;
                break;
            case "Helicopter Siren 6":
                i.putExtra("type", "helicopter5");
                toneNbr = 5;
                break;
            case "Helicopter Siren 7":
                i.putExtra("type", "helicopter6");
                toneNbr = 6;
                break;
            case "Helicopter Siren 8":
                i.putExtra("type", "helicopter7");
                toneNbr = 7;
                break;
            case "Helicopter Siren 9":
                i.putExtra("type", "helicopter8");
                toneNbr = 8;
                break;
            case "Helicopter Siren 10":
                i.putExtra("type", "helicopter9");
                toneNbr = 9;
                break;
            case "Helicopter Siren 11":
                i.putExtra("type", "helicopter10");
                toneNbr = 10;
                break;
            case "Helicopter Siren 12":
                i.putExtra("type", "helicopter11");
                toneNbr = 11;
                break;
            case "Helicopter Siren 13":
                i.putExtra("type", "helicopter12");
                toneNbr = 12;
                break;
            case "Helicopter Siren 14":
                i.putExtra("type", "helicopter13");
                toneNbr = 13;
                break;
            case "Helicopter Siren 15":
                i.putExtra("type", "helicopter14");
                toneNbr = 14;
                break;
            case "Helicopter Siren 16":
                i.putExtra("type", "helicopter15");
                toneNbr = 15;
                break;
            case "Helicopter Siren 17":
                i.putExtra("type", "helicopter16");
                toneNbr = 16;
                break;
            case "Helicopter Siren 18":
                i.putExtra("type", "helicopter17");
                toneNbr = 17;
                break;
            case "Helicopter Siren 19":
                i.putExtra("type", "helicopter18");
                toneNbr = 18;
                break;
            case "Helicopter Siren 20":
                i.putExtra("type", "helicopter19");
                toneNbr = 19;
                break;
            case "Helicopter Siren 21":
                i.putExtra("type", "helicopter20");
                toneNbr = 20;
                break;
            // Boat labels run from 1 to 4 and map to numbers 0 to 3.
            case "Boat Siren 1":
                i.putExtra("type", "boat");
                toneNbr = 0;
                break;
            case "Boat Siren 2":
                i.putExtra("type", "boat1");
                toneNbr = 1;
                break;
            case "Boat Siren 3":
                i.putExtra("type", "boat2");
                toneNbr = 2;
                break;
            case "Boat Siren 4":
                i.putExtra("type", "boat3");
                toneNbr = 3;
                break;
            // Jeep labels 1 to 7 form the last group. There is no default branch, so any other
            // label leaves toneNbr at -1 and adds no type extra.
            case "Jeep Siren 1":
                i.putExtra("type", "jeep");
                toneNbr = 0;
                break;
            case "Jeep Siren 2":
                i.putExtra("type", "jeep1");
                toneNbr = 1;
                break;
            case "Jeep Siren 3":
                i.putExtra("type", "jeep2");
                toneNbr = 2;
                break;
            case "Jeep Siren 4":
                i.putExtra("type", "jeep3");
                toneNbr = 3;
                break;
            case "Jeep Siren 5":
                i.putExtra("type", "jeep4");
                toneNbr = 4;
                break;
            case "Jeep Siren 6":
                i.putExtra("type", "jeep5");
                toneNbr = 5;
                break;
            case "Jeep Siren 7":
                i.putExtra("type", "jeep6");
                toneNbr = 6;
                break;
        }

        // For an unmatched label, a long toast is shown on the application context. The method
        // does not return here, so the detail screen still opens.
        if (toneNbr == -1) {
            Toast.makeText(owner.context.getApplicationContext(), "This case could never been happen.", Toast.LENGTH_LONG).show();
        }
        // Sent on every tap, including -1 for an unmatched label, as an int extra that the
        // receiving side reads with getIntExtra.
        i.putExtra("Sirentone", toneNbr);
        owner.context.startActivity(i);
    }
}
