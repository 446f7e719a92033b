// Stand-in for the departures service that app.api.TrainDataProvider calls, which can't be had
// here. On the JDK's HTTP server it answers GET /station/{crs} with the board of that station,
// computed from timetable.json beside this file.
package stubs.departures

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.time.LocalTime

object DeparturesServer {

    class Stop(val name: String, val crs: String, val time: String, val platform: String)

    class TimetableService(val delay: Int, val stops: List<Stop>)

    private val timetable: List<TimetableService> =
        InputStreamReader(javaClass.getResourceAsStream("/timetable.json")!!, Charsets.UTF_8).use {
            Gson().fromJson(it, object : TypeToken<List<TimetableService>>() {}.type)
        }

    /** One entry per service that calls at crs, in order of its time there, keyed as the app's Service reads them. */
    fun board(crs: String): List<Map<String, Any>> = timetable
        .mapNotNull { service -> service.stops.indexOfFirst { it.crs == crs }.takeIf { it >= 0 }?.let { service to it } }
        .sortedBy { (service, at) -> service.stops[at].time }
        .map { (service, at) ->
            val stop = service.stops[at]
            mapOf(
                "platform" to stop.platform,
                "origin" to service.stops.first().name,
                "destination" to service.stops.last().name,
                "std" to stop.time,
                "etd" to if (service.delay == 0) "On time" else LocalTime.parse(stop.time).plusMinutes(service.delay.toLong()).toString(),
                "calling_points_previous" to service.stops.take(at).map { it.name },
                "calling_points_subsequent" to service.stops.drop(at + 1).map { it.name },
            )
        }

    /** Serves on 127.0.0.1 at a free port and returns the base address to give the app. */
    fun start(): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/station/") { exchange ->
            val body = Gson().toJson(mapOf("stations" to board(exchange.requestURI.path.removePrefix("/station/"))))
                .toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }
}
