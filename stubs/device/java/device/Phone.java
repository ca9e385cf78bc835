// Stand-in for the phone (the device the app runs on): starts the app as Android does, under
// Robolectric, and carries out a user's actions on its front window. Used by stubs/run (through
// device.Main) and by the tests.
package device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

public class Phone {
    public final Application app;
    /** The app's activities, the front one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to other apps (store pages, share choosers, system settings). */
    public final List<Intent> sent = new ArrayList<>();
    public final PrintStream out;
    private int denials;
    /** Permission prompts already answered. */
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The app's AsyncTask work whose result is not yet posted to the main looper. */
    private static final AtomicInteger BACKGROUND = new AtomicInteger();

    /**
     * storage: the folder that stands for the phone's external storage; installed: packages of
     * other apps installed beside this one (e.g. "com.whatsapp").
     */
    public Phone(File storage, List<String> installed, PrintStream out) {
        this.out = out;
        // the VM's name, as Android's runtime gives it: libraries that look for Android (Retrofit,
        // OkHttp) take their Android ways, e.g. answers on the main thread and logging to Log
        System.setProperty("java.vm.name", "Dalvik");
        app = RuntimeEnvironment.getApplication();
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // Download/, Pictures/ etc. sit in the same folder, as on a phone
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        for (String pkg : installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // AsyncTasks run on the framework's own serial executor, counted so that settle() waits for them
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            BACKGROUND.incrementAndGet();
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    BACKGROUND.decrementAndGet();
                }
            });
        });
        Network.install();
    }

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    public Activity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        open(launch);
        settle();
        return front();
    }

    /**
     * Network on or off, as the phone's connection is: off, the app's requests fail (the
     * device.offline setting, read by device.Network).
     */
    public void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        System.setProperty("device.offline", String.valueOf(!on));
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The front dialog still showing, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // a dialog goes with its activity's window when the activity ends
            if (shown.get(i).isShowing() && !ownerGone(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static boolean ownerGone(Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && ((Activity) c).isDestroyed();
    }

    /**
     * S seconds pass on the app's clock; queued work and answers from other threads run, and the
     * front window's view animations advance as its frames are drawn.
     */
    public void waitSeconds(double seconds) {
        long steps = Math.max(1, Math.round(seconds * 10));
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause(5);
            pump();
            View root = window();
            if (root != null && animating(root)) {
                frame();
            }
        }
        settle();
    }

    /**
     * Whether a view animation in v needs another frame: running, or ended but not yet let go of
     * (a shown parent draws a hidden child that still holds an animation).
     */
    private static boolean animating(View v) {
        Animation a = v.getAnimation();
        if (a != null && !(a.hasEnded() && a.getFillAfter())) {
            return true;
        }
        if (onScreen(v) && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (animating(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs what is due now, waiting (a few seconds at most) for the answers of network calls,
     * image loads and AsyncTasks still under way on other threads.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            pump();
            pause(10);
        } while ((okHttpBusy() || i.c.a.b.inFlight() > 0 || BACKGROUND.get() > 0)
                && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        pump();
    }

    /**
     * Whether OkHttp is at one of the app's calls: a dispatcher thread takes the call's address
     * as its name while it runs it and posts the answer, and one just handed a call is not yet
     * back at its timed wait for the next.
     */
    private static boolean okHttpBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http")
                    || name.equals("OkHttp Dispatcher") && thread.getState() != Thread.State.TIMED_WAITING) {
                return true;
            }
        }
        return false;
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the activities the app asked for and ends the ones it finished. */
    public void pump() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            open(next);
        }
        // finishAffinity() ends the activities below it in the task as well
        for (int i = 1; i < stack.size(); i++) {
            if (ShadowTaskActivity.affinityFinished.contains(stack.get(i).get())) {
                for (int j = 0; j < i; j++) {
                    stack.get(j).get().finish();
                }
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                boolean wasFront = i == stack.size() - 1;
                stack.remove(i);
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                if (wasFront && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    /** Ends every activity still open, as the phone does when the app is closed. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                sent.add(intent);
            }
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + component.getClassName(), e);
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (stack.size() > 1) {
            stack.get(stack.size() - 2).stop();
        }
    }

    /** The root view of the front window: the showing dialog, else the front activity. */
    public View window() {
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) {
            return d.getWindow().getDecorView();
        }
        Activity a = front();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /** The n-th (from 1) shown view in the front window whose id name or text is what. */
    public View find(String what, int n) {
        List<View> found = new ArrayList<>();
        collect(window(), what, found);
        if (found.size() < n) {
            throw new IllegalArgumentException("no shown view " + what + (n > 1 ? " #" + n : "") + " on " + describeFront());
        }
        return found.get(n - 1);
    }

    private void collect(View v, String what, List<View> found) {
        if (!onScreen(v)) {
            return;
        }
        if (what.equals(idName(v))
                || (v instanceof TextView && what.equalsIgnoreCase(((TextView) v).getText().toString().trim()))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), what, found);
            }
        }
    }

    /**
     * Visible, and not beside the window (a pager's side page); what lies below it is reached as a
     * finger scrolls there.
     */
    private static boolean onScreen(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int width = v.getRootView().getWidth();
        return width == 0 || v.getWidth() == 0 || (at[0] < width && at[0] + v.getWidth() > 0);
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Clicks the view, or the nearest ancestor that listens for clicks. */
    public void tap(String what, int n) {
        View v = find(what, n);
        View target = v;
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target == null || !target.hasOnClickListeners()) {
            target = v;
            // nothing above listens for clicks: a touch listener of the view gets the finger's touch
            Object listeners = ReflectionHelpers.getField(v, "mListenerInfo");
            if (listeners != null && ReflectionHelpers.getField(listeners, "mOnTouchListener") != null) {
                touch(v, MotionEvent.ACTION_DOWN, v.getWidth() / 2f);
                touch(v, MotionEvent.ACTION_UP, v.getWidth() / 2f);
            }
        }
        if (!target.performClick() && target.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) target.getParent();
            int pos = list.getPositionForView(target);
            list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
        }
        settle();
    }

    private static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Sets the shown RatingBar with that id name to stars as a finger does: down on its left end,
     * along its stars until they show that rating, then up.
     */
    public void rate(String name, float stars) {
        View v = find(name, 1);
        if (!(v instanceof RatingBar)) {
            throw new IllegalArgumentException(name + " is not a rating bar");
        }
        RatingBar bar = (RatingBar) v;
        float x = bar.getPaddingLeft();
        touch(bar, MotionEvent.ACTION_DOWN, x);
        while (bar.getRating() != stars && x < bar.getWidth()) {
            touch(bar, MotionEvent.ACTION_MOVE, ++x);
        }
        touch(bar, MotionEvent.ACTION_UP, x);
        settle();
        if (bar.getRating() != stars) {
            throw new IllegalArgumentException(name + " has no rating " + stars);
        }
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (front() != null) {
            front().onBackPressed();
        }
        settle();
    }

    /** The front activity's permission prompt still open, or null. */
    public ShadowActivity.PermissionsRequest prompt() {
        Activity a = front();
        ShadowActivity.PermissionsRequest request = a == null ? null : shadowOf(a).getLastRequestedPermission();
        return answered.contains(request) ? null : request;
    }

    /** Answers the front activity's open permission prompt. */
    public void answerPermissions(boolean allow) {
        Activity a = front();
        ShadowActivity.PermissionsRequest request = prompt();
        if (request == null) {
            throw new IllegalStateException("no permission prompt is open on " + describeFront());
        }
        answered.add(request);
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            // The first denial leaves the prompt askable again; after that the user has said
            // "don't ask again".
            denials++;
            shadowOf(app).denyPermissions(request.requestedPermissions);
            for (int i = 0; i < results.length; i++) {
                results[i] = PackageManager.PERMISSION_DENIED;
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                        request.requestedPermissions[i], denials == 1);
            }
        }
        // The prompt is answered, so the activity may ask again (Android clears this flag when it
        // hands the answer back; left set, a second request is answered as cancelled at once).
        ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** Brings the list or pager with that id name to item pos. */
    public void scroll(String name, int pos) {
        View v = find(name, 1);
        if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(pos);
        } else if (v instanceof RecyclerView) {
            ((RecyclerView) v).j0(pos);
        } else if (v instanceof AbsListView) {
            ((AbsListView) v).setSelection(pos);
        } else {
            throw new IllegalArgumentException(name + " is not a list or pager");
        }
        settle();
    }

    /** Picks the item with that title from the open popup menu. */
    public void menu(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup == null) {
            throw new IllegalStateException("no popup menu is open");
        }
        for (int i = 0; i < popup.getMenu().size(); i++) {
            android.view.MenuItem item = popup.getMenu().getItem(i);
            if (title.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                popup.dismiss();
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no menu item " + title);
    }

    /** A PNG of the front window. */
    public void shot(File file) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            frame().compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Draws the front window as the screen shows it now on the app's clock. */
    private Bitmap frame() {
        View root = window();
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        // view animations take their time from the window's drawing time, set as a frame is drawn
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public String describeFront() {
        Activity a = front();
        return a == null ? "(no activity: the app is closed)" : a.getClass().getSimpleName();
    }

    /** The front activity, open dialog, shown texts and views, last toast, intents sent out. */
    public String screen() {
        StringBuilder s = new StringBuilder();
        s.append("activity: ").append(describeFront()).append('\n');
        Dialog d = dialog();
        if (d != null) {
            s.append("dialog: ").append(d.getClass().getSimpleName()).append('\n');
        }
        ShadowActivity.PermissionsRequest prompt = prompt();
        if (prompt != null) {
            s.append("permission prompt: ").append(String.join(", ", prompt.requestedPermissions)).append('\n');
        }
        List<String> texts = new ArrayList<>(), ids = new ArrayList<>();
        shown(window(), texts, ids);
        s.append("texts: ").append(String.join(" | ", texts)).append('\n');
        s.append("views: ").append(String.join(" ", ids)).append('\n');
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            s.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (Intent i : sent) {
            s.append("sent: ").append(describe(i)).append('\n');
        }
        return s.toString();
    }

    private void shown(View v, List<String> texts, List<String> ids) {
        if (!onScreen(v)) {
            return;
        }
        String id = idName(v);
        if (id != null && (v.hasOnClickListeners() || v instanceof RecyclerView || v instanceof ViewPager)) {
            ids.add(id);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                shown(g.getChildAt(i), texts, ids);
            }
        }
    }

    public static String describe(Intent i) {
        StringBuilder s = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null) {
            s.append(' ').append(i.getData());
        }
        if (i.getPackage() != null) {
            s.append(" package=").append(i.getPackage());
        }
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            s.append(" [").append(describe(inner)).append(']');
        }
        if (i.getType() != null) {
            s.append(" type=").append(i.getType());
        }
        if (i.getStringExtra(Intent.EXTRA_TEXT) != null) {
            s.append(" text=\"").append(i.getStringExtra(Intent.EXTRA_TEXT).replace('\n', ' ')).append('"');
        }
        return s.toString();
    }

    private static final Pattern ACTION = Pattern.compile("\\s*(\\w+)\\s*(\"[^\"]*\"|\\S+)?\\s*(\\S+)?\\s*");

    /** Reads actions one a line and prints the front screen after each. */
    public void run(BufferedReader in) throws IOException {
        out.print(screen());
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            Matcher m = ACTION.matcher(line);
            if (!m.matches()) {
                out.println("? " + line);
                continue;
            }
            String verb = m.group(1), arg = m.group(2), third = m.group(3);
            if (arg != null && arg.startsWith("\"")) {
                arg = arg.substring(1, arg.length() - 1);
            }
            out.println("> " + line.trim());
            try {
                switch (verb) {
                    case "tap": tap(arg, third == null ? 1 : Integer.parseInt(third)); break;
                    case "back": back(); break;
                    case "allow": answerPermissions(true); break;
                    case "deny": answerPermissions(false); break;
                    case "wait": waitSeconds(Double.parseDouble(arg)); break;
                    case "scroll": scroll(arg, Integer.parseInt(third)); break;
                    case "menu": menu(arg); break;
                    case "rate": rate(arg, Float.parseFloat(third)); break;
                    case "net": network("on".equals(arg)); break;
                    case "shot": shot(new File(arg)); out.println("saved " + arg); break;
                    case "screen": out.print(screen()); continue;
                    default: out.println("unknown action " + verb); continue;
                }
                out.println("now: " + describeFront() + (dialog() != null ? " + " + dialog().getClass().getSimpleName() : ""));
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
        }
    }
}
