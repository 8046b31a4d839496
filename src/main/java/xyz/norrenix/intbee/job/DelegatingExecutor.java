/*
 * Exposes one process-wide Executor that forwards each task to the instance returned by
 * JobExecutor.Companion.getInstance().
 */
package xyz.norrenix.intbee.job;

import java.util.concurrent.Executor;

public class DelegatingExecutor implements Executor {

  private Executor delegate;

  public static DelegatingExecutor getInstance() {
    return DelegatingExecutor.InstanceHolder.instance;
  }

  private DelegatingExecutor() {
    delegate = JobExecutor.Companion.getInstance();
  }

  @Override public void execute(Runnable command) {
    delegate.execute(command);
  }

  /**
   * The holder class is loaded on the first getInstance call, which creates the single instance
   * once and reuses it afterwards.
   */
  private static class InstanceHolder {
    static DelegatingExecutor instance = new DelegatingExecutor();
  }
}
