package app.api

import android.content.Context
import app.station.model.StationsResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TrainDataProvider(private val context: Context) {

    private val BASE_URL = System.getProperty("traincatcher.baseUrl") ?: "https://functions.example/"
    private val responseSubject = PublishSubject.create<Response<StationsResponse>>()
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    private val cacheSize = 2 * 1024 * 1024 // 2 MiB

    fun fetchStations(crsCode: String) : Observable<Response<StationsResponse>> {
        println("MainActivity - fetcher: Fetchin in data provider")

        // A new client with a 2 MiB disk cache in the app cache directory is built on every call.
        val httpClient = OkHttpClient().newBuilder()
            .cache(Cache(context.cacheDir, cacheSize.toLong()))
            .build()

        val rxAdapter = RxJava2CallAdapterFactory.create()
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxAdapter)
            .build()

        val stationService = retrofit.create(StationService::class.java)

        val calltoDataService = stationService.fetchStation(crsCode)

        // The request runs on the io scheduler, and its result is forwarded into responseSubject,
        // the same object returned from every call.
        calltoDataService.subscribeOn(Schedulers.io())
            .subscribe(responseSubject)

        return responseSubject

    }

}
