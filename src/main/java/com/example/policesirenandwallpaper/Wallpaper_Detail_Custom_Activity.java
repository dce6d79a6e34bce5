/*
 * Shows one wallpaper per page in a CustomViewPager and moves between pages with next/prev
 * buttons, starting at WallpaperAdapter.selectedPosition. A speed-dial menu works on the current
 * page only: it sets the image as the system wallpaper, saves it as a JPEG under the public
 * Pictures folder, or shares it after inserting it into MediaStore. Each action turns the pager's
 * current item into a drawable through Wall_Paper_Detail_Activity.drawableIds, so that array must
 * be filled and match the pager's page order.
 */
package com.example.policesirenandwallpaper;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.siren.player.Banner;
import app.siren.player.WallpaperAdapter;
import app.siren.player.WallpaperPagerAdapter;

import com.google.android.material.internal.NavigationMenu;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class Wallpaper_Detail_Custom_Activity extends AppCompatActivity {
    // variables
    public CustomViewPager viewPager;
    public WallpaperPagerAdapter pagerAdapter;
    public View nextButton, prevButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper__detail__custom_);
        Banner banner = new Banner(this);

        banner.load(this);
        FabSpeedDial fabSpeedDial = findViewById(R.id.fab_id);
        fabSpeedDial.setMenuListener(new FabSpeedDial.MenuListener() {
            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                // Returning true lets the speed-dial menu open.
                return true;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.set_wallpaper_id) {
                    setAsWallpaper(Wallpaper_Detail_Custom_Activity.this);
                } else if (id == R.id.set_download_id) {
                    // The current page position indexes the static array, for example page 3 ->
                    // wp04.
                    int selectedImage = Wall_Paper_Detail_Activity.drawableIds[viewPager.getCurrentItem()];
                    downloadImage(selectedImage);
                } else if (id == R.id.set_share_id) {
                    int selectedImage = Wall_Paper_Detail_Activity.drawableIds[viewPager.getCurrentItem()];
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), selectedImage);
                    // insertImage writes the bitmap into the shared image store with the title
                    // "SomeText" and returns its content URI as a string, or null if the insert
                    // fails.
                    String path = MediaStore.Images.Media.insertImage(
                            getContentResolver(), icon, "SomeText", null);
                    // On failure a toast is shown and the event is still consumed.
                    if (path == null) {
                        Toast.makeText(getApplicationContext(), "Image not shared", Toast.LENGTH_SHORT).show();
                        return true;
                    }

                    Log.d("Path", path);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "");
                    // The receiving app reads the image from the content URI that insertImage
                    // returned.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    shareIntent.setType("image/*");
                    startActivity(Intent.createChooser(shareIntent, "Share image via..."));
                }
                return true;
            }

            @Override
            public void onMenuClosed() {

            }

        });

        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);
        viewPager = findViewById(R.id.view_pager);

        // assigning pager adapter to view pager
        pagerAdapter = new WallpaperPagerAdapter(this);
        viewPager.setPagingDisabled(Boolean.TRUE);
        viewPager.setAdapter(pagerAdapter);
        // setting the position of view pager
        viewPager.setCurrentItem(WallpaperAdapter.selectedPosition);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound check: with 14 pages, next moves at most from position 12 to 13 and
                // then does nothing.
                if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
        });

        // setting click listener to previous button
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound check: prev stops at position 0.
                if (viewPager.getCurrentItem() > 0)
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

    }

    /**
     * Static, so it reads the pager position through the passed activity. setResource decodes the
     * drawable and applies it as the system wallpaper; an IOException is caught and reported with
     * a toast instead of crashing.
     */
    public static void setAsWallpaper(Wallpaper_Detail_Custom_Activity activity) {
        WallpaperManager myWallpaperManager = WallpaperManager
                .getInstance(activity.getApplicationContext());
        try {
            myWallpaperManager.setResource(Wall_Paper_Detail_Activity.drawableIds[activity.viewPager.getCurrentItem()]);
            Toast.makeText(activity, "Wallpaper ok!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Wallpaper error!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The suppression covers the literal 1000 passed as the Toast duration at the end of this
     * method.
     */
    @SuppressLint("WrongConstant")
    public void downloadImage(int selectedImage) {
        Bitmap galleryImage = BitmapFactory.decodeResource(getResources(), selectedImage);
        FileOutputStream fOutputStream = null;

        // Images go into a "Recipes" folder under the public Pictures directory, which mkdirs
        // creates if it is absent.
        String Fpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File file = new File(Fpath + "/Recipes");
        file.mkdirs();
        Random random = new Random();

        // Names are "Image-" plus a random number from 0 to 9999 plus ".jpg". While that file
        // already exists, a new number is drawn, so an existing file is never overwritten; for
        // example, if Image-4821.jpg exists, another number is tried.
        String filename1 = "Image-" + random.nextInt(10000) + ".jpg";
        File file1 = new File(file, filename1);
        while (file1.exists()) {
            file1 = new File(file, "Image-" + random.nextInt(10000) + ".jpg");
        }
        try {
            fOutputStream = new FileOutputStream(file1);
            // JPEG at quality 90 out of 100.
            galleryImage.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);

            fOutputStream.flush();
            fOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
            // Returning here skips the media scan and the success toast; the finally block still
            // runs first.
            return;
        } finally {
            try {
                if (fOutputStream != null) fOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Scanning registers the new file with the media store so gallery apps can list it; the
        // callback only logs the path and URI.
        MediaScannerConnection.scanFile(this, new String[]{file1.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });

        Toast.makeText(getApplicationContext(), "Image Saved", 1000).show();
    }
}
