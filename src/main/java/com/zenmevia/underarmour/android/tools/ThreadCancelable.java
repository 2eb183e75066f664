package com.zenmevia.underarmour.android.tools;

/**
 * A background thread that can be told to stop: run() checks isCanceled() where it may stop
 * early.
 */
public class ThreadCancelable extends Thread {
    private volatile boolean canceled = false;

    public void cancel() {
        canceled = true;
        interrupt();
    }

    public boolean isCanceled() {
        return canceled;
    }
}
