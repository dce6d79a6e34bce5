/*
 * Follows the siren sound flow: MainActivity's siren button opens Siren_Categery_Activity, whose
 * vehicle buttons open Siren_SubCat_Item_Recycler_Activity with the category in the 'Scrin' extra.
 * Rows there play through the static ToneAdapter.player or open Siren_Tone_Detail_Activity, whose
 * sound, background, flashing siren, lifecycle, notification setting, share, settings dialog,
 * banner and back are checked. Each helper builds the next screen from the intent the previous one
 * actually started.
 */
package com.example.policesirenandwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.siren.player.ToneAdapter;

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
public class SirenTest {
    @Before
    public void playableSounds() {
        // Uses the same 1000 ms, zero-delay media info as the ringtone tests, so every raw siren
        // can prepare, play and end on the looper clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Builds the categories screen from the intent MainActivity's siren button starts.
     */
    private Siren_Categery_Activity openCategories() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Siren_id).performClick();
        return Robolectric.buildActivity(Siren_Categery_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes a category button id and builds the list from the intent that button's click starts.
     */
    private ActivityController<Siren_SubCat_Item_Recycler_Activity> openList(int categoryId) {
        Siren_Categery_Activity categories = openCategories();
        categories.findViewById(categoryId).performClick();
        return Robolectric.buildActivity(Siren_SubCat_Item_Recycler_Activity.class, shadowOf(categories).getNextStartedActivity()).setup();
    }

    private View row(Siren_SubCat_Item_Recycler_Activity list, int position) {
        // Returns the bound row; a position not yet laid out has no holder, and the call then
        // throws.
        return ((RecyclerView) list.findViewById(R.id.siren_tones_Items_list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens a row's detail through its nextlayout_btn, within the given category.
     */
    private ActivityController<Siren_Tone_Detail_Activity> openDetail(int categoryId, int position) {
        Siren_SubCat_Item_Recycler_Activity list = openList(categoryId).get();
        row(list, position).findViewById(R.id.nextlayout_btn).performClick();
        return Robolectric.buildActivity(Siren_Tone_Detail_Activity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    @Test
    public void categoryButtonsOpenTheirSirens() {
        // ids and categories are parallel arrays: button i must send categories[i] in the 'Scrin'
        // extra.
        int[] ids = {R.id.motorbike_id, R.id.policecar_id, R.id.policetruck_id, R.id.policejeep_id, R.id.policehelicopter_id, R.id.policeboat};
        String[] categories = {"Police MotorBike", "Police Car", "Police Fire Truck", "Police Jeep", "Police Helicopter", "Police Boat"};
        Siren_Categery_Activity activity = openCategories();
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Siren_SubCat_Item_Recycler_Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(categories[i], intent.getStringExtra("Scrin"));
        }
        // The same screen also shares through a chooser and closes on its back button.
        activity.findViewById(R.id.button_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.backbtn_id).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsTheCategoryAndItsSirens() {
        Siren_SubCat_Item_Recycler_Activity list = openList(R.id.policeboat).get();
        assertEquals("Police Boat", ((TextView) list.findViewById(R.id.sirenTitleName_Id)).getText().toString());
        // Police Boat lists 4 sirens, and row 1 reads 'Boat Siren 2', so names count from one.
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.siren_tones_Items_list)).getAdapter().getItemCount());
        assertEquals("Boat Siren 2", ((TextView) row(list, 1).findViewById(R.id.txv_Ringtone_name_id)).getText().toString());
    }

    @Test
    public void motorbikeListHoldsEachOfItsSounds() {
        Siren_SubCat_Item_Recycler_Activity list = openList(R.id.motorbike_id).get();
        RecyclerView recycler = list.findViewById(R.id.siren_tones_Items_list);
        assertEquals(9, recycler.getAdapter().getItemCount());
        // Nine rows do not all fit after setup, so the list is scrolled to 8 and laid out 320 by
        // 2000 px to bind the last holder.
        recycler.scrollToPosition(8);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 320, 2000);
        row(list, 8).findViewById(R.id.nextlayout_btn).performClick();
        Siren_Tone_Detail_Activity detail = Robolectric.buildActivity(Siren_Tone_Detail_Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The ninth motorbike sound is light7.
        assertEquals(R.raw.light7, shadowOf(detail.mediaPlayer).getSourceResId());
    }

    @Test
    public void playButtonPlaysStopsAndSwitches() {
        Siren_SubCat_Item_Recycler_Activity list = openList(R.id.policetruck_id).get();
        ImageView first = row(list, 0).findViewById(R.id.btn_pauseplay_id);
        ImageView second = row(list, 1).findViewById(R.id.btn_pauseplay_id);
        // Follows the same contract as the ringtone list, through the static ToneAdapter.player: a
        // tap plays truck1 and shows pause, a second tap releases it, and a tap on row 1 switches
        // to truck2.
        first.performClick();
        assertEquals(R.raw.truck1, shadowOf(ToneAdapter.player).getSourceResId());
        assertEquals(R.drawable.btn_pause, image(first));
        first.performClick();
        assertNull(ToneAdapter.player);
        assertEquals(R.drawable.btn_play, image(first));
        first.performClick();
        second.performClick();
        assertEquals(R.drawable.btn_play, image(first));
        assertEquals(R.drawable.btn_pause, image(second));
        assertEquals(R.raw.truck2, shadowOf(ToneAdapter.player).getSourceResId());
    }

    @Test
    public void aSirenThatEndsShowsPlay() {
        ImageView first = row(openList(R.id.policetruck_id).get(), 0).findViewById(R.id.btn_pauseplay_id);
        first.performClick();
        // Unlike ringtones, a siren past its 1000 ms end stays stopped and its row returns to
        // play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(ToneAdapter.player.isPlaying());
        assertEquals(R.drawable.btn_play, image(first));
    }

    @Test
    public void pausingTheListStopsThePlayer() {
        // A list paused before any play must cope with having no player.
        openList(R.id.policecar_id).pause();
        ActivityController<Siren_SubCat_Item_Recycler_Activity> controller = openList(R.id.policecar_id);
        ImageView play = row(controller.get(), 0).findViewById(R.id.btn_pauseplay_id);
        play.performClick();
        // Pause stops the player; after resume, a play and a stop release it, so the next pause
        // leaves ToneAdapter.player null.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ToneAdapter.player).getState());
        controller.resume();
        play.performClick();
        play.performClick();
        controller.pause();
        assertNull(ToneAdapter.player);
    }

    @Test
    public void rowTextOpensItsSiren() {
        Siren_SubCat_Item_Recycler_Activity list = openList(R.id.policejeep_id).get();
        row(list, 2).findViewById(R.id.nextlayout_btn).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Siren_Tone_Detail_Activity.class.getName(), intent.getComponent().getClassName());
        // The detail gets the row's 'type' string and its position in 'Sirentone'; jeep row 2
        // gives 'jeep2' and 2.
        assertEquals("jeep2", intent.getStringExtra("type"));
        assertEquals(2, intent.getIntExtra("Sirentone", -1));
    }

    @Test
    public void backgroundFollowsTheType() {
        int[] ids = {R.id.motorbike_id, R.id.policecar_id, R.id.policetruck_id, R.id.policejeep_id, R.id.policehelicopter_id, R.id.policeboat};
        // Background drawables are paired by index with ids and checked on row 0 of each category.
        int[] backgrounds = {R.drawable.wp08, R.drawable.wp02, R.drawable.wp13, R.drawable.wp07, R.drawable.wp05, R.drawable.wp06};
        for (int i = 0; i < ids.length; i++) {
            Siren_Tone_Detail_Activity detail = openDetail(ids[i], 0).get();
            assertEquals(backgrounds[i], shadowOf(detail.findViewById(R.id.background_id).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void playPauseFlashesTheSiren() {
        Siren_Tone_Detail_Activity detail = openDetail(R.id.policehelicopter_id, 3).get();
        // Helicopter row 3 loads helicaptor4 at creation.
        assertEquals(R.raw.helicaptor4, shadowOf(detail.mediaPlayer).getSourceResId());
        ImageView button = detail.findViewById(R.id.ring_tone_play_pause_id);
        ImageView siren = detail.findViewById(R.id.rotating_image_id);
        button.performClick();
        assertTrue(detail.mediaPlayer.isPlaying());
        assertEquals(R.drawable.btn_ps_pasue, image(button));
        // The first posted frame is red and turns blue within 300 ms; a second tap pauses playback
        // and shows play.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.siren_red, image(siren));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(R.drawable.siren_blue, image(siren));
        button.performClick();
        assertFalse(detail.mediaPlayer.isPlaying());
        assertEquals(R.drawable.btn_ps_play, image(button));
    }

    @Test
    public void leavingWhilePlayingThenComingBack() {
        ActivityController<Siren_Tone_Detail_Activity> controller = openDetail(R.id.policeboat, 0);
        // Wrong-state calls are emulated as on a device, so the pause, resume and replay sequence
        // is checked against the player's states.
        shadowOf(controller.get().mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        ImageView button = controller.get().findViewById(R.id.ring_tone_play_pause_id);
        button.performClick();
        controller.pause();
        assertFalse(controller.get().mediaPlayer.isPlaying());
        controller.resume();
        button.performClick();
        assertTrue(controller.get().mediaPlayer.isPlaying());
        // Finishes the lifecycle so stop and destroy run after playback resumed.
        controller.pause().stop().destroy();
    }

    @Test
    public void setAsNotificationSetsThePlayingSiren() {
        Siren_Tone_Detail_Activity detail = openDetail(R.id.policecar_id, 1).get();
        // Car row 1 is car2: the first tap only asks for storage permission, and the second sets
        // the default notification to its android.resource URI and shows a toast.
        detail.findViewById(R.id.layout_notification_id).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.layout_notification_id).performClick();
        assertEquals("Notification Set", ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("android.resource://" + detail.getPackageName() + "/" + R.raw.car2),
                RingtoneManager.getActualDefaultRingtoneUri(detail, RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void shareBackMusicSettingsAndBanner() {
        Siren_Tone_Detail_Activity detail = openDetail(R.id.motorbike_id, 0).get();
        // The detail's own banner is already shown after setup, with no extra idling.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.adView).getVisibility());
        detail.findViewById(R.id.button_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        // The positive button's sound-settings intent starts only after the main looper runs,
        // hence the idle.
        detail.findViewById(R.id.setting_music_id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(detail).getNextStartedActivity().getAction());
        detail.findViewById(R.id.backbtn_id).performClick();
        assertTrue(detail.isFinishing());
    }
}
