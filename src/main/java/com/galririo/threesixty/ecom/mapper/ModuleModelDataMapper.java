/*
 * Copies data between one family of module objects and a parallel family of view-side models,
 * field by field, and converts a few types back the other way. transformBaseModule is the entry
 * point for a generic module: it reads the module type string and casts the object to the matching
 * subtype. It then hands the object to a local transform or to one of the three injected mappers.
 * The private helpers build nested parts such as menus, gallery items, slides, button groups,
 * styles and PayPal or Twitter settings, and the public transforms compose them. No state is kept
 * between calls apart from the injected mappers, so each call builds fresh output objects from its
 * input alone.
 */
package com.galririo.threesixty.ecom.mapper;

import android.text.TextUtils;

import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.domain.model.module.LocationDataModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeGalleryItemBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeModuleBackgroundStyleBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeModuleButtonStyleBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeButtonStyleV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeButtonV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeModuleDataItemV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeSlideBiz;
import com.galririo.threesixty.domain.model.module.login.PayPalDataBiz;
import com.galririo.threesixty.domain.model.module.login.TwitterDataBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.model.location.LocationModel;
import com.galririo.threesixty.ecom.model.location.LocationModuleModel;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.module.enquiry.CustomerEnquiryModuleModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelBackgroundStyle;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelGalleryItem;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelButtonStyleV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;
import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.module.login.TwitterDataModel;
import com.galririo.threesixty.ecom.model.module.product.ProductModuleModel;
import com.galririo.threesixty.ecom.utils.menu.MenuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Stateless apart from the injected collaborators, so one instance can serve any number of
 * conversions. It must come from the injector rather than from a plain constructor call, because
 * the field-injected mappers stay null until the injector sets them.
 */
public class ModuleModelDataMapper {
    /**
     * Used only by transformBaseModule for the two photo catalogue module types.
     */
    @Inject
    PhotoModelDataMapper mPhotoModelDataMapper;
    /**
     * Converts selected filters in both directions for module settings, with transform going one
     * way and transform2 the other.
     */
    @Inject
    LayerNavigationDataMapper mLayerNavigationDataMapper;
    /**
     * Handles category, sorting and sort-option conversion for module settings, and the e-commerce
     * catalogue case in transformBaseModule.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    /**
     * The empty constructor exists so javax.inject can create the instance; the three mapper
     * fields are filled in after construction.
     */
    @Inject
    public ModuleModelDataMapper() {
    }

    /**
     * Needs non-null background style, button style and images list, because their helpers
     * dereference them directly. A null menu is allowed and yields an empty MenuModel.
     */
    public HomeScreenModel transform(HomeScreenModuleBiz homeScreenModuleBiz) {
        HomeScreenModel homeScreenModel = new HomeScreenModel();
        homeScreenModel.setViewType(homeScreenModuleBiz.getViewtype());
        homeScreenModel.setBackgroundStyle(transform(homeScreenModuleBiz.getBackgroundStyle()));
        homeScreenModel.setButtonStyle(transform(homeScreenModuleBiz.getButtonStyle()));
        // Gallery items keep the order of the input list, and each carries a reduced menu item
        // built by transformGalleryMenuItem.
        homeScreenModel.setImages(transformGallery(homeScreenModuleBiz.getImages()));
        homeScreenModel.setMenu(transform(homeScreenModuleBiz.getMenu()));
        homeScreenModel.setModuleType(homeScreenModuleBiz.getModuleType());
        homeScreenModel.setModuleName(homeScreenModuleBiz.getModuleName());
        homeScreenModel.setId(homeScreenModuleBiz.getId());
        homeScreenModel.setEnabled(homeScreenModuleBiz.isEnabled());
        homeScreenModel.setChangeStatus(homeScreenModuleBiz.getChangeStatus());
        return homeScreenModel;
    }

