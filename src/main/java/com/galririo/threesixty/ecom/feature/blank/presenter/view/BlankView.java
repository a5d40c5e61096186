/*
 * View contract that adds one callback for showing the app name.
 */
package com.galririo.threesixty.ecom.feature.blank.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface BlankView extends LoadDataView {
    void renderAppName(String text);
}
