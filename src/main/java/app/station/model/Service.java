package app.station.model;

import java.util.List;

/**
 * One service in a StationsResponse, kept as raw strings, with calling points as lists of stop
 * strings.
 */
public final class Service {

    @c.b.c.a.c_2("platform")
    public String platform;
    @c.b.c.a.c_2("origin")
    public String origin;
    @c.b.c.a.c_2("destination")
    public String destination;
    @c.b.c.a.c_2("std")
    public String std;
    @c.b.c.a.c_2("etd")
    public String etd;
    @c.b.c.a.c_2("calling_points_subsequent")
    public List<String> callingPointsSubsequent;
    @c.b.c.a.c_2("calling_points_previous")
    public List<String> callingPointsPrevious;

    public final String getOrigin() {
        return origin;
    }
}
