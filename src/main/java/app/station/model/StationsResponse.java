package app.station.model;

import java.util.List;

public final class StationsResponse {

    /**
     * Each element is a Service, not a Station, despite the key name.
     */
    @c.b.c.a.c_2("stations")
    public List<Service> stations;

}
