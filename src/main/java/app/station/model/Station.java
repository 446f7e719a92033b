/*
 * One selectable station: its name, its crs code and whether it came from the recent-stations
 * slots.
 */
package app.station.model;

public final class Station {

    public String name;
    public String crs;
    public boolean recent;

    public Station (String name, String crs, boolean recent) {
        this.name = name;
        this.crs = crs;
        this.recent = recent;
    }

    public final boolean isRecent() {
        return recent;
    }
}
