/*
 * Retrofit GET for one station code in the path, emitting the full HTTP Response around
 * StationsResponse.
 */
package app.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import app.station.model.StationsResponse;

public interface StationService {

    @GET("/station/{crs}")
    Observable<Response<StationsResponse>> fetchStation(@Path("crs") String crs);
}
