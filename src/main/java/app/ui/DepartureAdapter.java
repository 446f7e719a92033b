/*
 * Binds a list of Service entries to board rows in a RecyclerView. onCreateViewHolder inflates
 * item_list, and a DepartureViewHolder looks up its five text views once. onBindViewHolder fills
 * them for a position: it uses destination and later calling points when MainActivity's mode
 * equals the departure-mode string, and origin and earlier calling points otherwise. Each bind
 * attaches a DepartureClickListener that passes the tapped row's Service to the constructor's
 * function. The list is kept by reference, so the owner edits it and then notifies the adapter, as
 * ShowResultsRunnable does.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uk.traincatcher.MainActivity;
import com.uk.traincatcher.R;

import java.util.ArrayList;

import app.station.model.Service;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DepartureAdapter extends RecyclerView.Adapter {
    /**
     * Not copied, so getItemCount and each bind see the owner's current contents.
     */
    public final ArrayList<Service> departures;
    public final Context context;
    /**
     * Invoked with the tapped Service by DepartureClickListener, which reads this field and
     * departures directly.
     */
    public final Function1<Service, Unit> clickListener;

    public DepartureAdapter (ArrayList<Service> listDepartures, Context context, Function1<? super Service, Unit> clickListener) {

        // checkNotNullParameter throws for a null argument, so the throw null after it is not
        // reached; the same pattern guards the object parameters below.
        if (listDepartures == null) {
            Intrinsics.checkNotNullParameter(listDepartures, "listDepartures");
            throw null;
        }

        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        if (clickListener == null) {
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            throw null;
        }

        this.departures = listDepartures;
        this.clickListener = (Function1<Service, Unit>) clickListener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets item_list's layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");

        return new DepartureAdapter.DepartureViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int pos) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "view");
            throw null;
        }

        // The cast holds because onCreateViewHolder only creates DepartureViewHolder instances.
        DepartureAdapter.DepartureViewHolder view = (DepartureAdapter.DepartureViewHolder)viewHolder;

        // Set all calling points here
        view.callingPointsView.setText("");
        // Mode is compared as text against the departure-mode string resource; any other value
        // shows origin and earlier stops.
        if (Intrinsics.areEqual(MainActivity.Companion.getMode(), context.getString(R.string.mode_departure))){
            view.getDestinationView().setText(departures.get(pos).destination);

            // Holders are recycled, so without the clearing above the text would keep the previous
            // row's stops; each stop is appended as comma, space, name.
            if (departures.get(pos).callingPointsSubsequent.size() > 0){
                for (String str:departures.get(pos).callingPointsSubsequent){
                    view.callingPointsView.setText(view.callingPointsView.getText().toString()+", "+str);
                }
            }
        }else{
            view.getDestinationView().setText(departures.get(pos).getOrigin());

            if (departures.get(pos).callingPointsPrevious.size() > 0){
                for (String str:departures.get(pos).callingPointsPrevious){
                    view.callingPointsView.setText(view.callingPointsView.getText().toString()+", "+str);
                }
            }
        }
        // Remove the first character indicating the list; without calling points the text stays empty
        if (view.callingPointsView.getText().length() > 0) {
            // Drops only the first character, the leading comma: stops A and B build ", A, B",
            // which becomes " A, B".
            view.callingPointsView.setText(view.callingPointsView.getText().subSequence(1, view.callingPointsView.getText().length()).toString());
        }
        // Set departure or arrival time
        view.timeDueView.setText(departures.get(pos).std);
        // Set expected both departure and arrival time
        view.timeExptView.setText(departures.get(pos).etd);
        // Set platform
        view.platformView.setText(departures.get(pos).platform);

        // Set on every bind so a recycled row reports the position it now shows rather than the
        // one it first held.
        view.itemView.setOnClickListener(new DepartureClickListener(this, pos));

    }

    @Override
    public int getItemCount () {
        return departures.size();
    }

    /**
     * Built once per inflated row; each lookup throws through the intrinsic if item_list lacks the
     * id, so a layout mismatch fails at row creation, not at bind.
     */
    public final class DepartureViewHolder extends RecyclerView.ViewHolder {
        public TextView destinationView;
        public TextView timeDueView;
        public TextView timeExptView;
        public TextView platformView;
        public TextView callingPointsView;

        public DepartureViewHolder(View view) {
            super(view);

            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
                throw null;
            }

            View found = view.findViewById(R.id.textView_destination);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.textView_destination)");
            destinationView = (TextView) found;
            found = view.findViewById(R.id.textView_time_due);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.textView_time_due)");
            timeDueView = (TextView) found;
            found = view.findViewById(R.id.textView_time_expt);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.textView_time_expt)");
            timeExptView = (TextView) found;
            found = view.findViewById(R.id.textView_platform);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.textView_platform)");
            platformView = (TextView) found;
            found = view.findViewById(R.id.textView_calling);
            Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.textView_calling)");
            callingPointsView = (TextView) found;
        }

        /**
         * Only the destination view has a getter; binding uses the other fields directly.
         */
        public final TextView getDestinationView() {
            return destinationView;
        }
    }
}
