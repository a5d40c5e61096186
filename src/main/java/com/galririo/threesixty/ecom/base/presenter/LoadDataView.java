/*
 * Callbacks a presenter uses to drive a screen's loading indicator and error display.
 */
package com.galririo.threesixty.ecom.base.presenter;

import android.content.Context;

public interface LoadDataView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    @SuppressWarnings("unused")
    Context getContext();
}
