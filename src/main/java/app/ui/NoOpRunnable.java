/*
 * Runnable that does nothing when run, shared through its single INSTANCE.
 */
package app.ui;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    public final void run() {
    }
}
