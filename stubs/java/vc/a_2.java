// Stand-in for kotlin.collections.AbstractCollection (Kotlin stdlib, obfuscated name).
package vc;

public abstract class a_2 extends kotlin.collections.AbstractCollection<Object> {
}
