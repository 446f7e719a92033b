/*
 * Lets the user pick a station and a departure or arrival mode. onCreate builds a searchable list
 * with up to three recent stations from shared preferences, followed by every entry of the
 * stations_codes.json asset, and wires the search box and the two mode switches. The adapter's
 * click handler is a SettingsSelectionHandler for this activity, and selectStation reorders the
 * three recent-station slots, saves the chosen station and starts MainActivity. The recent, mode
 * and station keys come from MainActivity.Companion, so both activities read and write the same
 * preference entries.
 */
package com.uk.traincatcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SearchView;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SearchQueryListener;
import app.ui.SettingsSelectionHandler;
import app.filter.StationAdapter;
import app.station.model.Station;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ModeSwitchListener;

/**
 * Activity for settings
 */
public final class SettingsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only the checked JSONException from parsing the asset is caught here; every other
        // exception propagates unchanged.
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_settings);

            SearchView searchView = (SearchView)this.findViewById(R.id.searchView);
            RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.list_stations);
            // Vertical list, not reversed, so the first station added is shown at the top.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext(), RecyclerView.VERTICAL, false);
            Switch switchDeparture = (Switch)this.findViewById(R.id.switch_departures);
            Switch switchArrival = (Switch)this.findViewById(R.id.switch_arrivals);

            recyclerView.setLayoutManager(layoutManager);
            // This is the same preference file that selectStation writes to.
            SharedPreferences sharedPref = this.getApplicationContext().getSharedPreferences(
                    this.getString(R.string.key_sharedpref), Context.MODE_PRIVATE);

            // Recent stations are added before the asset stations so they head the list, and each
            // is flagged recent so its row shows the icon.
            ArrayList<Station> stations = new ArrayList();
            // The empty default marks an unused slot, and such slots are skipped below.
            String recentStation01 = sharedPref.getString(MainActivity.Companion.getRecentKey01(), "");
            String recentStation02 = sharedPref.getString(MainActivity.Companion.getRecentKey02(), "");
            String recentStation03 = sharedPref.getString(MainActivity.Companion.getRecentKey03(), "");

            System.out.println("MainActivity: recent stations 1: " + recentStation01 + ", 2: " + recentStation02 + ", 3: " + recentStation03);
            // recent stations are stored as "<crs>_<name>"
            if (!Intrinsics.areEqual(recentStation01, "")) {
                // Splitting "STN_Sample Town" on "_" gives ["STN", "Sample Town"], so index 0 is
                // the crs and index 1 the name; a value without an underscore makes get(1) throw,
                // and with more than one underscore only the text up to the second becomes the
                // name.
                String name = StringsKt.split(recentStation01, new String[] {"_" }, false, 0).get(1);
                String crs = StringsKt.split(recentStation01, new String[]{"_"}, false, 0).get(0);
                stations.add(new Station(name, crs, true));
            }

            if (!Intrinsics.areEqual(recentStation02, "")) {
                String name = StringsKt.split(recentStation02, new String[] {"_" }, false, 0).get(1);
                String crs = StringsKt.split(recentStation02, new String[]{"_"}, false, 0).get(0);
                stations.add(new Station(name, crs, true));
            }

            if (!Intrinsics.areEqual(recentStation03, "")) {
                String name = StringsKt.split(recentStation03, new String[] {"_" }, false, 0).get(1);
                String crs = StringsKt.split(recentStation03, new String[]{"_"}, false, 0).get(0);
                stations.add(new Station(name, crs, true));
            }

            // If the asset cannot be read this returns empty text, which JSONArray rejects, so
            // control ends in the catch below.
            String loadedJson = this.readAssetFile("stations_codes.json");
            JSONArray obj = new JSONArray(loadedJson);
            ArrayList list = new ArrayList();

            // Each element must be an object with string fields station_name and crs_code; a
            // missing key throws JSONException.
            for(int counter = 0; counter < obj.length(); ++counter) {
                String name = obj.getJSONObject(counter).getString("station_name");
                String crs = obj.getJSONObject(counter).getString("crs_code");
                list.add(new Station(name, crs, false));
            }

            System.out.println("MainActivity: list result json: " + list);
            // Appending after the recent entries keeps them at indexes 0 to 2 at most.
            stations.addAll(list);
            // The adapter keeps this combined list, so searches cover recent and asset stations
            // together.
            StationAdapter mAdapter = new StationAdapter(stations, new SettingsSelectionHandler(this));
            recyclerView.setAdapter(mAdapter);
            System.out.println(stations);
            searchView.setOnQueryTextListener(new SearchQueryListener(mAdapter));
            // Departure is the default when no mode is stored; a stored value matching neither
            // mode string leaves both switches as the layout set them.
            String sharedPrefMode = sharedPref.getString(MainActivity.Companion.getModeKey(), this.getString(R.string.mode_departure));
            if (Intrinsics.areEqual(sharedPrefMode, this.getString(R.string.mode_departure))) {
                switchDeparture.setChecked(true);
                switchArrival.setChecked(false);
            } else if (Intrinsics.areEqual(sharedPrefMode, this.getString(R.string.mode_arrival))) {
                switchDeparture.setChecked(false);
                switchArrival.setChecked(true);
            }

            // Both listeners get the preferences and the opposite switch, and differ only in the
            // first argument, 0 or 1.
            switchDeparture.setOnCheckedChangeListener(new ModeSwitchListener(0, this, switchArrival, sharedPref));
            switchArrival.setOnCheckedChangeListener(new ModeSwitchListener(1, this, switchDeparture, sharedPref));
            // Keeps the search field expanded and focused so the user can type at once.
            searchView.setIconifiedByDefault(false);
            searchView.requestFocus();
        } catch (JSONException exception) {
            // The throw keyword lets the compiler treat this branch as ending, although
            // sneakyThrow already throws the original exception.
            throw sneakyThrow(exception);
        }
    }

    public final String readAssetFile(String filename) {
        try {
            // Opens the file from the app's assets and decodes it as UTF-8.
            InputStream stream = this.getAssets().open(filename);
            InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
            BufferedReader bufferedReader;
            if ((Object) streamReader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) (Object) streamReader;
            } else {
                bufferedReader = new BufferedReader(streamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
            }

            Throwable cause = null;
            try {
                // Reads the whole file into one string.
                return TextStreamsKt.readText(bufferedReader);
            } catch (Throwable throwable) {
                cause = throwable;
                throw throwable;
            } finally {
                // Closes the reader, and with it the stream, whether or not reading failed; if it
                // failed, an exception from close is added as suppressed to the original one.
                CloseableKt.closeFinally(bufferedReader, cause);
            }
        } catch (IOException exception) {
            // An IOException from open or read prints a stack trace and yields empty text instead
            // of propagating.
            exception.printStackTrace();
            return "";
        }
    }

    public static final void selectStation(SettingsActivity activity, Station station) {
        // Same preference file as onCreate reads the recent slots from.
        SharedPreferences sharedPref = activity.getApplicationContext().getSharedPreferences(activity.getString(R.string.key_sharedpref), Context.MODE_PRIVATE);
        // The choice goes to MainActivity's companion state before any preference is written.
        MainActivity.Companion.setInitialFetch(true);
        // A null crs or name throws here, after the companion flag is set but before the
        // preferences change.
        if (station.crs == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MainActivity.Companion.setCrsCode(station.crs);
        if (station.name == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MainActivity.Companion.setStationName(station.name);

        // move the selected station to the front of the recent stations
        String key;
        // Slots stay ordered most recent first, and each branch writes from the lowest slot upward
        // so every old value is read before it is overwritten. With slots A, B, C: choosing C
        // gives C, A, B; choosing B gives B, A, C; choosing A leaves A, B, C.
        if (Intrinsics.areEqual(station.crs + "_" + station.name, sharedPref.getString(MainActivity.Companion.getRecentKey03(), ""))) {
            sharedPref.edit().putString(MainActivity.Companion.getRecentKey03(), sharedPref.getString(MainActivity.Companion.getRecentKey02(), "")).commit();
            key = MainActivity.Companion.getRecentKey02();
            String recent01 = sharedPref.getString(MainActivity.Companion.getRecentKey01(), "");
            sharedPref.edit().putString(key, recent01).commit();
            sharedPref.edit().putString(MainActivity.Companion.getRecentKey01(), station.crs + "_" + station.name).commit();
        } else if (Intrinsics.areEqual(station.crs + "_" + station.name, sharedPref.getString(MainActivity.Companion.getRecentKey02(), ""))) {
            key = MainActivity.Companion.getRecentKey02();
            String recent01 = sharedPref.getString(MainActivity.Companion.getRecentKey01(), "");
            sharedPref.edit().putString(key, recent01).commit();
            sharedPref.edit().putString(MainActivity.Companion.getRecentKey01(), station.crs + "_" + station.name).commit();
        } else if (Intrinsics.areEqual(station.crs + "_" + station.name, sharedPref.getString(MainActivity.Companion.getRecentKey01(), ""))) {
            // Already first: the other slots stay as they are.
            sharedPref.edit().putString(MainActivity.Companion.getRecentKey01(), station.crs + "_" + station.name).commit();
        } else {
            // A station in no slot enters first and pushes the others down, so choosing D with A,
            // B, C gives D, A, B and C is dropped.
            key = MainActivity.Companion.getRecentKey03();
            String recent02 = sharedPref.getString(MainActivity.Companion.getRecentKey02(), "");
            sharedPref.edit().putString(key, recent02).commit();
            key = MainActivity.Companion.getRecentKey02();
            String recent01 = sharedPref.getString(MainActivity.Companion.getRecentKey01(), "");
            sharedPref.edit().putString(key, recent01).commit();
            sharedPref.edit().putString(MainActivity.Companion.getRecentKey01(), station.crs + "_" + station.name).commit();
        }

        // The chosen station is also saved under its own keys, apart from the recent slots.
        sharedPref.edit().putString(MainActivity.Companion.getStationCrsKey(), station.crs).commit();
        sharedPref.edit().putString(MainActivity.Companion.getStationNameKey(), station.name).commit();
        // MainActivity is started without finishing this activity.
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(intent);
    }

    // rethrows a checked exception unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original exception is thrown as it is
        // and the method never returns normally.
        throw (T) thrown;
    }
}
