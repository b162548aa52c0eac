package talsania.methods.list_set;

import java.util.Collections;
import java.util.HashSet;

/** Similar to Arrays.asList, but returns a new hash set */
public final class KHashSetOf {
    /**
     * Duplicate arguments collapse to one entry.
     */
    @SafeVarargs public static <T> HashSet<T> k(final T...objs) {
        HashSet<T> hashSet = new HashSet<>();
        Collections.addAll(hashSet, objs);
        return hashSet;
    }
}
