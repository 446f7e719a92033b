/*
 * Shows stations in a RecyclerView and lets a search narrow them. Every row is read from
 * filteredStations, which starts as the same list object as stations; getFilter hands out a
 * StationFilter bound to this adapter, and the static accessors let outside code read both lists
 * or swap the displayed one. Each bound row gets a StationClickListener holding its position,
 * which looks the station up in filteredStations at click time and passes it to clickListener.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.station.model.Station;

import com.uk.traincatcher.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * Adapter class for the filterable list for selecting a station
 */
public final class StationAdapter
        extends RecyclerView.Adapter
        implements Filterable {

    /**
     * List of all stations, including the recent stations
     */
    public final ArrayList<Station> stations;

    /**
     * Click listener called with the clicked station
     */
    public final Function1<Station, Unit> clickListener;

    /**
     * List of station results from the search
     */
    public ArrayList<Station> filteredStations;

    /**
     * The listener is cast from the wildcard type so it can be invoked with a Station;
     * filteredStations aliases stations, so until a new list is assigned the adapter shows every
     * station in the order it was given.
     */
    public StationAdapter(ArrayList<Station> listStations, Function1<? super Station, Unit> clickListener) {
        this.stations = listStations;
        this.clickListener = (Function1<Station, Unit>) clickListener;

        this.filteredStations = this.stations;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_station, parent, false);
        return new StationViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationViewHolder viewHolder = (StationViewHolder) holder;

        // Position indexes filteredStations, not stations, so a row always shows an entry of the
        // current search result.
        ArrayList<Station> items = this.filteredStations;
        if (items == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Station item = items.get(position);
        System.out.println("Adapter: station name: " + item.name);
        // The icon is set in both branches because view holders are recycled; a row last bound to
        // a recent station would otherwise keep its icon.
        if (item.isRecent()) {
            viewHolder.getRecentIcon().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getRecentIcon().setVisibility(View.GONE);
        }

        // Name "Sample Town" with crs "STN" is shown as "Sample Town (STN)".
        viewHolder.stationNameView.setText(item.name + " (" + item.crs + ")");
        // Every bind replaces the row's listener, so the captured position matches the row's
        // latest binding.
        viewHolder.itemView.setOnClickListener(new StationClickListener(this, position));
        System.out.println("SearchActivity: click listener added");
    }

    @Override
    public int getItemCount() {
        // The count follows the same list as onBindViewHolder so the two stay consistent.
        ArrayList items = this.filteredStations;
        if (items == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            return items.size();
        }
    }

    @Override
    public final Filter getFilter() {
        // A new filter is created on each call.
        return new StationFilter(this);
    }

    /**
     * Viewholder class for station items
     */
    public static final class StationViewHolder extends RecyclerView.ViewHolder {

        public TextView stationNameView;
        public ImageView recentIconView;

        public StationViewHolder(View view) {
            super(view);

            this.stationNameView = (TextView) view.findViewById(R.id.textView_station_name);

            this.recentIconView = (ImageView) view.findViewById(R.id.imageView_recent_station);
        }

        public final ImageView getRecentIcon() {
            return this.recentIconView;
        }
    }

    // static accessors for the station lists
    public static final ArrayList getStations(StationAdapter adapter) {
        // Returns the full unfiltered list, recent stations included.
        return adapter.stations;
    }

    public static final void setFilteredStations(StationAdapter adapter, ArrayList filteredStations) {
        // Only swaps the reference; this method sends no change notification to the RecyclerView.
        adapter.filteredStations = filteredStations;
    }

    public static final ArrayList getFilteredStations(StationAdapter adapter) {
        return adapter.filteredStations;
    }
}