    /**
     * Copies the common module fields and the content, image and change status. It then builds a
     * contact menu list from the five optional contact fields.
     */
    public AboutUsModuleModel transform(AboutUsModuleBiz aboutUsModuleBiz) {
        AboutUsModuleModel aboutUsModuleModel = new AboutUsModuleModel();

        aboutUsModuleModel.setId(aboutUsModuleBiz.getId());
        aboutUsModuleModel.setModuleName(aboutUsModuleBiz.getModuleName());
        aboutUsModuleModel.setModuleType(aboutUsModuleBiz.getModuleType());
        aboutUsModuleModel.setEnabled(aboutUsModuleBiz.isEnabled());

        aboutUsModuleModel.setEnabled(aboutUsModuleBiz.isEnabled());
        aboutUsModuleModel.setHtmlContent(aboutUsModuleBiz.getContent());
        aboutUsModuleModel.setImageUrl(aboutUsModuleBiz.getImage());
        aboutUsModuleModel.setChangeStatus(aboutUsModuleBiz.getChangeStatus());

        // Entries are added in a fixed order (Facebook, Twitter, Email, Phone, Website) with ids 1
        // to 5, and any field that is null or empty is skipped. For example, if only email and
        // phone are set, the list holds two entries with ids 3 and 4, in that order.
        List<AboutUsModuleModel.AboutUsMenu> aboutUsMenuList = new ArrayList<>();

        // value and id are reused for each contact block; value is read before the emptiness
        // check, but an entry is only built when the check passes.
        String value;
        int id;
        // Facebook
        value = aboutUsModuleBiz.getFacebook();
        // The id identifies the contact kind, not the entry's place in the list, so ids can have
        // gaps when fields are empty.
        id = 1;
        if (!TextUtils.isEmpty(aboutUsModuleBiz.getFacebook())) {
            // Only the Facebook entry uses the three-argument constructor and also carries the
            // Facebook id URL from the source.
            AboutUsModuleModel.AboutUsMenu aboutUsMenuItem = new AboutUsModuleModel.AboutUsMenu(value, id
                    , aboutUsModuleBiz.getFacebookIdUrl());
            aboutUsMenuList.add(aboutUsMenuItem);
        }

        // Twitter
        value = aboutUsModuleBiz.getTwitter();
        id = 2;
        if (!TextUtils.isEmpty(aboutUsModuleBiz.getTwitter())) {
            AboutUsModuleModel.AboutUsMenu aboutUsMenuItem = new AboutUsModuleModel.AboutUsMenu(value, id);
            aboutUsMenuList.add(aboutUsMenuItem);
        }

        // Email
        value = aboutUsModuleBiz.getEmail();
        id = 3;
        if (!TextUtils.isEmpty(aboutUsModuleBiz.getEmail())) {
            AboutUsModuleModel.AboutUsMenu aboutUsMenuItem = new AboutUsModuleModel.AboutUsMenu(value, id);
            aboutUsMenuList.add(aboutUsMenuItem);
        }

        // Phone
        value = aboutUsModuleBiz.getPhone();
        id = 4;
        if (!TextUtils.isEmpty(aboutUsModuleBiz.getPhone())) {
            AboutUsModuleModel.AboutUsMenu aboutUsMenuItem = new AboutUsModuleModel.AboutUsMenu(value, id);
            aboutUsMenuList.add(aboutUsMenuItem);
        }

        // Website
        value = aboutUsModuleBiz.getWebsite();
        id = 5;
        if (!TextUtils.isEmpty(aboutUsModuleBiz.getWebsite())) {
            AboutUsModuleModel.AboutUsMenu aboutUsMenuItem = new AboutUsModuleModel.AboutUsMenu(value, id);
            aboutUsMenuList.add(aboutUsMenuItem);
        }

        // The menu list is always set, even when it is empty because all five contact fields are
        // blank.
        aboutUsModuleModel.setMenuList(aboutUsMenuList);

        return aboutUsModuleModel;
    }

    /**
     * A straight copy of the module identity, the form settings and the visibility flags. The
     * user-entered enquiry fields (name, email address, contact number, subject, message) are not
     * read in this direction.
     */
    public CustomerEnquiryModuleModel transform(CustomerEnquiryModuleBiz customerEnquiryModuleBiz) {
        CustomerEnquiryModuleModel customerEnquiryModuleModel = new CustomerEnquiryModuleModel();

        customerEnquiryModuleModel.setModuleId(customerEnquiryModuleBiz.getModuleId());
        customerEnquiryModuleModel.setId(customerEnquiryModuleBiz.getId());
        customerEnquiryModuleModel.setModuleType(customerEnquiryModuleBiz.getModuleType());
        customerEnquiryModuleModel.setModuleName(customerEnquiryModuleBiz.getModuleName());
        customerEnquiryModuleModel.setEnabled(customerEnquiryModuleBiz.isEnabled());

        customerEnquiryModuleModel.setInstructionalMessage(customerEnquiryModuleBiz.getInstructionalMessage());
        customerEnquiryModuleModel.setAcknowledgementMessage(customerEnquiryModuleBiz.getAcknowledgementMessage());
        customerEnquiryModuleModel.setEnquiryTypes(customerEnquiryModuleBiz.getEnquiryTypes());
        customerEnquiryModuleModel.setForwardEmail(customerEnquiryModuleBiz.getForwardEmail());
        customerEnquiryModuleModel.setShowEmail(customerEnquiryModuleBiz.isShowEmail());
        customerEnquiryModuleModel.setShowEnquiryType(customerEnquiryModuleBiz.isShowEnquiryType());
        customerEnquiryModuleModel.setShowMobile(customerEnquiryModuleBiz.isShowMobile());
        customerEnquiryModuleModel.setShowName(customerEnquiryModuleBiz.isShowName());
        customerEnquiryModuleModel.setChangeStatus(customerEnquiryModuleBiz.getChangeStatus());

        return customerEnquiryModuleModel;
    }

