// Stand-in for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines, obfuscated name): the scope a coroutine body receives.
package pd;

public interface y_2 {
}
