/*
 * Gives a view an outline taken from the navigation view's arc path, so the system can shape
 * shadows and clipping to it.
 */
package app.arc;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.rom4ek.arcnavigationview.ArcNavigationView;

public class ArcOutlineProvider extends ViewOutlineProvider {
    public final ArcNavigationView navigationView;

    public ArcOutlineProvider(ArcNavigationView navigationView) {
        super();
        this.navigationView = navigationView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Path scaledArcPath = navigationView.arcPath;
        // If the path is not convex, the outline is left unchanged.
        if (scaledArcPath.isConvex()) {
            outline.setConvexPath(scaledArcPath);
        }
    }
}
