/*
 * Fills a RecyclerView list of sirens from two parallel arrays, holding a display name and a raw
 * resource id for each position. Each bound row gets a detail listener and a play-button listener.
 * All rows share one static MediaPlayer, so starting a siren anywhere replaces the one that is
 * playing. The listeners write playingHolder and playingResourceId back into the adapter, so the
 * next tap knows which row to reset.
 */
package app.siren.player;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class SirenAdapter extends RecyclerView.Adapter<SirenAdapter.ItemHolder> {

    public String[] names;

    /**
     * Must be at least as long as names, since getItemCount uses names.length and onBindViewHolder
     * indexes both arrays by position.
     */
    public int[] resourceIds;

    public Context context;

    /**
     * Static, so it outlives each adapter instance; the constructor releases any previous player
     * before making a new one.
     */
    public static MediaPlayer player;
    public ItemHolder playingHolder;
    public int playingResourceId;


    @Override
    public void onBindViewHolder(SirenAdapter.ItemHolder holder, int position) {
        String name = names[position];
        int resourceId = resourceIds[position];

        holder.titleText.setText(name);

        /*
        Add next page detail listener
         */
        holder.detailLayout.setOnClickListener(new SirenDetailClickListener(this, name));

        holder.playButton.setOnClickListener(new PlayButtonListener(this, resourceId, holder));

        if (player == null) {
            player = new MediaPlayer();
        }
        // Each bind overwrites the shared player's completion listener. Until a play tap replaces
        // the player, the listener of the last bound row is the one attached.
        player.setOnCompletionListener(new PlaybackCompletionListener(this, resourceId, holder));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //the xml view of item is find here
        View view = inflater.inflate(R.layout.item_list_recycler, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public SirenAdapter(Activity activity, String[] names, int[] resourceIds) {
        this.names = names;
        this.resourceIds = resourceIds;
        context = activity;
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
    }

    public class ItemHolder extends RecyclerView.ViewHolder{
        public ImageView playButton;
        public TextView titleText;
        public LinearLayout detailLayout;

        public ItemHolder(View itemView){
            super(itemView);
            playButton = itemView.findViewById(R.id.btn_pauseplay_id);
            titleText = itemView.findViewById(R.id.txv_Ringtone_name_id);
            detailLayout = itemView.findViewById(R.id.nextlayout_btn);
        }
    }
}
