/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.galririo.threesixty.ecom.base;

public class PermissionRequestCallback$ {


}
