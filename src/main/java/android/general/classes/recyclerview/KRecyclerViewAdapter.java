package android.general.classes.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Adapter whose view types are indexes into getKViewHolderFactories(); the first factory whose
 * setArea accepts a position owns that position.
 */
public abstract class KRecyclerViewAdapter extends RecyclerView.Adapter<KViewHolder<? extends ViewBinding>> {
    protected abstract int getKItemCount();

    /**
     * The elements in the array will correspond to a group of functions onCreateViewHolder,
     * onBindViewHolder and getItemViewType in the super class.
     * The function getItemViewType will return the index of the factory that can be same
     * as the one returned by the function setArea.
     * If any element returns true for the function setArea with the given position,
     * then the same index for this given position in KRecyclerViewAdapter is for
     * the onCreateViewHolder, onBindViewHolder and getItemViewType
     */
    @SuppressWarnings("rawtypes")
    protected abstract KViewHolderFactory[] getKViewHolderFactories();

    /**
     * Returns the index of the first factory that accepts the position, so earlier factories win
     * when areas overlap.
     */
    @Override public int getItemViewType(int position) {
        for (int i = 0; i < getKViewHolderFactories().length; i++) {
            if (getKViewHolderFactories()[i].setArea(position)) {
                return i;
            }
        }
        // Reached when no factory accepts the position, including when the factory array is empty.
        throw new RuntimeException("all the returned values of the function 'setArea' are false");
        /* when solving this exception, there are two kinds of conditions,
        (a) setArea implemented improperly
        (b) getKViewHolderFactories returns an empty array */
    }

    @Override public int getItemCount() {
        return getKItemCount();
    }

    @SuppressWarnings("unchecked")
    @NonNull @Override public KViewHolder<? extends ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                    int viewType) {
        // viewType is the index returned by getItemViewType, so the factory array must keep the
        // same order and length between the two calls.
        return getKViewHolderFactories()[viewType].onKCreate(parent);
    }

    @SuppressWarnings("unchecked")
    @Override public void onBindViewHolder(@NonNull KViewHolder<? extends ViewBinding> holder, int position) {
        // Repeats the getItemViewType search so binding goes to the same factory that created the
        // holder; if none accepts the position, nothing is bound.
        for (int i = 0; i < getKViewHolderFactories().length; i++) {
            if (getKViewHolderFactories()[i].setArea(position)) {
                getKViewHolderFactories()[i].onBind(holder, position);
                return;
            }
        }
    }
}
