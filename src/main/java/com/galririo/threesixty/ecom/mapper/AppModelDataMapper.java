/*
 * Converts app records, the theme, general settings and region lists between data, domain and
 * screen-model objects. Each call builds a fresh target and copies fields across. The mapper holds
 * no state, so its methods can be called in any order. The collection and theme conversions
 * delegate to the single-item overloads, which are chosen by the argument's static type.
 */
package com.galririo.threesixty.ecom.mapper;

import android.util.SparseArray;

import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ThemeColorBiz;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.module.AppModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AppModelDataMapper {

    /**
     * The mapper has no dependencies; this injectable constructor lets Dagger supply it wherever
     * it is needed.
     */
    @Inject
    public AppModelDataMapper() {

    }

    public AppModel transform(AppBiz appEntity) {
        AppModel appModel = new AppModel();
        appModel.setAppName(appEntity.getAppName());
        appModel.setAppKey(appEntity.getAppKey());
        appModel.setAppIcon(appEntity.getAppIcon());
        appModel.setAppType(appEntity.getApplicationType());
        return appModel;
    }

    /**
     * Only the name, key and icon travel back. The application type set by the forward conversion
     * is not copied onto the new AppBiz.
     */
    public AppBiz transform(AppModel appModel) {
        AppBiz appEntity = new AppBiz();
        appEntity.setAppName(appModel.getAppName());
        appEntity.setAppKey(appModel.getAppKey());
        appEntity.setAppIcon(appModel.getAppIcon());
        return appEntity;
    }

    /**
     * A null input and an empty input both yield Collections.emptyList(), which is immutable, so
     * callers must not add to the result. Otherwise a new ArrayList holds one model per entity, in
     * iteration order.
     */
    public Collection<AppModel> transform(Collection<AppBiz> appEntityCollection) {
        Collection<AppModel> appModelsCollection;
        if (appEntityCollection != null && !appEntityCollection.isEmpty()) {
            appModelsCollection = new ArrayList<AppModel>();
            for (AppBiz appEntity : appEntityCollection) {
                appModelsCollection.add(transform(appEntity));
            }
        } else {
            appModelsCollection = Collections.emptyList();
        }
        return appModelsCollection;
    }

    // Keys are theme element ids: 1 title bar, 2 main display, 3 list item, 4 input field, 5 action button
    public SparseArray<ThemeModel> transform(AppThemeBiz appThemeBiz) {
        // A null theme gives an empty array. Key 5 is appended first and the smaller keys after
        // it; SparseArray.append falls back to an ordinary put for a smaller key, so the array
        // still ends sorted 1 to 5. Each of the five colour elements must be non-null, because the
        // single-colour overload reads from it directly.
        SparseArray<ThemeModel> themeArray = new SparseArray<>();
        ThemeModel theme;
        if (appThemeBiz != null) {
            theme = transform(appThemeBiz.getActionButton());
            themeArray.append(5, theme);

            theme = transform(appThemeBiz.getTitleBar());
            themeArray.append(1, theme);

            theme = transform(appThemeBiz.getMainDisplay());
            themeArray.append(2, theme);

            theme = transform(appThemeBiz.getListItem());
            themeArray.append(3, theme);

            theme = transform(appThemeBiz.getInputField());
            themeArray.append(4, theme);
        }
        return themeArray;
    }

    /**
     * Copies only the background and foreground colour; themeColor must not be null.
     */
    public ThemeModel transform(ThemeColorBiz themeColor) {
        ThemeModel theme = new ThemeModel();
        theme.setBackgroundColor(themeColor.getBgColor());
        theme.setForegroundColor(themeColor.getFgColor());
        return theme;
    }

    /**
     * Unlike the theme conversion, a null input yields null rather than an empty model, so callers
     * must check the result.
     */
    public GeneralSettingsModel transform(GeneralSettingBiz biz) {
        GeneralSettingsModel model = null;
        if (biz != null) {
            model = new GeneralSettingsModel();
            model.setDefaultCountry(biz.getDefaultCountry());
            model.setRegionRequiredCountries(biz.getRegionRequiredCountries());
            model.setTimezone(biz.getTimezone());
            model.setShowNotRequiredRegion(biz.isShowNotRequiredRegion());
            model.setAllowedCountries(biz.getAllowedCountries());
            model.setPostcodeOptionalCountries(biz.getPostcodeOptionalCountries());
        }
        return model;
    }

    /**
     * The data argument must be non-null. A null region list makes the result null, while an empty
     * list gives a RegionDataBiz with an empty region list. For example, two regions yield two
     * Region copies with code, name and id, in the same order. Every element must be non-null.
     */
    public RegionDataBiz transform(RegionDataData data) {
        RegionDataBiz biz = new RegionDataBiz();
        List<RegionDataData.Region> regions = data.getRegions();
        if (regions == null) {
            biz = null;
        } else {
            List<RegionDataBiz.Region> jmRegions = new ArrayList<>();
            for (RegionDataData.Region region : regions) {
                RegionDataBiz.Region jmRegion = new RegionDataBiz.Region();
                jmRegion.setCode(region.getCode());
                jmRegion.setName(region.getName());
                jmRegion.setRegionId(region.getRegionId());
                jmRegions.add(jmRegion);
            }
            biz.setRegions(jmRegions);
        }
        return biz;
    }

    /**
     * Same rules one layer up: biz must be non-null, a null region list yields null, and each
     * element's fields are read directly.
     */
    public RegionDataModel transform(RegionDataBiz biz) {
        RegionDataModel model = new RegionDataModel();
        List<RegionDataBiz.Region> jmRegions = biz.getRegions();
        if (jmRegions == null) {
            model = null;
        } else {
            List<RegionDataModel.Region> regions = new ArrayList<>();
            for (RegionDataBiz.Region region : jmRegions) {
                RegionDataModel.Region regionModel = new RegionDataModel.Region();
                regionModel.setCode(region.getCode());
                regionModel.setName(region.getName());
                regionModel.setRegionId(region.getRegionId());
                regions.add(regionModel);
            }
            model.setRegions(regions);
        }
        return model;
    }
}
