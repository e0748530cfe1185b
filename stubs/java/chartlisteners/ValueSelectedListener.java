// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart), under the name the monthly statistics screen uses.
package chartlisteners;

public interface ValueSelectedListener extends listener.ValueSelectedListener {
}
