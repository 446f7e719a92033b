/*
 * Runnable whose kind selects the action on a MainActivity: 0 applies immersive system-UI flags to
 * the cached fullscreen content layout, and 1 calls the activity's delayed action-bar hiding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.ViewIds;

import com.uk.traincatcher.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenTask implements Runnable {
    public final int kind;
    public final Object activity;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Hide the system bars and keep the layout fullscreen
                LinearLayout linearLayout = (LinearLayout) ((MainActivity)this.activity).findViewCached(ViewIds.fullscreen_content_layout);
                // Throws at once if the cached lookup returned null, so a missing layout fails
                // here and not inside setSystemUiVisibility.
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "fullscreen_content_layout");
                linearLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                break;
            }
            case 1: {
                MainActivity.hideActionBarDelayed((MainActivity)this.activity);
                break;
            }
            default:
                // Throwing null raises a NullPointerException, so any kind other than 0 or 1 fails
                // only when run executes.
                throw null;
        }
    }

	public FullscreenTask(int kind, Object activity) {
		this.kind = kind;
		this.activity = activity;
	}
}
