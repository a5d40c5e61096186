package com.galririo.threesixty.domain.executor;

import rx.Scheduler;

/**
 * Provides the scheduler that results are delivered on.
 */
public interface PostExecutionThread {

  /**
   * Scheduler that subscribers observe results on.
   */
  Scheduler getScheduler();
}
