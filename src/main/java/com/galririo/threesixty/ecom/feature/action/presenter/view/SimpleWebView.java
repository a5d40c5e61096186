/*
 * View contract for the web screen, adding URL loading to LoadDataView.
 */
package com.galririo.threesixty.ecom.feature.action.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface SimpleWebView extends LoadDataView {
    void loadUrl(String url);
}
