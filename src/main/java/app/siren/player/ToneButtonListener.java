/*
 * Gives ToneAdapter rows the same play/stop toggle as the siren play button, using ToneAdapter's
 * own static player. The completion listener is different: ToneCompletionListener only resets the
 * row's icon, so a tone plays once instead of looping.
 */
package app.siren.player;

import android.media.MediaPlayer;
import android.view.View;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class ToneButtonListener implements View.OnClickListener {
    public final ToneAdapter owner;
    public final int resourceId;
    public final ToneAdapter.ItemHolder holder;

    @Override
    public void onClick(View v) {
        if (ToneAdapter.player == null) {
            ToneAdapter.player = new MediaPlayer();
        }
        if (ToneAdapter.player.isPlaying()) {
            // Tapping the row that is playing stops playback and leaves the player null; the null
            // check above recreates it on the next tap.
            if (owner.playingResourceId == resourceId) {
                holder.playButton.setImageResource(R.drawable.btn_play);
                ToneAdapter.player.pause();
                ToneAdapter.player.release();
                ToneAdapter.player = null;
                return;
            }
            owner.playingHolder.playButton.setImageResource(R.drawable.btn_play);
            ToneAdapter.player.pause();
            ToneAdapter.player.release();
            ToneAdapter.player = null;
            ToneAdapter.player = new MediaPlayer();
        }
        // Releases the idle player before MediaPlayer.create replaces it with one already prepared
        // for this resource.
        ToneAdapter.player.release();
        ToneAdapter.player = MediaPlayer.create(owner.context, resourceId);
        ToneAdapter.player.setOnCompletionListener(new ToneCompletionListener(owner, holder));
        ToneAdapter.player.start();
        holder.playButton.setImageResource(R.drawable.btn_pause);
        owner.playingHolder = holder;
        owner.playingResourceId = resourceId;
    }
    public ToneButtonListener(ToneAdapter owner, int resourceId, ToneAdapter.ItemHolder holder) {
        this.owner = owner;
        this.resourceId = resourceId;
        this.holder = holder;
    }

}
