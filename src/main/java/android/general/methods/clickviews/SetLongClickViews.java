/*
 * Attaches one shared long-click listener to every given view, in order; passing no views does
 * nothing.
 */
package android.general.methods.clickviews;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class SetLongClickViews {
    public static void k(@NotNull final View.OnLongClickListener onLongClickListener,
                         @NotNull final View... views) {
        for (final View v : views) {
            v.setOnLongClickListener(onLongClickListener);
        }
    }
}
