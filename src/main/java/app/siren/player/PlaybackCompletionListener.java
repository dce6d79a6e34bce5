/*
 * Runs when a siren track ends. It releases the shared SirenAdapter player, creates a new one for
 * the same resource and starts it, so the track repeats until the play button stops it. It also
 * sets the row's icon to pause and records the row as playing again.
 */
package app.siren.player;

import android.media.MediaPlayer;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener{
    public final SirenAdapter owner;
    public final int resourceId;
    public final SirenAdapter.ItemHolder holder;

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.playingHolder.playButton.setImageResource(R.drawable.btn_play);
        SirenAdapter.player.pause();
        SirenAdapter.player.release();
        SirenAdapter.player = null;
        SirenAdapter.player = new MediaPlayer();
        SirenAdapter.player.release();
        SirenAdapter.player = MediaPlayer.create(owner.context, resourceId);
        // Registering this same listener on the new player keeps the loop going.
        SirenAdapter.player.setOnCompletionListener(this);
        SirenAdapter.player.start();
        holder.playButton.setImageResource(R.drawable.btn_pause);
        owner.playingHolder = holder;
        owner.playingResourceId = resourceId;
    }

    public PlaybackCompletionListener(SirenAdapter owner, int resourceId, SirenAdapter.ItemHolder holder) {
        this.owner = owner;
        this.resourceId = resourceId;
        this.holder = holder;
    }
}
