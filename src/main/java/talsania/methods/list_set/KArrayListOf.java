package talsania.methods.list_set;

import java.util.ArrayList;
import java.util.Collections;

/** Similar to Arrays.asList, but returns a new array list */
public final class KArrayListOf {
    /**
     * Elements keep their argument order, and the list is not backed by the argument array.
     */
    @SafeVarargs public static <T> ArrayList<T> k(final T...objs) {
        ArrayList<T> arrayList = new ArrayList<>();
        Collections.addAll(arrayList, objs);
        return arrayList;
    }

}