    /**
     * Reverse direction, building the object to submit. It carries the module id, the form
     * settings and the user-entered fields, but not the id, module type, module name or enabled
     * flag.
     */
    public CustomerEnquiryModuleBiz transform(CustomerEnquiryModuleModel customerEnquiryModuleModel) {
        CustomerEnquiryModuleBiz customerEnquiryModuleBiz = new CustomerEnquiryModuleBiz();

        customerEnquiryModuleBiz.setModuleId(customerEnquiryModuleModel.getModuleId());
        customerEnquiryModuleBiz.setInstructionalMessage(customerEnquiryModuleModel.getInstructionalMessage());
        customerEnquiryModuleBiz.setAcknowledgementMessage(customerEnquiryModuleModel.getAcknowledgementMessage());
        customerEnquiryModuleBiz.setEnquiryTypes(customerEnquiryModuleModel.getEnquiryTypes());
        customerEnquiryModuleBiz.setForwardEmail(customerEnquiryModuleModel.getForwardEmail());
        customerEnquiryModuleBiz.setShowEmail(customerEnquiryModuleModel.isShowEmail());
        customerEnquiryModuleBiz.setShowEnquiryType(customerEnquiryModuleModel.isShowEnquiryType());
        customerEnquiryModuleBiz.setShowMobile(customerEnquiryModuleModel.isShowMobile());
        customerEnquiryModuleBiz.setShowName(customerEnquiryModuleModel.isShowName());

        // These five values are the user's input, which only exists on the view-side model, so
        // only this direction copies them.
        customerEnquiryModuleBiz.setEmailAddress(customerEnquiryModuleModel.getEmailAddress());
        customerEnquiryModuleBiz.setContactNumber(customerEnquiryModuleModel.getContactNumber());
        customerEnquiryModuleBiz.setMessage(customerEnquiryModuleModel.getMessage());
        customerEnquiryModuleBiz.setSubject(customerEnquiryModuleModel.getSubject());
        customerEnquiryModuleBiz.setName(customerEnquiryModuleModel.getName());
        customerEnquiryModuleBiz.setChangeStatus(customerEnquiryModuleModel.getChangeStatus());

        return customerEnquiryModuleBiz;
    }

    /**
     * Flags and URLs are copied as they are. Twitter app data must be non-null, because its
     * transform dereferences it. A null PayPal map becomes an empty map rather than null.
     */
    public AuthModuleModel transformAuthModule(AuthModuleBiz authModuleBiz) {
        AuthModuleModel authModuleModel = new AuthModuleModel();

        authModuleModel.setEnableCreateAccount(authModuleBiz.isEnableCreateAccount());
        authModuleModel.setLogo(authModuleBiz.getLogo());
        authModuleModel.setUsernameType(authModuleBiz.getUsernameType());
        authModuleModel.setPasswordType(authModuleBiz.getPasswordType());
        authModuleModel.setLoginRequired(authModuleBiz.isLoginRequired());
        authModuleModel.setEnableFacebook(authModuleBiz.isEnableFacebook());
        authModuleModel.setEnableTwitter(authModuleBiz.isEnableTwitter());
        authModuleModel.setTwitterAppData(transform(authModuleBiz.getTwitterAppData()));
        authModuleModel.setEnablePaypal(authModuleBiz.isEnablePaypal());
        authModuleModel.setPaypalAppData(transformPaypalAppData(authModuleBiz.getPaypalAppData()));
        authModuleModel.setEnablePasswordReset(authModuleBiz.isEnablePasswordReset());
        authModuleModel.setWebSignupUsed(authModuleBiz.isWebSignupUsed());
        authModuleModel.setWebAddressCreationUsed(authModuleBiz.isWebAddressCreationUsed());
        authModuleModel.setWebCheckoutUsed(authModuleBiz.isWebCheckoutUsed());
        authModuleModel.setSignUpUrl(authModuleBiz.getSignUpUrl());
        authModuleModel.setEditAccountUrl(authModuleBiz.getEditAccountUrl());
        authModuleModel.setAddressCreationUrl(authModuleBiz.getAddressCreationUrl());
        authModuleModel.setCheckoutUrl(authModuleBiz.getCheckoutUrl());

        return authModuleModel;
    }

