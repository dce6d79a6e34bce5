/*
 * Handles a tap on a siren row's play button using the MediaPlayer stored statically in
 * SirenAdapter, so only one siren plays at a time. A tap on the row that is already playing stops
 * it and clears the player. Otherwise, any other playing row gets its play icon back. This row's
 * resource is then created and started, and the owner records this row as the playing one.
 */
package app.siren.player;

import android.media.MediaPlayer;
import android.view.View;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class PlayButtonListener implements View.OnClickListener {
    public final SirenAdapter owner;
    public final int resourceId;
    public final SirenAdapter.ItemHolder holder;

    @Override
    public void onClick(View v) {
        if (SirenAdapter.player == null) {
            SirenAdapter.player = new MediaPlayer();
        }
        if (SirenAdapter.player.isPlaying()) {
            // A matching resource id means the playing row was tapped again, so this tap acts as
            // stop.
            if (owner.playingResourceId == resourceId) {
                holder.playButton.setImageResource(R.drawable.btn_play);
                SirenAdapter.player.pause();
                SirenAdapter.player.release();
                SirenAdapter.player = null;
                return;
            }
            owner.playingHolder.playButton.setImageResource(R.drawable.btn_play);
            SirenAdapter.player.pause();
            SirenAdapter.player.release();
            SirenAdapter.player = null;
            SirenAdapter.player = new MediaPlayer();
        }
        SirenAdapter.player.release();
        SirenAdapter.player = MediaPlayer.create(owner.context, resourceId);
        // This completion listener restarts the same resource, so the siren repeats until it is
        // stopped.
        SirenAdapter.player.setOnCompletionListener(new PlaybackCompletionListener(owner, resourceId, holder));
        SirenAdapter.player.start();
        holder.playButton.setImageResource(R.drawable.btn_pause);
        owner.playingHolder = holder;
        owner.playingResourceId = resourceId;
    }

    public PlayButtonListener(SirenAdapter owner, int resourceId, SirenAdapter.ItemHolder holder) {
        this.owner = owner;
        this.resourceId = resourceId;
        this.holder = holder;
    }
}
