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

public class ToneAdapter extends RecyclerView.Adapter<ToneAdapter.ItemHolder> {

    public String[] names;

    public int[] resourceIds;

    public Context context;

    public static MediaPlayer player;
    public ItemHolder playingHolder;
    public int playingPosition;

    @Override
    public void onBindViewHolder(ToneAdapter.ItemHolder holder, int position) {
        String name = names[position];
        int resourceId = resourceIds[position];

        holder.titleText.setText(name);
        holder.detailLayout.setOnClickListener(new ToneDetailClickListener(this, name));
        holder.playButton.setOnClickListener(new ToneButtonListener(this, resourceId, holder));

        if (player == null) {
            player = new MediaPlayer();
        }
        player.setOnCompletionListener(new ToneCompletionListener(this, holder));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_recycler, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public ToneAdapter(Activity activity, String[] names, int[] resourceIds) {
        this.names = names;
        this.resourceIds = resourceIds;
        context = activity;
        player = new MediaPlayer();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView playButton;
        public TextView titleText;
        public LinearLayout detailLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            playButton = itemView.findViewById(R.id.btn_pauseplay_id);
            titleText = itemView.findViewById(R.id.txv_Ringtone_name_id);
            detailLayout = itemView.findViewById(R.id.nextlayout_btn);
        }
    }
}
