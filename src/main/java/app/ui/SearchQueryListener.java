/*
 * Feeds every edit of the search text into the station adapter's filter so the list narrows while
 * typing.
 */
package app.ui;

import android.widget.SearchView;

import app.filter.StationAdapter;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public boolean onQueryTextChange(String newFilter) {
        this.filterable.getFilter().filter(newFilter);

        // Returning false lets the SearchView apply its default handling too.
        return false;
    }

    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    public final StationAdapter filterable;

    public SearchQueryListener(StationAdapter filterable) {
        this.filterable = filterable;
    }
}
