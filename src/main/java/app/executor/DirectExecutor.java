package app.executor;

import java.util.concurrent.Executor;

// Runs each task immediately on the calling thread.
public final class DirectExecutor implements Executor {

    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Runs synchronously with no queueing, so any exception from the task reaches the caller
        // of execute.
        runnable.run();
    }
}
