/*
 * Arity-one Kotlin function: invoke casts its argument to Service, rejects null with the Kotlin
 * null-parameter exception, then calls MainActivity.showCallingPointsFrom, passing the held
 * activity twice, and returns Unit.
 */
package app.ui;

import com.uk.traincatcher.MainActivity;

import app.station.model.Service;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/** Passes the chosen item of the list on to MainActivity */
public final class StationSelectedHandler extends Lambda implements Function1 {
    public Object invoke(Object item) {
        // Any non-Service argument fails on this cast before the null check.
        Service service = (Service)item;
        if (service == null) {
            Intrinsics.checkNotNullParameter(service, "service");
            throw null;
        }

        MainActivity.showCallingPointsFrom(this.activity, service, this.activity);

        return Unit.INSTANCE;
    }

    public StationSelectedHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final MainActivity activity;
}
