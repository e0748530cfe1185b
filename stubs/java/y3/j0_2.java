// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): adds fragment views into their containers and runs their lifecycle with the activity's.
package y3;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import i.s_2;

public class j0_2 {
    public final s_2 activity;
    public final ArrayList<t_2> fragments = new ArrayList<>();
    private boolean resumed;

    public j0_2(s_2 activity) {
        this.activity = activity;
    }

    /** findFragmentByTag */
    public t_2 B(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (tag.equals(fragments.get(i).tag)) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** execSingleAction: runs the transaction's ops now. */
    public void y(a_2 transaction, boolean allowStateLoss) {
        // The allowStateLoss flag is ignored, and the ops run at once in list order. AndroidX's
        // execSingleAction instead throws IllegalStateException once state has been saved, unless
        // state loss is allowed.
        for (p0_2 op : transaction.ops) {
            t_2 fragment = op.b;
            switch (op.a) {
                case 1:
                    add(fragment);
                    createView(fragment, (ViewGroup) activity.findViewById(fragment.containerId));
                    break;
                case 3:
                    destroyView(fragment);
                    remove(fragment);
                    break;
                case 6:
                    fragment.detached = true;
                    destroyView(fragment);
                    break;
                case 7:
                    fragment.detached = false;
                    if (fragment.d0 == null) {
                        createView(fragment, (ViewGroup) activity.findViewById(fragment.containerId));
                    }
                    break;
                // Only add, remove, detach and attach are handled here. Other commands that
                // AndroidX runs, such as hide (4) or show (5), reach this throw.
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.a);
            }
        }
        transaction.ops.clear();
    }

    private void add(t_2 fragment) {
        // A fragment that is already in the list is skipped without error, whereas AndroidX throws
        // IllegalStateException when a fragment is added twice.
        if (fragments.contains(fragment)) {
            return;
        }
        fragment.Q = this;
        fragments.add(fragment);
        fragment.J(activity);
        fragment.onCreate(fragment.arguments);
        fragment.created = true;
    }

    void remove(t_2 fragment) {
        fragments.remove(fragment);
    }

    private View createView(t_2 fragment, ViewGroup container) {
        View view = fragment.L(activity.getLayoutInflater(), container, null);
        fragment.d0 = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.onViewCreated();
            if (resumed) {
                fragment.resumed = true;
                fragment.onResume();
            }
        }
        return view;
    }

    private void destroyView(t_2 fragment) {
        View view = fragment.d0;
        if (view == null) {
            return;
        }
        if (fragment.resumed) {
            fragment.resumed = false;
            fragment.onPause();
        }
        fragment.onDestroyView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.d0 = null;
    }

    /** Creates the fragment named by a layout's fragment tag and returns its view for the inflater to place. */
    public View inflateFragment(View parent, String className, AttributeSet attrs) {
        t_2 fragment;
        try {
            fragment = (t_2) Class.forName(className, true, activity.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID);
        fragment.tag = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
        fragment.containerId = parent != null ? parent.getId() : View.NO_ID;
        add(fragment);
        View view = createView(fragment, null);
        if (view != null && id != View.NO_ID) {
            view.setId(id);
        }
        return view;
    }

    void showDialog(n_2 dialogFragment, String tag) {
        dialogFragment.tag = tag;
        dialogFragment.Q = this;
        fragments.add(dialogFragment);
        dialogFragment.createAndShow(activity);
    }

    public void dispatchResume() {
        resumed = true;
        for (t_2 fragment : new ArrayList<>(fragments)) {
            if (fragment.d0 != null && !fragment.resumed) {
                fragment.resumed = true;
                fragment.onResume();
            }
        }
    }

    public void dispatchPause() {
        resumed = false;
        for (t_2 fragment : new ArrayList<>(fragments)) {
            if (fragment.resumed) {
                fragment.resumed = false;
                fragment.onPause();
            }
        }
    }

    public void dispatchDestroy() {
        for (t_2 fragment : new ArrayList<>(fragments)) {
            if (fragment instanceof n_2) {
                ((n_2) fragment).dismiss();
            }
            destroyView(fragment);
        }
    }
}
