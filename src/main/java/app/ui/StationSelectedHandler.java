package app.ui;

import com.uk.traincatcher.MainActivity;

import app.station.model.Service;
import e.c.a.a_2;
import e.c.b.c_2;
import e.c.b.d_2;
import e.f_2;

/** Passes the chosen item of the list on to MainActivity */
public final class StationSelectedHandler extends d_2 implements a_2 {
    /**
     * A null item ends in an exception before MainActivity is asked to show the service's calling
     * points.
     */
    public Object a(Object item) {
        Service station = (Service)item;
        if (station == null) {
            c_2.a("station");
            throw null;
        }

        MainActivity.showCallingPointsFrom(this.activity, station, this.activity);

        return f_2.a;
    }

    public StationSelectedHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final MainActivity activity;
}
