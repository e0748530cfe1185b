// Stand-in for io.github.dreierf.materialintroscreen.SlideFragment (material-intro-screen): one slide with image, title and description from its arguments.
package lc;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import y3.t_2;

public class h_2 extends t_2 {
    public int backgroundColor() {
        return Z().getColor(arguments.getInt("background_color"));
    }

    public int buttonsColor() {
        return Z().getColor(arguments.getInt("buttons_color"));
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the slide's views in code, with fixed sizes and white text, where the library's
        // SlideFragment inflates its own layout resource.
        Context context = Z();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = Math.round(24 * density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(backgroundColor());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView image = new ImageView(context);
        image.setImageResource(arguments.getInt("image"));
        image.setAdjustViewBounds(true);
        int size = Math.round(120 * density);
        image.setMaxHeight(size);
        root.addView(image, new LinearLayout.LayoutParams(size, size));

        TextView title = new TextView(context);
        title.setText(arguments.getString("title"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(0xFFFFFFFF);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad, 0, pad / 2);
        root.addView(title);

        TextView description = new TextView(context);
        description.setText(arguments.getString("description"));
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        description.setTextColor(0xE6FFFFFF);
        description.setGravity(Gravity.CENTER);
        root.addView(description);
        return root;
    }
}
