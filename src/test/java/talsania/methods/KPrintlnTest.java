/*
 * Sends System.out into a buffer, then checks what KPrintln prints: a time, the caller's file,
 * line, class and method, and the values wrapped five to a line.
 */
package talsania.methods;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class KPrintlnTest {
    @Test public void printsTimeCallerAndWrappedValues_andSetArgsTakesEffectOnce() throws Exception {
        final PrintStream stdout = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final long before, after;
        final int line;
        System.setOut(new PrintStream(out, true));
        try {
            before = System.currentTimeMillis();
            // The line number of the next line, which is the line the printed tag should name.
            line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
            KPrintln.k(1, 2, 3, 4, 5, 6);
            after = System.currentTimeMillis();
            KPrintln.kLimited(2, 1, 2, 3);
            KPrintln.setKPrintlnArgs(false, 5);
            KPrintln.setKPrintlnArgs(true, 5);
            KPrintln.k("off");
        } finally {
            System.setOut(stdout);
        }

        final String[] lines = out.toString().split("\n");
        // Four lines mean that two calls each wrapped once and that "off" was not printed.
        assertEquals(4, lines.length);
        // the time's last field is the milliseconds
        final SimpleDateFormat format = new SimpleDateFormat("HH:mm.ss:SSS");
        // The "HH:mm.ss:SSS" pattern gives 2+1+2+1+2+1+3 = 12 characters.
        final String time = lines[0].substring(0, 12);
        final long printed = format.parse(time).getTime();
        // Before and after go through the same format, so all three times are compared only by
        // time of day.
        assertTrue(format.parse(format.format(new Date(before))).getTime() <= printed
                   && printed <= format.parse(format.format(new Date(after))).getTime());
        final String tag = time + " (KPrintlnTest.java:" + line + ") KPrintlnTest "
                           + "printsTimeCallerAndWrappedValues_andSetArgsTakesEffectOnce:  ";
        assertEquals(tag + "1 2 3 4 5 ", lines[0]);
        // The wrapped "6 " starts under the first value because the tag is replaced by spaces.
        assertEquals(tag.replaceAll(".", " ") + "6 ", lines[1]);
        assertTrue(lines[2].endsWith(":  1 2 "));
        // Dropping the trailing "1 2 " leaves the limited line's tag, which becomes the indent for
        // "3 ".
        assertEquals(lines[2].substring(0, lines[2].length() - 4).replaceAll(".", " ") + "3 ", lines[3]);
    }
}
