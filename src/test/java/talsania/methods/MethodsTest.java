/*
 * Tests the small helpers: AllDo runs an action over its arguments, KThread starts work on another
 * thread, and the list and set builders copy what they are given.
 */
package talsania.methods;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import talsania.methods.list_set.KArrayListOf;
import talsania.methods.list_set.KHashSetOf;
import talsania.methods.list_set.KLinkedListOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class MethodsTest {
    @Test public void allDoRunsTheActionOnceForEachElementInOrder() {
        final List<String> done = new ArrayList<>();
        AllDo.k(done::add, "a", "b", "c");
        // With no elements the action never runs, so the list stays at three entries.
        AllDo.<String>k(done::add);
        assertEquals(Arrays.asList("a", "b", "c"), done);
    }

    @Test public void kThreadRunsTheRunnableOnANewThread() throws InterruptedException {
        final Thread[] ranOn = new Thread[1];
        final CountDownLatch ran = new CountDownLatch(1);
        KThread.k(() -> { ranOn[0] = Thread.currentThread(); ran.countDown(); });
        // The wait ends when the runnable counts down, and after ten seconds the test fails.
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ranOn[0]);
    }

    @Test public void buildersCopyTheArguments() {
        final String[] args = {"b", "a", "b"};
        final ArrayList<String> arrayList = KArrayListOf.k(args);
        final LinkedList<String> linkedList = KLinkedListOf.k(args);
        // Changing the array after the build leaves both lists as they were, which shows the
        // elements were copied.
        args[0] = "changed";
        assertEquals(Arrays.asList("b", "a", "b"), arrayList);
        assertEquals(Arrays.asList("b", "a", "b"), linkedList);
        // The duplicate "b" is stored once in the set.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), KHashSetOf.k("b", "a", "b"));
    }
}
