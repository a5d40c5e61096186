package com.galririo.threesixty.data.file.serializer;

import dagger.internal.Factory;

/**
 * JsonSerializer needs no dependencies, so one enum constant serves as the factory.
 */
public enum JsonSerializer_Factory implements Factory<JsonSerializer> {
  INSTANCE;

  @Override
  public JsonSerializer get() {
    // Each get() builds a new JsonSerializer.
    return new JsonSerializer();
  }

  public static Factory<JsonSerializer> create() {
    return INSTANCE;
  }
}
