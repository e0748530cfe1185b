// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart): a chart part that can be switched off.
package com.github.mikephil.charting.components;

public class ComponentBase {
    /** enabled */
    public boolean a = true;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }
}
