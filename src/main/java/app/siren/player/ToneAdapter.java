/*
 * Specializes SirenAdapter's row binding. Each row shows its name, opens a detail screen when
 * tapped, and has a play button for its raw resource. All rows share the one MediaPlayer held in
 * the inherited player field.
 */
package app.siren.player;

import android.app.Activity;
import android.media.MediaPlayer;

public class ToneAdapter extends SirenAdapter {

    @Override
    public void onBindViewHolder(SirenAdapter.ItemHolder holder, int position) {
        String name = names[position];
        int resourceId = resourceIds[position];

        holder.titleText.setText(name);
        holder.detailLayout.setOnClickListener(new ToneDetailClickListener(this, name));
        holder.playButton.setOnClickListener(new ToneButtonListener(this, resourceId, holder));

        // Creates the shared player lazily on the first bind, and every later bind reuses it.
        if (player == null) {
            player = new MediaPlayer();
        }
        // Each bind replaces the completion listener, so only the most recently bound holder
        // receives the completion callback.
        player.setOnCompletionListener(new ToneCompletionListener(this, holder));
    }

    public ToneAdapter(Activity activity, String[] names, int[] resourceIds) {
        super(activity, names, resourceIds);
    }
}
