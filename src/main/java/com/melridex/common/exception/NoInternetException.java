/*
 * Marks a missing internet connection as its own NetworkException subtype, adding no members.
 */
package com.melridex.common.exception;

public class NoInternetException extends NetworkException {
}
