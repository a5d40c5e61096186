package com.galririo.threesixty.data.file;

import dagger.internal.Factory;

/**
 * FileManager needs no dependencies, so one enum constant serves as the factory.
 */
public enum FileManager_Factory implements Factory<FileManager> {
  INSTANCE;

  @Override
  public FileManager get() {
    // Each get() builds a new FileManager.
    return new FileManager();
  }

  public static Factory<FileManager> create() {
    return INSTANCE;
  }
}
