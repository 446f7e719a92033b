/*
 * Shows a departure or arrival board for one station. onCreate restores the mode, station name and
 * CRS code from shared preferences into companion fields, wires the RecyclerView to a
 * DepartureAdapter over the services list, and calls updateBoard. On the first call, updateBoard
 * subscribes a ResponseObserver to TrainDataProvider.fetchStations. Its onNext refills services in
 * place and posts ShowResultsRunnable to the main looper. Later calls only redisplay the current
 * list after a delay. The companion's mode, stationName, crsCode and initialFetch are shared by
 * every instance and by the observer, and its static helpers let other classes call into a given
 * activity.
 */
package com.uk.traincatcher

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.TrainDataProvider
import app.station.model.Service
import app.station.model.StationsResponse
import app.ui.ClickCounterListener
import app.ui.ClockTickRunnable
import app.ui.DepartureAdapter
import app.ui.InterstitialAdListener
import app.ui.NoOpRunnable
import app.ui.OpenSettingsListener
import app.ui.ShowPanelRunnable
import app.ui.ShowResultsRunnable
import app.ui.StationSelectedHandler
import app.ui.ViewIds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.Response
import unnamed.FullscreenTask

class MainActivity : AppCompatActivity() {

    /**
     * The same list object goes to DepartureAdapter and to each ResponseObserver, which clears and
     * refills it rather than replacing it.
     */
    private lateinit var services: ArrayList<Service>
    /**
     * Created lazily by findViewCached and filled with one entry per view id looked up.
     */
    private var viewCache: HashMap<Int, View>? = null
    lateinit var recyclerList : RecyclerView
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread.
     */
    private val handler = Handler()
    private val hideSystemBarsRunnable = FullscreenTask(0,this)
    private val cancelRunnable = NoOpRunnable.INSTANCE
    private val fullscreenRunnable = FullscreenTask(1, this)
    private lateinit var adapter: DepartureAdapter
    private lateinit var dataProvider: TrainDataProvider
    lateinit var progressBar: ProgressBar
    lateinit var mInterstitialAd: InterstitialAd
    /**
     * Rebuilt in every onResume, and onPause reads it; onResume always runs before onPause, so the
     * lateinit is set by then.
     */
    lateinit var handlerDate: Handler
    private lateinit var runnableDate: Runnable

