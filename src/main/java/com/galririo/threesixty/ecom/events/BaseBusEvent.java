/*
 * Empty common supertype for the event classes in these packages.
 */
package com.galririo.threesixty.ecom.events;

public abstract class BaseBusEvent {}
