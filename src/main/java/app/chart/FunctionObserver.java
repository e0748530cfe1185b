/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each change goes straight to the
 * function, and equality and hashing follow the wrapped function. The two $id values behave
 * identically in every method.
 */
package app.chart;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a function so that it can observe LiveData values.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int $id;
    public final Function1 function;

    /**
     * Both branches store the same function, so the id only labels the instance.
     */
    public FunctionObserver(int id, Function1 function) {
        this.$id = id;
        if (id == 1) {
            this.function = function;
        } else {
            this.function = function;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$id) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        switch (this.$id) {
            case 0:
                // Any object that is not both an Observer and a FunctionAdapter compares unequal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    // Two wrappers are equal when their wrapped functions are equal, so a new
                    // wrapper around an already registered function matches the registered one.
                    return Intrinsics.areEqual(this.function, ((FunctionObserver) obj).function);
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionObserver) obj).function);
                }
                return result;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.$id) {
            case 0:
                // Hashing the function keeps hashCode consistent with equals.
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }
}
