package com.galririo.threesixty.ecom.events.location;

/**
 * Requests and results share one enum, so listeners must switch on the value to tell them apart.
 */
public enum LocationEvent {
    AUTO_GET_CURRENT_LOCATION, // for auto get current location
    GET_CURRENT_LOCATION, // get current location coordinator and update textbox [Address]
    GET_CURRENT_LOCATION_FAIL, // get current location coordinator fail
    GET_CURRENT_LOCATION_SUCCESS, // get current location coordinator success
}
