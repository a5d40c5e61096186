/*
 * Defines the calls a screen makes on the about-us presenter: load a module by id, turn its menu
 * entries into visible icons, and pass contact taps to a Navigator along with the hosting Activity
 * and the entry's action string.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.view.AboutUsView;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

import java.util.List;

public interface AboutUsPresenter extends Presenter<AboutUsView> {

    void loadModule(String moduleId);

    void initDisplayIcon(List<AboutUsModuleModel.AboutUsMenu> aboutUsMenuList);

    void openFacebook(Navigator navigator, Activity activity, String action);

    void openTwitter(Navigator navigator, Activity activity, String action);

    void openPhone(Navigator navigator, Activity activity, String action);

    void openMail(Navigator navigator, Activity activity, String action);

    void openUrl(Navigator navigator, Activity activity, String action);

}
