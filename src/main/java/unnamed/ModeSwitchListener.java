/*
 * Keeps a pair of mode switches mutually exclusive and records the chosen travel mode. When one
 * switch turns on, its listener turns the other off and commits that mode's string resource to the
 * shared preferences under MainActivity's mode key. Turning a switch off writes nothing, so the
 * stored mode stays as last chosen even if both switches end up off.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.uk.traincatcher.MainActivity;
import com.uk.traincatcher.R;
import com.uk.traincatcher.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

// kind 0 handles the departure switch, kind 1 the arrival switch
public final class ModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object settingsActivity;
    /**
     * The opposite switch, cleared whenever this one is turned on.
     */
    public final Object otherSwitch;
    public final Object preferences;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 0: {
                if (checked) {
                    Switch switchView = (Switch)this.otherSwitch;
                    Intrinsics.checkExpressionValueIsNotNull(switchView, "switchArrival");
                    // This fires the other switch's listener with checked false, which writes
                    // nothing, so the two listeners do not trigger each other in a loop.
                    switchView.setChecked(false);
                    ((SharedPreferences)this.preferences).edit().putString(MainActivity.Companion.getModeKey(), ((SettingsActivity)this.settingsActivity).getString(R.string.mode_departure)).commit();
                }
                break;
            }
            case 1: {
                if (checked) {
                    Switch switchView = (Switch)this.otherSwitch;
                    Intrinsics.checkExpressionValueIsNotNull(switchView, "switchDeparture");
                    switchView.setChecked(false);
                    ((SharedPreferences)this.preferences).edit().putString(MainActivity.Companion.getModeKey(), ((SettingsActivity)this.settingsActivity).getString(R.string.mode_arrival)).commit();
                }
                break;
            }
            default:
                // Throwing null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
        }
    }

	public ModeSwitchListener(int kind, Object settingsActivity, Object otherSwitch, Object preferences) {
		this.kind = kind;
		this.settingsActivity = settingsActivity;
		this.otherSwitch = otherSwitch;
		this.preferences = preferences;
	}	
}
