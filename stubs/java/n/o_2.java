// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AndroidX AppCompat): the menu a selection comes from.
package n;

public class o_2 {
}
