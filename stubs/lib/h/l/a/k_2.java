// Stand-in for AndroidX's FragmentManagerImpl (obfuscated as h.l.a.k_2): keeps the fragments
// added to one h.l.a.e activity and moves them with the activity's state: created (B, then G into
// their container, whose view is added there) and resumed (K).
package h.l.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class k_2 extends j_2 {
    static final int HOST_DESTROYED = 0;
    static final int HOST_CREATED = 1;
    static final int HOST_RESUMED = 2;

    private final e hostActivity;
    private final ArrayList<Fragment> addedFragments = new ArrayList<>();
    private int hostState = HOST_DESTROYED;

    k_2(e hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public Fragment b(String tag) {
        if (tag == null) {
            return null;
        }
        for (int index = addedFragments.size() - 1; index >= 0; index--) {
            Fragment fragment = addedFragments.get(index);
            if (tag.equals(fragment.getTag())) {
                return fragment;
            }
        }
        return null;
    }

    /** Adds a fragment; container may be null for a headless fragment. */
    void addFragment(Fragment fragment, String tag, int containerId, ViewGroup container) {
        if (container == null && containerId != 0) {
            container = hostActivity.findViewById(containerId);
        }
        if (!addedFragments.contains(fragment)) {
            addedFragments.add(fragment);
        }
        fragment.performAttach(hostActivity, tag, container);
        fragment.performMoveToState(hostState);
    }

    void removeFragment(Fragment fragment) {
        addedFragments.remove(fragment);
        fragment.performMoveToState(HOST_DESTROYED);
    }

    /** Detach: the fragment stays added but loses its view. */
    void detachFragment(Fragment fragment) {
        fragment.performDetach(true);
        fragment.performMoveToState(hostState);
    }

    /** Attach again after a detach: its view is created anew. */
    void attachFragment(Fragment fragment) {
        fragment.performDetach(false);
        fragment.performMoveToState(hostState);
    }

    void moveHostTo(int state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(addedFragments)) {
            fragment.performMoveToState(state);
        }
    }
}
