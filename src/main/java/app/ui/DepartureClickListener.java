package app.ui;

import android.view.View;

/** Handles a click on an item of the list.
 * The listener passes the clicked item to the adapter's click listener.*/
public final class DepartureClickListener implements View.OnClickListener {
    public final int position;
    public final DepartureAdapter adapter;

    /**
     * The adapter directly passes <code>this</code> to this constructor.
     * So the listener can access the <code>departures</code>-list
     * and the <code>clickListener</code> from the Adapter.
     * @param adapter is the passed adapter (<code>this</code>).
     * @param pos is the position of the clicked item.
     */
    public DepartureClickListener(DepartureAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    public final void onClick(View view) {
        // The list is read at click time, at the position fixed when the row was bound.
        this.adapter.clickListener.invoke(this.adapter.departures.get(this.position));
    }
}
