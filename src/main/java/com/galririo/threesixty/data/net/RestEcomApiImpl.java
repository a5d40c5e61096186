/*
 * Wraps the e-commerce checkout endpoints as RxJava Observables: region list, cart submission,
 * coupons, cart addresses and shipping method. One more method only builds a web payment URL.
 * Every call first reads the "server_type" value from the inherited file data source and, inside
 * flatMap, turns it into a base URL through getApiBaseUrl, so no request starts until that value
 * is emitted. The network methods then check connectivity, post the request object through a new
 * ApiConnection and map the parsed response to a single item or an error. Failures are caught and
 * emitted through Observable.error rather than thrown: timeouts become NetworkTimeOutException,
 * other I/O failures become ServerErrorException, and any other exception passes through
 * unchanged.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;
import com.galririo.threesixty.data.exception.checkout.CouponInvalidException;
import com.galririo.threesixty.data.exception.checkout.SubmitCartException;
import com.galririo.threesixty.data.file.FileDataSource;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;
import com.melridex.common.exception.ServerErrorException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import org.apache.http.conn.ConnectTimeoutException;

import rx.Observable;

/**
 * Inherits mFileDataSource, isThereInternetConnection and getApiBaseUrl from RestfulResource, and
 * every method below depends on them.
 */
public class RestEcomApiImpl extends RestfulResource implements RestEcomApi {

    private static final String TAG = RestEcomApiImpl.class.getSimpleName();

    /**
     * Annotated for injection; RestEcomApiImpl_Factory calls this constructor with a provided
     * Context and FileDataSource, then runs member injection on the new object.
     */
    @Inject
    public RestEcomApiImpl(Context context, FileDataSource fileDataSource) {
        super(context, fileDataSource);
    }

