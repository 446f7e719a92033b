package app.api

import android.content.Context
import android.os.Handler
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
import java.io.File

class TrainDataProvider(private val context: Context) {

    companion object {
        // One disk cache per cache directory, shared by every provider, as two caches on one
        // directory conflict.
        private val caches = HashMap<File, Cache>()
    }

    private val BASE_URL = System.getProperty("traincatcher.baseUrl") ?: "https://functions.example/"
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    private val cacheSize = 2 * 1024 * 1024 // 2 MiB

    fun fetchStations(crsCode: String) : Observable<Response<StationsResponse>> {
        println("MainActivity - fetcher: Fetchin in data provider")

        // A new client is built on every call, on the one 2 MiB disk cache of the app cache directory.
        val httpClient = OkHttpClient().newBuilder()
            .cache(caches.getOrPut(context.cacheDir) { Cache(context.cacheDir, cacheSize.toLong()) })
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
        // a new subject on every call, as one that has completed delivers nothing more. The request
        // starts on the next turn of the main looper, once the caller has subscribed, since the
        // subject drops a result that comes before its observer.
        val responseSubject = PublishSubject.create<Response<StationsResponse>>()
        Handler(context.mainLooper).post {
            calltoDataService.subscribeOn(Schedulers.io())
                .subscribe(responseSubject)
        }

        return responseSubject

    }

}
