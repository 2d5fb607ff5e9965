/*
 * Supplies work to two places: a main-thread executor that posts each task to a Handler on the
 * main Looper, and a background executor that wraps the executor given to the constructor in a
 * SerialThreadingExecutor. The coroutine dispatcher and executeInBackground both go through that
 * same wrapper.
 */
package app.executor;


import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Delegates work to a background executor and to the main (UI) thread.
 * Use these executors via {@link ExecutorProvider}
 */
public class DefaultExecutorProvider implements ExecutorProvider {
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final Executor mainExecutor = new Executor() {
    @Override
    public void execute(Runnable command) {
      // Posting returns at once, and the command runs later on the main thread, even when execute
      // is itself called on the main thread.
      mainHandler.post(command);
    }
  };

  public final SerialThreadingExecutor backgroundExecutor;

  public final CoroutineDispatcher dispatcher;

  public DefaultExecutorProvider(Executor executor) {
    backgroundExecutor = new SerialThreadingExecutor(executor);
    // The dispatcher is built from the wrapper rather than the raw executor, so coroutines pass
    // through the same SerialThreadingExecutor as background commands.
    dispatcher = ExecutorsKt.from(backgroundExecutor);
  }

  @Override
  public Executor getMainExecutor() {
    return mainExecutor;
  }

  @Override
  public CoroutineDispatcher getDispatcher() {
    return dispatcher;
  }

  @Override
  public SerialThreadingExecutor getBackgroundExecutor() {
    return backgroundExecutor;
  }

  @Override
  public void executeInBackground(Runnable command) {
    ExecutorHelper.execute(this, command);
  }
}
