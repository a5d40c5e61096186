/*
 * Empty marker interface that JmSlot and JmTimeBlock implement.
 */
package com.galririo.threesixty.domain.model.base;

public interface BaseBizType {
}
