package app.widget;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for the fab speed dial's menu type (its NavigationMenu, shrunk): a plain menu. */
public class f extends MenuBuilder {
    public f(Context context) {
        super(context);
    }
}
