/*
 * Marks a network timeout as its own NetworkException subtype, adding no members.
 */
package com.melridex.common.exception;

public class NetworkTimeOutException extends NetworkException {
}
