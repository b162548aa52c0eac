/*
 * Builds a tag and a message for KLog (ifKLog true) or KPrintln (false) from a stack frame and
 * some values. The tag holds the caller's file-and-line link plus class and method names stripped
 * of their suffixes. The message is the values joined by spaces and broken into lines of
 * sizeOnEachLine items. The constructor sets both public fields.
 */
package shared_base.classes;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;

@SuppressLint("SimpleDateFormat")
public final class TagMsgForKLogOrKPrint {
    public String tag, msg;

    public TagMsgForKLogOrKPrint(StackTraceElement traceElement,
                                 int sizeOnEachLine, boolean ifKLog, Object[] vs, String kLogDefaultTagHeader) {
        final String traceClassName = traceElement.getClassName(), traceMethodName = traceElement.getMethodName();
        // With header H, the KLog tag reads H (MainActivity.java:42) MainActivity onCreate; the
        // KPrintln tag starts with the time instead of a header and ends with a colon and two
        // spaces.
        final String link = "(" + traceElement.getFileName() + ":" + traceElement.getLineNumber() + ")";
        // dealing with the class name //
        int preSimpleClassNameIndex = traceClassName.indexOf('$');
        // The text from the first '$' is dropped, then the package, so com.a.MainActivity$1 gives
        // MainActivity.
        final String preClassName = preSimpleClassNameIndex == -1 ?
                                            traceClassName : traceClassName.substring(0, preSimpleClassNameIndex);
        final String className = preClassName.substring(preClassName.lastIndexOf('.') + 1);
        // dealing with the method name //
        int preMethodNameIndex = traceMethodName.indexOf("$"), methodNameIndex;
        final String methodName;
        // The text between the first and second '$' is kept, so lambda$onCreate$0 gives onCreate;
        // a name without '$' is used whole.
        if (preMethodNameIndex != -1) {
            final String preMethodName = traceMethodName.substring(preMethodNameIndex + 1);
            methodNameIndex = preMethodName.indexOf("$");
            methodName = methodNameIndex == -1 ? preMethodName : preMethodName.substring(0, methodNameIndex);
        } else methodName = traceMethodName;
        // completing the final tag string //
        tag = ifKLog ? kLogDefaultTagHeader + " " + link + " " + className + " " + methodName :
                new SimpleDateFormat("HH:mm.ss:SSS").format(new Date()) + " "
                        + link + " " + className + " " + methodName + ":  ";
        /* ---------------------------------------------------------------------------------------------- */
        // convert each of the iterable into single element and compose a new list
        final LinkedList<Object> recomposedVs = new LinkedList<>();
        // Only a lone argument is flattened: an Iterable or array becomes its elements, while with
        // several arguments an array stays one item printed through its toString.
        if (vs.length == 1) {
            final Object v = vs[0];
            if (v instanceof Iterable) for (final Object o : (Iterable) v) recomposedVs.add(o);
            else if (v instanceof Object[]) recomposedVs.addAll(Arrays.asList((Object[]) v));
            else if (v instanceof char[]) { for (final char o : (char[]) v) recomposedVs.add(o); }
            else if (v instanceof boolean[]) { for (final boolean o : (boolean[]) v) recomposedVs.add(o); }
            else if (v instanceof int[]) { for (final int o : (int[]) v) recomposedVs.add(o); }
            else if (v instanceof double[]) { for (final double o : (double[]) v) recomposedVs.add(o); }
            else if (v instanceof float[]) { for (final float o : (float[]) v) recomposedVs.add(o); }
            else if (v instanceof long[]) { for (final long o : (long[]) v) recomposedVs.add(o); }
            else if (v instanceof short[]) { for (final short o : (short[]) v) recomposedVs.add(o); }
            else if (v instanceof byte[]) { for (final byte o : (byte[]) v) recomposedVs.add(o); }
            else recomposedVs.add(v);
        } else recomposedVs.addAll(Arrays.asList(vs));
        /* ---------------------------------------------------------------------------------------------- */
        String indentBlankStr = null;
        StringBuilder msgBuilder = new StringBuilder();
        if (ifKLog) msgBuilder.append(" ");
        // merge all the elements into a string builder
        for (int i = 0; i < recomposedVs.size(); i++) {
            // A line break comes before every sizeOnEachLine-th item, so with size 2 the items a,
            // b, c give "a b " and then c on the next line; a size of zero throws
            // ArithmeticException at the second item.
            if (i != 0 && i % sizeOnEachLine == 0) {
                if (indentBlankStr == null) {
                    // Built once, lazily, as spaces as wide as a fixed-length sample log prefix
                    // plus the tag for KLog, or just the tag for KPrintln.
                    String indentStr = ifKLog ? "2021-09-20 22:59:59.806 /" + tag : tag;
                    StringBuilder indentBlankStrBuilder = new StringBuilder();
                    for (int j = 0; j < indentStr.length(); j++)
                        indentBlankStrBuilder.append(" ");
                    indentBlankStr = indentBlankStrBuilder.toString();
                }
                msgBuilder.append("\n").append(indentBlankStr);
            }
            msgBuilder.append(recomposedVs.get(i)).append(" ");
        }
        msg = msgBuilder.toString();
    }
}
