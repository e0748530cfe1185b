/*
 * Pager adapter for the main activity's three pages, today, month and year, each backed by a
 * fragment. Creating a page (e) and releasing one (a) only pass operations to a pending
 * transaction that is created lazily and shared in currentTransaction. b then commits that
 * transaction once and clears it, so those calls take effect only after b. currentPrimary tracks
 * the page whose fragment gets e0 and g0 with true; other pages get false.
 */
package app.chart;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.MainActivity;

import app.stats.DayFragment;
import app.stats.MonthFragment;
import app.stats.YearFragment;
import y3.j0_2;
import y3.p0_2;

public final class MainPagerAdapter extends b5.a_2 {
    public final MainActivity activity;
    /**
     * Pending transaction shared by a and e; it is null between commits.
     */
    public y3.a_2 currentTransaction = null;
    public y3.t_2 currentPrimary = null;
    public final j0_2 fragmentManager;
    /**
     * Guards b against re-entry while a commit is in progress.
     */
    public boolean committing = false;

    public MainPagerAdapter(MainActivity mainActivity, j0_2 fragmentManager) {
        this.activity = mainActivity;
        this.fragmentManager = fragmentManager;
    }

    @Override // b5.a_2
    public final void a(int i, Object view) {
        y3.t_2 fragment = (y3.t_2) view;
        if (this.currentTransaction == null) {
            this.currentTransaction = new y3.a_2(this.fragmentManager);
        }
        y3.a_2 transaction = this.currentTransaction;
        transaction.getClass();
        j0_2 attachedManager = fragment.Q;
        // A fragment owned by a different manager is refused, since the pending transaction
        // belongs to fragmentManager.
        if (attachedManager != null && attachedManager != transaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new p0_2(6, fragment));
        // Releasing the primary page clears currentPrimary, so the next i call does not reset
        // flags on the released fragment.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override // b5.a_2
    public final void b() {
        y3.a_2 transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.committing) {
                try {
                    // The flag is set inside try and cleared in finally, so a failing commit does
                    // not leave the adapter locked.
                    this.committing = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.y(transaction, true);
                } finally {
                    this.committing = false;
                }
            }
            // The pending transaction is dropped even when a nested call skipped the commit.
            this.currentTransaction = null;
        }
    }

    @Override // b5.a_2
    public final int c() {
        return 3;
    }

    @Override // b5.a_2
    public final CharSequence d(int i) {
        String string;
        if (i == 0) {
            string = this.activity.getString(R.string.today);
        } else if (i == 1) {
            string = this.activity.getString(R.string.month);
        } else if (i != 2) {
            return null;
        } else {
            string = this.activity.getString(R.string.year);
        }
        return string;
    }

    @Override // b5.a_2
    public final Object e(ViewGroup viewGroup, int i) {
        y3.a_2 transaction = this.currentTransaction;
        j0_2 manager = this.fragmentManager;
        if (transaction == null) {
            manager.getClass();
            this.currentTransaction = new y3.a_2(manager);
        }
        // Reuses the fragment already added for this page, if any.
        y3.t_2 found = manager.B("android:switcher:" + viewGroup.getId() + ":" + i);
        if (found != null) {
            y3.a_2 transaction2 = this.currentTransaction;
            transaction2.getClass();
            transaction2.b(new p0_2(7, found));
        } else {
            // Positions 0, 1 and 2 map to the day, month and year fragments, matching c's count of
            // 3 and the titles from d.
            if (i == 0) {
                found = new DayFragment();
            } else if (i == 1) {
                found = new MonthFragment();
            } else if (i != 2) {
                found = null;
            } else {
                found = new YearFragment();
            }
            this.currentTransaction.e(viewGroup.getId(), found, "android:switcher:" + viewGroup.getId() + ":" + i, 1);
        }
        y3.t_2 fragment = found;
        // Each page except the current primary starts with e0 and g0 set to false; i later
        // switches them on for the shown page.
        if (found != this.currentPrimary) {
            fragment.e0(false);
            fragment.g0(false);
        }
        return fragment;
    }

    @Override // b5.a_2
    public final boolean f(View view, Object obj) {
        return ((y3.t_2) obj).d0 == view;
    }

    @Override // b5.a_2
    public final void g(Parcelable parcelable, ClassLoader classLoader) {
    }

    /**
     * No adapter state is saved, and g ignores anything restored, so pages come back only through
     * their fragment tags.
     */
    @Override // b5.a_2
    public final Parcelable h() {
        return null;
    }

    @Override // b5.a_2
    public final void i(Object obj) {
        y3.t_2 fragment = (y3.t_2) obj;
        y3.t_2 fragment2 = this.currentPrimary;
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.e0(false);
                this.currentPrimary.g0(false);
            }
            fragment.e0(true);
            fragment.g0(true);
            this.currentPrimary = fragment;
        }
    }

    @Override // b5.a_2
    public final void k(ViewGroup viewGroup) {
        // View.NO_ID is -1, and the tags built in e need a real container id.
        if (viewGroup.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
}