    /**
     * Copies the module header and the list and map view flags, then converts each store location.
     */
    public LocationModuleModel transformLocationModule(LocationModuleBiz locationModuleBiz) {
        LocationModuleModel locationModuleModel = new LocationModuleModel();
        locationModuleModel.setId(locationModuleBiz.getId());
        locationModuleModel.setModuleName(locationModuleBiz.getModuleName());
        locationModuleModel.setModuleType(locationModuleBiz.getModuleType());
        locationModuleModel.setEnabled(locationModuleBiz.isEnabled());
        locationModuleModel.setEnableListView(locationModuleBiz.isEnableListView());
        locationModuleModel.setEnableMapView(locationModuleBiz.isEnableMapView());
        locationModuleModel.setChangeStatus(locationModuleBiz.getChangeStatus());

        // When the source list is null or empty, setLocationDataModuleModels is never called, so
        // the model keeps whatever default it was constructed with instead of receiving an empty
        // list.
        List<LocationDataModuleBiz> locationDataModuleBizs = locationModuleBiz.getLocationDataModules();
        if (locationDataModuleBizs != null && !locationDataModuleBizs.isEmpty()) {
            List<LocationDataModuleModel> locationDataModuleModels = new ArrayList<>();
            for (LocationDataModuleBiz locationDataModuleBiz : locationDataModuleBizs) {
                LocationDataModuleModel locationDataModuleModel = new LocationDataModuleModel();
                locationDataModuleModel.setId(locationDataModuleBiz.getId());
                locationDataModuleModel.setName(locationDataModuleBiz.getName());
                locationDataModuleModel.setDetectAddressLocation(locationDataModuleBiz.isDetectAddressLocation());
                locationDataModuleModel.setAddress(locationDataModuleBiz.getAddress());
                // Phone numbers are trimmed, so every location entry must have a non-null phone
                // number or this line throws.
                locationDataModuleModel.setPhonenumber(locationDataModuleBiz.getPhonenumber().trim());
                locationDataModuleModel.setPhoto(locationDataModuleBiz.getPhoto());
                locationDataModuleModel.setLocationLong(locationDataModuleBiz.getLocationLong());
                locationDataModuleModel.setLocationLat(locationDataModuleBiz.getLocationLat());
                locationDataModuleModel.setEmail(locationDataModuleBiz.getEmail());
                locationDataModuleModel.setHomepageUrl(locationDataModuleBiz.getHomepageUrl());

                // A fresh OpeningHrs object is attached to every location, even when the source
                // has none. In that case every day is left at the model's default.
                LocationDataModuleModel.OpeningHrs openingHrs = new LocationDataModuleModel.OpeningHrs();

                LocationDataModuleBiz.OpeningHrs jmOpenHrs = locationDataModuleBiz.getOpeninghrs();
                // Each day is copied only when it is non-empty, and it is trimmed. For example, "
                // 9-5 " becomes "9-5", an empty or null day is left unset, and a day made only of
                // spaces passes the check and is stored as "".
                if (jmOpenHrs != null) {
                    if (!TextUtils.isEmpty(jmOpenHrs.getMon())) {
                        openingHrs.setMon(jmOpenHrs.getMon().trim());
                    }
                    if (!TextUtils.isEmpty(jmOpenHrs.getTue())) {
                        openingHrs.setTue(jmOpenHrs.getTue().trim());
                    }
                    if (!TextUtils.isEmpty(jmOpenHrs.getWed())) {
                        openingHrs.setWed(jmOpenHrs.getWed().trim());
                    }
                    if (!TextUtils.isEmpty(jmOpenHrs.getThu())) {
                        openingHrs.setThu(jmOpenHrs.getThu().trim());
                    }
                    if (!TextUtils.isEmpty(jmOpenHrs.getFri())) {
                        openingHrs.setFri(jmOpenHrs.getFri().trim());
                    }
                    if (!TextUtils.isEmpty(jmOpenHrs.getSat())) {
                        openingHrs.setSat(jmOpenHrs.getSat().trim());
                    }
                    if (!TextUtils.isEmpty(jmOpenHrs.getSun())) {
                        openingHrs.setSun(jmOpenHrs.getSun().trim());
                    }
                }
                locationDataModuleModel.setOpeninghrs(openingHrs);

                locationDataModuleModels.add(locationDataModuleModel);
            }
            locationModuleModel.setLocationDataModuleModels(locationDataModuleModels);
        }

        return locationModuleModel;
    }

