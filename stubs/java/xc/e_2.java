// Stand-in for kotlin.coroutines.Continuation (Kotlin stdlib, obfuscated name): the completion a coroutine step resumes.
package xc;

public interface e_2 {
}
