// Stand-in for kotlin.collections.AbstractMap (Kotlin stdlib, obfuscated name).
package vc;

public abstract class c_2 extends kotlin.collections.AbstractMap<Object, Object> {
}
