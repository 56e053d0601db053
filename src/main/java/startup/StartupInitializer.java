package startup;

import android.app.Application;

import com.jakewharton.threetenabp.AndroidThreeTen;

/** What the app sets up once at start: the time-zone data the calendar's dates (threetenbp) read. */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    /**
     * Call this once, before any threetenbp date or zone is read.
     */
    public static void init(Application application) {
        AndroidThreeTen.init(application);
    }
}
