/*
 * An ImageButton that remembers the visibility its callers last chose, so code can change what is
 * shown with changeStored false and later restore the chosen value from getUserSetVisibility.
 */
package app.siren.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityAwareButton extends ImageButton {

    public int userSetVisibility;

    public VisibilityAwareButton(Context context) {
        this(context, null);
    }

    public VisibilityAwareButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisibilityAwareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Seeds the stored value from the visibility the superclass constructor left, which
        // includes any layout attribute.
        userSetVisibility = getVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibility(visibility, true);
    }

    /**
     * With changeStored false only the on-screen state changes, while the plain override always
     * records the value.
     */
    public final void setVisibility(int visibility, boolean changeStored) {
        super.setVisibility(visibility);
        if (changeStored) {
            userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }
}
