package app.siren.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class n extends ImageButton {

    public int b_4;

    public n(Context context) {
        this(context, null);
    }

    public n(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public n(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        b_4 = getVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        a(visibility, true);
    }

    public final void a(int visibility, boolean changeStored) {
        super.setVisibility(visibility);
        if (changeStored) {
            b_4 = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return b_4;
    }
}
