/*
 * Flips one image between two frames, started and stopped by a single button. Each click cancels
 * any pending frame callback and creates a new Handler and Runnable. It then posts the runnable at
 * once and increments clickCount. The runnable advances the frame and reposts itself every 300 ms
 * while clickCount is odd, and stops reposting once it is even. onDestroy removes the pending
 * callback.
 */
package com.example.policesirenandwallpaper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class GridView_Detail_Activity extends AppCompatActivity {
    /**
     * With two frames, frameIndex cycles 1, 0, 1, ... starting from its default of 0.
     */
    public static int[] animationFrames = new int[]{R.drawable.bnew8, R.drawable.bnew7};
    public ImageView frameView;
    public ImageView playPauseButton;
    public Runnable animationRunnable;
    public int clickCount = 0;
    public int frameIndex;
    public Handler handler;

    public class PlayPauseClickListener implements View.OnClickListener {
        PlayPauseClickListener() {
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onClick(View view) {
            // Removes the pending callback from the old handler before a new one replaces it.
            // Otherwise the old chain would keep posting and two chains would change frames
            // together.
            if (GridView_Detail_Activity.this.handler != null) {
                GridView_Detail_Activity.this.handler.removeCallbacks(GridView_Detail_Activity.this.animationRunnable);
            }
            GridView_Detail_Activity.this.handler = new Handler();
            GridView_Detail_Activity.this.animationRunnable = new Runnable() {
                @Override
                public void run() {
                    // an odd click count means the animation is running
                    if (GridView_Detail_Activity.this.clickCount % 2 != 0) {
                        GridView_Detail_Activity.this.frameIndex = GridView_Detail_Activity.this.frameIndex + 1;
                        // Wraps the index, for example 1 + 1 = 2, and 2 % 2 = 0.
                        GridView_Detail_Activity.this.frameIndex %= GridView_Detail_Activity.animationFrames.length;
                        GridView_Detail_Activity.this.frameView.setImageResource(GridView_Detail_Activity.animationFrames[GridView_Detail_Activity.this.frameIndex]);
                        GridView_Detail_Activity.this.handler.postDelayed(GridView_Detail_Activity.this.animationRunnable, 300);
                    }
                }
            };
            GridView_Detail_Activity.this.handler.post(GridView_Detail_Activity.this.animationRunnable);
            // post only queues the runnable, so this increment happens before it first runs. After
            // the first click it sees 1 and animates, and after the second it sees 2 and stops.
            GridView_Detail_Activity.this.clickCount = GridView_Detail_Activity.this.clickCount + 1;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_grid_view__detail_);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Stops further frame updates once the activity is gone.
            handler.removeCallbacks(animationRunnable);
        }
    }

    public void initViews() {
        frameView = findViewById(R.id.image_changer_id);
        playPauseButton = findViewById(R.id.btn_pause_play_pause_id);
        playPauseButton.setOnClickListener(new PlayPauseClickListener());
    }
}
