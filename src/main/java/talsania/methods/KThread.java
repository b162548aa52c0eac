/*
 * Starts a new thread running the runnable and returns without waiting.
 */
package talsania.methods;

public final class KThread {
    public static void k(final Runnable runnable) {
        new Thread(runnable).start();
    }
}
