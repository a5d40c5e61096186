/*
 * Lists what the about-us screen gives its presenter: a title for visit-us navigation, per-channel
 * icon toggles that carry each tap's action, and rendering of the mapped module.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;

public interface AboutUsView extends LoadDataView {

    CharSequence getScreenTitle();

    void showUrlIcon(Boolean visible, String action);

    void showEmailIcon(Boolean visible, String action);

    void showPhoneIcon(Boolean visible, String action);

    void showTwitterIcon(Boolean visible, String action);

    void showFacebookIcon(Boolean visible, String action);

    void renderModuleData(AboutUsModuleModel aboutUsModuleModel);

}
