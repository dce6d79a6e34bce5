package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenu;
import com.vstudio99.policesiren.ringtone.wallpaper.R;

/**
 * Stand-in for the fab speed dial library: a FAB, with the word "Menu" below it, that opens the
 * menu named by app:fabMenu as a column of labels above it. The menu listener is asked before
 * opening, gets a tapped item, and is told of the closing.
 */
public class FabSpeedDial extends LinearLayout {
    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }

    public final NavigationMenu menu;
    public final LinearLayout items;
    public final FloatingActionButton fab;
    public MenuListener listener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        menu = new NavigationMenu(context);
        // Only fabMenu is read here; the library also reads other attributes, such as fabGravity
        // and tints.
        new MenuInflater(context).inflate(a.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0), menu);
        a.recycle();
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        items.setVisibility(GONE);
        addView(items);
        fab = new FloatingActionButton(context);
        addView(fab);
        // The "Menu" caption exists only in this stub; the library shows no text under its FAB.
        TextView word = new TextView(context);
        word.setText("Menu");
        addView(word);
        fab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.getVisibility() == VISIBLE) {
                    close();
                } else if (listener == null || listener.onPrepareMenu(menu)) {
                    open();
                }
            }
        });
    }

    public void setMenuListener(MenuListener listener) {
        this.listener = listener;
    }

    private void open() {
        items.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            // Items are plain text labels here, while the library shows each item as a mini FAB.
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setPadding(16, 16, 16, 16);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMenuItemSelected(item);
                    }
                    close();
                }
            });
            items.addView(label);
        }
        items.setVisibility(VISIBLE);
    }

    private void close() {
        items.setVisibility(GONE);
        if (listener != null) {
            listener.onMenuClosed();
        }
    }
}
