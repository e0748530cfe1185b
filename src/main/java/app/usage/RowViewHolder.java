/*
 * Holds one row's views (total time, icon, title, package and version text) so an adapter can bind
 * them without repeated lookups; the caller assigns each field.
 */
package app.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import parcels.BaseViewHolder;

public final class RowViewHolder extends BaseViewHolder {
    public View itemView;
    public TextView totalTimeText;
    public ImageView iconImage;
    public TextView titleText;
    public TextView packageText;
    public TextView versionText;

    public RowViewHolder(View itemView) {
        super(itemView);
    }
}
