package app.ui;

import android.view.View;

import com.uk.traincatcher.MainActivity;

public final class ShowResultsRunnable implements Runnable {
    public final MainActivity.ResponseObserver host;

    /**
     * Swaps the progress bar for the list, then calls the adapter's a.
     */
    public final void run() {
        this.host.recyclerView.setVisibility(View.VISIBLE);
        this.host.progressBar.setVisibility(View.GONE);
        this.host.adapter.a.a();
    }

    public ShowResultsRunnable(MainActivity.ResponseObserver observer) {
        this.host = observer;
    }
}
