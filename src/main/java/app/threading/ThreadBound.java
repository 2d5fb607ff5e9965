package app.threading;

/**
 * Holds a value that may only be read in the thread that created this instance.
 */
public class ThreadBound<T> {
  public final T value;
  public final Thread ownerThread;

  public ThreadBound(T value) {
    this.value = value;
    ownerThread = Thread.currentThread();
  }

  /**
   * Throws IllegalStateException on any thread but the creator, so check isOwnerThread() first.
   */
  public T get() {
    if (isOwnerThread()) {
      return value;
    } else {
      throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
    }
  }

  /**
   * @return true if we are in thread, which created this instance of {@link ThreadBound}
   */
  public boolean isOwnerThread() {
    // Compares by reference against the thread captured in the constructor.
    return ownerThread == Thread.currentThread();
  }
}
