// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment): a piece of screen with its own view, created and driven by y3.j0_2.
package y3;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import i.s_2;

public class t_2 {
    /** The manager the fragment is added to. */
    public j0_2 Q;
    /** The fragment's root view, while it has one. */
    public View d0;
    /** mCalled */
    public boolean b0;
    public Bundle arguments;
    public String tag;
    public int containerId;
    public boolean menuVisible = true;
    public boolean userVisibleHint = true;
    boolean created;
    boolean resumed;
    boolean detached;

    public t_2() {
    }

    /** onAttach */
    public void J(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    /** requireActivity */
    public s_2 Y() {
        if (Q == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return Q.activity;
    }

    /** requireContext */
    public Context Z() {
        return Y();
    }

    /** getResources */
    public Resources A() {
        return Y().getResources();
    }

    /** setArguments */
    public void d0(Bundle args) {
        arguments = args;
    }

    /** setMenuVisibility */
    public void e0(boolean visible) {
        menuVisible = visible;
    }

    /** setUserVisibleHint */
    public void g0(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    public void startActivity(Intent intent) {
        Y().startActivity(intent);
    }
}
