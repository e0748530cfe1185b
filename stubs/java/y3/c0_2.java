// Stand-in for a holder in androidx.fragment.app (AndroidX Fragment): a is the item it holds; o() tells whether that item has work pending.
package y3;

public class c0_2 {
    public final Item a;

    public c0_2(Item item) {
        this.a = item;
    }

    public interface Item {
        boolean o();
    }
}
