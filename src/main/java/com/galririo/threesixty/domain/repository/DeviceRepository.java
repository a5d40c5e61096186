package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.DeviceInfoBiz;


import rx.Observable;

/**
 * Interface that represents a Repository for the device data.
 */
public interface DeviceRepository {

    /**
     * Emits the DeviceInfoBiz that the app, user and other repositories take as an argument.
     */
    Observable<DeviceInfoBiz> getDeviceInfo();
}
