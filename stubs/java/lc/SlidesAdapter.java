// Stand-in for io.github.dreierf.materialintroscreen.adapter.SlidesAdapter (material-intro-screen): the slide fragments, added to the pager through the fragment manager.
package lc;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import b5.a_2;
import y3.j0_2;
import y3.p0_2;
import y3.t_2;

public class SlidesAdapter extends a_2 {
    public final ArrayList<h_2> i = new ArrayList<>();
    private final j0_2 manager;
    private y3.a_2 transaction;

    public SlidesAdapter(j0_2 manager) {
        this.manager = manager;
    }

    /** addItem */
    public void l(h_2 slide) {
        i.add(slide);
        notifyDataSetChanged();
    }

    @Override
    public void a(int position, Object object) {
        pending().b(new p0_2(6, (t_2) object));
    }

    @Override
    public void b() {
        if (transaction != null) {
            manager.y(transaction, true);
            transaction = null;
        }
    }

    @Override
    public int c() {
        return i.size();
    }

    @Override
    public Object e(ViewGroup container, int position) {
        h_2 slide = i.get(position);
        if (slide.Q == null) {
            pending().e(container.getId(), slide, "slide:" + position, 1);
        } else {
            pending().b(new p0_2(7, slide));
        }
        return slide;
    }

    @Override
    public boolean f(View view, Object object) {
        return ((t_2) object).d0 == view;
    }

    private y3.a_2 pending() {
        if (transaction == null) {
            transaction = new y3.a_2(manager);
        }
        return transaction;
    }
}
