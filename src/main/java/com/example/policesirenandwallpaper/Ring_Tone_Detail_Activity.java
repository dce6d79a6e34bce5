/*
 * Plays one tone picked from Recycler_Cat_Item_List_Activity.ringtoneResIds and lets the user make
 * it the default ringtone or notification sound. onCreate reads the "ringtone" index from the
 * launching intent into the static ringtoneIndex, builds a MediaPlayer for that resource and wires
 * the buttons. The play/pause button toggles both the player and an isPlaying flag, and a
 * Handler-driven runnable reads that flag to swap siren images every 300 ms. The ringtone and
 * notification rows share one permission gate before setRingtone or setNotificationSound runs, and
 * the lifecycle callbacks pause playback, stop the animation and release the player.
 */
package com.example.policesirenandwallpaper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.siren.player.ScreenSetup;
import app.siren.player.SettingsDialog;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class Ring_Tone_Detail_Activity extends AppCompatActivity {
    public ImageView shareImage ;
    public Button backButton ;
    public LinearLayout ringtoneLayout;
    public LinearLayout notificationLayout ;
    /**
     * Set from the intent in onCreate and read again by setRingtone and setNotificationSound, so
     * both build the URI for the same tone that is playing.
     */
    public static int ringtoneIndex ;
    public SettingsDialog settingsDialog;
    public ImageView rotatingImage;

    /**
     * Frames for the animation; imageFrame wraps modulo this length, so with two entries the index
     * goes 0, 1, 0, 1.
     */
    public static int[] sirenImages = {
            R.drawable.siren_blue,
            R.drawable.siren_red,
    };
    /**
     * Index of the frame on screen; it starts at 0, so the first tick shows index 1.
     */
    public int imageFrame ;
    public Handler handler;
    public Runnable animationRunnable;
    /**
     * Copy of the play state for the animation runnable; only the play/pause button changes it.
     */
    public boolean isPlaying = false;

    public MediaPlayer mediaPlayer ;

    public ImageView settingMusicButton ;
    public ImageView playPauseButton ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring__tone__detail_);

        new ScreenSetup(Ring_Tone_Detail_Activity.this).apply(Ring_Tone_Detail_Activity.this);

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
                // The shared text is a fixed title line followed by the store listing address
                // built from this app's package name.
                share.putExtra(Intent.EXTRA_TEXT,"Bachon Ki Nazmain"+"\n"+"http://play.google.com/store/apps/details?id="+ getPackageName());
                startActivity(Intent.createChooser(share, "Share App Via"));
            }
        });
        handler = new Handler();
        ringtoneLayout = findViewById(R.id.layout_ringtone_id);
        notificationLayout = findViewById(R.id.layout_notification_id);


        // Permissions are checked again on every tap, so a grant made elsewhere takes effect on
        // the next tap without reopening the screen.
        ringtoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dir = "";
                // Below API 23 permissions are granted at install and Settings.System.canWrite
                // does not exist, so the else branch sets the ringtone directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isStoragePermissionGranted()) {
                        // Returns after asking, so the user must tap the row again once the
                        // permission dialog is answered.
                        requestStoragePermission();
                        return;

                    }

                    else {
                        // Changing the default ringtone writes system settings, which on API 23
                        // and up needs the separate write-settings grant as well as the storage
                        // permission.
                        boolean settingsCanWrite = Settings.System.canWrite(Ring_Tone_Detail_Activity.this);

                        if (settingsCanWrite) {
                            setRingtone();

                        } else {
                            // If do not have then open settings menu
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                    .setData(Uri.parse("package:" + getPackageName()))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Opens the system write-settings screen for this package; nothing is
                            // set on this tap, so the user comes back and taps again.
                            startActivity(intent);
                        }


                        dir= "Permission already Granted, Now you can save image.";

                    }



                } else {
                    dir = "Not required for requesting runtime permission";
                    setRingtone();
                }

                Log.e("value", dir);

            }
        });
        // Same gate as the ringtone row, but it ends in setNotificationSound.
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dir = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isStoragePermissionGranted()) {
                        requestStoragePermission();
                        return;
                    }

                    else {
                        boolean settingsCanWrite = Settings.System.canWrite(Ring_Tone_Detail_Activity.this);

                        if (settingsCanWrite) {
                            setNotificationSound();

                        } else {
                            // If do not have then open settings menu
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                    .setData(Uri.parse("package:" + getPackageName()))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        dir= "Permission already Granted, Now you can save image.";
                    }

                } else {
                    dir = "Not required for requesting runtime permission";
                    setNotificationSound();

                }

                Log.e("value", dir);


            }
        });
        rotatingImage = findViewById(R.id.rotating_image_id);
        settingsDialog = new SettingsDialog(Ring_Tone_Detail_Activity.this);
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent, so a launch without it plays the first entry.
        ringtoneIndex = intent.getIntExtra("ringtone",0);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.release();
        // MediaPlayer.create prepares the player synchronously and returns null if the resource
        // cannot be prepared; every listener below uses this instance.
        mediaPlayer = MediaPlayer.create(this, Recycler_Cat_Item_List_Activity.ringtoneResIds[ringtoneIndex]);


        playPauseButton = findViewById(R.id.ring_tone_play_pause_id);
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decides by the player's real state rather than isPlaying, so after a tone has
                // finished a tap starts it again from the beginning.
                if(!mediaPlayer.isPlaying()){
                    isPlaying = true;
                    mediaPlayer.start();
                    playPauseButton.setImageResource(R.drawable.btn_ps_pasue);

                }else {
                    isPlaying = false;
                    mediaPlayer.pause();
                    playPauseButton.setImageResource(R.drawable.btn_ps_play);

                }
                // Removing before posting keeps at most one animation loop queued, so fast taps do
                // not speed up the frame changes; after a pause the posted run sees isPlaying
                // false and the loop ends.
                handler.removeCallbacks(animationRunnable);
                handler.post(animationRunnable);
            }
        });

        // The click listener above refers to this field, which is fine because clicks are only
        // delivered after onCreate returns and this assignment has run.
        animationRunnable = new Runnable() {
            @Override
            public void run() {
                if (isPlaying) {
                    // With two frames, imageFrame 1 becomes (1 + 1) % 2 = 0, then 1 again, so the
                    // picture alternates every 300 ms for as long as isPlaying stays true.
                    imageFrame = (imageFrame + 1) % sirenImages.length;
                    rotatingImage.setImageResource(sirenImages[imageFrame]);
                    handler.postDelayed(animationRunnable, 300 );
                }
            }
        };
        // When the tone ends, the button goes back to the play icon and any queued animation frame
        // is removed.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            if(!mediaPlayer.isPlaying()){

                mediaPlayer.pause();
                playPauseButton.setImageResource(R.drawable.btn_ps_play);
                handler.removeCallbacks(animationRunnable);
            }
            }
        });




        settingMusicButton = findViewById(R.id.setting_music_id);
        settingMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.show();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing instead of stopping keeps the player prepared, so the play button resumes from
        // the same position.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player's native resources; the instance cannot be used afterwards, which is
        // why this is done only in onDestroy.
        mediaPlayer.release();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the frame loop while the screen is hidden; the next play or pause tap posts it
        // again.
        handler.removeCallbacks(animationRunnable);
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE; the callers check the write-settings grant separately.
     */
    public final boolean isStoragePermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If the user has refused before, the system reports that a rationale is due and only a long
     * toast is shown; otherwise the permission dialog is requested with request code 1.
     */
    public final void requestStoragePermission() {
        String perStr = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, perStr);

        if (shouldShowRequestPermissionRationale) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{perStr}, 1);
        }
    }
    public void setNotificationSound(){
        Uri newUri  = Uri.parse("android.resource://"+getPackageName()+"/"+Recycler_Cat_Item_List_Activity.ringtoneResIds[ringtoneIndex]);
        try{
            // The toast sits in finally, so it shows whether or not this call throws; any
            // exception still propagates to the click handler afterwards.
            RingtoneManager.setActualDefaultRingtoneUri(Ring_Tone_Detail_Activity.this,RingtoneManager.TYPE_NOTIFICATION,newUri);
        }finally {
            Toast.makeText(Ring_Tone_Detail_Activity.this,"Notification Set",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same steps as setNotificationSound, but it writes the TYPE_RINGTONE default.
     */
    public void setRingtone(){
        Uri newUri  = Uri.parse("android.resource://"+getPackageName()+"/"+Recycler_Cat_Item_List_Activity.ringtoneResIds[ringtoneIndex]);
        try{
            RingtoneManager.setActualDefaultRingtoneUri(Ring_Tone_Detail_Activity.this,RingtoneManager.TYPE_RINGTONE,newUri);
        }finally {
            Toast.makeText(Ring_Tone_Detail_Activity.this,"Ringtone Set",Toast.LENGTH_SHORT).show();
        }

    }
}
