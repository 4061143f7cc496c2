/*
 * Two static executors are created when the class loads: a single thread at default priority and a
 * two-thread pool at background priority. Each thread factory wraps the task, so the priority is
 * set on the new thread itself before the task starts.
 */
package com.selravik.kompis.base.util;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executors: one thread for work the user waits for, and a small pool for the
 * rest.
 */
public final class AppExecutors {

    private static final ExecutorService HIGH_PRIO = Executors.newSingleThreadExecutor(runnable ->
            new Thread(() -> {
                // setThreadPriority acts on the calling thread, which is why it runs inside the
                // new thread's body.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                runnable.run();
            }, "HighPrioExecutor"));

    private static final ExecutorService STD_PRIO = Executors.newFixedThreadPool(2, runnable ->
            new Thread(() -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }, "StdPrioExecutor"));

    private AppExecutors() {
    }

    /**
     * Runs tasks one at a time, in order.
     */
    public static ExecutorService highPrio() {
        return HIGH_PRIO;
    }

    public static ExecutorService stdPrio() {
        return STD_PRIO;
    }
}
