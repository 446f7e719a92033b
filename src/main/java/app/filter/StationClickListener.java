package app.filter;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Passes the clicked station of the filtered list to the adapter's click listener
 */
public final class StationClickListener implements View.OnClickListener {
    public final StationAdapter adapter;
    public final int position;

    public StationClickListener(StationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1 adapterClickListener = this.adapter.clickListener;
        // The filtered list is looked up when clicked, not when bound, and indexed with the
        // position given at bind time.
        adapterClickListener.invoke(StationAdapter.getFilteredStations(this.adapter).get(this.position));
    }
}
