/*
 * Checks how TagMsgForKLogOrKPrint forms a tag from a stack frame and a message from its values.
 */
package shared_base.classes;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class TagMsgForKLogOrKPrintTest {
    /**
     * The frame has a nested class and a lambda method, so the tag has to reduce both to plain
     * names.
     */
    private static final StackTraceElement FRAME =
            new StackTraceElement("a.b.Outer$Inner", "lambda$onCreate$0", "Outer.java", 7);

    private static String msg(Object... vs) { return new TagMsgForKLogOrKPrint(FRAME, 5, false, vs, "").msg; }

    @Test public void tagNamesTheOuterClassAndTheLambdasMethod() {
        // From "a.b.Outer$Inner" and "lambda$onCreate$0", the tag keeps only "Outer" and
        // "onCreate".
        assertEquals("H (Outer.java:7) Outer onCreate", new TagMsgForKLogOrKPrint(FRAME, 5, true, new Object[0], "H").tag);
    }

    @Test public void spreadsOnlyASingleIterableOrArray() {
        assertEquals("1 2 ", msg(Arrays.asList(1, 2)));
        assertEquals("x y ", msg((Object) new String[]{"x", "y"}));
        // A list passed with another value is not spread, so it prints as its toString.
        assertEquals("[1, 2] z ", msg(Arrays.asList(1, 2), "z"));
        final Object[] primitives = {new char[]{'c', 'd'}, new boolean[]{true, false}, new int[]{1, 2},
                new double[]{1.5, 2}, new float[]{1.5f, 2}, new long[]{1, 2}, new short[]{1, 2}, new byte[]{1, 2}};
        // Float and double items print in Java's own form, so 2 becomes "2.0".
        final String[] spread = {"c d ", "true false ", "1 2 ", "1.5 2.0 ", "1.5 2.0 ", "1 2 ", "1 2 ", "1 2 "};
        for (int i = 0; i < primitives.length; i++) assertEquals(spread[i], msg(primitives[i]));
    }
}
