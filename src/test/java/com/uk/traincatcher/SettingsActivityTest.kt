/*
 * Robolectric tests of SettingsActivity. The station list comes from the app's asset, and recent
 * stations are kept in three preference slots as CRS_Name, most recent first. The tests seed those
 * slots with setRecent and read the list through shown, which stars rows that carry the recent
 * icon. They check the mode switches, the search filter, and that picking a station stores it and
 * reorders the slots. A picked station also leads to its board in MainActivity.
 */
package com.uk.traincatcher

import android.view.View
import android.widget.SearchView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.station.model.Station
import app.ui.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun stations(activity: SettingsActivity) = activity.findViewById<RecyclerView>(R.id.list_stations)

    /** The names that the list shows, each with a star where the recent mark is shown. */
    private fun shown(activity: SettingsActivity): List<String> {
        val list = stations(activity)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            // Any visibility other than VISIBLE counts as not recent.
            val recent = row.findViewById<View>(R.id.imageView_recent_station).visibility == View.VISIBLE
            row.findViewById<TextView>(R.id.textView_station_name).text.toString() + if (recent) " *" else ""
        }
    }

    private val recentKeys get() = listOf(MainActivity.recentKey01, MainActivity.recentKey02, MainActivity.recentKey03)

    /**
     * A slot never written reads as an empty string.
     */
    private fun recent() = recentKeys.map { preferences().getString(it, "") }

    /**
     * zip stops at the shorter list, so passing fewer than three values leaves the remaining slots
     * untouched.
     */
    private fun setRecent(vararg slots: String) = recentKeys.zip(slots).forEach { (key, value) -> preferences().edit().putString(key, value).commit() }

    @Test
    fun listsTheStationsOfTheAsset() {
        val activity = open()

        // With no recent slots set, the list holds only the asset's 40 stations, and departures is
        // the default mode.
        assertEquals(40, stations(activity).adapter!!.itemCount)
        assertEquals(listOf("London Euston (EUS)", "London King's Cross (KGX)"), shown(activity).take(2))
        assertTrue(activity.findViewById<Switch>(R.id.switch_departures).isChecked)
        assertFalse(activity.findViewById<Switch>(R.id.switch_arrivals).isChecked)
    }

    @Test
    fun searchListsRecentStationsFirstThenCaseInsensitiveMatches() {
        setRecent("YRK_York", "MAN_Manchester Piccadilly", "")
        val activity = open()
        val search = activity.findViewById<SearchView>(R.id.searchView)
        val count = { stations(activity).adapter!!.itemCount }
        // 42 is the asset's 40 plus the two filled recent slots listed again; the empty third slot
        // adds no row.
        assertEquals(42, count())

        // Matching ignores case, so piCCA finds Piccadilly. Recent entries stay on top whatever
        // the query, so York remains, followed by the one asset match.
        search.setQuery("piCCA", false)
        // The filter takes effect later on the looper, so the test waits for the row count.
        idleUntil { shown(activity).size == 3 }
        assertEquals(listOf("York (YRK) *", "Manchester Piccadilly (MAN) *", "Manchester Piccadilly (MAN)"), shown(activity))

        search.setQuery("", false)
        idleUntil { count() == 42 }
    }

    @Test
    fun modeSwitchesStayExclusiveAndSaveTheMode() {
        val activity = open()
        val departures = activity.findViewById<Switch>(R.id.switch_departures)
        val arrivals = activity.findViewById<Switch>(R.id.switch_arrivals)

        // Checking one switch unchecks the other and stores Arrival or Departure under modeKey,
        // which MainActivity reads when it opens.
        arrivals.performClick()
        assertFalse(departures.isChecked)
        assertEquals("Arrival", preferences().getString(MainActivity.modeKey, ""))

        departures.performClick()
        assertFalse(arrivals.isChecked)
        assertEquals("Departure", preferences().getString(MainActivity.modeKey, ""))
    }

    @Test
    fun pickingAStationSavesItAndItsBoardIsShown() {
        setRecent("EUS_London Euston", "", "")
        val settings = open()

        // The row is found by its unstarred label, so the asset's Manchester row is clicked and
        // not a recent copy.
        stations(settings).getChildAt(shown(settings).indexOf("Manchester Piccadilly (MAN)")).performClick()

        assertEquals("MAN", preferences().getString(MainActivity.stationCrsKey, ""))
        // The pick goes to the front, and the old first slot moves down one.
        assertEquals(listOf("MAN_Manchester Piccadilly", "EUS_London Euston", ""), recent())
        // The intent the settings screen started is passed to openBoard, which launches the board
        // with it and waits for Manchester's rows.
        val board = openBoard(shadowOf(settings).nextStartedActivity)
        assertEquals("Manchester Piccadilly", text(board, ViewIds.textView_station))
        assertEquals(listOf(
            listOf("07:15", "London Euston", "6", "On time", " Stockport, Crewe, London Euston"),
            listOf("08:43", "York", "14", "08:47", " Leeds, York"),
            listOf("10:07", "Manchester Piccadilly", "5", "On time", "")), rows(board))
    }

    @Test
    fun pickedStationMovesToTheFrontOfTheRecentSlots() {
        val activity = open()
        // Calls the static selection directly, with the name taken as the crs's first letter, so
        // the slots read like AAA_A.
        val pick = { crs: String, name: String -> SettingsActivity.selectStation(activity, Station(name, crs, false)) }

        // Each case starts from A, B, C. A new station pushes C out. Picking one already present
        // moves it to the front without duplicating it and keeps the others in order, so BBB gives
        // B, A, C.
        for ((picked, expected) in listOf(
            "XXX" to listOf("XXX_X", "AAA_A", "BBB_B"),
            "AAA" to listOf("AAA_A", "BBB_B", "CCC_C"),
            "BBB" to listOf("BBB_B", "AAA_A", "CCC_C"),
            "CCC" to listOf("CCC_C", "AAA_A", "BBB_B"))) {
            setRecent("AAA_A", "BBB_B", "CCC_C")
            pick(picked, picked.take(1))
            // The picked crs is the assertion message, naming the failing case.
            assertEquals(picked, expected, recent())
        }
    }
}
