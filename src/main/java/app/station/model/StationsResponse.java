/*
 * Gson-mapped response whose stations key holds Service entries.
 */
package app.station.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StationsResponse {

    @SerializedName("stations")
    public List<Service> stations;

}
