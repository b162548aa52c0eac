/*
 * Writes messages to the Android log at five levels, tagging each with the caller's file, line,
 * class and method. Each public method passes kLog either the shared default or its own
 * items-per-line count. kLog builds the tag and the wrapped message through TagMsgForKLogOrKPrint
 * and sends them to the matching Log call. The settings live in static fields, and setKLogArgs can
 * change them once.
 */
package android.general.methods;

import android.util.Log;

import shared_base.classes.TagMsgForKLogOrKPrint;

public final class KLog {
    private enum KLogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    /**
     * Latch that makes setKLogArgs take effect only on its first call; later calls are ignored.
     */
    private static boolean set = false;
    private static boolean ifKLog = true;
    private static String kLogTagHeader = "Robin";
    /**
     * Items per output line for the methods that take no size argument.
     */
    private static int kLogDefaultLimitSize = 5;

    public static void setKLogArgs(boolean if_KLog, String kLog_tagHeader, int kLogDefaultLimitSize) {
        if (!set) {
            set = true;
            ifKLog = if_KLog;
            kLogTagHeader = kLog_tagHeader;
            KLog.kLogDefaultLimitSize = kLogDefaultLimitSize;
        }
    }

    public static void v            (final Object...vs) { kLog(kLogDefaultLimitSize, KLogLevel.VERBOSE,   vs); }
    public static void vLimited(final int sizeOnEachLine, final Object...vs) { kLog(sizeOnEachLine, KLogLevel.VERBOSE, vs); }
    public static void i            (final Object...vs) { kLog(kLogDefaultLimitSize, KLogLevel.INFO,      vs); }
    public static void iLimited(final int sizeOnEachLine, final Object...vs) { kLog(sizeOnEachLine, KLogLevel.INFO,    vs); }
    public static void w            (final Object...vs) { kLog(kLogDefaultLimitSize, KLogLevel.WARN,      vs); }
    public static void wLimited(final int sizeOnEachLine, final Object...vs) { kLog(sizeOnEachLine, KLogLevel.WARN,    vs); }
    public static void e            (final Object...vs) { kLog(kLogDefaultLimitSize, KLogLevel.ERROR,     vs); }
    public static void eLimited(final int sizeOnEachLine, final Object...vs) { kLog(sizeOnEachLine, KLogLevel.ERROR,   vs); }
    public static void d            (final Object...vs) { kLog(kLogDefaultLimitSize, KLogLevel.DEBUG,     vs); }
    public static void dLimited(final int sizeOnEachLine, final Object...vs) { kLog(sizeOnEachLine, KLogLevel.DEBUG,    vs); }

    @SuppressWarnings("ConstantConditions")
    private static void kLog(int sizeOnEachLine, KLogLevel logLevel, final Object... vs) {
        if (ifKLog) {
            // A fixed stack depth picks the frame of the code that called v, d, i, w or e, so
            // adding another method between those wrappers and kLog would make the tag name the
            // wrong caller.
            final StackTraceElement traceElement = Thread.currentThread().getStackTrace()[4];
            final TagMsgForKLogOrKPrint tagMsgForKLogOrKPrint =
                    new TagMsgForKLogOrKPrint(traceElement, sizeOnEachLine, true, vs, kLogTagHeader);
            String tag = tagMsgForKLogOrKPrint.tag, msg = tagMsgForKLogOrKPrint.msg;
            switch (logLevel) {
                case VERBOSE: { Log.v(tag, msg); break; }
                case DEBUG: { Log.d(tag, msg); break; }
                case INFO: { Log.i(tag, msg); break; }
                case WARN: { Log.w(tag, msg); break; }
                case ERROR: { Log.e(tag, msg); break; }
            }
        } /* else functioning as nothing. */
    }
}