    /**
     * Posts the region request to /mobileweb/ecomm/regionlist and emits the parsed RegionDataData.
     * A null body becomes ServerErrorException. Unlike the cart and coupon methods, it does not
     * inspect an error field in the response.
     */
    @Override
    public Observable<RegionDataData> getRegionList(RegionDataRequestData data) {
        // flatMap runs the lambda once for each emitted server value, so the HTTP call happens
        // only after that value arrives on a subscribed stream.
        return mFileDataSource.get("server_type")
                .flatMap(server -> {
                    // Every branch below assigns this before the return, so the null starting
                    // value is never returned.
                    Observable<RegionDataData> resultObservable = null;

                    // Without a connection no request is attempted, and the caller gets
                    // NoInternetException instead of a socket-level failure.
                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(server);
                            String url = apiBaseUrl + "/mobileweb/ecomm/regionlist";

                            // A fresh connection is created for each call; no connection object is
                            // shared between methods or between calls.
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);

                            RegionDataData responseEntity = jmServiceApiConnection
                                    .doPostRequestForBody(data, RegionDataData.class);

                            // Throwing here, instead of emitting an empty stream, sends a null
                            // result through the same catch blocks as transport failures, so the
                            // subscriber always receives exactly one item or one error.
                            if (responseEntity == null) {
                                throw new ServerErrorException();
                            }
                            resultObservable = Observable.just(responseEntity);
                        } catch (SocketTimeoutException ex) {
                            // The trace is printed only to standard error; the emitted replacement
                            // exception does not carry the original as its cause.
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(ex);
                        }
                    } else {
                        // Emitted as an error item rather than thrown, so subscribers handle loss
                        // of connectivity through onError like every other failure.
                        resultObservable = Observable.error(new NoInternetException());
                    }
                    return resultObservable;
                });
    }

    /**
     * Posts to /mobileweb/ecomm/submitcart. A response whose error code is greater than zero is
     * turned into SubmitCartException carrying the server's message. A response with no error
     * object, or with a code of zero or below, is emitted as success.
     */
    @Override
    public Observable<SubmitCartEcomResponseData> submitCart(SubmitCartEcomRequestData data) {
        return mFileDataSource.get("server_type")
                .flatMap(server -> {
                    Observable<SubmitCartEcomResponseData> resultObservable;

                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(server);

                            String url = apiBaseUrl + "/mobileweb/ecomm/submitcart";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);

                            SubmitCartEcomResponseData response = jmServiceApiConnection
                                    .doPostRequestForBody(data, SubmitCartEcomResponseData.class);

                            // Only positive codes count as failure here, unlike applyCoupon, which
                            // rejects any nonzero code. For example, a code of -2 passes this
                            // check but would fail the coupon check; a code of 3 fails both.
                            if (response.getError() != null && response.getError().getCode() > 0) {
                                // Thrown inside the try, so it is handled by the catch blocks
                                // below, which turn it into the emitted error.
                                throw new SubmitCartException(response.getError().getMessage());
                            } else {
                                resultObservable = Observable.just(response);
                            }
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(ex);
                        }
                    } else {
                        resultObservable = Observable.error(new NoInternetException());
                    }
                    return resultObservable;
                });
    }

    /**
     * Follows the same flow as submitCart, but against /mobileweb/rest/productordering/submit with
     * its own request and response types. Positive error codes are likewise reported as
     * SubmitCartException.
     */
    @Override
    public Observable<SubmitGalririoCartResponseData> submitGalririoOrder(
            SubmitGalririoCartRequestData data) {
        return mFileDataSource.get("server_type")
                .flatMap(server -> {
                    Observable<SubmitGalririoCartResponseData> resultObservable;

                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(server);

                            String url = apiBaseUrl + "/mobileweb/rest/productordering/submit";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);

                            SubmitGalririoCartResponseData response = jmServiceApiConnection
                                    .doPostRequestForBody(data, SubmitGalririoCartResponseData.class);

                            if (response.getError() != null && response.getError().getCode() > 0) {
                                throw new SubmitCartException(response.getError().getMessage());
                            } else {
                                resultObservable = Observable.just(response);
                            }
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(ex);
                        }
                    } else {
                        resultObservable = Observable.error(new NoInternetException());
                    }
                    return resultObservable;
                });
    }

    /**
     * Posts to /mobileweb/ecomm/addcoupon. A null body becomes ServerErrorException, and a
     * response with any nonzero error code becomes CouponInvalidException carrying the server's
     * message.
     */
    @Override
    public Observable<CouponResponseEntityData> applyCoupon(ApplyCouponRequestData data) {
        return mFileDataSource.get("server_type")
                .flatMap(server -> {
                    Observable<CouponResponseEntityData> resultObservable;

                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(server);

                            String url = apiBaseUrl + "/mobileweb/ecomm/addcoupon";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);

                            CouponResponseEntityData responseEntity = jmServiceApiConnection
                                    .doPostRequestForBody(data, CouponResponseEntityData.class);

                            if (responseEntity == null) {
                                throw new ServerErrorException();
                            }

                            // This check must follow the null test above, because it dereferences
                            // the response. A missing error object counts as success.
                            if (responseEntity.getError() != null && responseEntity.getError()
                                    .getCode() != 0) {
                                throw new CouponInvalidException(responseEntity.getError()
                                        .getMessage());
                            }
                            resultObservable = Observable.just(responseEntity);
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(ex);
                        }
                    } else {
                        resultObservable = Observable.error(new NoInternetException());
                    }
                    return resultObservable;
                });
    }

    /**
     * Posts to /mobileweb/ecomm/removecoupon. Only a null body is treated as failure, so a
     * response whose error field reports a problem is still emitted as a normal item, and the
     * caller must inspect it.
     */
    @Override
    public Observable<CouponResponseEntityData> removeCoupon(RemoveCouponRequestData data) {
        return mFileDataSource.get("server_type")
                .flatMap(server -> {
                    Observable<CouponResponseEntityData> resultObservable;

                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(server);
                            String url = apiBaseUrl + "/mobileweb/ecomm/removecoupon";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);

                            CouponResponseEntityData responseEntity = jmServiceApiConnection
                                    .doPostRequestForBody(data, CouponResponseEntityData.class);

                            if (responseEntity == null) {
                                throw new ServerErrorException();
                            }

                            resultObservable = Observable.just(responseEntity);
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(ex);
                        }
                    } else {
                        resultObservable = Observable.error(new NoInternetException());
                    }
                    return resultObservable;
                });
    }

    /**
     * Posts the address request to /mobileweb/ecomm/setcartaddresses. A nonzero error code is
     * reported as a ServerErrorException carrying the server's message, not as a dedicated
     * exception type.
     */
    @Override
    public Observable<SetCartAddressResponseData> setAddressesForCart(
            SetCartAddressRequestData cartAddressRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(server -> {
                    Observable<SetCartAddressResponseData> resultObservable;

                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(server);

                            String url = apiBaseUrl + "/mobileweb/ecomm/setcartaddresses";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);

                            SetCartAddressResponseData cartAddressResponseData = jmServiceApiConnection
                                    .doPostRequestForBody(cartAddressRequestData,
                                            SetCartAddressResponseData.class);

                            if (cartAddressResponseData == null) {
                                throw new ServerErrorException();
                            }

                            if (cartAddressResponseData.getError() != null && cartAddressResponseData
                                    .getError().getCode() != 0) {
                                // The server text is attached through setMessage so subscribers
                                // can show it; the null-body case above sets no message.
                                ServerErrorException errorException = new ServerErrorException();
                                errorException.setMessage(cartAddressResponseData.getError()
                                        .getMessage());
                                throw errorException;
                            }

                            resultObservable = Observable.just(cartAddressResponseData);
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(ex);
                        }
                    } else {
                        resultObservable = Observable.error(new NoInternetException());
                    }

                    return resultObservable;
                });
    }

    /**
     * Posts to /mobileweb/ecomm/setshippingmethod and reuses SetCartAddressResponseData as the
     * response type. Only a null body is an error; the response's error field is left for the
     * caller to check.
     */
    @Override
    public Observable<SetCartAddressResponseData> setShippingMethodForCart(
            SetShippingMethodRequestData shippingMethodRequestData) {
        return mFileDataSource.get("server_type")
                .flatMap(server -> {
                    Observable<SetCartAddressResponseData> resultObservable;

                    if (isThereInternetConnection()) {
                        try {
                            String apiBaseUrl = getApiBaseUrl(server);

                            String url = apiBaseUrl + "/mobileweb/ecomm/setshippingmethod";
                            ApiConnection jmServiceApiConnection = ApiConnection.createConnection(url);

                            SetCartAddressResponseData responseData = jmServiceApiConnection
                                    .doPostRequestForBody(shippingMethodRequestData,
                                            SetCartAddressResponseData.class);

                            if (responseData == null) {
                                throw new ServerErrorException();
                            }

                            resultObservable = Observable.just(responseData);
                        } catch (SocketTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (ConnectTimeoutException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new NetworkTimeOutException());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(new ServerErrorException());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            resultObservable = Observable.error(ex);
                        }
                    } else {
                        resultObservable = Observable.error(new NoInternetException());
                    }

                    return resultObservable;
                });
    }

    /**
     * Only builds a string: there is no connectivity check, no request and no catch block, so the
     * URL is produced even when the device is offline.
     */
    @Override
    public Observable<String> createWebPaymentUrl(String appKey, String deviceKey) {
        return mFileDataSource.get("server_type")
                .flatMap(server -> {
                    // The path pieces are appended to the base URL without encoding. With base B,
                    // appKey "k1" and deviceKey "d9", the result is
                    // B/mobileweb/magentopayment/webcheckout/k1/d9. A null key is appended as the
                    // literal text "null".
                    StringBuilder sb = new StringBuilder(getApiBaseUrl(server));

                    sb.append("/mobileweb/magentopayment/webcheckout");
                    sb.append("/");
                    sb.append(appKey);
                    sb.append("/");
                    sb.append(deviceKey);

                    return Observable.just(sb.toString());
                });
    }
}