    companion object {

        var adUnitId = "ca-app-pub-0000000000000000~0000000000"
        const val hideDelayMs = 300
        /**
         * Shared preference keys; onCreate reads modeKey, stationNameKey and stationCrsKey, and
         * reads and writes firstTimeKey.
         */
        var modeKey = "Key_mode_train_catcher-2019"
        var stationNameKey = "Key_station_train_catcher-2019-name"
        var stationCrsKey = "Key_station_train_catcher-2019-crs"
        var recentKey01 = "key_recent_stations_train_catcher-2019-01"
        var recentKey02 = "key_recent_stations_train_catcher-2019-02"
        var recentKey03 = "key_recent_stations_train_catcher-2019-03"
        var firstTimeKey = "key_first_time_use_train_catcher-2019"
        var showAdKey = "key_show_ad_train_atcher-2019"
        var clickCounterKey = "key_click_counter_train_catcher-2019"

        /**
         * These are companion fields rather than instance fields, so ResponseObserver, a nested
         * class with only a Context, can read mode and stationName.
         */
        var mode = ""
        var stationName = ""
        var crsCode = ""
        /**
         * True means the next updateBoard call goes to the network instead of redisplaying the
         * cached list.
         */
        var initialFetch = true

        /**
         * The action bar hides at once, and hideSystemBarsRunnable is posted again after
         * hideDelayMs, 300 ms.
         */
        @JvmStatic
        fun hideActionBarDelayed(act: MainActivity) {

            act.supportActionBar?.hide()
            act.handler.removeCallbacks(act.cancelRunnable)
            act.handler.postDelayed(act.hideSystemBarsRunnable, hideDelayMs.toLong())

        }

        /**
         * Gives callers that hold only a MainActivity reference a static way to open the
         * calling-points dialog; refreshBoardFrom does the same for updateBoard.
         */
        @JvmStatic
        fun showCallingPointsFrom(act: MainActivity, service: Service, ctx: Context) {
            act.showCallingPoints(service, ctx)
        }

        @JvmStatic
        fun refreshBoardFrom(act: MainActivity) {
            act.updateBoard()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        dataProvider = TrainDataProvider(this)

        progressBar = findViewById(R.id.myProgBar)

        //On Initial fetch
        initialFetch = true

        supportActionBar?.hide()

        // Mobile Ads SDK
        MobileAds.initialize(this, adUnitId)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")

        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)

        // Fetch stored station and mode
        val sharedPref = applicationContext.getSharedPreferences(getString(R.string.key_sharedpref), Context.MODE_PRIVATE)
        mode = sharedPref.getString(modeKey, getString(R.string.mode_departure))
        stationName = sharedPref.getString(stationNameKey, getString(R.string.default_station))
        crsCode = sharedPref.getString(stationCrsKey, getString(R.string.default_crs_code))

        // Initialise Recycler view
        services = ArrayList()
        adapter = DepartureAdapter(services, this, StationSelectedHandler(this) as (Service) -> Unit)
        recyclerList = findViewById(R.id.list_tests)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerList.setLayoutManager(layoutManager)

        // SET MAIN SCREEN RECYCLER VIEW
        recyclerList.adapter = adapter
        adapter.notifyDataSetChanged()
        // initialFetch is true at this point, so this call starts the network request and shows
        // the progress bar.
        updateBoard()


        // findViewCached returns View?, so this cast throws if the layout has no such view.
        val headerContainer = findViewCached(ViewIds.board_header_container) as LinearLayout
        headerContainer.setOnClickListener(OpenSettingsListener(this))

        val settingsButton = findViewCached(ViewIds.button_settings) as FrameLayout
        settingsButton.setOnClickListener(ClickCounterListener(this, sharedPref))

        mInterstitialAd.setAdListener(InterstitialAdListener(this))

        val sharedPrefSetting = applicationContext.getSharedPreferences(getString(R.string.key_sharedpref), Context.MODE_PRIVATE)
        // The default of true makes the first launch show the opened label and the toast; commit()
        // writes the false flag synchronously before onCreate goes on.
        if (sharedPrefSetting.getBoolean(firstTimeKey, true)) {

            val settingsTextButton = findViewCached(ViewIds.textView_button_settings) as TextView
            settingsTextButton.text = resources.getString(R.string.text_button_settings_opened)

            Toast.makeText(applicationContext, getString(R.string.message_toast), Toast.LENGTH_LONG).show()

            sharedPrefSetting.edit().putBoolean(firstTimeKey, false).commit()
        }



    }

    override fun onPause() {
        // Passing null removes every pending callback, so clock ticks stop while the activity is
        // paused.
        handlerDate.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        handlerDate = Handler(mainLooper)
        runnableDate = ClockTickRunnable(this)

        // The first tick runs 10 ms after each resume, on a fresh handler, because onPause emptied
        // the old one.
        handlerDate.postDelayed(runnableDate, 10)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Posted on the main-thread handler 100 ms after creation finishes.
        handler.postDelayed(fullscreenRunnable, 100)
    }

    /**
     * Holds the adapter, list and views so that ShowResultsRunnable, which is given the observer
     * itself, can reach them.
     */
    class ResponseObserver(val context: Context, val adapter: DepartureAdapter, val services : ArrayList<Service>, val recyclerList : RecyclerView, val progressBar: ProgressBar) : Observer<Response<StationsResponse>> {
        override fun onComplete() {

            println("MainActivity - Observable completed")

        }

