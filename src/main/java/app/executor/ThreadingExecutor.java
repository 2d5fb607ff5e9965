/*
 * An Executor that can also report, through isIdle, whether it is idle.
 */
package app.executor;

import java.util.concurrent.Executor;

public interface ThreadingExecutor extends Executor {
  boolean isIdle();
}
