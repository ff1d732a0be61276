package com.callevex.games.freegames.allgames.newgame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as Android would: starts the activity an Intent names, lets the main looper run
 * until Volley's answers from the stand-in servers have arrived, and follows the Intents the app
 * starts.
 */
public final class App {
    private App() {
    }

    /** Runs the main looper, advancing its clock, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the Intent names, through create, start, resume and visible. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(activityClass, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher activity that the manifest names. */
    public static <T extends Activity> T launch() {
        Intent launchIntent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launchIntent);
        return start(launchIntent);
    }

    /** From the launcher to the main screen, once the splash screen has handed over. */
    public static <T extends Activity> T launchMain() {
        Activity splash = launch();
        return follow(splash);
    }

    /** The Intent the activity started last, waited for. */
    public static Intent next(Activity from) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the given one started. */
    public static <T extends Activity> T follow(Activity from) {
        return start(next(from));
    }

    /** Waits until the list has at least the given number of items. */
    public static RecyclerView list(View root, int id, int atLeast) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    /** Binds an item of the list as the RecyclerView would and returns its view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text each item of the list shows in the given view. */
    public static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) item(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** A finger dragged up the list, far enough to reach its end. */
    public static void dragUp(View list) {
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 100, -20000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, 100, -20000, 0));
        waitFor(() -> true);
    }

    /** The refresh a swipe down on the layout triggers. */
    public static void swipe(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends the app's HTTPS requests through a proxy port where nothing listens, as when the
     * servers can't be reached, or (false) straight to them again.
     */
    public static void serversUnreachable(boolean unreachable) throws IOException {
        if (unreachable) {
            try (ServerSocket closed = new ServerSocket(0)) {
                System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
            }
            System.setProperty("https.proxyHost", "127.0.0.1");
        } else {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    /** Taps the given view of an item of the list. */
    public static void click(RecyclerView list, int position, int viewId) {
        item(list, position).findViewById(viewId).performClick();
    }
}