    /**
     * Returns null for null input; otherwise only the default layout is carried over.
     */
    public ProductModuleModel transform(EcomCatalogueBiz ecomCatalogueBiz) {

        ProductModuleModel productModuleModel = null;

        if (ecomCatalogueBiz != null) {
            productModuleModel = new ProductModuleModel();
            productModuleModel.setDefaultLayout(ecomCatalogueBiz.getDefaultLayout());
        }

        return productModuleModel;
    }

    /**
     * Returns null for null input. Category, sorting and sort option go through the product mapper
     * and filters through the navigation mapper, so these fields must already be injected.
     */
    public ModuleSettingModel transform(ModuleSettingBiz moduleSettingBiz) {
        ModuleSettingModel moduleSettingModel = null;
        if (moduleSettingBiz != null) {
            moduleSettingModel = new ModuleSettingModel();
            moduleSettingModel.setModuleId(moduleSettingBiz.getModuleId());
            moduleSettingModel.setCategoryItemModel(mProductModelDataMapper.transform(moduleSettingBiz.getCategory()));
            moduleSettingModel.setSelectedFilters(mLayerNavigationDataMapper.transform(moduleSettingBiz.getSelectedFilters()));
            moduleSettingModel.setDefaultLayout(moduleSettingBiz.getDefaultLayout());
            moduleSettingModel.setSortingModel(mProductModelDataMapper.transform(moduleSettingBiz.getSortingModel()));
            moduleSettingModel.setSortOptModel(mProductModelDataMapper.transform(moduleSettingBiz.getSortOpt()));
        }
        return moduleSettingModel;
    }

    /**
     * Inverse of the method above. It uses transform2 for the filters and does not copy the
     * default layout back, so a round trip loses that field.
     */
    public ModuleSettingBiz transform(ModuleSettingModel moduleSettingModel) {
        ModuleSettingBiz moduleSettingBiz = null;
        if (moduleSettingModel != null) {
            moduleSettingBiz = new ModuleSettingBiz();
            moduleSettingBiz.setModuleId(moduleSettingModel.getModuleId());
            moduleSettingBiz.setCategory(mProductModelDataMapper.transform(moduleSettingModel.getCategoryItemModel()));
            moduleSettingBiz.setSelectedFilters(mLayerNavigationDataMapper.transform2(moduleSettingModel.getSelectedFilters()));
            moduleSettingBiz.setSortingModel(mProductModelDataMapper.transform(moduleSettingModel.getSortingModel()));
            moduleSettingBiz.setSortOpt(mProductModelDataMapper.transform(moduleSettingModel.getSortOptModel()));
        }
        return moduleSettingBiz;
    }

    /**
     * Returns null for null input; otherwise copies the address and the latitude and longitude.
     */
    public LocationBiz transform(LocationModel locationModel) {
        LocationBiz locationBiz = null;
        if (locationModel != null) {
            locationBiz = new LocationBiz();
            locationBiz.setAddress(locationModel.getAddress());
            locationBiz.setLat(locationModel.getLat());
            locationBiz.setLng(locationModel.getLng());
        }
        return locationBiz;
    }

    /**
     * Null-tolerant: a null menu gives an empty MenuModel rather than null, so callers can always
     * attach the result.
     */
    private MenuModel transform(MenuBiz menu) {
        MenuModel menuModel = new MenuModel();

        if (menu != null) {
            menuModel.setViewType(menu.getViewType());
            // The item list must be non-null whenever the menu itself is present, since
            // transformMenuItems iterates it without a check.
            menuModel.setMenuItemModels(transformMenuItems(menu.getMenuItems()));
        }
        return menuModel;
    }

    /**
     * Maps every item, then passes the new list to MenuUtils.sort and returns that same list
     * object, so the final order is whatever MenuUtils.sort leaves.
     */
    private List<MenuItemModel> transformMenuItems(List<MenuItemBiz> menuItems) {
        List<MenuItemModel> menuItemModels = new ArrayList<>();

        for (MenuItemBiz flipperItem : menuItems) {
            MenuItemModel menuItemModel = transform(flipperItem);
            menuItemModels.add(menuItemModel);
        }
        MenuUtils.sort(menuItemModels);

        return menuItemModels;
    }

