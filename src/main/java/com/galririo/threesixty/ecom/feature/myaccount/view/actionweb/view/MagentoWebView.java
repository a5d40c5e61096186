/*
 * View contract for a screen that loads a URL and reports success after account creation, profile
 * edit or address add.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface MagentoWebView extends LoadDataView {

    void loadUrl(String url);

    void showCreateAccountSuccess();

    void showEditProfileSuccess();

    void showAddAddressSuccess();
}
