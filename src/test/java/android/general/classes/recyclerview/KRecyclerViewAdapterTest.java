/*
 * Checks that KRecyclerViewAdapter asks its factories, in array order, whether each position
 * belongs to them, and that the first factory that accepts a position creates and binds that row.
 * The factories give a binding class that the adapter is expected to build through its static
 * inflate. The test also expects a RuntimeException when no factory accepts a position, or when
 * the binding class has no such inflate.
 */
package android.general.classes.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * Robolectric supplies the Android views and context, so the RecyclerView can really measure and
 * lay out its children.
 */
@RunWith(RobolectricTestRunner.class)
public class KRecyclerViewAdapterTest {
    /** A caller's binding, shaped as view binding generates one. */
    public static final class RowBinding implements ViewBinding {
        private final TextView root;

        private RowBinding(TextView root) { this.root = root; }

        @NonNull @Override public TextView getRoot() { return root; }

        /**
         * Takes the same parameters as a generated inflate, but ignores the inflater and the
         * attach flag and builds a bare TextView from the parent's context.
         */
        public static RowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            return new RowBinding(new TextView(parent.getContext()));
        }
    }

    /** A binding class without the static inflate. */
    public static final class NoInflateBinding implements ViewBinding {
        /**
         * If the adapter ever asked for this root, the AssertionError would replace the expected
         * RuntimeException and fail the test.
         */
        @NonNull @Override public View getRoot() { throw new AssertionError(); }
    }

    /** Claims one position, or every position when it is -1. */
    static class RowFactory extends KViewHolderFactory<RowBinding> {
        private final String label;
        private final int position;
        /**
         * Counts onCreate calls, so it counts the holders this factory made.
         */
        int created;

        RowFactory(String label, int position) { this.label = label; this.position = position; }

        @Override protected Class<RowBinding> getViewBindingClass() { return RowBinding.class; }

        @Override protected void onCreate(KViewHolder<RowBinding> kViewHolder) { created++; }

        @Override protected void onBind(KViewHolder<RowBinding> kViewHolder, int position) {
            kViewHolder.viewBinding.getRoot().setText(label + position);
        }

        /**
         * For example, the header factory built with position 0 accepts only 0, and the row
         * factory built with -1 accepts 0, 1 and 2.
         */
        @Override protected boolean setArea(int position) { return this.position == -1 || this.position == position; }
    }

    static final class Adapter extends KRecyclerViewAdapter {
        private final int count;
        private final KViewHolderFactory<?>[] factories;

        Adapter(int count, KViewHolderFactory<?>... factories) { this.count = count; this.factories = factories; }

        @Override protected int getKItemCount() { return count; }

        @Override protected KViewHolderFactory<?>[] getKViewHolderFactories() { return factories; }
    }

    @Test public void showsEachPositionThroughTheFirstFactoryThatAcceptsIt() {
        // Both factories accept position 0, so the header wins only because it comes first in the
        // array.
        final RowFactory header = new RowFactory("header ", 0), row = new RowFactory("row ", -1);
        final RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new Adapter(3, header, row));
        // An exact 480 by 800 layout leaves room for all three short rows, so one holder is made
        // per row: one header and two rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                             View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);

        assertEquals(3, recyclerView.getChildCount());
        assertEquals("header 0", ((TextView) recyclerView.getChildAt(0)).getText().toString());
        assertEquals("row 1", ((TextView) recyclerView.getChildAt(1)).getText().toString());
        assertEquals("row 2", ((TextView) recyclerView.getChildAt(2)).getText().toString());
        assertEquals(1, header.created);
        assertEquals(2, row.created);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test public void failsWithoutAFactoryForThePositionOrAnInflate() {
        // With two items and a single factory that claims only position 0, position 1 has no
        // owner.
        assertThrows(RuntimeException.class, () -> new Adapter(2, new RowFactory("header ", 0)).getItemViewType(1));
        assertThrows(RuntimeException.class, () -> new Adapter(1).getItemViewType(0));

        final RowFactory noInflate = new RowFactory("row ", -1) {
            // The raw cast lets the no-inflate class pass through the RowBinding-typed method,
            // which is why the warnings are suppressed above.
            @Override protected Class<RowBinding> getViewBindingClass() { return (Class) NoInflateBinding.class; }
        };
        final RuntimeException e = assertThrows(RuntimeException.class, () ->
                new Adapter(1, noInflate).onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0));
        assertEquals("may not find view binding", e.getMessage());
    }
}