    /**
     * Full copy of a menu item, including name, image, position, data and the side-menu flag. A
     * null item yields an empty MenuItemModel, which then still takes part in the sort.
     */
    private MenuItemModel transform(MenuItemBiz menuItemBiz) {
        MenuItemModel menuItemModel = new MenuItemModel();

        if (menuItemBiz != null) {
            menuItemModel.setActionForType(menuItemBiz.getActionForType());
            menuItemModel.setType(menuItemBiz.getType());
            menuItemModel.setName(menuItemBiz.getName());
            menuItemModel.setImageUrl(menuItemBiz.getImageUrl());
            menuItemModel.setActionModuleType(menuItemBiz.getActionModuleType());
            menuItemModel.setActionModuleId(menuItemBiz.getActionForType());
            menuItemModel.setPosition(menuItemBiz.getPosition());
            menuItemModel.setData(menuItemBiz.getData());
            menuItemModel.setSideMenuDisabled(menuItemBiz.isSideMenuDisabled());
        }
        return menuItemModel;
    }

    /**
     * A reduced copy for gallery items: it keeps only the action fields, the type and the
     * side-menu flag, and leaves name, image URL, position and data unset. A null input gives an
     * empty model.
     */
    private MenuItemModel transformGalleryMenuItem(MenuItemBiz menuItemBiz) {
        MenuItemModel menuItemModel = new MenuItemModel();

        if (menuItemBiz != null) {
            menuItemModel.setActionForType(menuItemBiz.getActionForType());
            menuItemModel.setType(menuItemBiz.getType());
            menuItemModel.setActionModuleType(menuItemBiz.getActionModuleType());
            menuItemModel.setActionModuleId(menuItemBiz.getActionForType());
            menuItemModel.setSideMenuDisabled(menuItemBiz.isSideMenuDisabled());
        }
        return menuItemModel;
    }

    /**
     * The images list must be non-null. Each item's menu item may be null and then becomes an
     * empty MenuItemModel.
     */
    private List<HomeModelGalleryItem> transformGallery(List<HomeGalleryItemBiz> images) {

        List<HomeModelGalleryItem> homeGalleryItemModels = new ArrayList<>();
        for (HomeGalleryItemBiz galleryItem : images) {
            HomeModelGalleryItem modelGalleryItem = new HomeModelGalleryItem();
            modelGalleryItem.setAction(galleryItem.getAction());
            modelGalleryItem.setScalingMethod(galleryItem.getScalingMethod());
            modelGalleryItem.setText(galleryItem.getText());
            modelGalleryItem.setImage(galleryItem.getImage());
            modelGalleryItem.setMenuItemModel(transformGalleryMenuItem(galleryItem.getMenuItem()));
            homeGalleryItemModels.add(modelGalleryItem);
        }

        return homeGalleryItemModels;
    }

    /**
     * Only the background colour is copied, and the input must be non-null.
     */
    private HomeModelBackgroundStyle transform(HomeModuleBackgroundStyleBiz backgroundStyle) {
        HomeModelBackgroundStyle backgroundStyleModel = new HomeModelBackgroundStyle();
        backgroundStyleModel.setBgColor(backgroundStyle.getBgColor());
        return backgroundStyleModel;
    }

    /**
     * Copies the background, foreground and pressed colours; the input must be non-null.
     */
    private HomeModelButtonStyle transform(HomeModuleButtonStyleBiz buttonStyle) {
        HomeModelButtonStyle buttonStyleModel = new HomeModelButtonStyle();
        buttonStyleModel.setBgColor(buttonStyle.getBgColor());
        buttonStyleModel.setFgColor(buttonStyle.getFgColor());
        buttonStyleModel.setPressedColor(buttonStyle.getPressedColor());
        return buttonStyleModel;
    }

    /**
     * Walks the raw entry set and casts each key and value. The result is a new map with the same
     * keys, each value converted by transform(PayPalDataBiz). A null source gives an empty map,
     * and any null value would throw in that conversion.
     */
    private HashMap<String, PaypalDataModel> transformPaypalAppData(HashMap<String, PayPalDataBiz> paypalAppData) {
        HashMap<String, PaypalDataModel> payPalModel = new HashMap<>();
        if (paypalAppData != null) {
            for (Object o : paypalAppData.entrySet()) {
                Map.Entry map = (Map.Entry) o;
                String key = (String) map.getKey();
                PayPalDataBiz value = (PayPalDataBiz) map.getValue();
                payPalModel.put(key, transform(value));
            }
        }

        return payPalModel;
    }

