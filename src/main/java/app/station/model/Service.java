/*
 * Gson-mapped data for one train service: the annotations bind JSON keys to the fields, including
 * the lists of previous and subsequent calling points, and only origin has a getter.
 */
package app.station.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Service {

    @SerializedName("platform")
    public String platform;
    @SerializedName("origin")
    public String origin;
    @SerializedName("destination")
    public String destination;
    @SerializedName("std")
    public String std;
    @SerializedName("etd")
    public String etd;
    @SerializedName("calling_points_subsequent")
    public List<String> callingPointsSubsequent;
    @SerializedName("calling_points_previous")
    public List<String> callingPointsPrevious;

    public final String getOrigin() {
        return origin;
    }
}
