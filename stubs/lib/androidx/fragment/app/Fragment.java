// Stand-in for AndroidX's Fragment (members under their obfuscated names): B = onCreate,
// G = onCreateView (falls back to the real name onCreateView), K = onResume, i() = getActivity,
// n() = getContext, W = setArguments (kept in h_3), X = a boolean flag setter. The fragment
// manager h.l.a.k_2 drives it through the perform* methods.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Fragment {
    /** Set by the fragment's own lifecycle steps (the library's "called" flag). */
    public boolean G;
    /** The arguments given with W(Bundle). */
    public Bundle h_3;
    /** Set while the fragment is being removed. */
    public boolean n;

    private h.l.a.e hostActivity;
    private String fragmentTag;
    private ViewGroup fragmentContainer;
    private View fragmentView;
    private boolean createdState;
    private boolean resumedState;
    private boolean detachedState;
    private boolean optionFlag;

    public Fragment() {
    }

    /** onCreate. */
    public void B(Bundle savedInstanceState) {
    }

    /** onCreateView under its obfuscated name; by default the real-name one. */
    public View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume. */
    public void K() {
    }

    /** getActivity. */
    public h.l.a.e i() {
        return hostActivity;
    }

    /** getContext. */
    public Context n() {
        return hostActivity;
    }

    /** setArguments. */
    public void W(Bundle args) {
        h_3 = args;
    }

    /** setHasOptionsMenu-like flag; only stored. */
    public void X(boolean flag) {
        optionFlag = flag;
    }

    public View getView() {
        return fragmentView;
    }

    public String getTag() {
        return fragmentTag;
    }

    // ---- driven by h.l.a.k_2 ----

    public void performAttach(h.l.a.e host, String tag, ViewGroup container) {
        hostActivity = host;
        fragmentTag = tag;
        if (container != null) {
            fragmentContainer = container;
        }
        n = false;
    }

    public void performDetach(boolean detached) {
        detachedState = detached;
    }

    /** Moves to the host's state: 0 destroyed, 1 created (with view), 2 resumed. */
    public void performMoveToState(int hostState) {
        if (hostState >= 1 && !createdState) {
            createdState = true;
            B(null);
        }
        boolean wantView = hostState >= 1 && !detachedState && fragmentContainer != null;
        if (wantView && fragmentView == null) {
            View view = G(LayoutInflater.from(hostActivity), fragmentContainer, null);
            if (view != null) {
                fragmentView = view;
                if (view.getParent() == null) {
                    fragmentContainer.addView(view);
                }
            }
        } else if (!wantView && fragmentView != null) {
            ViewParent parent = fragmentView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(fragmentView);
            }
            fragmentView = null;
        }
        if (hostState >= 2 && !detachedState) {
            if (!resumedState) {
                resumedState = true;
                K();
            }
        } else {
            resumedState = false;
        }
        if (hostState == 0 && createdState) {
            createdState = false;
        }
    }
}
