/*
 * Declares an empty marker type with no methods; AppMetaDataData and BarberBookingSettingData
 * implement it.
 */
package com.galririo.threesixty.data.entity;

public interface GalriRioType {

}
