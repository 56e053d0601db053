/*
 * The start command's host: runs the app in Robolectric as a phone would. Robolectric creates the
 * Application from the manifest; this class launches the launcher Activity, runs the main looper,
 * starts the Activities the app asks for, and after the start and each step prints the current
 * Activity with the texts on screen and writes a PNG of the screen to target/screens/.
 *
 * Steps come from -Dsteps, separated by ';':
 *   tap:TEXT | tap:#id_name   a finger on the view showing TEXT (or a link in a text) / tap the view with that id
 *   type:id_name=TEXT         type TEXT into the view with that id (sms:NUMBER: the code last sent to NUMBER)
 *   scroll:#id_name           swipe the view with that id up by its own height
 *   back                      press back
 *   wait:MS                   let MS milliseconds pass
 *   net:off | net:on          switch the network off or on
 *   server:reset              the backend stand-in forgets its users and tokens
 *   restart                   close every Activity and launch the launcher again, data kept
 *   open:CLASS                open a declared Activity by class name (".ui.x.Y" or full name)
 *   perm:allow | perm:deny    answer the pending permission request, as the user does in the system's dialog
 * Before the launch it starts the backend stand-in (stubs/server) and points the app's server
 * setting at it, gives the media player the media info of any address (there is no decoder), and
 * registers the calendar provider stand-in (stubs/java/com/android/providers/calendar).
 * It does the host's part only: no app logic, no shortcut past a screen.
 */
package com.soltano.lightfasting.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.android.providers.calendar.CalendarProvider2;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.server.PersonCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = HostKeyCharacterMap.class)
public class AppHost {

    /**
     * Every media source reports this duration, 10 s, and no video track size.
     */
    private static final int VIDEO_MILLIS = 10_000;

    /**
     * Controllers of the live Activities, bottom first; the last one is in front. start pushes a
     * controller and destroy removes it. windows() hides the windows of every entry except the
     * last.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Wall-clock time at which the previous tap ended. It starts at 0, so the first tap waits for
     * nothing.
     */
    private long lastTap;
    /**
     * The toast already printed, so that show prints each toast only once even though Robolectric
     * keeps the latest one.
     */
    private Toast lastToast;
    private Application app;
    private BackendServer backend;
    /**
     * The number of the screen shown so far. show raises it, and it names the PNG: the third
     * screen is written as 03.png.
     */
    private int shot;
    private CalendarProvider2 calendar;
    /**
     * The permission request waiting for perm:allow or perm:deny; null means no dialog is showing.
     * permissionAsker is the Activity that was in front when the request came, and it receives the
     * answer.
     */
    private Intent permissionAsked;
    private Activity permissionAsker;
    /**
     * Permissions denied for good. A later request that asks only for these is answered "denied"
     * at once, without waiting for a perm step.
     */
    private final Set<String> refused = new HashSet<>();

