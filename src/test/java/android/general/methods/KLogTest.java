/*
 * Writes values at all five log levels through KLog, both plain and limited, and reads them back
 * from Robolectric's log capture. The test expects a plain call to break the values after five per
 * line and a limited call to break them after the given count, and it expects the first
 * setKLogArgs call to stay in force over a later one.
 */
package android.general.methods;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Under Robolectric the tag's caller part names KLog's wrapper, so only the header is checked. */
@RunWith(RobolectricTestRunner.class)
public class KLogTest {
    private static List<ShadowLog.LogItem> kLogs() {
        final List<ShadowLog.LogItem> kLogs = new ArrayList<>();
        // Other code also logs here, so only entries whose tag starts with KLog's header are kept.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.tag.startsWith("Robin (")) kLogs.add(item);
        return kLogs;
    }

    @Test public void logsAtEachLevelWrappingValues_andSetArgsTakesEffectOnce() {
        KLog.v(1, 2, 3, 4, 5, 6); KLog.d(1, 2, 3, 4, 5, 6); KLog.i(1, 2, 3, 4, 5, 6);
        KLog.w(1, 2, 3, 4, 5, 6); KLog.e(1, 2, 3, 4, 5, 6);
        KLog.vLimited(2, 1, 2, 3); KLog.dLimited(2, 1, 2, 3); KLog.iLimited(2, 1, 2, 3);
        KLog.wLimited(2, 1, 2, 3); KLog.eLimited(2, 1, 2, 3);

        final int[] levels = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        final List<ShadowLog.LogItem> kLogs = kLogs();
        assertEquals(10, kLogs.size());
        for (int i = 0; i < 10; i++) {
            final ShadowLog.LogItem item = kLogs.get(i);
            // wrapped values line up under the first one, past logcat's own line prefix
            final String indent = "\n" + ("2021-09-20 22:59:59.806 /" + item.tag).replaceAll(".", " ");
            assertEquals(levels[i % 5], item.type);
            // For example, six values at five per line give " 1 2 3 4 5 ", then the indent and "6
            // ". The limit of 2 gives " 1 2 ", then the indent and "3 ".
            assertEquals(i < 5 ? " 1 2 3 4 5 " + indent + "6 " : " 1 2 " + indent + "3 ", item.msg);
        }

        ShadowLog.clear();
        KLog.setKLogArgs(false, "Robin", 5);
        // This second call does not turn logging back on, so "off" is never logged.
        KLog.setKLogArgs(true, "Robin", 5);
        KLog.e("off");
        assertTrue(kLogs().isEmpty());
    }
}
