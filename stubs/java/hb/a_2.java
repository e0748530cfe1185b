// Stand-in for an unidentified Firebase/Material callback interface that UtilityHolder implements; none of its methods are called.
package hb;

public interface a_2 {
}
