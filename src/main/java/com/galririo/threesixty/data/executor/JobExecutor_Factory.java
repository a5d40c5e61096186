package com.galririo.threesixty.data.executor;

import dagger.internal.Factory;

/**
 * JobExecutor needs no dependencies, so one enum constant serves as the factory.
 */
public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override
  public JobExecutor get() {
    // Each get() builds a new JobExecutor.
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
