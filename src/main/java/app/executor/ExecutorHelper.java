/*
 * Runs a command on the provider's background executor.
 */
package app.executor;

public final class ExecutorHelper {

  public static void execute(ExecutorProvider provider, Runnable command) {
    provider.getBackgroundExecutor().execute(command);
  }
}
