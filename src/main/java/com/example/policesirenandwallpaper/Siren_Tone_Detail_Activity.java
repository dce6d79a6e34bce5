/*
 * Plays one siren sound, picked by an index passed in the intent, and lets the user set that same
 * sound as the default ringtone or notification sound. The play/pause button starts or pauses the
 * shared mediaPlayer and posts animationRunnable on handler. While the playing flag is true, that
 * runnable swaps rotatingImage between two frames. The "type" extra only picks the background
 * image. Lifecycle callbacks pause the sound in onPause, cancel pending animation frames in onStop
 * and release the player in onDestroy.
 */
package com.example.policesirenandwallpaper;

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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.siren.player.Banner;
import app.siren.player.SettingsDialog;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class Siren_Tone_Detail_Activity extends AppCompatActivity {
    /**
     * Static index into Siren_SubCat_Item_Recycler_Activity.sirenResIds, taken from the
     * "Sirentone" extra (default 0). Playback, setRingtone and setNotificationSound all read this
     * one value, so the sound heard is always the sound that gets set. Being static, it holds
     * whatever the most recently created instance wrote.
     */
    public static int sirenIndex = 0;

    /**
     * Category key from the "type" extra; it is assigned only when the extra is present and is
     * otherwise left at its default.
     */
    public String type;

    public RelativeLayout background;
    public MediaPlayer mediaPlayer;
    public LinearLayout notificationLayout;
    public LinearLayout ringtoneLayout;
    public ImageView playPauseButton;
    /**
     * Set only in the play/pause listener; animationRunnable reads it to decide whether to
     * schedule its next frame.
     */
    public boolean playing = false;
    public SettingsDialog settingsDialog;
    public ImageView settingMusicButton;

    public ImageView rotatingImage;
    public Handler handler;
    /**
     * Position in sirenImages of the frame now shown; it is advanced modulo the array length, so
     * it cycles 0, 1, 0, 1.
     */
    public int imageIndex = 0;
    /**
     * Two animation frames; with length 2, (imageIndex + 1) % 2 flips between them, for example 1
     * -> (1 + 1) % 2 = 0.
     */
    public static int[] sirenImages = {R.drawable.siren_blue, R.drawable.siren_red};
    public Runnable animationRunnable;
    public ImageView shareButton;
    public Button backButton;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siren_tone_detail_);

        Banner banner = new Banner(this);

        banner.load(this);
        shareButton = findViewById(R.id.button_share);

        backButton=findViewById(R.id.backbtn_id);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares plain text: a fixed title line plus the store listing address built from
                // this app's package name, offered through a chooser.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Bachon Ki Nazmain\n"+"http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share App Via"));}
        });


        // The no-argument Handler binds to the current thread's Looper, here the main thread, so
        // animationRunnable runs on the UI thread and may touch rotatingImage.
        handler = new Handler();
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }



        background = findViewById(R.id.background_id);

        ringtoneLayout = findViewById(R.id.layout_ringtone_id);
        notificationLayout = findViewById(R.id.layout_notification_id);
        // On API 23 and above two checks must pass in turn: first the storage permission, which is
        // requested if missing, and then Settings.System.canWrite. If write-settings access is
        // missing, the user is sent to the system screen and must tap again after granting it; the
        // ringtone is not set on that tap. Below API 23 both permissions are granted at install
        // time, so the ringtone is set at once.
        ringtoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isStoragePermitted()) {
                        if (Settings.System.canWrite(Siren_Tone_Detail_Activity.this)) {
                            setRingtone();
                        } else {
                            // The "package:" data URI opens the write-settings screen for this app
                            // only rather than the full list of apps.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                    .setData(Uri.parse("package:" + getPackageName()))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        Log.e("value", "Permission already Granted, Now you can save image.");

                    } else {

                        requestStoragePermission();

                    }
                } else {
                    setRingtone();
                    Log.e("value", "Not required for requesting runtime permission");

                }

            }
        });
        // Same permission flow as the ringtone option, but it stores the sound as the default
        // notification sound.
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isStoragePermitted()) {
                        if (Settings.System.canWrite(Siren_Tone_Detail_Activity.this)) {
                            setNotificationSound();
                        } else {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                    .setData(Uri.parse("package:" + getPackageName()))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        Log.e("value", "Permission already Granted, Now you can save image.");

                    } else {

                        requestStoragePermission();
                    }
                } else {
                    setNotificationSound();
                    Log.e("value", "Not required for requesting runtime permission");
                }

            }
        });

        rotatingImage = findViewById(R.id.rotating_image_id);
        settingsDialog = new SettingsDialog(this);
        // This must be a valid position in sirenResIds, because MediaPlayer.create and both setter
        // methods index that array with it.
        sirenIndex = getIntent().getIntExtra("Sirentone", 0);
        // Independent ifs map each key to one wallpaper by its prefix, for example "jeep3" -> wp07
        // and "helicopter12" -> wp05. All of them are tested, and a key not listed keeps the
        // background defined in the layout.
        if (type.equals("bike")) {
            background.setBackgroundResource(R.drawable.wp08);
        }
        if (type.equals("bike1")) {
            background.setBackgroundResource(R.drawable.wp08);
        }
        if (type.equals("bike2")) {
            background.setBackgroundResource(R.drawable.wp08);
        }
        if (type.equals("bike3")) {
            background.setBackgroundResource(R.drawable.wp08);
        }
        if (type.equals("bike4")) {
            background.setBackgroundResource(R.drawable.wp08);
        }
        if (type.equals("bike5")) {
            background.setBackgroundResource(R.drawable.wp08);
        }
        if (type.equals("bike6")) {
            background.setBackgroundResource(R.drawable.wp08);
        }
        if (type.equals("bike7")) {
            background.setBackgroundResource(R.drawable.wp08);
        }

        if (type.equals("bike8")) {
            background.setBackgroundResource(R.drawable.wp08);
        }
        if (type.equals("car")) {
            background.setBackgroundResource(R.drawable.wp02);
        }
        if (type.equals("car1")) {
            background.setBackgroundResource(R.drawable.wp02);
        }
        if (type.equals("car2")) {
            background.setBackgroundResource(R.drawable.wp02);
        }
        if (type.equals("car3")) {
            background.setBackgroundResource(R.drawable.wp02);
        }
        if (type.equals("car4")) {
            background.setBackgroundResource(R.drawable.wp02);
        }
        if (type.equals("car5")) {
            background.setBackgroundResource(R.drawable.wp02);
        }
        if (type.equals("car6")) {
            background.setBackgroundResource(R.drawable.wp02);
        }
        if (type.equals("car7")) {
            background.setBackgroundResource(R.drawable.wp02);
        }
        if (type.equals("truck")) {
            background.setBackgroundResource(R.drawable.wp13);
        }
        if (type.equals("truck1")) {
            background.setBackgroundResource(R.drawable.wp13);
        }
        if (type.equals("truck2")) {
            background.setBackgroundResource(R.drawable.wp13);
        }
        if (type.equals("jeep")) {
            background.setBackgroundResource(R.drawable.wp07);
        }
        if (type.equals("jeep1")) {
            background.setBackgroundResource(R.drawable.wp07);
        }
        if (type.equals("jeep2")) {
            background.setBackgroundResource(R.drawable.wp07);
        }
        if (type.equals("jeep3")) {
            background.setBackgroundResource(R.drawable.wp07);
        }
        if (type.equals("jeep4")) {
            background.setBackgroundResource(R.drawable.wp07);
        }
        if (type.equals("jeep5")) {
            background.setBackgroundResource(R.drawable.wp07);
        }
        if (type.equals("jeep6")) {
            background.setBackgroundResource(R.drawable.wp07);
        }
        if (type.equals("helicopter")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter1")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter2")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter3")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter4")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter5")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter6")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter7")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter8")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter9")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter10")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter11")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter12")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter13")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter14")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter15")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter16")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter17")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter18")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter19")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("helicopter20")) {
            background.setBackgroundResource(R.drawable.wp05);
        }
        if (type.equals("boat")) {
            background.setBackgroundResource(R.drawable.wp06);
        }
        if (type.equals("boat1")) {
            background.setBackgroundResource(R.drawable.wp06);
        }
        if (type.equals("boat2")) {
            background.setBackgroundResource(R.drawable.wp06);
        }
        if (type.equals("boat3")) {
            background.setBackgroundResource(R.drawable.wp06);
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.release();
        // MediaPlayer.create returns a player already prepared for the raw resource, so start()
        // can be called straight from the button.
        mediaPlayer = MediaPlayer.create(this, Siren_SubCat_Item_Recycler_Activity.sirenResIds[sirenIndex]);



        playPauseButton = findViewById(R.id.ring_tone_play_pause_id);
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle follows the player's own isPlaying state rather than the playing
                // flag.
                if (!mediaPlayer.isPlaying()) {
                    playing = true;
                    mediaPlayer.start();
                    playPauseButton.setImageResource(R.drawable.btn_ps_pasue);
                } else {
                    playing = false;
                    mediaPlayer.pause();
                    playPauseButton.setImageResource(R.drawable.btn_ps_play);
                }
                // Start the animation
                handler.removeCallbacks(animationRunnable);
                // Any pending frame is removed before posting, so only one animation loop exists
                // at a time; repeated taps would otherwise stack loops and speed up the flicker.
                // After a pause, the posted run sees playing as false and does not reschedule.
                handler.post(animationRunnable);
            }
        });
        // Create the animation runnable
        animationRunnable = new Runnable() {

            @Override
            public void run() {
                // Each run advances one frame and schedules itself 300 ms later, so the image
                // switches about three times per second while playing is true.
                if (playing) {
                    imageIndex = (imageIndex + 1) % sirenImages.length;
                    rotatingImage.setImageResource(sirenImages[imageIndex]);
                    handler.postDelayed(animationRunnable, 300);

                }
            }
        };
        // When the sound ends, isPlaying is false, so the branch runs: the icon goes back to play
        // and the pending animation frame is cancelled.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!mediaPlayer.isPlaying()) {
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

    /**
     * Pausing keeps the playback position, so the next start resumes where it left off.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * After release the native player is freed, so mediaPlayer must not be used again in this
     * instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    /**
     * Cancelling here stops the runnable from rescheduling itself while the activity is not
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(animationRunnable);
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is granted to this app.
     */
    public final boolean isStoragePermitted() {
        return ContextCompat.checkSelfPermission(Siren_Tone_Detail_Activity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If the system says a rationale should be shown, as after an earlier denial, only a long
     * toast appears and no request is made. Otherwise the system permission dialog is requested
     * with request code 1.
     */
    public final void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(Siren_Tone_Detail_Activity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(Siren_Tone_Detail_Activity.this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(Siren_Tone_Detail_Activity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public void setNotificationSound() {
        Uri newUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + Siren_SubCat_Item_Recycler_Activity.sirenResIds[sirenIndex]);
        try {

            RingtoneManager.setActualDefaultRingtoneUri(Siren_Tone_Detail_Activity.this,
                    RingtoneManager.TYPE_NOTIFICATION,
                    newUri);
        } finally {
            Toast.makeText(this, "Notification Set", Toast.LENGTH_SHORT).show();
        }
    }

    public void setRingtone() {
        // Same URI as the notification sound, stored as the default phone ringtone; the toast
        // likewise shows even when the call throws.
        Uri newUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + Siren_SubCat_Item_Recycler_Activity.sirenResIds[sirenIndex]);
        try {

            RingtoneManager.setActualDefaultRingtoneUri(Siren_Tone_Detail_Activity.this,
                    RingtoneManager.TYPE_RINGTONE,
                    newUri);
        } finally {
            Toast.makeText(this, "Ringtone Set", Toast.LENGTH_SHORT).show();
        }
    }

}
