// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX ViewPager): supplies the pager's pages and their titles.
package b5;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    private Runnable observer;

    /** registerDataSetObserver: the pager re-reads the count and pages. */
    public void registerDataSetObserver(Runnable observer) {
        this.observer = observer;
    }

    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    /** destroyItem */
    public abstract void a(int position, Object object);

    /** finishUpdate */
    public void b() {
    }

    /** getCount */
    public abstract int c();

    /** getPageTitle */
    public CharSequence d(int position) {
        return null;
    }

    /** instantiateItem */
    public abstract Object e(ViewGroup container, int position);

    /** isViewFromObject */
    public abstract boolean f(View view, Object object);

    /** restoreState */
    public void g(Parcelable state, ClassLoader loader) {
    }

    /** saveState */
    public Parcelable h() {
        return null;
    }

    /** setPrimaryItem */
    public void i(Object object) {
    }

    /** startUpdate */
    public void k(ViewGroup container) {
    }
}
