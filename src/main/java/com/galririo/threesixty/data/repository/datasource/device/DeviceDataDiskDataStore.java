/*
 * Reads the device fingerprint through SystemUtils each time a subscriber subscribes and turns the
 * outcome into a one-item Observable. Every failure, whether a null result or a thrown exception,
 * reaches the subscriber as a DeviceDataReadException.
 */
package com.galririo.threesixty.data.repository.datasource.device;

import android.content.Context;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.exception.DeviceDataReadException;
import com.galririo.threesixty.data.utils.SystemUtils;

import rx.Observable;
import rx.Subscriber;

public class DeviceDataDiskDataStore implements DeviceDataStore {

    private final Context mContext;

    public DeviceDataDiskDataStore(Context context) {
        mContext = context;
    }

    @Override
    public Observable<DeviceFingerprintData> getDeviceInfo() {
        // The read runs inside the subscribe call, on the subscribing thread, so nothing happens
        // before subscription and each new subscriber triggers a fresh read.
        return Observable.create(new Observable.OnSubscribe<DeviceFingerprintData>() {
            @Override
            public void call(Subscriber<? super DeviceFingerprintData> subscriber) {
                try {
                    DeviceFingerprintData deviceFingerprint
                            = SystemUtils.getDeviceFingerprint(mContext);
                    if (deviceFingerprint != null) {
                        subscriber.onNext(deviceFingerprint);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new DeviceDataReadException());
                    }
                } catch (DeviceDataReadException ex) {
                    subscriber.onError(ex);
                } catch (Exception e) {
                    // Only e.getCause() is wrapped, so the error carries e's own cause, which is
                    // null when e has none.
                    subscriber.onError(new DeviceDataReadException(e.getCause()));
                }
            }
        });
    }
}
