package app.executor;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

/**
 * Runs the tasks one after another on the given executor; idle when no task is pending.
 */
public class SerialThreadingExecutor extends SerialExecutorImpl implements ThreadingExecutor {

  public SerialThreadingExecutor(Executor executor) {
    super(executor);
  }

  @Override
  public boolean isIdle() {
    // The executor is idle only while the serial queue holds no pending task.
    return !hasPendingTasks();
  }
}
