/*
 * Declares a response type with no fields or methods of its own.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.GalriRioType;

public class EditProfileResponseData implements GalriRioType {

}
