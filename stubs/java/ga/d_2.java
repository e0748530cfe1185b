// Stand-in for com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener (Material): the item taps reach appset.UtilityHolder.p through the view's listener field.
package ga;

public interface d_2 {
}
