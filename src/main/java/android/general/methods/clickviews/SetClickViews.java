/*
 * Attaches one shared click listener to every given view, in order; passing no views does nothing.
 */
package android.general.methods.clickviews;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class SetClickViews {
    public static void k(@NotNull final View.OnClickListener onClickListener,
                         @NotNull final View... views) {
        for (final View v : views) {
            v.setOnClickListener(onClickListener);
        }
    }
}
