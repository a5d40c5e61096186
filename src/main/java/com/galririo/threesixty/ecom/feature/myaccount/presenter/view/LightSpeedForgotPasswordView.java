/*
 * Contract for a screen that only loads a given URL.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface LightSpeedForgotPasswordView extends LoadDataView {

    void loadUrl(String url);
}
