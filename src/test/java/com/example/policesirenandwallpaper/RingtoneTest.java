/*
 * Follows the police ringtone flow from MainActivity's ringtone button into the list and its
 * detail screen. List tests cover row names and the static SirenAdapter.player shared by every
 * row's play button, including switching rows, restart on completion and stopping on pause. Detail
 * tests cover the loaded tone, the flashing siren, pause and resume, the permission steps to set a
 * ringtone, share, the sound settings dialog and back.
 */
package com.example.policesirenandwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.siren.player.SirenAdapter;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
    @Before
    public void playableSounds() {
        // Every data source gets 1000 ms of duration and 0 ms of preparation, so ShadowMediaPlayer
        // can prepare and play the raw tones and complete them on the looper clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Builds the list from the intent MainActivity actually starts for its ringtone button.
     */
    private ActivityController<Recycler_Cat_Item_List_Activity> openList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Police_Ring_tone).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Recycler_Cat_Item_List_Activity.class, intent).setup();
    }

    private RecyclerView.ViewHolder row(Recycler_Cat_Item_List_Activity list, int position) {
        // Only rows laid out by setup have holders; a position off screen returns null.
        return ((RecyclerView) list.findViewById(R.id.Cat_Items_list)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Reports which drawable resource a view shows, from the shadow's record of the id it was
     * created from.
     */
    private int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsTheRingtonesByName() {
        Recycler_Cat_Item_List_Activity list = openList().get();
        // 21 tones, and row 0 reads 'Police Ringtone 1', so names count from one while positions
        // count from zero.
        assertEquals(21, ((RecyclerView) list.findViewById(R.id.Cat_Items_list)).getAdapter().getItemCount());
        assertEquals("Police Ringtone 1", ((TextView) row(list, 0).itemView.findViewById(R.id.txv_Ringtone_name_id)).getText().toString());
    }

    @Test
    public void playButtonPlaysStopsAndSwitches() {
        Recycler_Cat_Item_List_Activity list = openList().get();
        ImageView first = row(list, 0).itemView.findViewById(R.id.btn_pauseplay_id);
        ImageView second = row(list, 1).itemView.findViewById(R.id.btn_pauseplay_id);
        // The first tap starts ringtone_1 in the static SirenAdapter.player and shows pause; a
        // second tap on the same row releases it, nulling the field, and shows play.
        first.performClick();
        assertTrue(SirenAdapter.player.isPlaying());
        assertEquals(R.raw.ringtone_1, shadowOf(SirenAdapter.player).getSourceResId());
        assertEquals(R.drawable.btn_pause, image(first));
        first.performClick();
        assertNull(SirenAdapter.player);
        assertEquals(R.drawable.btn_play, image(first));
        // Starting row 0 and then tapping row 1 switches tones: row 0 reverts to play and the
        // player now holds ringtone_2.
        first.performClick();
        second.performClick();
        assertEquals(R.drawable.btn_play, image(first));
        assertEquals(R.drawable.btn_pause, image(second));
        assertEquals(R.raw.ringtone_2, shadowOf(SirenAdapter.player).getSourceResId());
    }

    @Test
    public void aToneThatEndsStartsAgain() {
        ImageView first = row(openList().get(), 0).itemView.findViewById(R.id.btn_pauseplay_id);
        first.performClick();
        // 1500 ms is past the 1000 ms length, yet the same tone is still playing with pause shown,
        // so an ended tone starts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(SirenAdapter.player.isPlaying());
        assertEquals(R.raw.ringtone_1, shadowOf(SirenAdapter.player).getSourceResId());
        assertEquals(R.drawable.btn_pause, image(first));
    }

    @Test
    public void pausingTheListStopsThePlayer() {
        // Pausing a list where nothing was played must not fail, even with no player created.
        ActivityController<Recycler_Cat_Item_List_Activity> never = openList();
        never.pause();
        ActivityController<Recycler_Cat_Item_List_Activity> controller = openList();
        ImageView play = row(controller.get(), 0).itemView.findViewById(R.id.btn_pauseplay_id);
        play.performClick();
        // Pause stops the player but keeps it; after resume, a play and a stop release it, and the
        // next pause leaves the field null.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(SirenAdapter.player).getState());
        controller.resume();
        play.performClick();
        play.performClick();
        controller.pause();
        assertNull(SirenAdapter.player);
    }

    /**
     * Opens the detail through a row's nextlayout_btn, whose intent carries the row position in
     * the 'ringtone' int extra.
     */
    private ActivityController<Ring_Tone_Detail_Activity> openDetail(int position) {
        Recycler_Cat_Item_List_Activity list = openList().get();
        row(list, position).itemView.findViewById(R.id.nextlayout_btn).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Ring_Tone_Detail_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("ringtone", -1));
        return Robolectric.buildActivity(Ring_Tone_Detail_Activity.class, intent).setup();
    }

    @Test
    public void rowTextOpensItsRingtone() {
        Ring_Tone_Detail_Activity detail = openDetail(2).get();
        // Position 2 loads ringtone_3 at creation, before any tap.
        assertEquals(R.raw.ringtone_3, shadowOf(detail.mediaPlayer).getSourceResId());
    }

    @Test
    public void playPauseFlashesTheSiren() {
        Ring_Tone_Detail_Activity detail = openDetail(0).get();
        ImageView button = detail.findViewById(R.id.ring_tone_play_pause_id);
        ImageView siren = detail.findViewById(R.id.rotating_image_id);
        button.performClick();
        assertTrue(detail.mediaPlayer.isPlaying());
        assertEquals(R.drawable.btn_ps_pasue, image(button));
        // idle runs the first posted frame, red; within 300 ms it turns blue, so the siren
        // alternates while playing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.siren_red, image(siren));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(R.drawable.siren_blue, image(siren));
        button.performClick();
        assertFalse(detail.mediaPlayer.isPlaying());
        assertEquals(R.drawable.btn_ps_play, image(button));
        // After pausing, 900 ms more leaves the siren on blue, so the flashing stops with
        // playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(R.drawable.siren_blue, image(siren));
    }

    @Test
    public void leavingWhilePlayingThenComingBack() {
        ActivityController<Ring_Tone_Detail_Activity> controller = openDetail(0);
        // EMULATE makes the shadow react to calls made in the wrong player state as a device
        // would, rather than ignoring them.
        shadowOf(controller.get().mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        ImageView button = controller.get().findViewById(R.id.ring_tone_play_pause_id);
        button.performClick();
        controller.pause();
        assertFalse(controller.get().mediaPlayer.isPlaying());
        controller.resume();
        button.performClick();
        assertTrue(controller.get().mediaPlayer.isPlaying());
        // Runs the remaining lifecycle so the activity's stop and destroy handling runs after the
        // player was restarted.
        controller.pause().stop().destroy();
    }

    @Test
    public void setAsRingtoneAsksForEachPermission() {
        Ring_Tone_Detail_Activity detail = openDetail(4).get();
        // Without storage permission the tap only asks for WRITE_EXTERNAL_STORAGE.
        detail.findViewById(R.id.layout_ringtone_id).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppOpsManager appOps = (AppOpsManager) detail.getSystemService(Context.APP_OPS_SERVICE);
        // With storage granted but WRITE_SETTINGS refused through app ops, the tap sends the user
        // to this package's manage-write-settings page instead.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), detail.getPackageName(), AppOpsManager.MODE_ERRORED);
        detail.findViewById(R.id.layout_ringtone_id).performClick();
        Intent settings = shadowOf(detail).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + detail.getPackageName(), settings.getDataString());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), detail.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Once both are allowed, the tap on row 4 stores ringtone_5's android.resource URI as the
        // default ringtone and shows a toast.
        detail.findViewById(R.id.layout_ringtone_id).performClick();
        assertEquals("Ringtone Set", ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("android.resource://" + detail.getPackageName() + "/" + R.raw.ringtone_5),
                RingtoneManager.getActualDefaultRingtoneUri(detail, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void shareBackAndMusicSettings() {
        Ring_Tone_Detail_Activity detail = openDetail(0).get();
        // Share wraps an ACTION_SEND intent in a chooser.
        detail.findViewById(R.id.button_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        detail.findViewById(R.id.setting_music_id).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button opens sound settings only once the main looper runs, hence the idle;
        // the negative button only dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(detail).getNextStartedActivity().getAction());
        detail.findViewById(R.id.setting_music_id).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        detail.findViewById(R.id.backbtn_id).performClick();
        assertTrue(detail.isFinishing());
    }
}
