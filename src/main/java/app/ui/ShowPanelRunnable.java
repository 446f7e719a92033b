/*
 * Runnable that swaps loading for results: the activity's recycler list becomes visible and its
 * progress bar is set to GONE, so it takes no layout space.
 */
package app.ui;

import android.view.View;

import com.uk.traincatcher.MainActivity;

public final class ShowPanelRunnable implements Runnable {
    public final MainActivity activity;

    public ShowPanelRunnable(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        this.activity.getRecyclerList().setVisibility(View.VISIBLE);
        this.activity.getProgressBar().setVisibility(View.GONE);
    }
}
