// Part of the phone stand-in: Android's Activity.finishAffinity() ends the activity and every
// activity below it in its task; Robolectric's own shadow ends only the activity itself. This
// shadow notes the call so Phone.pump() ends the ones below too. Named in robolectric.properties.
package device;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Implements(Activity.class)
public class ShadowTaskActivity extends ShadowActivity {
    /** Activities that called finishAffinity(). */
    public static final Set<Activity> affinityFinished = Collections.newSetFromMap(new WeakHashMap<>());

    @Implementation
    @Override
    protected void finishAffinity() {
        super.finishAffinity();
        affinityFinished.add(realActivity);
    }
}
