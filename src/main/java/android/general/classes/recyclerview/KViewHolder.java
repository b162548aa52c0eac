package android.general.classes.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder whose item view is the root of the view binding it was made with.
 */
public class KViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T viewBinding;

    public KViewHolder(@NonNull T viewBinding) {
        // The binding's root becomes the holder's itemView, so RecyclerView lays out and recycles
        // the bound layout itself.
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