    /**
     * Copies the client id, secret, scopes, method name, return URL and selected flag as they are.
     * The argument must be non-null.
     */
    private PaypalDataModel transform(PayPalDataBiz value) {
        PaypalDataModel paypalDataModel = new PaypalDataModel();

        paypalDataModel.setAppScopes(value.getAppScopes());
        paypalDataModel.setMethodName(value.getMethodName());
        paypalDataModel.setPaypalClientId(value.getPaypalClientId());
        paypalDataModel.setPaypalSecret(value.getPaypalSecret());
        paypalDataModel.setReturnUrl(value.getReturnUrl());
        paypalDataModel.setSelected(value.isSelected());

        return paypalDataModel;
    }

    /**
     * Copies the app key and secret; a null argument throws here.
     */
    private TwitterDataModel transform(TwitterDataBiz twitterAppData) {
        TwitterDataModel twitterDataModel = new TwitterDataModel();

        twitterDataModel.setAppKey(twitterAppData.getAppKey());
        twitterDataModel.setAppSecret(twitterAppData.getAppSecret());

        return twitterDataModel;
    }

    /**
     * The slides list, the button groups list and the button style must all be non-null, because
     * their helpers iterate or dereference them without checks.
     */
    public HomeScreenModelV15 transformHomeScreenModelV15(HomeScreenModuleV15Biz homeScreenModule) {
        HomeScreenModelV15 homeScreenModel = new HomeScreenModelV15();
        homeScreenModel.setId(homeScreenModule.getId());
        homeScreenModel.setModuleName(homeScreenModule.getModuleName());
        homeScreenModel.setModuleType(homeScreenModule.getModuleType());
        homeScreenModel.setEnabled(homeScreenModule.isEnabled());
        homeScreenModel.setScreenTitle(homeScreenModule.getScreenTitle());
        homeScreenModel.setScreenTitleLogoUrl(homeScreenModule.getScreenTitleLogoUrl());
        homeScreenModel.setHomeSlides(transformHomeSlides(homeScreenModule.getHomeSlides()));
        homeScreenModel.setHomeButtonGroups(transformButtonGroups(homeScreenModule.getHomeButtonGroups()));
        homeScreenModel.setButtonStyleV15(transformButtonStyle(homeScreenModule.getButtonStyleV15()));
        homeScreenModel.setIsSlideShowEnabled(!homeScreenModule.isSlideShowEnabled());
        homeScreenModel.setIsDisplayScreenTitle(homeScreenModule.isDisplayScreenTitle());
        homeScreenModel.setSearchOptionEnabled(homeScreenModule.isSearchOptionEnabled());
        homeScreenModel.setShoppingCartEnabled(homeScreenModule.isShoppingCartEnabled());
        return homeScreenModel;
    }

    /**
     * Only the background colour is carried over into the V15 button style.
     */
    private HomeModelButtonStyleV15 transformButtonStyle(HomeButtonStyleV15Biz buttonStyleV15) {
        HomeModelButtonStyleV15 homeButtonStyleV15 = new HomeModelButtonStyleV15();
        homeButtonStyleV15.setBgColor(buttonStyleV15.getBgColor());
        return homeButtonStyleV15;
    }

    /**
     * Keeps the order of the groups. Each group's buttons list must be non-null, since
     * transformButton iterates it directly.
     */
    private List<HomeModuleDataItemV15> transformButtonGroups(List<HomeModuleDataItemV15Biz> homeButtonGroups) {
        List<HomeModuleDataItemV15> moduleDataItems = new ArrayList<>();
        HomeModuleDataItemV15 modelItem;
        for (HomeModuleDataItemV15Biz jmItem : homeButtonGroups) {
            modelItem = new HomeModuleDataItemV15();
            modelItem.setLayout(jmItem.getLayout());
            modelItem.setButtons(transformButton(jmItem.getButtons()));
            moduleDataItems.add(modelItem);
        }
        return moduleDataItems;
    }

    /**
     * Copies each button's action, style, position, image and web-link fields in list order. No
     * sorting happens here, even though a position is copied.
     */
    private List<HomeButtonV15> transformButton(List<HomeButtonV15Biz> buttons) {
        List<HomeButtonV15> models = new ArrayList<>();

        HomeButtonV15 model;
        for (HomeButtonV15Biz button : buttons) {
            model = new HomeButtonV15();
            model.setActionType(button.getActionType());
            model.setAction(button.getAction());
            model.setModuleId(button.getModuleId());
            model.setText(button.getText());
            model.setColor(button.getColor());
            model.setActionModuleType(button.getActionModuleType());
            model.setActionContent(button.getActionContent());
            model.setScalingMethod(button.getScalingMethod());
            model.setPosition(button.getPosition());
            model.setImage(button.getImage());
            model.setModuleName(button.getModuleName());
            model.setWebLinked(button.isWebLinked());
            model.setWebLink(button.getWebLink());
            models.add(model);
        }
        return models;
    }

