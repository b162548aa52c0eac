/*
 * Gives two views one shared click listener and one shared long-click listener, and checks that
 * each view reports itself.
 */
package android.general.methods.clickviews;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClickViewsTest {
    @Test public void setsOneListenerOnEveryView() {
        final View a = new View(RuntimeEnvironment.getApplication()), b = new View(RuntimeEnvironment.getApplication());
        final List<View> clicked = new ArrayList<>(), longClicked = new ArrayList<>();
        SetClickViews.k(clicked::add, a, b);
        SetLongClickViews.k(longClicked::add, a, b);

        // The click order is the reverse of the long-click order, so each list shows the order of
        // events and not the order in which the views were registered.
        b.performClick(); a.performClick(); a.performLongClick(); b.performLongClick();
        assertEquals(Arrays.asList(b, a), clicked);
        assertEquals(Arrays.asList(a, b), longClicked);
    }
}
