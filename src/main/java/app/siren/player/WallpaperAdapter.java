/*
 * Adapter that inflates item_wallpaper for each row and shows one drawable in it. A tap records
 * the position in a static field and opens the custom wallpaper detail screen. The intent carries
 * no extras, so the tapped position travels only through that static field.
 */
package app.siren.player;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.policesirenandwallpaper.Wallpaper_Detail_Custom_Activity;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ItemHolder> {
    /**
     * Shared across all instances. It starts at 0, holds the most recently tapped position, and
     * keeps that value until the next tap.
     */
    public static int selectedPosition;

    public Activity activity;
    /**
     * Indexed directly by adapter position. getItemCount returns its length, so the positions the
     * RecyclerView binds stay in range.
     */
    public int[] drawableIds;

    public WallpaperAdapter(Activity activity, int[] drawableIds) {
        this.activity = activity;
        this.drawableIds = drawableIds;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        holder.image.setImageResource(drawableIds[position]);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                activity.startActivity(new Intent(activity, Wallpaper_Detail_Custom_Activity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawableIds.length;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It caches the
     * ImageView looked up once in the item layout.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.wallpaper_image_id);
        }
    }
}
