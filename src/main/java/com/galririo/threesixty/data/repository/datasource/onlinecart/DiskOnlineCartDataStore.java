/*
 * Keeps the current cart id in a local file and rejects every server cart operation by throwing.
 * saveCartIdToLocal replaces the file's content with the id as decimal text, and
 * getLocalStoredCartId reads it back, giving -1 when the read yields null. Both use the same fixed
 * file name, so only one id is stored at a time. Cart reads and changes have to go to the cloud
 * store instead.
 */
package com.galririo.threesixty.data.repository.datasource.onlinecart;

import android.content.Context;
import android.util.Log;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.response.ResponseCart;
import com.galririo.threesixty.data.net.response.ResponseCartItemCount;

import rx.Observable;

public class DiskOnlineCartDataStore implements OnlineCartDataStore {

    /**
     * Backs both supported methods; all file access goes through it.
     */
    private final FileDataSource mFileDataSource;
    private Context mContext;

    public DiskOnlineCartDataStore(FileDataSource fileDataSource, Context context) {
        this.mFileDataSource = fileDataSource;
        this.mContext = context;
    }

    @Override
    public Observable<ResponseCart> getCart(AppEntityData appEntityData, UserData userData) {
        // Server cart data is not available from disk, so this throws at call time rather than
        // emitting an error.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveCartIdToLocal(final int cartId) {
        // This must match the name read in getLocalStoredCartId, or the stored id is never found.
        final String fileName = "online_cart";

        // Check if exist -> remove the file
        if (mFileDataSource.isFileExist(fileName)) {
            // The existence check and the eviction run when the method is called, not when the
            // returned Observable is subscribed.
            mFileDataSource.evictFile(fileName);
        }

        // The id is stored as decimal text, so 42 becomes "42", and the log line runs for each
        // value the put emits.
        return mFileDataSource.put(fileName, String.valueOf(cartId)).doOnNext(
                aBoolean -> Log.e("CartId saved: ", String.valueOf(cartId)));
    }

    @Override
    public Observable<Integer> getLocalStoredCartId() {
        // This reads the same file. A null string maps to -1, the no-cart value, and any other
        // text is parsed back, so "42" gives 42.
        return mFileDataSource.get("online_cart").flatMap(s -> {
            if (s == null) return Observable.just(-1);
            // Text that is not a decimal int makes parseInt throw inside flatMap, and RxJava
            // delivers that as onError instead of an id.
            return Observable.just(Integer.parseInt(s));
        });
    }

    @Override
    public Observable<ResponseCartItemCount> getCartCount(AppEntityData appEntityData, UserData userData) {
        // This and every remaining cart operation throw UnsupportedOperationException
        // synchronously, before any Observable exists.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addItemIntoNewCart(AppEntityData appEntityData, UserData userData,
            ProductItemData productItem, CartItemSelectionData selectionData) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addItemIntoExistingCart(AppEntityData appEntityData, UserData userData,
            ProductItemData productItem, CartItemSelectionData selectionData, int cartId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> updateExistingCart(AppEntityData appEntityData, UserData userData,
            ProductItemData productItem, CartItemSelectionData selectionData, int cartId, int itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> clearAllItemInCart(AppEntityData appEntityData, UserData userData, int cartId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> clearSingleCartItemInCart(AppEntityData appEntityData, UserData userData,
            int cartId, int itemId) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> updateQuantityOfItemInCart(AppEntityData appEntityData, UserData userData,
            int cartId, int itemId, int qty) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> addPromotionCodeToCart(AppEntityData appEntityData, UserData userData, int cartId,
            String couponCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> removePromotionCodeToCart(AppEntityData appEntityData, UserData userData,
            int cartId, String couponCode) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> setAddressForCart(AppEntityData appEntityData, UserData userData, int cartId,
            Address2Data address) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<ResponseCart> setShippingMethodForCart(AppEntityData appEntityData, UserData userData,
            int cartId, String code) {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
