/*
 * Arity-one Kotlin function: invoke casts its argument to Station, rejects null with the Kotlin
 * null-parameter exception, then calls SettingsActivity.selectStation with the held activity and
 * returns Unit.
 */
package app.ui;

import com.uk.traincatcher.SettingsActivity;

import app.station.model.Station;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/** Passes the station the user has chosen on to the SettingsActivity. */
public final class SettingsSelectionHandler extends Lambda implements Function1 {
    public Object invoke(Object item) {
        // Any non-Station argument fails on this cast before the null check.
        Station station = (Station)item;
        if (station == null) {
            Intrinsics.checkNotNullParameter(station, "station");
            throw null;
        }

        SettingsActivity.selectStation(this.activity, station);

        return Unit.INSTANCE;
    }

    public final SettingsActivity activity;

    public SettingsSelectionHandler(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
