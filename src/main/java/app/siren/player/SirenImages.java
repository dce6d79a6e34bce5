/*
 * Static drawable-id arrays that group images by siren or vehicle kind. Only sirenLights holds
 * more than one image.
 */
package app.siren.player;

import com.vstudio99.policesiren.ringtone.wallpaper.R;

public class SirenImages {
    /**
     * Holds four entries at indexes 0 to 3. All these fields are public, non-final statics, so any
     * caller can replace them for the whole process.
     */
    public static int[] sirenLights = {R.drawable.siren_blue, R.drawable.siren_red, R.drawable.bnew7, R.drawable.bnew8};
    public static int[] bikeSiren = {R.drawable.wp08};
    public static int[] carSiren = {R.drawable.wp02};
    public static int[] jeepSiren = {R.drawable.wp07};
    public static int[] fireTruck = {R.drawable.wp13};
    public static int[] helicopterSiren = {R.drawable.wp05};
    public static int[] policeBoat = {R.drawable.wp06};
}
