package app.ui;

import com.uk.traincatcher.SettingsActivity;

import app.station.model.Station;
import e.c.a.a_2;
import e.c.b.c_2;
import e.c.b.d_2;
import e.f_2;

/** Passes the station the user has chosen on to the SettingsActivity. */
public final class SettingsSelectionHandler extends d_2 implements a_2 {
    /**
     * A null item ends in an exception before SettingsActivity.selectStation receives the chosen
     * station.
     */
    public Object a(Object item) {
        Station station = (Station)item;
        if (station == null) {
            c_2.a("station");
            throw null;
        }

        SettingsActivity.selectStation(this.activity, station);

        return f_2.a;
    }

    public final SettingsActivity activity;

    public SettingsSelectionHandler(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
