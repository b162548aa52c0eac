/*
 * Runs the action once on each element, in argument order; no elements means no calls.
 */
package talsania.methods;

import talsania.classes.general_interfaces.TBlock;

import org.jetbrains.annotations.NotNull;

public final class AllDo {
    @SafeVarargs
    public static <T> void k(@NotNull final TBlock<T> action, final T...elements) {
        for (final T element : elements) {
            action.k(element);
        }
    }
}
