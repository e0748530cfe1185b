// Stand-in for com.google.android.material.tabs.TabLayout.OnTabSelectedListener (Material Components): every callback is optional.
package pa;

public interface d_2 {
}
