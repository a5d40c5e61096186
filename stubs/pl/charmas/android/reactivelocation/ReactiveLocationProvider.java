// Stand-in for Android-ReactiveLocation (pl.charmas.android.reactivelocation.ReactiveLocationProvider):
// the device's location service is not available here. The last known location is read from the
// system property "galririo.location" as "lat,lng" (default "52.370216,4.895168"); an unreadable
// value gives no location (an empty observable), as a device with no fix does.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Location;

import rx.Observable;
import rx.Subscriber;

public class ReactiveLocationProvider {

    public static final String PROPERTY = "galririo.location";
    private static final String DEFAULT = "52.370216,4.895168";

    private final Context ctx;

    public ReactiveLocationProvider(Context ctx) {
        // ctx is kept but never read; the library uses the context to reach the device's location
        // service.
        this.ctx = ctx;
    }

    public Observable<Location> getLastKnownLocation() {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(Subscriber<? super Location> subscriber) {
                Location location = readLocation();
                if (location != null && !subscriber.isUnsubscribed()) {
                    subscriber.onNext(location);
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            }
        });
    }

    private static Location readLocation() {
        String[] parts = System.getProperty(PROPERTY, DEFAULT).split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            Location location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
