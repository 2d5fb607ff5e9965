/*
 * Runs posted tasks one at a time on a single worker thread that exists only while tasks are
 * pending. post counts each task under the class lock, lazily builds a single-thread executor
 * whose factory records its new thread in instance, and submits a wrapper that logs failures and
 * decrements the count after each task. When the count reaches zero, the wrapper shuts the
 * executor down and clears executor and instance, so the next post starts a new thread. execute
 * runs the task inline when the caller already is that thread.
 */
package app.event;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventThread extends Thread {

    public static EventThread instance;
    public static final Logger logger = Logger.getLogger(EventThread.class.getName());
    /**
     * The executor calls this when it first needs its worker; the daemon flag is copied from
     * whichever thread triggers that creation.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            setInstance(new EventThread(r));
            getInstance().setName("EventThread");
            getInstance().setDaemon(Thread.currentThread().isDaemon());
            return getInstance();
        }
    };
    public static int taskCount;
    public static ExecutorService executor;

    static {
        taskCount = 0;
    }

    public EventThread(Runnable task) {
        super(task);
    }

    public static Logger getLogger() {
        return logger;
    }

    public static int getTaskCount() {
        return taskCount;
    }

    public static int decrementTaskCount() {
        // Postfix form: the returned value is the count before the decrement; post ignores it and
        // re-reads the count instead.
        return taskCount--;
    }

    public static EventThread setInstance(EventThread thread) {
        instance = thread;
        return thread;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static ExecutorService setExecutor(ExecutorService newExecutor) {
        executor = newExecutor;
        return newExecutor;
    }

    public static EventThread getInstance() {
        return instance;
    }

    public static void execute(Runnable task) {
        // Inline runs bypass post, so they leave taskCount alone and their exceptions reach the
        // caller directly.
        if (isEventThread()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static boolean isEventThread() {
        return Thread.currentThread() == getInstance();
    }

    // Queues the task on the shared event thread; the executor is shut down once no tasks are pending.
    public static void post(Runnable task) {
        Runnable wrappedTask = new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    getLogger().log(Level.SEVERE, "Task threw exception", t);

                    throw t;
                } finally {
                    // Shares the lock with post, so a new post cannot slip between the decrement
                    // and the shutdown; a post arriving afterwards sees executor null and builds a
                    // new one.
                    synchronized (EventThread.class) {
                        decrementTaskCount();
                        if (getTaskCount() == 0) {
                            getExecutor().shutdown();
                            setExecutor(null);
                            setInstance(null);
                        }
                    }
                }
            }
        };

        Executor currentExecutor;
        synchronized (EventThread.class) {
            taskCount++;

            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            currentExecutor = executor;
        }

        currentExecutor.execute(wrappedTask);
    }
}
