// Stand-in for an unidentified library interface that UtilityHolder implements and collects in lists; none of its methods are called.
package ue;

public interface a_2 {
}
