/*
 * Contract for a source that emits the device's fingerprint data as an RxJava Observable.
 */
package com.galririo.threesixty.data.repository.datasource.device;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import rx.Observable;

public interface DeviceDataStore {

    Observable<DeviceFingerprintData> getDeviceInfo();

}
