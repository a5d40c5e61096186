/*
 * Dagger factory held as a single enum constant; each get() builds a new ticket mapper with its
 * no-argument constructor.
 */
package com.galririo.threesixty.data.entity.mapper;

import dagger.internal.Factory;

public enum TicketGrantingTicketMapper_Factory implements Factory<TicketGrantingTicketMapper> {
  INSTANCE;

  @Override
  public TicketGrantingTicketMapper get() {
    return new TicketGrantingTicketMapper();
  }

  public static Factory<TicketGrantingTicketMapper> create() {
    return INSTANCE;
  }
}
