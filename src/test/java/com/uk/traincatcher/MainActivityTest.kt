/*
 * Robolectric tests of MainActivity's board against the local departures server, plus its refresh
 * counter, adverts, settings link, fullscreen flags and clock. Most tests open the board through
 * openBoard, which waits for rows. Tests that need the activity before or without data build it
 * directly. The refresh count lives in shared preferences, which Robolectric gives each test
 * afresh. Adverts go through the InterstitialAd class on the test path, which loads at once and,
 * when shown, opens and closes at once.
 */
package com.uk.traincatcher

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.TrainDataProvider
import app.ui.ViewIds
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    init {
        // Starting the server here also sets the base address before any test builds an activity
        // directly.
        departuresAddress
    }

    /**
     * Refresh is wired to the view with the button_settings id; tapping the header opens settings
     * instead.
     */
    private fun clickRefresh(activity: MainActivity) = activity.findViewById<View>(ViewIds.button_settings).performClick()

    /**
     * A count never stored reads as 1, so the first refresh in a test brings it to 2.
     */
    private fun clicks() = preferences().getInt(MainActivity.clickCounterKey, 1)

    @Test
    fun opensTheDepartureBoardOfTheDefaultStation() {
        val activity = openBoard()

        // Checks that ViewIds holds the same values as the generated R ids, so the ViewIds lookups
        // in the other tests reach the real views.
        assertEquals(
            listOf(ViewIds.board_header_container, ViewIds.button_settings, ViewIds.fullscreen_content_layout, ViewIds.textView_board_type,
                ViewIds.textView_button_settings, ViewIds.textView_date, ViewIds.textView_destination_origin, ViewIds.textView_station),
            listOf(R.id.board_header_container, R.id.button_settings, R.id.fullscreen_content_layout, R.id.textView_board_type,
                R.id.textView_button_settings, R.id.textView_date, R.id.textView_destination_origin, R.id.textView_station))
        assertEquals("Departure Board", text(activity, ViewIds.textView_board_type))
        assertEquals("London Euston", text(activity, ViewIds.textView_station))
        assertEquals("Final destination", text(activity, ViewIds.textView_destination_origin))
        // Rows keep the server's order by due time. Expected shows On time for a service without
        // delay and the delayed time otherwise. Calling points begin with a space and list only
        // the later stops. The two London Euston rows end here, so they have none.
        assertEquals(listOf(
            listOf("08:00", "Manchester Piccadilly", "1", "On time", " Milton Keynes Central, Crewe, Stockport, Manchester Piccadilly"),
            listOf("08:23", "Birmingham New Street", "4", "08:30", " Milton Keynes Central, Coventry, Birmingham New Street"),
            listOf("09:15", "London Euston", "9", "09:27", ""),
            listOf("09:20", "London Euston", "14", "On time", "")), rows(activity))
    }

    @Test
    fun arrivalBoardShowsOriginsAndLeavesOutServicesStartingHere() {
        // commit writes synchronously, so the mode is stored before the activity reads it.
        preferences().edit().putString(MainActivity.modeKey, "Arrival").commit()
        val activity = openBoard()

        assertEquals("Arrival Board", text(activity, ViewIds.textView_board_type))
        assertEquals("Initial station", text(activity, ViewIds.textView_destination_origin))
        // Only two rows: the services that start at Euston are left out. The calling points shown
        // are the earlier stops, in running order.
        assertEquals(listOf(
            listOf("09:15", "Birmingham New Street", "9", "09:27", " Birmingham New Street, Coventry, Milton Keynes Central"),
            listOf("09:20", "Manchester Piccadilly", "14", "On time", " Manchester Piccadilly, Stockport, Crewe")), rows(activity))

        // The dialog lists the same previous stops, each followed by a newline.
        activity.findViewById<RecyclerView>(R.id.list_tests).getChildAt(0).performClick()
        assertEquals("Birmingham New Street\nCoventry\nMilton Keynes Central\n",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView_callingPoints_list).text.toString())
    }

    @Test
    fun tappingARowShowsItsLaterCallingPoints() {
        val activity = openBoard()

        // Row 1 is the 08:23 to Birmingham; its dialog lists the stops after Euston.
        activity.findViewById<RecyclerView>(R.id.list_tests).getChildAt(1).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Milton Keynes Central\nCoventry\nBirmingham New Street\n",
            dialog.findViewById<TextView>(R.id.textView_callingPoints_list).text.toString())
    }

    @Test
    fun firstLaunchShowsTheHintOnce() {
        val first = openBoard()
        assertEquals("Tap to refresh the board", text(first, ViewIds.textView_button_settings))
        assertEquals(first.getString(R.string.message_toast), ShadowToast.getTextOfLatestToast())

        val second = openBoard()
        assertEquals("Refresh", text(second, ViewIds.textView_button_settings))
        // The second open sees what the first one stored, so only one toast is shown in all.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun failedFetchShowsTheListAndTheNextRefreshFetchesAgain() {
        // Binding port 0 and closing the socket yields a port that nothing is listening on, so the
        // fetch fails quickly.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("traincatcher.baseUrl", "http://127.0.0.1:$closedPort/")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val progress = activity.findViewById<View>(R.id.myProgBar)
        try {
            // Waits on the progress bar, since a failed fetch draws no rows. The finally restores
            // the address even on timeout, because the refresh below and later tests in the JVM
            // read it.
            idleUntil { progress.visibility == View.GONE }
        } finally {
            System.setProperty("traincatcher.baseUrl", departuresAddress)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.list_tests).visibility)

        clickRefresh(activity)
        // The refresh reads the restored address and fetches again, giving the four Euston rows.
        idleUntil { rows(activity).size == 4 }
    }

    @Test
    fun aProviderAnswersEachFetchEvenToAnObserverThatComesLate() {
        // Uses the provider without an activity to check that a fetch's answer still reaches an
        // observer that subscribes after it arrived.
        val provider = TrainDataProvider(RuntimeEnvironment.getApplication())

        for (crs in listOf("EUS", "MAN")) {
            val answer = provider.fetchStations(crs)
            // The sleep lets the reply arrive before anyone subscribes.
            Thread.sleep(300)
            val observer = answer.test()
            // Runs anything the provider posted to the main looper, so the value can reach the
            // observer.
            idleFor(0)
            observer.await(10, TimeUnit.SECONDS)
            // The last path segment of the request URL is the crs asked for, so each observer got
            // its own fetch and not the previous one.
            assertEquals(crs, observer.values().single().raw().request().url().pathSegments().last())
        }
    }

    @Test
    fun refreshCountsAndRedisplaysTheBoardAfterItsDelay() {
        val activity = openBoard()
        val list = activity.findViewById<View>(R.id.list_tests)
        val progress = activity.findViewById<View>(R.id.myProgBar)

        // One click stores 2, hides the list and shows the progress bar; after 1100 ms of looper
        // time they swap back.
        clickRefresh(activity)
        assertEquals(2, clicks())
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, progress.visibility)

        idleFor(1100)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun sixthRefreshShowsTheLoadedAdvertAndRequestsTheNext() {
        val activity = openBoard()
        val calls = mutableListOf<String>()
        // This listener replaces the activity's own, so the closing entry proves that refresh
        // itself requests the next advert after showing one.
        activity.mInterstitialAd.setAdListener(object : AdListener() {
            override fun onAdOpened() { calls += "opened" }
            override fun onAdClosed() { calls += "closed" }
            override fun onAdLoaded() { calls += "loaded" }
        })
        // With 6 stored, the click shows the loaded advert, and the count moves on to 7.
        preferences().edit().putInt(MainActivity.clickCounterKey, 6).commit()

        clickRefresh(activity)

        assertEquals(listOf("opened", "closed", "loaded"), calls)
        assertEquals(7, clicks())
    }

    @Test
    fun refreshWithoutALoadedAdvertHoldsTheCountBack() {
        val activity = openBoard()
        // A fresh InterstitialAd has never loaded, so the refresh has nothing to show and the
        // count stays at 6 until loadAd is called.
        activity.mInterstitialAd = InterstitialAd(activity)
        preferences().edit().putInt(MainActivity.clickCounterKey, 6).commit()

        clickRefresh(activity)
        assertEquals(6, clicks())

        activity.mInterstitialAd.loadAd(AdRequest.Builder().build())
        clickRefresh(activity)
        assertEquals(7, clicks())
    }

    @Test
    fun closingTheAdvertRequestsTheNext() {
        val activity = openBoard()

        // Calling show directly goes through the activity's own listener; isLoaded turns true
        // again only if its close handler requests another advert.
        activity.mInterstitialAd.show()

        assertTrue(activity.mInterstitialAd.isLoaded)
    }

    @Test
    fun tappingTheHeaderOpensSettings() {
        val activity = openBoard()

        activity.findViewById<View>(ViewIds.board_header_container).performClick()

        // Robolectric records the started intent without launching anything, so its target class
        // can be read.
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun startHidesTheActionBarAndGoesFullscreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Runs whatever start-up posts to the looper within 500 ms before the flags are read.
        idleFor(500)

        assertFalse(activity.supportActionBar!!.isShowing)
        assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
            activity.findViewById<View>(ViewIds.fullscreen_content_layout).systemUiVisibility)
    }

    @Test
    fun clockTicksEverySecondWhileResumed() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val clock = controller.get().findViewById<TextView>(ViewIds.textView_date)

        idleFor(10)
        // The first tick runs almost at once and writes two-digit hours, minutes and seconds.
        assertTrue(clock.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Clearing the text shows whether a later tick writes it again. It does one second on, but
        // not in two seconds after pause, so ticking stops while paused.
        clock.text = ""
        idleFor(1000)
        assertTrue(clock.text.isNotEmpty())

        controller.pause()
        clock.text = ""
        idleFor(2000)
        assertEquals("", clock.text.toString())
    }
}
