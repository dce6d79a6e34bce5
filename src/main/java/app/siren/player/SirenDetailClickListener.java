/*
 * Opens the ringtone detail screen for one list row. It passes the row's index in the adapter's
 * names array as the "ringtone" extra.
 */
package app.siren.player;

import android.content.Intent;
import android.view.View;

import com.example.policesirenandwallpaper.Ring_Tone_Detail_Activity;

import java.util.Arrays;

public class SirenDetailClickListener implements View.OnClickListener {
    public final SirenAdapter owner;
    public final String name;

    public SirenDetailClickListener(SirenAdapter owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, Ring_Tone_Detail_Activity.class);
        // indexOf returns the first match. Duplicate names therefore map to the earliest index,
        // and a name missing from the array gives -1.
        intent.putExtra("ringtone", Arrays.asList(owner.names).indexOf(name));
        owner.context.startActivity(intent);
    }
}
