/*
 * Finds the activity the manifest names as launcher and opens it through openBoard, so the local
 * server is running and rows are drawn first. It then prints the header fields and each row as
 * pipe-separated text.
 */
package com.uk.traincatcher

import android.app.Activity
import app.ui.ViewIds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command, not a test: with the departures stand-in on 127.0.0.1, it launches
 * the app's launcher activity under Robolectric, as Android does, and prints the board it shows.
 */
@RunWith(RobolectricTestRunner::class)
class BoardLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry; the !! ends the run if the
        // package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The component gives the class only as a name, so it is loaded by name and cast to the
        // Activity type that openBoard needs.
        @Suppress("UNCHECKED_CAST")
        val activity = openBoard(Class.forName(launch.component!!.className) as Class<Activity>, launch)

        println("\n==== ${text(activity, ViewIds.textView_board_type)}: ${text(activity, ViewIds.textView_station)}  ${text(activity, ViewIds.textView_date)}")
        println("due    | ${text(activity, ViewIds.textView_destination_origin)} | platform | expected | calling points")
        rows(activity).forEach { println(it.joinToString(" | ")) }
        println("====\n")
    }
}
