/*
 * Creates and fills view holders for one kind of row. onKCreate reflectively calls the binding
 * class's static inflate(LayoutInflater, ViewGroup, boolean), wraps the binding in a holder and
 * hands it to onCreate; onBind later fills it for a position, and setArea tells whether a position
 * belongs to this factory.
 */
package android.general.classes.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

public abstract class KViewHolderFactory<T extends ViewBinding> {
    protected abstract Class<T> getViewBindingClass();

    /** bind the views that are view binding instances and initialize the arguments of this class */
    protected abstract void onCreate(KViewHolder<T> kViewHolder);

    protected abstract void onBind(KViewHolder<T> kViewHolder, int position);

    protected abstract boolean setArea(int position);

    protected KViewHolder<T> onKCreate(ViewGroup parent) {
        try {
            @SuppressWarnings("JavaReflectionMemberAccess, ConstantConditions")
            T viewBinding = (T) getViewBindingClass()
                    .getMethod("inflate",
                                       LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent,
                            false);
            assert viewBinding != null;
            KViewHolder<T> creatingViewHolder = new KViewHolder<>(viewBinding);
            // onCreate runs once for each new holder, before any onBind on it.
            onCreate(creatingViewHolder);
            return creatingViewHolder;
        } catch(IllegalAccessException | InvocationTargetException|NoSuchMethodException e) {
            e.printStackTrace();
            // Reflection failures end here as an unchecked exception after their trace is printed.
            throw new RuntimeException("may not find view binding");
        }
    }
}
