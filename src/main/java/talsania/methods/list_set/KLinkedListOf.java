package talsania.methods.list_set;

import java.util.Collections;
import java.util.LinkedList;

/** Similar to Arrays.asList, but returns a new linked list */
public final class KLinkedListOf {
    /**
     * Elements keep their argument order.
     */
    @SafeVarargs public static <T> LinkedList<T> k(final T...objs) {
        LinkedList<T> linkedList = new LinkedList<>();
        Collections.addAll(linkedList, objs);
        return linkedList;
    }
}
