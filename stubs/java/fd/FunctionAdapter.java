// Stand-in for kotlin.jvm.internal.FunctionAdapter (Kotlin stdlib, SAM-adapter marker): tags observers that wrap a Kotlin function.
package fd;

public interface FunctionAdapter {
}