    /**
     * Copies each slide's image, scaling method, action fields, colour, text and web-link fields,
     * keeping the order of the input list.
     */
    private List<HomeModelSlide> transformHomeSlides(List<HomeSlideBiz> homeSlides) {
        List<HomeModelSlide> slides = new ArrayList<>();
        HomeModelSlide slide;
        for (HomeSlideBiz jmSlide : homeSlides) {
            slide = new HomeModelSlide();
            slide.setImage(jmSlide.getImage());
            slide.setScalingMethod(jmSlide.getScalingMethod());
            slide.setActionType(jmSlide.getActionType());
            slide.setAction(jmSlide.getAction());
            slide.setActionContent(jmSlide.getActionContent());
            slide.setActionModuleType(jmSlide.getActionModuleType());
            slide.setColor(jmSlide.getColor());
            slide.setModuleId(jmSlide.getModuleId());
            slide.setText(jmSlide.getText());
            slide.setModuleName(jmSlide.getModuleName());
            slide.setWebLink(jmSlide.getWebLink());
            slide.setWebLinked(jmSlide.isWebLinked());
            slides.add(slide);
        }
        return slides;
    }

    /**
     * Returns null for a null module or for any module type not listed below. The type string is
     * matched ignoring case, so "about_us" is handled like "ABOUT_US".
     */
    public ModuleModel transformBaseModule(BaseModuleBiz baseModuleBiz) {

        ModuleModel moduleModel = null;
        if (baseModuleBiz != null) {
            // The cast in each branch assumes the runtime class agrees with this string. A module
            // whose type says one thing but whose class is another throws ClassCastException.
            String moduleType = baseModuleBiz.getModuleType();
            if ("ECOMMERCE_CATALOG"
                    .equalsIgnoreCase(moduleType)) {
                EcomCatalogueBiz ecomCatalogueBiz = (EcomCatalogueBiz) baseModuleBiz;
                // This branch goes through the injected product mapper, not the local
                // transform(EcomCatalogueBiz) overload, so the result type depends on that mapper.
                moduleModel = mProductModelDataMapper.transform(ecomCatalogueBiz);
            } else if ("PRODUCT_CATALOG".equalsIgnoreCase(moduleType)
                    || "PRODUCT_CATALOG_TEXT_BASE"
                    .equalsIgnoreCase(moduleType)) {
                // Both photo catalogue type names go to the same photo mapper.
                PhotoCatalogueBiz photoCatalogueBiz = (PhotoCatalogueBiz) baseModuleBiz;
                moduleModel = mPhotoModelDataMapper.transform(photoCatalogueBiz);
            } else if ("CUSTOMER_ENQUIRY".equalsIgnoreCase(moduleType)) {
                CustomerEnquiryModuleBiz customerEnquiryModuleBiz = (CustomerEnquiryModuleBiz) baseModuleBiz;
                moduleModel = transform(customerEnquiryModuleBiz);
            } else if ("ABOUT_US".equalsIgnoreCase(moduleType)) {
                AboutUsModuleBiz aboutUsModuleBiz = (AboutUsModuleBiz) baseModuleBiz;
                moduleModel = transform(aboutUsModuleBiz);
            } else if ("HOME_SCREEN".equalsIgnoreCase(moduleType)) {
                HomeScreenModuleBiz homeScreenModuleBiz = (HomeScreenModuleBiz) baseModuleBiz;
                moduleModel = transform(homeScreenModuleBiz);
            } else if ("HOME_SCREEN2".equalsIgnoreCase(moduleType)) {
                HomeScreenModuleV15Biz homeScreenModuleV15Biz = (HomeScreenModuleV15Biz) baseModuleBiz;
                moduleModel = transformHomeScreenModelV15(homeScreenModuleV15Biz);
            } else if ("STORE_LOCATIONS".equalsIgnoreCase(moduleType)) {
                LocationModuleBiz locationModuleBiz = (LocationModuleBiz) baseModuleBiz;
                moduleModel = transformLocationModule(locationModuleBiz);
            }
        }

        return moduleModel;
    }
}
