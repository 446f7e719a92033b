/*
 * Shared helpers for the Robolectric tests. They start the local departures server once and point
 * the app at it through a system property. They open an activity and pump the main looper until
 * its list is filled, then read back header text and row cells. Every helper that opens a board
 * reads departuresAddress first, so the server exists before the app fetches.
 */
package com.uk.traincatcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.departures.DeparturesServer
import java.time.Duration

/** The departures stand-in, started once, with the app pointed at it. */
val departuresAddress: String by lazy {
    // Setting the property here means any activity built after the first read of departuresAddress
    // fetches from this server and port.
    DeparturesServer.start().also { System.setProperty("traincatcher.baseUrl", it) }
}

fun preferences(): SharedPreferences = RuntimeEnvironment.getApplication()
    .getSharedPreferences("train_catcher_preferences", Context.MODE_PRIVATE)

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper until the condition holds, while the network answers on other threads. */
fun idleUntil(condition: () -> Boolean) {
    // The ten-second limit is in wall-clock time, because replies arrive on real threads that the
    // paused looper doesn't drive.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Sleeping lets the network threads answer; idling then runs whatever they posted to the
        // main looper.
        Thread.sleep(10)
        idleFor(10)
    }
}

fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

/** Starts the activity as Android does and waits until its departures are shown. */
fun <T : Activity> openBoard(type: Class<T>, intent: Intent? = null): T {
    // Read only for its side effect: the first read starts the server and sets the base address.
    departuresAddress
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    val list = activity.findViewById<RecyclerView>(R.id.list_tests)
    // Waits until the list is visible and at least one row is laid out, so rows() finds drawn
    // rows.
    idleUntil { list.visibility == View.VISIBLE && list.childCount > 0 }
    return activity
}

fun openBoard(intent: Intent? = null) = openBoard(MainActivity::class.java, intent)

/** Each row's due time, destination or origin, platform, expected time and calling points. */
fun rows(activity: Activity): List<List<String>> {
    val list = activity.findViewById<RecyclerView>(R.id.list_tests)
    // Only laid-out children are read, so rows scrolled off screen are not included.
    return (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        listOf(R.id.textView_time_due, R.id.textView_destination, R.id.textView_platform, R.id.textView_time_expt, R.id.textView_calling)
            .map { row.findViewById<TextView>(it).text.toString() }
    }
}
