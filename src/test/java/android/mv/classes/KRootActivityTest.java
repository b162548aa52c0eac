/*
 * Builds a small subclass of KRootActivity and checks that it reaches the resumed state and has a
 * support action bar.
 */
package android.mv.classes;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class KRootActivityTest {
    /** A caller's screen. */
    public static class Screen extends KRootActivity {
        @Override protected void onCreate(Bundle savedInstanceState) {
            // AppCompatActivity needs an AppCompat theme, and setting it before super.onCreate
            // keeps the creation from failing.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    @Test public void startsAsAnAppCompatActivityWithASupportActionBar() {
        final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
        assertNotNull(screen.getSupportActionBar());
    }
}
