package app.api;

import d.a.e_2;

import i.c.d_2;
import i.c.o;
import i.u;

import app.station.model.StationsResponse;

public interface StationService {

    /**
     * The {crs} path placeholder and the parameter annotation share the name "crs".
     */
    @d_2("/station/{crs}")
    e_2<u<StationsResponse>> fetchStation(@o("crs") String s);
}
