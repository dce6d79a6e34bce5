/*
 * When a tone finishes, puts the play icon back on the row that started it and leaves the shared
 * ToneAdapter player in place without restarting it.
 */
package app.siren.player;

import android.media.MediaPlayer;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class ToneCompletionListener implements MediaPlayer.OnCompletionListener{
    public final ToneAdapter.ItemHolder holder;

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!ToneAdapter.player.isPlaying()) {
            ToneAdapter.player.pause();
            holder.playButton.setImageResource(R.drawable.btn_play);
        }
    }

    public ToneCompletionListener(ToneAdapter owner, ToneAdapter.ItemHolder holder) {
        this.holder = holder;
    }
}
