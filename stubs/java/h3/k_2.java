// Stand-in for an unidentified AndroidX interface that TaggedHolder implements; no method of it is called.
package h3;

public interface k_2 {
}
