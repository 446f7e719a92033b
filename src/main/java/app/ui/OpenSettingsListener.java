/*
 * Each click builds an explicit Intent for SettingsActivity from the application context and
 * starts it through the held MainActivity, so no FLAG_ACTIVITY_NEW_TASK is needed.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.uk.traincatcher.MainActivity;
import com.uk.traincatcher.SettingsActivity;

/** Listens for the Settings-Button and opens the SettingsActivity. */
public final class OpenSettingsListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsListener(MainActivity act) {
        activity = act;
    }

    public final void onClick(View view) {
        Intent settingsIntent = new Intent(activity.getApplicationContext(), SettingsActivity.class);

        activity.startActivity(settingsIntent);
    }
}