    @Test
    public void run() throws Exception {
        // The Application Robolectric built from the manifest; every Activity, system service and
        // resource lookup in this class goes through it.
        app = RuntimeEnvironment.getApplication();
        // The backend stand-in, on loopback; starting it points the app's server setting at it.
        backend = BackendServer.start();
        System.out.println("backend: " + backend.url());
        // The media player has no decoder here: any address plays as a video of VIDEO_MILLIS.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(VIDEO_MILLIS, 0));
        // The graphics library looks up its java.nio classes once, on first use; doing it here, on
        // the main thread, keeps that lookup off the image loader's threads, where it can fail.
        Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        probe.copyPixelsToBuffer(ByteBuffer.allocate(4));
        // The device's calendar, which the app writes its reminders to.
        calendar = Robolectric.buildContentProvider(CalendarProvider2.class).create("com.android.calendar").get();
        // As on a device, each frame draws the windows it invalidated, and a view's animation moves
        // on (and reports its end) as it is drawn.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        // Frames come as the clock passes, as a display's vsync does (Robolectric's default runs the
        // next frame at once: an endlessly repeating animation, the retain dialog's pulse, never idled).
        ShadowChoreographer.setPaused(true);
        // The launch settles for 300 ms before the first screen is printed as "start".
        launchLauncher();
        show("start");
        // With no steps, splitting "" gives one empty entry, which is skipped, so only the start
        // screen is shown.
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            // A failing step is printed with its stack trace and the run goes on; the screen after
            // it is still shown, so the output shows what the failure left behind.
            try {
                step(step);
            } catch (Throwable t) {
                System.out.println("step failed: " + step + ": " + t);
                t.printStackTrace(System.out);
            }
            show(step);
        }
    }

    /**
     * Only the first colon splits the step: "type:code=sms:555" gives the verb "type" and the
     * argument "code=sms:555".
     */
    private void step(String step) throws InterruptedException {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            // The sleep ends 1000 ms after the previous tap ended: if that tap ended 300 ms ago,
            // it sleeps 700 ms; once a second has passed, Math.max makes it 0.
            case "tap":
                // The app drops a tap that comes within 800 ms (wall clock) of the last one, as a
                // finger's taps never do.
                Thread.sleep(Math.max(0, lastTap + 1000 - System.currentTimeMillis()));
                tap(arg);
                // The time is taken after the tap, so the next wait counts from the end of this
                // tap's events.
                lastTap = System.currentTimeMillis();
                break;
            // The argument is split at its first '='. The field's id comes before it, and
            // everything after it, more '=' signs included, is the text. Without an '=', the
            // substring calls throw and the step fails.
            case "type":
                int eq = arg.indexOf('=');
                View target = findById(arg.substring(0, eq));
                if (!(target instanceof EditText)) {
                    throw new IllegalArgumentException("no text field " + arg.substring(0, eq));
                }
                // The field gets focus before its text is set, as a user's tap would give it, and
                // setText then puts in the whole text at once.
                target.requestFocus();
                ((EditText) target).setText(typed(arg.substring(eq + 1)));
                break;
            // The first character after the colon is dropped. The rest must be four
            // comma-separated numbers in screenshot pixels, X1,Y1,X2,Y2, which touch(String) turns
            // into a finger's path.
            case "drag":
                touch(arg.substring(1));
                break;
            case "scroll":
                // substring(1) drops the leading '#'. scrollBy moves the view's own content by one
                // height, with no fling: a list 1000 px tall moves 1000 px.
                View list = findById(arg.substring(1));
                if (list == null) {
                    throw new IllegalArgumentException("no view with id " + arg);
                }
                list.scrollBy(0, list.getHeight());
                break;
            case "back":
                back();
                break;
            case "wait":
                settle(Long.parseLong(arg));
                // A wait returns here, so the 600 ms settle below does not add to the time it
                // asked for.
                return;
            case "net":
                // Only "off" cuts the network; any other argument turns it on.
                setNetwork(!"off".equals(arg));
                break;
            case "server":
                if (!"reset".equals(arg)) {
                    throw new IllegalArgumentException("unknown step " + step);
                }
                backend.reset();
                break;
            case "restart":
                // destroy removes each controller from the stack, so taking the top one each time
                // empties it from the front Activity down. The same Application object stays.
                while (!stack.isEmpty()) {
                    destroy(stack.get(stack.size() - 1));
                }
                launchLauncher();
                break;
            case "open":
                // The Activity is only queued here. pump starts it during the settle below, as it
                // does the Activities the app starts itself.
                String name = arg.startsWith(".") ? app.getPackageName() + arg : arg;
                Intent intent = new Intent().setComponent(new ComponentName(app, name));
                // NEW_TASK is added because the intent is started from the Application, not from
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
                break;
            case "perm":
                answerPermission("allow".equals(arg));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle(600); // a step's animations (a pager's page scrolling in) end, their frames coming as time passes
    }

    // ---- Activities, as the system runs them ----

    private void launchLauncher() {
        // setPackage keeps the search to this app's own manifest. The first match is the one
        // launched.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            System.out.println("The manifest declares no launcher Activity.");
            return;
        }
        String name = found.get(0).activityInfo.name;
        main.setComponent(new ComponentName(app, name));
        if (!start(main)) {
            System.out.println("The launcher " + name + " is not in the build.");
        }
        // The launcher's first 300 ms pass here, so its first frames and any Activity it starts at
        // once are in place before a screen is printed.
        settle(300);
    }

    /**
     * The order follows a device's: the front Activity pauses, the new one runs setup through to
     * resumed and visible, and only then does the one below stop. One that is already finishing is
     * left for pump to destroy. It returns false, leaving the stack as it was, when the class
     * cannot be loaded.
     */
    @SuppressWarnings("unchecked")
    private boolean start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return false;
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (stack.size() > 1) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 2);
            if (!below.get().isFinishing()) {
                below.stop();
            }
        }
        return true;
    }

    /**
     * The controller is removed first, so windows() and top() no longer count it. The window token
     * is read before the lifecycle calls so that its dialogs can be closed after it. An Activity
     * already destroyed is only removed.
     */
    private void destroy(ActivityController<? extends Activity> controller) {
        stack.remove(controller);
        Activity activity = controller.get();
        if (!activity.isDestroyed()) {
            IBinder token = activity.getWindow().getAttributes().token;
            controller.pause().stop().destroy();
            // As the system does, a dialog the Activity left open goes with it.
            WindowManagerGlobal.getInstance().closeAll(token, activity.getClass().getName(), "Activity");
        }
    }

    /** Starts what the app asked for and closes what it finished, until nothing changes. */
    private void pump() {
        boolean changed = true;
        while (changed) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (permissionDialog(next)) {
                    continue;
                }
                // An intent without a component goes to the first Activity that resolves it; one
                // that nothing resolves is printed and dropped.
                if (next.getComponent() == null) {
                    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(next, 0);
                    if (found.isEmpty()) {
                        System.out.println("no Activity handles " + next);
                        continue;
                    }
                    next.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
                }
                if (!start(next)) {
                    System.out.println("not in the build: " + next.getComponent().getClassName());
                }
                changed = true;
            }
            // The loop walks a copy because destroy changes the stack. The Activity just below a
            // finishing one is taken as its caller and gets its result.
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    int at = stack.indexOf(c);
                    boolean top = at == stack.size() - 1;
                    if (at > 0) {
                        deliverResult(c.get(), stack.get(at - 1).get());
                    }
                    destroy(c);
                    // The Activity below comes back (restart, then resume) only when it was the
                    // front one that finished; finishing one lower down leaves the front Activity
                    // as it is.
                    if (top && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            // As on a device, the top window (an Activity's or a dialog's) has the input focus.
            View top = topWindow();
            // Focus is given only when missing, and the looper is idled again so that the work
            // queued by the focus change runs in this pass.
            if (top != null && !top.hasWindowFocus() && top.getViewRootImpl() != null) {
                ((ShadowViewRootImpl) Shadow.extract(top.getViewRootImpl())).callWindowFocusChanged(true);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Hands a finished Activity's result to the one that started it for a result, as the system does. */
    private void deliverResult(Activity finished, Activity caller) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // It was started without asking for a result.
        }
    }

    /** Lets time pass on the main looper while network threads answer in real time. */
    private void settle(long millis) {
        long step = 16; // a frame's time: frames come as the clock passes
        long begin = System.currentTimeMillis();
        for (long passed = 0; passed < millis; passed += step) {
            pump();
            try {
                // The wall clock keeps pace with the looper's, as on a device.
                Thread.sleep(Math.max(1, begin + passed + step - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS);
        }
        pump();
    }

    /**
     * When a dialog or other window lies above the front Activity's own window, back goes to that
     * window; otherwise it goes to the front Activity. Both the down and the up event are sent, as
     * one full press. With no windows and no Activities, nothing happens.
     */
    private void back() {
        View top = topWindow();
        if (top != null && (stack.isEmpty() || top != top().getWindow().getDecorView())) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (!stack.isEmpty()) {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /**
     * Off clears the active network info, so connectivity checks report no network, and it marks
     * the backend unreachable as well. On reports a connected Wi-Fi network.
     */
    private void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(cm).setActiveNetworkInfo(info);
        backend.unreachable = !on;
    }

    /**
     * It needs a non-empty stack; every caller checks for that or runs when an Activity is up.
     */
    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    // ---- Windows and views ----

    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        // As on a device, the windows of an Activity covered by another (its dialogs too) are hidden.
        Set<IBinder> covered = new HashSet<>();
        for (int i = 0; i < stack.size() - 1; i++) {
            covered.add(stack.get(i).get().getWindow().getAttributes().token);
        }
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            IBinder token = root == null || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                    ? null : ((WindowManager.LayoutParams) root.getLayoutParams()).token;
            if (root != null && root.isShown() && (token == null || !covered.contains(token))) {
                roots.add(root);
            }
        }
        // As on a device, an Activity's own window lies under its dialogs, whichever was added first.
        roots.sort(Comparator.comparingInt(root -> root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0));
        return roots;
    }

    /**
     * Null when no window is showing.
     */
    private View topWindow() {
        List<View> roots = windows();
        return roots.isEmpty() ? null : roots.get(roots.size() - 1);
    }

    /** The view with that id, one on the screen first (a pager's page beside it may hold the same id). */
    private View findById(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) { // an id of the system's (an AlertDialog's button1), as the screen listing names it
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id == 0 ? null : onScreen(roots.get(i), id);
            if (v == null && id != 0) {
                v = roots.get(i).findViewById(id);
            }
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /**
     * Depth first. A subtree that is not shown, or has no visible part on the screen, is skipped
     * along with its children, so a match in a page beside the screen is never returned.
     */
    private static View onScreen(View view, int id) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tap(String what) {
        if (what.startsWith("@")) {
            touch(what.substring(1) + "," + what.substring(1));
            return;
        }
        if (what.startsWith("#")) {
            View v = findById(what.substring(1));
            if (v == null) {
                throw new IllegalArgumentException("no view with id " + what);
            }
            click(v);
            return;
        }
        List<View> roots = windows();
        for (boolean onScreen : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                if (tapText(roots.get(i), what, onScreen)) {
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no view shows " + what);
    }

    /** Taps the view showing the text; with onScreen, only one on the screen (not a pager's page beside it). */
    private boolean tapText(View view, String text, boolean onScreen) {
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown instanceof Spanned) {
                Spanned spanned = (Spanned) shown;
                for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                    String linked = shown.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
                    if (linked.contains(text)) {
                        span.onClick(view);
                        return true;
                    }
                }
            }
            if (shown != null && shown.toString().trim().equals(text)) {
                Rect part = new Rect();
                // On the first pass the finger lands in the middle of the visible part; on the
                // second pass the view may be off the screen, so the tap goes to the nearest
                // clickable view instead.
                if (onScreen && view.getGlobalVisibleRect(part)) { // a finger on the part shown
                    float x = part.exactCenterX(), y = part.exactCenterY();
                    touch(view.getRootView(), x, y, x, y);
                } else {
                    click(view);
                }
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (tapText(group.getChildAt(i), text, onScreen)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger put down at X1,Y1 of the screen's PNG, moved in steps to X2,Y2 and lifted. */
    private void touch(String points) {
        String[] xy = points.split(",");
        float x1 = Float.parseFloat(xy[0]), y1 = Float.parseFloat(xy[1]);
        float x2 = Float.parseFloat(xy[2]), y2 = Float.parseFloat(xy[3]);
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        if (root != roots.get(0)) {
            place(root, roots.get(0).getWidth(), roots.get(0).getHeight(), at);
        }
        touch(root, x1 - at[0], y1 - at[1], x2 - at[0], y2 - at[1]);
    }

    /** A finger put down at X1,Y1 of the window, moved in steps to X2,Y2 and lifted. */
    private void touch(View root, float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float share = Math.min(i, steps) / (float) steps;
            MotionEvent event = MotionEvent.obtain(down, down + i * 16L, action,
                    x1 + (x2 - x1) * share, y1 + (y2 - y1) * share, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
    }

    /** A tap lands on the view or on the nearest parent that takes clicks. */
    private void click(View view) {
        View target = view;
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target == null ? view : target).performClick();
    }

    // ---- Output ----

    private void show(String step) {
        shot++;
        System.out.println();
        System.out.println("== " + shot + ". " + step);
        System.out.println("activity: " + (stack.isEmpty() ? "(none)" : top().getClass().getName()));
        List<View> roots = windows();
        // Drawing first lets a pager's scroll, which moves on as it is drawn, settle before the texts.
        writePng(roots);
        for (View root : roots) {
            System.out.println("-- window " + root.getClass().getSimpleName());
            printTexts(root, "  ");
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        showSystem();
    }

    /**
     * A view that lies wholly left or right of its window is skipped with its children: with a
     * width of 720, a page at x = 720, or one at x = -720 that is 720 wide, is not printed.
     * Positions below the window are not checked. An empty field prints its hint, and a view with
     * a positive id prints it.
     */
    private void printTexts(View view, String indent) {
        // Pages of a pager that lie beside the screen are not printed; what scrolls below it is.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText() == null ? "" : tv.getText().toString().replace('\n', ' ');
            if (text.isEmpty() && tv.getHint() != null) {
                text = "(hint) " + tv.getHint();
            }
            if (!text.isEmpty()) {
                String id = view.getId() > 0 ? "#" + idName(view.getId()) + " " : "";
                System.out.println(indent + id + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /**
     * An id with no resource name behind it, such as one made at run time, prints as its number.
     */
    private String idName(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    /** A window smaller than the screen sits where its gravity puts it, as the window manager would. */
    private void place(View root, int width, int height, int[] at) {
        if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        int gravity = ((WindowManager.LayoutParams) root.getLayoutParams()).gravity;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            at[0] = (width - root.getWidth()) / 2;
        } else if (horizontal == Gravity.RIGHT) {
            at[0] = width - root.getWidth();
        }
        if (vertical == Gravity.CENTER_VERTICAL) {
            at[1] = (height - root.getHeight()) / 2;
        } else if (vertical == Gravity.BOTTOM) {
            at[1] = height - root.getHeight();
        }
    }

    /**
     * The image has the size of the bottom window (at least 1x1) and starts white. Each window
     * above it first lays a translucent black wash over what is already drawn, then draws at its
     * placed spot. Writing errors are printed, and the run goes on.
     */
    private void writePng(List<View> roots) {
        if (roots.isEmpty()) {
            return;
        }
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (root != base) {
                place(root, width, height, at);
                canvas.drawColor(0x66000000);
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", shot));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screen: " + file.getPath());
        } catch (Exception e) {
            System.out.println("no screen: " + e);
        }
    }

    // ---- The phone's part: the permission dialog, the calendar, the SMS ----

    /** A value typed as the user reads it: sms:NUMBER is the code the backend stand-in last sent to NUMBER. */
    private String typed(String value) {
        if (!value.startsWith("sms:")) {
            return value;
        }
        String code = PersonCalls.smsCode(value.substring(4));
        if (code == null) {
            throw new IllegalStateException("no SMS code sent to " + value.substring(4));
        }
        return code;
    }

    /** The system's permission dialog, asked for by the top Activity: it waits for the user's answer. */
    private boolean permissionDialog(Intent intent) {
        if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return false;
        }
        permissionAsked = intent;
        permissionAsker = top();
        // Permissions the user refused for good are denied at once, without a dialog.
        if (refused.containsAll(Arrays.asList(intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)))) {
            answerPermission(false);
        }
        return true;
    }

    /** The user's answer in the system's permission dialog, to every permission it asks for. */
    private void answerPermission(boolean allow) {
        if (permissionAsked == null) {
            throw new IllegalStateException("no permission request pending");
        }
        Intent asked = permissionAsked;
        permissionAsked = null;
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(names[i]);
            } else {
                shadowOf(app).denyPermissions(names[i]);
                // As from Android 11: after a first denial the app may explain and ask again; a second is for good.
                if (permissionAsker.shouldShowRequestPermissionRationale(names[i])) {
                    refused.add(names[i]);
                }
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], !refused.contains(names[i]));
            }
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The names and the grant results go back as an activity result to the Activity that
        // asked, with RESULT_OK.
        shadowOf(permissionAsker).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** What the phone shows outside the app's windows: the permission dialog, and the calendar's changes. */
    private void showSystem() {
        if (permissionAsked != null) {
            System.out.println("permission dialog: " + String.join(", ",
                    permissionAsked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (perm:allow / perm:deny)");
        }
        for (String change : calendar.log) {
            System.out.println(change);
        }
        calendar.log.clear();
    }
}
