package app.ui;

import android.view.View;

import com.uk.traincatcher.MainActivity;

public final class ShowResultsRunnable implements Runnable {
    public final MainActivity.ResponseObserver host;

    /**
     * Swaps the progress bar for the list, then tells the adapter that its data changed.
     */
    public final void run() {
        this.host.getRecyclerList().setVisibility(View.VISIBLE);
        this.host.getProgressBar().setVisibility(View.GONE);
        this.host.getAdapter().notifyDataSetChanged();
    }

    public ShowResultsRunnable(MainActivity.ResponseObserver observer) {
        this.host = observer;
    }
}
