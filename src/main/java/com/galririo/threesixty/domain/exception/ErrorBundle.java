package com.galririo.threesixty.domain.exception;

/**
 * Interface to represent an error.
 */
public interface ErrorBundle {

  /**
   * The underlying cause; the message below is meant for display.
   */
  Exception getException();

  String getErrorMessage();
}
