// Stand-in for com.google.android.material.navigation.NavigationView (Material): shows the header and the menu's items; a tapped item goes to its menu callback.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvirex.AU.R;

import appset.UtilityHolder;
import n.m_2;

/**
 * Builds a scrolling list from the header layout, then one text row per visible menu item, with
 * submenu items following their parent. A hidden item also drops its submenu. Tapping a row passes
 * its item to the menu callback. Rows are built only in the constructor, so later menu changes do
 * not show, unlike the real view.
 */
public class NavigationView extends FrameLayout {
    /** The item-selected listener. */
    public ga.d_2 H;
    public final Menu menu;
    private final m_2 menuCallback;
    private final LinearLayout list;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The menu callback of the library's NavigationView, merged into the app's holder class.
        menuCallback = new UtilityHolder(3, this);
        menu = new PopupMenu(context, this).getMenu();
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        addView(scroll);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int header = a.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        a.recycle();
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, list, true);
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addRow(menu.getItem(i));
            }
        }
    }

    private void addRow(MenuItem item) {
        if (!item.isVisible()) {
            return;
        }
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView row = new TextView(context);
        row.setText(item.getTitle());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setTextColor(0xDE000000);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        row.setCompoundDrawablePadding(Math.round(32 * density));
        int pad = Math.round(16 * density);
        row.setPadding(pad, pad, pad, pad);
        row.setOnClickListener(v -> menuCallback.p(null, item));
        list.addView(row);
        if (item.hasSubMenu()) {
            for (int i = 0; i < item.getSubMenu().size(); i++) {
                addRow(item.getSubMenu().getItem(i));
            }
        }
    }

    public void setNavigationItemSelectedListener(ga.d_2 listener) {
        H = listener;
    }

    public Menu getMenu() {
        return menu;
    }
}
