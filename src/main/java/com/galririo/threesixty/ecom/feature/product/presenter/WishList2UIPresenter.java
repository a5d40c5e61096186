/*
 * Declares a narrower presenter bound to the same WishList2View, offering only login checking and
 * item counting, and both return void.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;

public interface WishList2UIPresenter extends Presenter<WishList2View> {

    void checkLoginUser();

    void getItemCount();
}
