package app.executor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public interface ExecutorProvider {
  /**
   * Executor Looper.getMainLooper()
   */
  Executor getMainExecutor();

  /**
   * Dispatcher backed by the background executor.
   */
  CoroutineDispatcher getDispatcher();

  /**
   * In DefaultExecutorProvider, this executor also backs getDispatcher().
   */
  ThreadingExecutor getBackgroundExecutor();

  void executeInBackground(Runnable command);
}