        /**
         * The Disposable is not kept, so the subscription lasts until the subject completes or
         * errors.
         */
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: Response<StationsResponse>) {

            println("TrainCatcher.MainActivity : The package arrived: ${response?.raw()?.code()}")
            println("TrainCatcher.MainActivity : Cached response: ${response?.raw()?.cacheResponse()?.code()}")
            println("TrainCatcher.MainActivity : Network response: ${response?.raw()?.networkResponse()?.code()}")

            // This observer subscribes a subject fed on Schedulers.io(), so the list is cleared
            // and refilled on that io thread; only the view update is posted to the main looper.
            services?.clear()
            // A null body or null stations makes this non-null cast throw.
            val results = response?.body()?.stations as List<Service>

            // In arrival mode, services whose origin equals the chosen station are dropped; for a
            // station named X, a train starting at X is left off X's arrival board. Departure mode
            // keeps every result.
            if(mode == context.getString(R.string.mode_arrival)){
                results.forEach {
                    if (stationName != it.getOrigin()){
                        services?.add(it)
                    }
                }
            }else{
                services?.addAll(results)
            }

            println("TrainCatcher.MainActivity size of list stations: ${services?.size}")

            // Views may only be touched on the main thread, so showing the results is posted to
            // the main looper.
            Handler(context.mainLooper).post(ShowResultsRunnable(this))

            println("TrainCatcher.MainActivity : Recycle view ready")

        }

        override fun onError(e: Throwable) {

            println("MainActivity - Observable error: $e")
            Log.e("SearchActivity", e.toString())
            // The next refresh fetches again, and the spinner gives way to the list as it stands.
            initialFetch = true
            Handler(context.mainLooper).post(ShowResultsRunnable(this))

        }
    }


    fun updateBoard() {

        val text_board_type = findViewCached(ViewIds.textView_board_type) as TextView
        text_board_type.text = "$mode Board"

        val text_station = findViewCached(ViewIds.textView_station) as TextView
        text_station.text = stationName

        val text_des_ori = if (mode == getString(R.string.mode_departure)) {
            findViewCached(ViewIds.textView_destination_origin) as TextView
        } else {
            findViewCached(ViewIds.textView_destination_origin) as TextView
        }
        // Departure mode labels the column with final_destination; any other mode uses
        // initial_station.
        text_des_ori.text = if (mode == getString(R.string.mode_departure)) {
            getString(R.string.final_destination)
        } else {
            getString(R.string.initial_station)
        }

        println("MainActivity - fetcher: Fetching json data")

        // Only the first call fetches from the network (onError sets initialFetch again, so the
        // call after a failed fetch is a first call too). Later calls redisplay the current list
        // after a delay.
        if(initialFetch){

            // Cleared before subscribing, so another updateBoard call while this request is in
            // flight does not start a second fetch.
            initialFetch = false

            // Get Response from Api

            dataProvider = TrainDataProvider(this)
            dataProvider.fetchStations(crsCode)
                .subscribe(ResponseObserver(this, adapter, services, recyclerList, progressBar))

            // The list stays hidden behind the spinner until ShowResultsRunnable runs from onNext
            // or onError.
            recyclerList.visibility = View.GONE
            progressBar.visibility = View.VISIBLE

        }else{

            // There is no new fetch here: the spinner shows, the adapter rebinds the current list,
            // and ShowPanelRunnable runs 1100 ms later.
            recyclerList.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
            Handler(mainLooper).postDelayed(ShowPanelRunnable(this), 1100)

        }

    }

    fun showCallingPoints(service: Service, context: Context) {

        println("MainActivity: calling dialog for calling points")
        val orientation = context.resources.configuration.orientation

        // The dialog is built only in portrait orientation; in landscape the tap does nothing
        // here.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {

            // Departure mode lists the stops after this station and arrival mode the stops before
            // it; !! throws if that list is null.
            val callingPoints = if (mode == getString(R.string.mode_departure)) {
                service.callingPointsSubsequent!!
            } else {
                service.callingPointsPrevious!!
            }


            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.list_callingpoints)

            var text = ""
            // Each point's string form is followed by a newline, so [A, B] gives "A\nB\n".
            callingPoints.forEach {
                text += "$it\n"
            }

            val cpoint_text = dialog.findViewById<TextView>(R.id.textView_callingPoints_list)

            cpoint_text.text = text

            dialog.show()
        }
    }

    /*
   * Retrieves a View from a layout or cache
   */
    fun findViewCached(id: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap()
        }

        val view = viewCache!![id]
        // A stored null reads the same as a missing entry, so an id with no view is looked up
        // again on every call.
        if (view == null) {
            val vi = findViewById<View>(id)
            viewCache!![id] = vi
            return vi
        }

        return view

    }


}
