/*
 * Prints lines to standard output, each prefixed with the current time and the caller's file,
 * line, class and method. Both public methods pass an items-per-line count to kprintln, which
 * builds the text with TagMsgForKLogOrKPrint. setKPrintlnArgs can change the defaults and the
 * on/off switch once.
 */
package talsania.methods;

import shared_base.classes.TagMsgForKLogOrKPrint;

/** KPrintln: EasyK io stream */
public final class KPrintln {
    public static void k(final Object...vs) { kprintln(kPrintlnDefaultLimitSize, vs); }
    public static void kLimited(final int limitSizeOnEachLine, final Object... vs) {
        kprintln(limitSizeOnEachLine, vs);
    }

    private static boolean set = false;
    private static int kPrintlnDefaultLimitSize = 5;
    private static boolean ifKPrintln = true;

    public static void setKPrintlnArgs(boolean if_kPrintln, int kPrintlnDefaultLimitSize) {
        if (!set) {
            set = true;
            ifKPrintln = if_kPrintln;
            KPrintln.kPrintlnDefaultLimitSize = kPrintlnDefaultLimitSize;
        }
    }

    private static void kprintln(int limitSizeOnEachLine, final Object... vs) {
        if (ifKPrintln) {
            // A fixed depth selects the caller of k or kLimited, so an added wrapper frame would
            // shift it.
            final StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
            final TagMsgForKLogOrKPrint tagMsgForKLogOrKPrint =
                    new TagMsgForKLogOrKPrint(traceElement, limitSizeOnEachLine, false, vs, "");
            System.out.println(tagMsgForKLogOrKPrint.tag + tagMsgForKLogOrKPrint.msg);
        } /* else functioning as nothing. */
    }
}
