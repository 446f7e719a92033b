/*
 * Each run fetches the date text view through MainActivity's view cache, writes the time as
 * HH:mm:ss in the UK locale, and reposts itself on the activity's date handler.
 */
package app.ui;

import android.widget.TextView;

import com.uk.traincatcher.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** Shows the current time and runs again after one second. */
public final class ClockTickRunnable implements Runnable {
    public final MainActivity activity;

    public void run() {
        TextView currentTime = (TextView)this.activity.findViewCached(ViewIds.textView_date);
        // Throws if the cached lookup returns null for textView_date.
        Intrinsics.checkExpressionValueIsNotNull(currentTime, "textView_date");
        currentTime.setText((new SimpleDateFormat("HH:mm:ss", Locale.UK)).format(new Date()));
        // Reposting this same instance makes one initial post tick about every second.
        this.activity.getHandlerDate().postDelayed(this, 1000L);
    }

    public ClockTickRunnable(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
