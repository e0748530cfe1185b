package app.callback;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.work.e0_2;

import com.obvirex.AU.activities.ExportActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * One-argument function selected by $id. 28 shows the state of an export on ExportActivity; 27 and
 * 29 are back-press callbacks that close their screen.
 */
public final class ActionCallback implements Function1 {
    public final int $id;
    public final Activity activity;

    public ActionCallback(int id, Activity activity) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.$id) {
            case 28:
                showExportState((ExportActivity) activity, (e0_2) obj);
                break;
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    /** Progress while the export waits or runs; then the saved file's path, or a failure. */
    private static void showExportState(ExportActivity exportActivity, e0_2 workInfo) {
        if (!workInfo.isFinished()) {
            exportActivity.progressBar.setVisibility(View.VISIBLE);
            exportActivity.buttonExport.setEnabled(false);
            return;
        }
        exportActivity.progressBar.setVisibility(View.GONE);
        exportActivity.buttonExport.setEnabled(true);
        if (workInfo.b == e0_2.SUCCEEDED) {
            String path = workInfo.getOutputData().getString("filePath");
            Toast.makeText(exportActivity, "File saved: " + path, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(exportActivity, "Export failed!!!", Toast.LENGTH_LONG).show();
        }
    }
}
