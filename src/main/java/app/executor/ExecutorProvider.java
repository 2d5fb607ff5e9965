package app.executor;

import java.util.concurrent.Executor;

import qc.K_2;

public interface ExecutorProvider {
  /**
   * Executor Looper.getMainLooper()
   */
  Executor getMainExecutor();

  /**
   * Dispatcher backed by the background executor.
   */
  K_2 getDispatcher();

  ThreadingExecutor getBackgroundExecutor();

  void executeInBackground(Runnable command);
}
