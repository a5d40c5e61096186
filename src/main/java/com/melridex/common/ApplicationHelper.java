/*
 * Holds one public, mutable static string that any code can read or reassign at runtime.
 */
package com.melridex.common;

public class ApplicationHelper {

    public static String PACKAGE_NAME = "";
}
