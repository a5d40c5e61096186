package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.module.LocationBiz;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for the location data.
 */
public interface LocationRepository {

    /**
     * Resolves a free-text address to a single LocationBiz.
     */
    Observable<LocationBiz> getLocationFromAddress(String address);

    Observable<List<String>> getDirection(String src, String dst);
}
