// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment) under its readable name: y3.t_2 with the members its callers use under other names.
package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import i.s_2;
import y3.j0_2;
import y3.t_2;

public class BaseFragment extends t_2 {
    /** mCalled */
    public boolean called;
    /** mView */
    public View rootView;
    /** mFragmentManager */
    public j0_2 ownerManager;

    /** onAttach: the manager has just taken the fragment. */
    @Override
    public void J(Context context) {
        ownerManager = Q;
        super.J(context);
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** requireView */
    public View requireRootView() {
        if (d0 == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return d0;
    }

    /** getParentFragmentManager */
    public j0_2 getOwnerManager() {
        return Q;
    }

    /** requireActivity */
    public s_2 getHostActivity() {
        return Y();
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }
}
