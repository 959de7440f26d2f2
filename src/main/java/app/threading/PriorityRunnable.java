package app.threading;

import android.os.Process;

/**
 * Stands for play-services-basement's package-private com.google.android.gms.common.util.concurrent.zza:
 * sets the calling thread's priority, then runs the task.
 */
final class PriorityRunnable implements Runnable {
    private final Runnable task;
    private final int priority;

    PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        task.run();
    }
}
