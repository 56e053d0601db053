package com.soltano.lightfasting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.splash.viewmodel.SplashViewModel;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.prefs.AppConfig;
import b6.UserRepository;

/**
 * What the tests share: waiting on the main looper, the device login, MainActivity on a tab, and
 * reading views and LiveData. AppConfig takes the server address once, when first loaded, so a
 * test starts the backend stand-in (here or itself) before it touches AppConfig.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Lets the main looper's time pass, 50 ms a step, until the condition holds; the network
     * answers on its own threads.
     */
    public static void await(BooleanSupplier condition) {
        // Wall-clock deadline of 10 s, because the looper's clock is fake and moves only by
        // idleFor.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advancing the looper 50 ms runs posted and delayed main-thread work. The 10 ms real
            // sleep gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set. Later sleeps then return at once, so the loop runs
                // on until the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Starts the backend stand-in and logs the device in as the splash does ("" for the install's
     * own device id); answers the backend's user of that device.
     */
    public static BackendServer.User login(String deviceId) throws IOException {
        // Started before the AppConfig lines below, which load AppConfig.
        BackendServer server = BackendServer.start();
        // An empty token lets the wait below end only on the new login's token; a leftover token
        // would end it at once.
        AppConfig.token = "";
        AppConfig.deviceId = deviceId;
        AppConfig.personInfo = null;
        // With vipStatus 0, a later wait for 2 in takeMembershipAtTheStart ends only on the
        // server's answer.
        AppConfig.vipStatus = 0;
        AppConfig.defaultMode = 1;
        Application app = RuntimeEnvironment.getApplication();
        new SplashViewModel(app, new UserRepository(app)).loginDevice();
        await(() -> !AppConfig.token.isEmpty());
        // Reads AppConfig.deviceId after login rather than the argument, since "" stands for the
        // install's own id.
        return server.userOfDevice(AppConfig.deviceId);
    }

    /** The backend's user becomes a member, and the app takes it as its start does (the splash's user info). */
    public static void takeMembershipAtTheStart(BackendServer.User user) {
        // This changes only the server's record; the app learns of it through fetchUserInfo.
        user.isVip = 2;
        Application app = RuntimeEnvironment.getApplication();
        new SplashViewModel(app, new UserRepository(app)).fetchUserInfo();
        await(() -> AppConfig.vipStatus == 2);
    }

    /** MainActivity, with the backend stand-in, switched by its bottom bar to the item's tab; answers that tab. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F showTab(int navItem) throws IOException {
        BackendServer.start();
        // setup() runs create, start, resume and visible, so the bottom bar exists before it is
        // used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.bottomView.setSelectedItemId(navItem);
        // Runs the tab switch's posted work before the pager's current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecked cast, so the caller's F must match the fragment on that page.
        return (F) main.pagerAdapter.fragments.get(main.viewBinding.viewPager.getCurrentItem());
    }

    /** The texts of the shown text views under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also checks every ancestor, so text inside hidden groups is skipped. Order is
        // depth-first, in child order.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * A finger's tap on the middle of the shown text view under the root that shows the text, sent
     * through its window as a phone sends it (so it lands on whatever lies there).
     */
    public static void tap(View root, String text) {
        // Idles first so pending layout gives the view its size and place.
        shadowOf(Looper.getMainLooper()).idle();
        View shown = shownText(root, text);
        if (shown == null) {
            throw new AssertionError("no view shows " + text);
        }
        int[] at = new int[2];
        // Window coordinates, because the event is dispatched from the root view.
        shown.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at the same instant make a tap, not a long press. The point is the
            // center: a 200×80 view at (100, 500) gets (200, 540).
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + shown.getWidth() / 2f, at[1] + shown.getHeight() / 2f, 0);
            shown.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shownText(View view, String text) {
        // Exact text match. The first hit in depth-first order wins.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first button of the row's swipe menu, as a swipe shows it. */
    public static View swipeMenuButton(View view) {
        // The first SwipeMenuView with children ends the search, with no isShown check.
        if (view instanceof SwipeMenuView && ((ViewGroup) view).getChildCount() > 0) {
            return ((ViewGroup) view).getChildAt(0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = swipeMenuButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first value an observer of the LiveData hears. */
    public static <T> T value(LiveData<T> live) {
        List<T> heard = new ArrayList<>();
        Observer<T> observer = heard::add;
        // observeForever needs no lifecycle owner, and a value already set arrives at once.
        live.observeForever(observer);
        // Waits up to 10 s for a value set later, e.g. by a background query.
        await(() -> !heard.isEmpty());
        // Removed so later values don't pile up in the list.
        live.removeObserver(observer);
        return heard.get(0);
    }
}
