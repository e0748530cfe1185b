// Stand-in for an unidentified library interface that TaggedHolder implements; no method of it is called.
package n8;

public interface c_2 {
}
