/*
 * An empty mapper, scoped as a singleton, with only an injectable no-argument constructor.
 */
package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class LocationModelDataMapper {

    @Inject public LocationModelDataMapper() { }
}
