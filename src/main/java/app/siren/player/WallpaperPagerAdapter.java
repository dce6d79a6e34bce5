/*
 * Pages through Wall_Paper_Detail_Activity.drawableIds with one ImageView per page. Each page view
 * is added to the container when instantiated and removed when destroyed. The view itself is the
 * key object the pager uses to match pages.
 */
package app.siren.player;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.policesirenandwallpaper.Wall_Paper_Detail_Activity;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class WallpaperPagerAdapter extends PagerAdapter {
    public Activity activity;

    public WallpaperPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count follows the static array's length at the moment of the call.
        return Wall_Paper_Detail_Activity.drawableIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast requires page_wallpaper's root to be an ImageView. Inflating with attachToRoot
        // false and then calling addView attaches the view exactly once.
        ImageView page = (ImageView) LayoutInflater.from(activity).inflate(R.layout.page_wallpaper, container, false);
        page.setImageResource(Wall_Paper_Detail_Activity.drawableIds[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem, since the pager passes back the same object
        // that method returned.
        container.removeView((View) object);
    }
}
