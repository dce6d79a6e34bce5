/*
 * Asks the user whether to open the system sound settings. Confirming launches that settings
 * screen from the stored activity, and cancelling closes the dialog.
 */
package app.siren.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public class SettingsDialog {
    public final Activity activity;

    public SettingsDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("Open the phone's sound settings?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The intent names only an action, so the system picks which settings
                        // screen handles it. If none does, startActivity throws
                        // ActivityNotFoundException.
                        activity.startActivity(new Intent(Settings.ACTION_SOUND_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel() differs from dismiss() in that it also fires a cancel listener,
                        // and none is set here.
                        dialog.cancel();
                    }
                })
                .show();
    }
}
