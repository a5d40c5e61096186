/*
 * Converts app module configuration in two stages. Raw server records carry their metadata and
 * items as JSON text; these are parsed with Gson into typed data entities, with the classes chosen
 * by module type. A per-type transform then turns those entities into domain objects. The type
 * string set in the first stage decides which metadata and item classes the second stage casts to,
 * so the two dispatch chains must agree for each type. Module settings and outgoing customer
 * enquiries are mapped too, with filters, sorting and products passed to the injected
 * layer-navigation and product mappers.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.module.CategoryData;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleMetaAboutData;
import com.galririo.threesixty.data.entity.module.ModuleMetaAuthData;
import com.galririo.threesixty.data.entity.module.ModuleMetaCatalogueData;
import com.galririo.threesixty.data.entity.module.ModuleMetaCategoryData;
import com.galririo.threesixty.data.entity.module.ModuleMetaCusEnData;
import com.galririo.threesixty.data.entity.module.ModuleMetaEcomCatalogueData;
import com.galririo.threesixty.data.entity.module.ModuleMetaHomeData;
import com.galririo.threesixty.data.entity.module.ModuleMetaHomeDataV15;
import com.galririo.threesixty.data.entity.module.ModuleMetaLocationData;
import com.galririo.threesixty.data.entity.module.ModuleMetaLocationDataData;
import com.galririo.threesixty.data.entity.module.ModuleMetaMainMenuData;
import com.galririo.threesixty.data.entity.module.ModuleMetaMainMenuItemData;
import com.galririo.threesixty.data.entity.module.ModuleMetaPushNotiData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.module.home.HomeButtonGroupData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityBackgroundStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeEntityGalleryItemData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleButtonData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleButtonStyleData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleDataItemData;
import com.galririo.threesixty.data.entity.module.home.HomeModuleSlideData;
import com.galririo.threesixty.data.entity.module.item.GAItemData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.module.login.PaypalDataData;
import com.galririo.threesixty.data.entity.module.login.TwitterDataData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationDataModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.TrackerModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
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
import com.galririo.threesixty.domain.model.module.pushnotification.PushNotificationBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.JmCommon;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps module data entities to domain models and vice versa.
 */
@Singleton
public class ModuleEntityDataMapper {

    /**
     * Supplies the filter conversion for module settings: transform2 turns stored selected filters
     * into domain form, and transform goes the other way. It is filled by field injection, so it
     * is null until the container has injected this instance.
     */
    @Inject
    LayerNavigationEntityMapper mLayerNavigationEntityMapper;

    /**
     * Converts the product items of photo catalogues and the sorting model of module settings in
     * both directions. Like the field above, the container sets it after construction.
     */
    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * A single parser, reused by every call to the server-record transform for both module
     * metadata and per-item JSON.
     */
    private final Gson mGson = new Gson();

    /**
     * Takes no arguments so the container can build the singleton; collaborators arrive through
     * the injected fields, not through this constructor.
     */
    @Inject
    public ModuleEntityDataMapper() {

    }

    /**
     * Builds the domain module for one stored entity. The shared fields are copied into a plain
     * BaseModuleBiz, then the type string, compared case-insensitively, picks a helper that wraps
     * that base in a typed model and fills the type-specific parts. A null entity gives null. The
     * type must be non-null, since equalsIgnoreCase is called on it. Types with no branch, and the
     * EMAIL and SMS pair, return the plain base object.
     */
    public BaseModuleBiz transform(ModuleData moduleEntity) {
        BaseModuleBiz baseModuleBiz = null;
        if (moduleEntity != null) {
            String moduleType = moduleEntity.getModuleType();

            // Base fields are copied once, before dispatch, so each type helper receives them
            // already set and only adds its own.
            baseModuleBiz = new BaseModuleBiz();
            baseModuleBiz.setModuleName(moduleEntity.getModuleName());
            baseModuleBiz.setModuleType(moduleType);
            baseModuleBiz.setEnabled(moduleEntity.isEnabled());
            baseModuleBiz.setId(moduleEntity.get_id());
            baseModuleBiz.setChangeStatus(moduleEntity.getChangeStatus());

            // Each helper casts the entity's metadata to the class the server-record transform
            // parsed for the same type, for example STORE_LOCATIONS to ModuleMetaLocationData. A
            // type added here needs a matching branch there, or the cast or a later field read
            // fails.
            if (moduleType.equalsIgnoreCase("MAIN_MENU")) {
                //Menu Module
                baseModuleBiz = transformMenuModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                //Ecommerce Catalogue
                baseModuleBiz = transformEcomCatalogueModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("ABOUT_US")) {
                //About Us Module
                baseModuleBiz = transformAboutUsModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("HOME_SCREEN")) {
                //Home Module v1.0
                baseModuleBiz = transformHomeScreenModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("HOME_SCREEN2")) {
                //Home Module v1.5
                baseModuleBiz = transformHomeModuleV15(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
                //Customer Enquiry Module
                baseModuleBiz = transformCustomerEnquiryModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("STORE_LOCATIONS")) {
                //Location Module
                baseModuleBiz = transformLocationModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("USER_AUTH")) {
                //Auth Module
                baseModuleBiz = transformAuthModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("WEB")) {
                //Web Module
                baseModuleBiz = tranformWebActionModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("CALL")) {
                //Phone Module
                baseModuleBiz = transformPhoneActionModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("DIALOG")) {
                //Dialog Module
                baseModuleBiz = transformDialogActionModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("EMAIL")
                    || moduleType.equalsIgnoreCase("SMS")) {
                //Email Module
                //SMS Module
            } else if (moduleType.equalsIgnoreCase("PRODUCT_CATALOG")
                    || moduleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
                //Photo Catalogue
                baseModuleBiz = transformPhotoCatalogueModule(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("PUSH_NOTIFICATION")) {
                // Only the push metadata is read; data items of this type are not mapped.
                baseModuleBiz = transformPushNotification(baseModuleBiz, moduleEntity);
            } else if (moduleType.equalsIgnoreCase("GA_TRACKERS")) {
                // Needs no metadata, because the server-record transform sets none for
                // GA_TRACKERS; the tracker ids come from the items instead.
                baseModuleBiz = transformGATracker(baseModuleBiz, moduleEntity);
            }
        }

        return baseModuleBiz;
    }

    /**
     * Maps the list element by element, keeping order and size. A null element yields a null entry
     * rather than being dropped, and the list itself must be non-null.
     */
    public List<BaseModuleBiz> transform(List<ModuleData> moduleEntityList) {
        List<BaseModuleBiz> baseModuleBizList = new ArrayList<>();

        for (ModuleData moduleEntity : moduleEntityList) {
            BaseModuleBiz baseModuleBiz = transform(moduleEntity);
            baseModuleBizList.add(baseModuleBiz);
        }

        return baseModuleBizList;
    }

    /**
     * Transforms server module data into a module data entity.
     *
     * @param moduleDataServerEntity input module data with JSON text from the server
     * @return result ModuleEntity
     */
    public ModuleData transform(ModuleDataServerData moduleDataServerEntity) {
        ModuleData moduleEntity = new ModuleData();

        //Transform base module info first.
        moduleEntity.setEnabled(moduleDataServerEntity.isEnabled());
        moduleEntity.setModuleName(moduleDataServerEntity.getModuleName());
        moduleEntity.set_id(moduleDataServerEntity.get_id());
        // The version is kept on the data entity only; the domain transform above never reads it.
        moduleEntity.setVersion(moduleDataServerEntity.getVersion());
        moduleEntity.setModuleType(moduleDataServerEntity.getModuleType());
        moduleEntity.setChangeStatus(moduleDataServerEntity.getChangeStatus());

        //Transform module meta data info based on its module type
        String appMetaDataJson = moduleDataServerEntity.getModuleMetaData().getData();
        // Metadata is parsed only when its JSON text is present; with null text the entity keeps
        // no metadata, and a domain helper that reads it would meet a null. The wrapper returned
        // by getModuleMetaData must itself exist, since getData is called on it unconditionally.
        if (appMetaDataJson != null) {
            // TypeToken gives Gson the concrete target class. Each branch picks the metadata class
            // that the matching domain helper later casts to.
            Type customType = null;
            if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                customType = new TypeToken<ModuleMetaEcomCatalogueData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("MAIN_MENU")) {
                customType = new TypeToken<ModuleMetaMainMenuData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("PRODUCT_CATALOG")
                    || moduleDataServerEntity.getModuleType().equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
                // Both catalogue variants share one metadata class, just as they share one domain
                // helper.
                customType = new TypeToken<ModuleMetaCatalogueData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
                customType = new TypeToken<ModuleMetaCusEnData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("PUSH_NOTIFICATION")) {
                customType = new TypeToken<ModuleMetaPushNotiData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("USER_AUTH")) {
                customType = new TypeToken<ModuleMetaAuthData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("ABOUT_US")) {
                customType = new TypeToken<ModuleMetaAboutData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("HOME_SCREEN")) {
                customType = new TypeToken<ModuleMetaHomeData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("HOME_SCREEN2")) {
                customType = new TypeToken<ModuleMetaHomeDataV15>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("STORE_LOCATIONS")) {
                customType = new TypeToken<ModuleMetaLocationData>() {}.getType();
            } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("BARBER_BOOKING")) {
                // TODO: Need to implement this
            }

            // Types without a branch, such as GA_TRACKERS, leave customType null, so the JSON text
            // is ignored and no metadata is set.
            if (customType != null) {
                // Gson returns null for empty input, in which case null metadata is stored.
                // Malformed JSON throws JsonSyntaxException and aborts the whole record.
                GalriRioType appMetaData = mGson.fromJson(appMetaDataJson, customType);
                moduleEntity.setModuleMetaData(appMetaData);
            }
        }
        //Transform module data items info
        if (moduleDataServerEntity.getModuleDataItems() != null
                && !moduleDataServerEntity.getModuleDataItems().isEmpty()) {
            // Items are converted in server order. Each item's JSON is parsed into the class that
            // the domain helper for this module type casts to, and the server item id is copied
            // onto it where the branch does so.
            List<BaseData> moduleItemEntities = new ArrayList<>();
            for (DataItemServerData dataItemServerEntity : moduleDataServerEntity.getModuleDataItems()) {
                String moduleDataItemJson = dataItemServerEntity.getData();
                if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("STORE_LOCATIONS")) {
                    ModuleMetaLocationDataData dataEntity = mGson.fromJson(moduleDataItemJson
                            , ModuleMetaLocationDataData.class);
                    // Items whose JSON parses to null are dropped rather than stored as null.
                    if (dataEntity != null) {
                        dataEntity.set_id(dataItemServerEntity.get_id());
                        moduleItemEntities.add(dataEntity);
                    }
                } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("PRODUCT_CATALOG")
                        || moduleDataServerEntity.getModuleType().equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
                    // Items of both catalogue variants become ProductItemData, which
                    // transformPhotoCatalogueModule later hands to the product mapper.
                    ProductItemData productItemEntity = mGson.fromJson(moduleDataItemJson
                            , ProductItemData.class);
                    if (productItemEntity != null) {
                        productItemEntity.set_id(dataItemServerEntity.get_id());
                        moduleItemEntities.add(productItemEntity);
                    }
                } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("HOME_SCREEN2")) {
                    // Position arrives as a string. Integer.parseInt throws NumberFormatException
                    // when it is null or not a decimal integer, which aborts the whole record. For
                    // example "2" becomes 2, and transformHomeModuleMetaData later orders the
                    // groups by this number.
                    int position = Integer.parseInt(dataItemServerEntity.getPosition());
                    // Parse the button group, then wrap it together with its position
                    HomeButtonGroupData item = mGson.fromJson(moduleDataItemJson, HomeButtonGroupData.class);
                    // The parsed group must be non-null, as getButtons is called on it. Only its
                    // buttons and the numeric position are carried into the wrapper; the item id
                    // is not copied for this type.
                    HomeModuleDataItemData item2 = new HomeModuleDataItemData();
                    item2.setButtons(item.getButtons());
                    item2.setPosition(position);
                    moduleItemEntities.add(item2);
                } else if (moduleDataServerEntity.getModuleType().equalsIgnoreCase("GA_TRACKERS")) {
                    // Tracker items are not parsed: the raw data text itself is kept and later
                    // becomes one entry of the tracker id list.
                    GAItemData entity = new GAItemData();
                    entity.setData(moduleDataItemJson);
                    moduleItemEntities.add(entity);
                } else {
                    // Every other type, including MAIN_MENU and HOME_SCREEN, is read as a menu
                    // item. Position stays a string here, and the menu helpers turn it into an
                    // integer. The parsed item must be non-null, since its setters are called
                    // right away.
                    ModuleMetaMainMenuItemData mainMenuModuleItemEntity = mGson.fromJson(moduleDataItemJson
                            , ModuleMetaMainMenuItemData.class);
                    mainMenuModuleItemEntity.setPosition(dataItemServerEntity.getPosition());
                    mainMenuModuleItemEntity.set_id(dataItemServerEntity.get_id());
                    moduleItemEntities.add(mainMenuModuleItemEntity);
                }
            }
            // The list is set only when the server sent at least one item. Otherwise the entity's
            // item list is left as it was, which is why the domain helpers check it for null.
            moduleEntity.setModuleDataItems(moduleItemEntities);
        }

        return moduleEntity;
    }

    /**
     * Copies an outgoing enquiry field by field into its data form; the input must be non-null.
     */
    public CustomerEnquiryData transform(CustomerEnquiryModuleBiz customerEnquiryModuleBiz) {
        CustomerEnquiryData customerEnquiryData = new CustomerEnquiryData();
        customerEnquiryData.setMessage(customerEnquiryModuleBiz.getMessage());
        customerEnquiryData.setAppKey(customerEnquiryModuleBiz.getAppKey());
        customerEnquiryData.setContactNumber(customerEnquiryModuleBiz.getContactNumber());
        customerEnquiryData.setDeviceKey(customerEnquiryModuleBiz.getDeviceKey());
        customerEnquiryData.setEmailAddress(customerEnquiryModuleBiz.getEmailAddress());
        customerEnquiryData.setModuleId(customerEnquiryModuleBiz.getModuleId());
        customerEnquiryData.setSubject(customerEnquiryModuleBiz.getSubject());
        customerEnquiryData.setName(customerEnquiryModuleBiz.getName());
        return customerEnquiryData;
    }

    /**
     * Builds the store-location model. The list-view and map-view flags come from the metadata,
     * which must be present. Each item, which the server-record transform parsed as
     * ModuleMetaLocationDataData with its id set, becomes a LocationDataModuleBiz. With no items
     * the location list is left unset rather than set empty.
     */
    public LocationModuleBiz transformLocationModule(BaseModuleBiz baseModuleBiz, ModuleData moduleEntity) {
        LocationModuleBiz locationModuleBiz = new LocationModuleBiz(baseModuleBiz);
        ModuleMetaLocationData moduleMetaLocationData = (ModuleMetaLocationData) moduleEntity.getModuleMetaData();
        locationModuleBiz.setEnableListView(moduleMetaLocationData.isEnableListView());
        locationModuleBiz.setEnableMapView(moduleMetaLocationData.isEnableMapView());

        List<BaseData> moduleMetaLocationDataEntities = moduleEntity.getModuleDataItems();
        if (moduleMetaLocationDataEntities != null && moduleMetaLocationDataEntities.size() > 0) {
            List<LocationDataModuleBiz> locationDataModuleBizs = new ArrayList<>();

            for (BaseData baseData : moduleMetaLocationDataEntities) {
                ModuleMetaLocationDataData dataEntity = (ModuleMetaLocationDataData) baseData;
                LocationDataModuleBiz locationDataModuleBiz = new LocationDataModuleBiz();
                locationDataModuleBiz.setId(dataEntity.get_id());
                locationDataModuleBiz.setName(dataEntity.getName());
                locationDataModuleBiz.setAddress(dataEntity.getAddress());
                locationDataModuleBiz.setPhoto(dataEntity.getPhoto());
                locationDataModuleBiz.setPhonenumber(dataEntity.getPhonenumber());
                locationDataModuleBiz.setDetectAddressLocation(dataEntity.isDetectAddressLocation());
                locationDataModuleBiz.setLocationLat(dataEntity.getLocationLat());
                locationDataModuleBiz.setLocationLong(dataEntity.getLocationLong());
                locationDataModuleBiz.setEmail(dataEntity.getEmail());
                locationDataModuleBiz.setHomepageUrl(dataEntity.getHomepageUrl());

                // Opening hours are optional. When absent, the domain location gets no hours
                // object; when present, each day's value is copied as is.
                ModuleMetaLocationDataData.OpeningHrs openingHrs = dataEntity.getOpeninghrs();
                if (openingHrs != null) {
                    LocationDataModuleBiz.OpeningHrs jmHrs = new LocationDataModuleBiz.OpeningHrs();
                    jmHrs.setMon(openingHrs.getMon());
                    jmHrs.setTue(openingHrs.getTue());
                    jmHrs.setWed(openingHrs.getWed());
                    jmHrs.setThu(openingHrs.getThu());
                    jmHrs.setFri(openingHrs.getFri());
                    jmHrs.setSat(openingHrs.getSat());
                    jmHrs.setSun(openingHrs.getSun());
                    locationDataModuleBiz.setOpeninghrs(jmHrs);
                }

                locationDataModuleBizs.add(locationDataModuleBiz);
            }
            locationModuleBiz.setLocationDataModules(locationDataModuleBizs);
        }

        return locationModuleBiz;
    }

    /**
     * Assembles a photo catalogue from the metadata flags and category tree, then turns each
     * ProductItemData item into a ProductBiz through the product mapper, skipping those it maps to
     * null. The product list stays unset when the entity has no item list, but is set empty for an
     * empty one.
     */
    public PhotoCatalogueBiz transformPhotoCatalogueModule(BaseModuleBiz baseModuleBiz,
                                                           ModuleData moduleEntity) {
        PhotoCatalogueBiz photoCatalogueBiz = new PhotoCatalogueBiz(baseModuleBiz);
        ModuleMetaCatalogueData moduleMetaCatalogueData = (ModuleMetaCatalogueData) moduleEntity.getModuleMetaData();
        photoCatalogueBiz.setNavigationType(moduleMetaCatalogueData.getNavigationtype());
        photoCatalogueBiz.setCategories(moduleMetaCatalogueData.getCategories());
        photoCatalogueBiz.setDefaultLayout(moduleMetaCatalogueData.getDefaultLayout());
        photoCatalogueBiz.setShoppingCartEnabled(moduleMetaCatalogueData.isShoppingcartenabled());
        photoCatalogueBiz.setPriceEnabled(moduleMetaCatalogueData.isEnabledisplayprice());
        photoCatalogueBiz.setStockEnabled(moduleMetaCatalogueData.isDisplayStockEnabled());
        //Photo Category
        ModuleMetaCategoryData moduleMetaCategoryEntities = moduleMetaCatalogueData.getRoot_category();
        // The metadata must carry a root category, because transformPhotoCategoryModule
        // dereferences it at once and walks the whole tree below it.
        PhotoCategoryBiz photoCategoryBiz = transformPhotoCategoryModule(moduleMetaCategoryEntities);
        photoCatalogueBiz.setRootCategory(photoCategoryBiz);

        List<BaseData> moduleDataItems = moduleEntity.getModuleDataItems();
        if (moduleDataItems != null) {
            List<ProductBiz> productBizs = new ArrayList<>();
            for (BaseData baseData : moduleDataItems) {
                ProductItemData productItemEntity = (ProductItemData) baseData;
                ProductBiz productBiz = mProductEntityDataMapper.transform(productItemEntity);
                if (productBiz != null) {
                    productBizs.add(productBiz);
                }
            }
            photoCatalogueBiz.setProductBizs(productBizs);
        }
        return photoCatalogueBiz;
    }

    /**
     * Converts one category node and then its children, recursively and depth first. A child whose
     * status is -1 is left out together with its whole subtree, while the node passed in is
     * converted whatever its status. Example: a root with children of status 1, -1 and 0 gives a
     * root with two children. A null child list leaves the sub-category list unset; an empty one
     * gives an empty list.
     */
    public PhotoCategoryBiz transformPhotoCategoryModule(ModuleMetaCategoryData moduleMetaCategoryEntity) {
        PhotoCategoryBiz photoCategoryBiz = new PhotoCategoryBiz();
        photoCategoryBiz.setId(moduleMetaCategoryEntity.get_id());
        photoCategoryBiz.setPosition(moduleMetaCategoryEntity.getPosition());
        photoCategoryBiz.setName(moduleMetaCategoryEntity.getName());
        photoCategoryBiz.setPhoto(moduleMetaCategoryEntity.getPhoto());
        photoCategoryBiz.setStatus(moduleMetaCategoryEntity.getStatus());

        List<ModuleMetaCategoryData> subCategories = moduleMetaCategoryEntity.getSubCategories();
        if (subCategories != null) {
            List<PhotoCategoryBiz> jmSubCategories = new ArrayList<>();
            for (ModuleMetaCategoryData item : subCategories) {
                if (item.getStatus() != -1) {
                    PhotoCategoryBiz photoCategoryBiz1 = transformPhotoCategoryModule(item);
                    jmSubCategories.add(photoCategoryBiz1);
                }
            }
            photoCategoryBiz.setSubCategories(jmSubCategories);
        }

        return photoCategoryBiz;
    }

    /**
     * Reads stored settings back into domain form; null in gives null out. The category goes
     * through the local converter, the filters through the layer-navigation mapper's transform2,
     * and the sorting through the product mapper.
     */
    public ModuleSettingBiz transform(ModuleSettingData moduleSettingData) {
        ModuleSettingBiz moduleSettingBiz = null;
        if (moduleSettingData != null) {
            moduleSettingBiz = new ModuleSettingBiz();
            moduleSettingBiz.setModuleId(moduleSettingData.getModuleId());
            moduleSettingBiz.setCategory(transformCategory(moduleSettingData.getCategoryData()));
            moduleSettingBiz.setSelectedFilters(mLayerNavigationEntityMapper
                    .transform2(moduleSettingData.getSelectedFilters()));
            moduleSettingBiz.setTimeStamp(moduleSettingData.getTimeStamp());
            moduleSettingBiz.setSortingModel(mProductEntityDataMapper.transform(moduleSettingData.getSortingData()));
        }
        return moduleSettingBiz;
    }

    /**
     * Mirror of the method above, used for writing. The category is written without its children,
     * because the CategoryBiz-to-CategoryData converter copies only flat fields; reading it back
     * therefore gives a category whose child list is null.
     */
    public ModuleSettingData transform(ModuleSettingBiz moduleSettingBiz) {
        ModuleSettingData moduleSettingData = null;
        if (moduleSettingBiz != null) {
            moduleSettingData = new ModuleSettingData();
            moduleSettingData.setModuleId(moduleSettingBiz.getModuleId());
            moduleSettingData.setCategoryData(transformCategory(moduleSettingBiz.getCategory()));
            moduleSettingData.setSelectedFilters(mLayerNavigationEntityMapper
                    .transform(moduleSettingBiz.getSelectedFilters()));
            moduleSettingData.setTimeStamp(moduleSettingBiz.getTimeStamp());
            moduleSettingData.setSortingData(mProductEntityDataMapper.transform(moduleSettingBiz.getSortingModel()));
        }
        return moduleSettingData;
    }

    private BaseModuleBiz transformDialogActionModule(BaseModuleBiz baseModuleBiz, ModuleData moduleEntity) {
        return null;
    }

    private BaseModuleBiz transformPhoneActionModule(BaseModuleBiz baseModuleBiz, ModuleData moduleEntity) {
        return null;
    }

    private BaseModuleBiz tranformWebActionModule(BaseModuleBiz baseModuleBiz, ModuleData moduleEntity) {
        return null;
    }

    /**
     * Copies the about-us metadata field by field. The metadata must be present, and data items
     * are not read.
     */
    private AboutUsModuleBiz transformAboutUsModule(BaseModuleBiz baseModuleBiz,
                                                    ModuleData moduleEntity) {
        AboutUsModuleBiz aboutUsModuleBiz = new AboutUsModuleBiz(baseModuleBiz);
        ModuleMetaAboutData moduleMetaAboutData = (ModuleMetaAboutData) moduleEntity.getModuleMetaData();
        aboutUsModuleBiz.setContent(moduleMetaAboutData.getContent());
        aboutUsModuleBiz.setEmail(moduleMetaAboutData.getEmail());
        aboutUsModuleBiz.setFacebook(moduleMetaAboutData.getFacebook());
        aboutUsModuleBiz.setImage(moduleMetaAboutData.getImage());
        aboutUsModuleBiz.setPhone(moduleMetaAboutData.getPhone());
        aboutUsModuleBiz.setTwitter(moduleMetaAboutData.getTwitter());
        aboutUsModuleBiz.setWebsite(moduleMetaAboutData.getWebsite());
        aboutUsModuleBiz.setFacebookIdUrl(moduleMetaAboutData.getFacebookIdUrl());

        return aboutUsModuleBiz;
    }

    /**
     * Builds the v1.5 home screen. Title, logo, flags and button style come from the metadata,
     * slides go through transformHomeSlide, and button groups come from the data items, which the
     * server-record transform built as HomeModuleDataItemData. The metadata and its button style
     * must be non-null, because transformButtonStyle reads the style without a check.
     */
    private HomeScreenModuleV15Biz transformHomeModuleV15(BaseModuleBiz baseModuleBiz,
                                                          ModuleData moduleEntity) {
        HomeScreenModuleV15Biz homeModule = new HomeScreenModuleV15Biz(baseModuleBiz);

        ModuleMetaHomeDataV15 homeModuleEntity = (ModuleMetaHomeDataV15) moduleEntity.getModuleMetaData();

        homeModule.setScreenTitle(homeModuleEntity.getScreenTitleText());
        homeModule.setHomeSlides(transformHomeSlide(homeModuleEntity.getSlides()));
        homeModule.setButtonStyleV15(transformButtonStyle(homeModuleEntity.getButtonStyleEntity()));
        homeModule.setIsSlideShowEnabled(homeModuleEntity.isSlideShowEnabled());
        homeModule.setIsDisplayScreenTitle(homeModuleEntity.isDisplayScreenTitle());
        homeModule.setScreenTitleLogoUrl(homeModuleEntity.getLogoUrl());
        homeModule.setHomeButtonGroups(transformHomeModuleMetaData(moduleEntity.getModuleDataItems()));
        homeModule.setSearchOptionEnabled(homeModuleEntity.isSearchOptionEnabled());
        homeModule.setShoppingCartEnabled(homeModuleEntity.isShoppingCartEnabled());

        return homeModule;
    }

    /**
     * Turns each button group into a domain item with a layout code derived from its button count,
     * the converted buttons and its position. Groups with a null button list are dropped. The list
     * is re-sorted by ascending position after each addition, so the result is ordered by
     * position: groups at 3, 1 and 2 come out as 1, 2, 3. Null or empty input gives an empty list.
     */
    private List<HomeModuleDataItemV15Biz> transformHomeModuleMetaData(List<BaseData> moduleDataItems) {

        List<HomeModuleDataItemV15Biz> homeModuleDataItems = new ArrayList<>();
        if (moduleDataItems != null && !moduleDataItems.isEmpty()) {

            for (BaseData entity : moduleDataItems) {
                HomeModuleDataItemData dataItem = (HomeModuleDataItemData) entity;
                HomeModuleDataItemV15Biz moduleDataItem = new HomeModuleDataItemV15Biz();
                if (dataItem.getButtons() != null) {
                    moduleDataItem.setLayout(transformButtonGroupLayout(dataItem.getButtons().size()));
                    moduleDataItem.setButtons(transformHomeButton(dataItem.getButtons()));
                    moduleDataItem.setPosition(dataItem.getPosition());
                    homeModuleDataItems.add(moduleDataItem);
                }
                Collections.sort(homeModuleDataItems, (lhs, rhs) -> lhs.getPosition() < rhs.getPosition() ? -1 : 1);
            }
        }
        return homeModuleDataItems;
    }

    /**
     * Converts buttons in order. Each action is tested against every prefix in
     * JmCommon.Menu.Type.MENU_ITEMS; on a match the prefix becomes the action type and the trimmed
     * rest becomes the action content. The loop does not stop at the first hit, so a later
     * matching prefix overwrites an earlier one. The list must be non-null, which the caller
     * checks.
     */
    private List<HomeButtonV15Biz> transformHomeButton(List<HomeModuleButtonData> buttons) {

        List<HomeButtonV15Biz> jmButtons = new ArrayList<>();
        if (!buttons.isEmpty()) {
            for (HomeModuleButtonData button : buttons) {
                HomeButtonV15Biz jmButton = new HomeButtonV15Biz();
                jmButton.setAction(button.getAction());

                // Example: for a prefix P in the array and an action P followed by " 42", the
                // substring after P is " 42", so the content becomes "42".
                for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                    String dataType = "" + JmCommon.Menu.Type.MENU_ITEMS[i];
                    if (jmButton.getAction() != null && jmButton.getAction().startsWith(dataType)) {
                        String actionForType = "" + jmButton.getAction().substring(dataType.length(),
                                jmButton.getAction().length());
                        jmButton.setActionType(dataType);
                        jmButton.setActionContent(actionForType.trim());

                        // Actions starting with the literal LOADMODULE leave the module type
                        // unset; for those, the content is used as a module id below. This test is
                        // case-sensitive, while the one below is not.
                        if (!button.getAction().startsWith("LOADMODULE")) {
                            jmButton.setActionModuleType(dataType);
                        }
                    }
                }
                // Only a LOADMODULE action type with content yields a real module id. Every other
                // button, including one with no action or no matching prefix, gets the string
                // none, so the module id is never null.
                if (jmButton.getActionType() != null
                        && jmButton.getActionType().equalsIgnoreCase("LOADMODULE")
                        && jmButton.getActionContent() != null) {

                    String moduleId = jmButton.getActionContent();
                    jmButton.setModuleId(moduleId);
                } else {
                    jmButton.setModuleId("none");
                }
                jmButton.setText(button.getText());
                jmButton.setScalingMethod(button.getScalingMethod());
                jmButton.setPosition(button.getPosition());
                jmButton.setColor(button.getColor());
                jmButton.setImage(button.getImage());
                jmButton.setWebLinked(button.isWebLinked());
                jmButton.setWebLink(button.getWebLink());

                jmButtons.add(jmButton);
            }
        }
        return jmButtons;
    }

    /**
     * Maps a group's button count to a layout code of 1, 2 or 3. Counts above 3 are capped at 3,
     * so 5 buttons give 3, while 0 or a negative count gives 0.
     */
    private int transformButtonGroupLayout(int size) {
        int layout = 0;
        switch (size) {
            case 1:
                layout = 1;
                break;
            case 2:
                layout = 2;
                break;
            case 3:
                layout = 3;
                break;
            default:
                if (size >= 3) {
                    layout = 3;
                }
                break;
        }
        return layout;
    }

    /**
     * Only the background colour carries over to the v1.5 style, and the input must be non-null.
     */
    private HomeButtonStyleV15Biz transformButtonStyle(HomeModuleButtonStyleData buttonStyleEntity) {
        HomeButtonStyleV15Biz styleV15 = new HomeButtonStyleV15Biz();
        styleV15.setBgColor(buttonStyleEntity.getBgColor());
        return styleV15;
    }

    /**
     * Converts slides in order; null or empty input gives an empty list. Action parsing follows
     * the same prefix rules as transformHomeButton, except that an action of two characters or
     * fewer is not parsed at all and so ends with module id none.
     */
    private List<HomeSlideBiz> transformHomeSlide(List<HomeModuleSlideData> slides) {
        List<HomeSlideBiz> homeSlideBizs = new ArrayList<>();

        if (slides != null && !slides.isEmpty()) {
            for (HomeModuleSlideData slide : slides) {
                HomeSlideBiz jmSlide = new HomeSlideBiz();
                jmSlide.setAction(slide.getAction());
                if (jmSlide.getAction() != null && jmSlide.getAction().length() > 2) {
                    String itemAction = jmSlide.getAction();
                    for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                        String dataType = "" + JmCommon.Menu.Type.MENU_ITEMS[i];
                        if (itemAction.startsWith(dataType)) {
                            String actionForType = "" + itemAction.substring(dataType.length(), itemAction.length());
                            jmSlide.setActionType(dataType);
                            jmSlide.setActionContent(actionForType.trim());

                            if (!itemAction.startsWith("LOADMODULE")) {
                                jmSlide.setActionModuleType(dataType);
                            }
                        }
                    }
                }

                if (jmSlide.getActionType() != null
                        && jmSlide.getActionType().equalsIgnoreCase("LOADMODULE")
                        && jmSlide.getActionContent() != null) {

                    String moduleId = jmSlide.getActionContent();
                    jmSlide.setModuleId(moduleId);
                } else {
                    jmSlide.setModuleId("none");
                }

                jmSlide.setColor(slide.getColor());
                jmSlide.setImage(slide.getImage());
                jmSlide.setPosition(slide.getPosition());
                jmSlide.setScalingMethod(slide.getScalingMethod());
                jmSlide.setText(slide.getText());
                jmSlide.setWebLinked(slide.getWebLinked());
                jmSlide.setWebLink(slide.getWebLink());

                homeSlideBizs.add(jmSlide);
            }
        }
        return homeSlideBizs;
    }

    /**
     * Builds the v1.0 home screen. Its data items are the menu items the server-record transform
     * parsed for HOME_SCREEN, and they become a nested MenuBiz. Style, gallery images and view
     * type come from the metadata, which must be non-null, as must its image list.
     */
    private HomeScreenModuleBiz transformHomeScreenModule(BaseModuleBiz baseModuleBiz, ModuleData moduleEntity) {
        HomeScreenModuleBiz homeScreenModuleBiz = new HomeScreenModuleBiz(baseModuleBiz);
        ModuleMetaHomeData moduleMetaHomeData = (ModuleMetaHomeData) moduleEntity.getModuleMetaData();

        List<ModuleMetaMainMenuItemData> homeMenuEntities = transformModuleDataItems(moduleEntity.getModuleDataItems());

        homeScreenModuleBiz.setBackgroundStyle(transform(moduleMetaHomeData.getBackgroundStyle()));
        homeScreenModuleBiz.setButtonStyle(transform(moduleMetaHomeData.getButtonStyle()));
        homeScreenModuleBiz.setImages(transformGalleryItems(moduleMetaHomeData.getImages()));
        homeScreenModuleBiz.setViewtype(moduleMetaHomeData.getViewtype());
        homeScreenModuleBiz.setMenu(transformMenu(homeMenuEntities));
        homeScreenModuleBiz.setModuleName(moduleEntity.getModuleName());
        homeScreenModuleBiz.setModuleType(moduleEntity.getModuleType());

        return homeScreenModuleBiz;
    }

    /**
     * Wraps the home menu items in a MenuBiz built on a new, empty base module rather than on the
     * home module's own base, with an empty view type.
     */
    private MenuBiz transformMenu(List<ModuleMetaMainMenuItemData> homeEntities) {
        MenuBiz menu = new MenuBiz(new BaseModuleBiz());
        menu.setMenuItems(transformMenuItem(homeEntities));
        menu.setViewType("");
        return menu;
    }

    /**
     * Casts each item to ModuleMetaMainMenuItemData, keeping order. A null or empty input gives an
     * empty list, never null, and an item of another class makes the cast throw
     * ClassCastException.
     */
    private List<ModuleMetaMainMenuItemData> transformModuleDataItems(List<BaseData> moduleDataItems) {
        List<ModuleMetaMainMenuItemData> entities;
        if (moduleDataItems == null || moduleDataItems.size() == 0) {
            entities = new ArrayList<>();
        } else {
            entities = new ArrayList<>();
            for (BaseData entity : moduleDataItems) {
                ModuleMetaMainMenuItemData item = (ModuleMetaMainMenuItemData) entity;
                entities.add(item);
            }
        }
        return entities;
    }

    /**
     * Converts home menu items one to one; unlike transformMenuModule, items with no action are
     * kept. A non-null position string is parsed with Integer.valueOf, so "4" gives 4, and text
     * that is not a decimal integer throws NumberFormatException. A null position leaves the
     * item's position unset.
     */
    private List<MenuItemBiz> transformMenuItem(List<ModuleMetaMainMenuItemData> homeMenuEntities) {
        List<MenuItemBiz> menuItems = new ArrayList<>();
        for (ModuleMetaMainMenuItemData entity : homeMenuEntities) {
            MenuItemBiz menuItemBiz = new MenuItemBiz();
            menuItemBiz.setData(entity.getAction());
            menuItemBiz.setImageUrl(entity.getIcon());
            menuItemBiz.setName(entity.getLabel());
            menuItemBiz.setSideMenuDisabled(entity.isSideMenuDisabled());
            if (entity.getPosition() != null) {
                menuItemBiz.setPosition(Integer.valueOf(entity.getPosition()));
            }
            menuItems.add(menuItemBiz);
        }
        return menuItems;
    }

    /**
     * Copies gallery images in order. The list must be non-null, since it is iterated directly.
     */
    private List<HomeGalleryItemBiz> transformGalleryItems(List<HomeEntityGalleryItemData> images) {
        List<HomeGalleryItemBiz> moduleList = new ArrayList<>();
        for (HomeEntityGalleryItemData image : images) {
            HomeGalleryItemBiz item = new HomeGalleryItemBiz();
            item.setAction(image.getAction());
            item.setScalingMethod(image.getScalingMethod());
            item.setImage(image.getImage());
            item.setText(image.getText());
            moduleList.add(item);
        }
        return moduleList;
    }

    /**
     * Never returns null: a missing style yields an empty style object, so callers can use the
     * result without a check.
     */
    private HomeModuleButtonStyleBiz transform(HomeEntityButtonStyleData buttonStyle) {
        HomeModuleButtonStyleBiz buttonStyleModule = new HomeModuleButtonStyleBiz();
        if (buttonStyle != null) {
            buttonStyleModule.setBgColor(buttonStyle.getBgColor());
            buttonStyleModule.setFgColor(buttonStyle.getFgColor());
            buttonStyleModule.setPressedColor(buttonStyle.getPressedColor());
        }
        return buttonStyleModule;
    }

    /**
     * Same rule as the button style: a null input yields an empty background style, not null.
     */
    private HomeModuleBackgroundStyleBiz transform(HomeEntityBackgroundStyleData backgroundStyleEntity) {
        HomeModuleBackgroundStyleBiz backgroundStyleModule = new HomeModuleBackgroundStyleBiz();
        if (backgroundStyleEntity != null) {
            backgroundStyleModule.setBgColor(backgroundStyleEntity.getBgColor());
        }
        return backgroundStyleModule;
    }

    /**
     * Builds the e-commerce catalogue from the metadata only. The flat category list and the
     * category tree both go through transformCategories, so either ends up null when its metadata
     * list is null or empty.
     */
    private EcomCatalogueBiz transformEcomCatalogueModule(BaseModuleBiz baseModuleBiz,
                                                          ModuleData moduleEntity) {

        EcomCatalogueBiz ecomCatalogueBiz = new EcomCatalogueBiz(baseModuleBiz);
        ModuleMetaEcomCatalogueData moduleMetaEcomCatalogueData = (ModuleMetaEcomCatalogueData) moduleEntity.getModuleMetaData();
        ecomCatalogueBiz.setCategoryId(moduleMetaEcomCatalogueData.getCategoryId());
        ecomCatalogueBiz.setEnableDisplayPrice(moduleMetaEcomCatalogueData.isEnabledisplayprice());
        ecomCatalogueBiz.setShoppingCartEnabled(moduleMetaEcomCatalogueData.isShoppingcartenabled());
        ecomCatalogueBiz.setCategories(transformCategories(moduleMetaEcomCatalogueData.getCategories()));
        ecomCatalogueBiz.setDefaultLayout(moduleMetaEcomCatalogueData.getDefaultLayout());
        ecomCatalogueBiz.setCategoryTree(transformCategories(moduleMetaEcomCatalogueData.getCategoryTree()));
        return ecomCatalogueBiz;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Otherwise each category and its
     * children are converted recursively, keeping order.
     */
    private List<CategoryBiz> transformCategories(List<CategoryData> categoryEntities) {
        List<CategoryBiz> list = null;
        if (categoryEntities != null && !categoryEntities.isEmpty()) {
            list = new ArrayList<>();
            for (CategoryData categoryData : categoryEntities) {
                CategoryBiz categoryBiz = transformCategory(categoryData);
                list.add(categoryBiz);
            }
        }
        return list;
    }

    /**
     * Children are converted through transformCategories, so a leaf whose child list is empty ends
     * with a null child list.
     */
    private CategoryBiz transformCategory(CategoryData categoryData) {
        CategoryBiz biz = null;
        if (categoryData != null) {
            biz = new CategoryBiz();
            biz.setId(categoryData.getId());
            biz.setName(categoryData.getName());
            biz.setSize(categoryData.getSize());
            biz.setImage(categoryData.getImage());
            biz.setChildren(transformCategories(categoryData.getChildren()));
        }
        return biz;
    }

    /**
     * Copies only id, name, size and image; children are not written.
     */
    private CategoryData transformCategory(CategoryBiz categoryBiz) {
        CategoryData data = null;
        if (categoryBiz != null) {
            data = new CategoryData();
            data.setId(categoryBiz.getId());
            data.setName(categoryBiz.getName());
            data.setSize(categoryBiz.getSize());
            data.setImage(categoryBiz.getImage());
        }
        return data;
    }

    /**
     * Builds the main menu from the metadata view type and the menu items the server-record
     * transform parsed for MAIN_MENU. Items with a null or empty action are skipped, so two items,
     * one with action "", give a one-item menu. The item list is always set, and is empty when the
     * entity has no items.
     */
    private MenuBiz transformMenuModule(BaseModuleBiz baseModuleBiz, ModuleData moduleEntity) {
        MenuBiz menuBiz = new MenuBiz(baseModuleBiz);

        ModuleMetaMainMenuData mainMenuModuleMetaEntity = (ModuleMetaMainMenuData) moduleEntity.getModuleMetaData();
        menuBiz.setViewType(mainMenuModuleMetaEntity.getViewtype());

        List<MenuItemBiz> menuItemBizList = new ArrayList<>();
        if (moduleEntity.getModuleDataItems() != null) {
            for (BaseData baseData : moduleEntity.getModuleDataItems()) {
                ModuleMetaMainMenuItemData mainMenuModuleItemEntity = (ModuleMetaMainMenuItemData) baseData;

                MenuItemBiz menuItemBiz = new MenuItemBiz();
                String action = mainMenuModuleItemEntity.getAction();
                if (action == null || action.isEmpty()) {
                    continue;
                }
                menuItemBiz.setData(mainMenuModuleItemEntity.getAction());
                menuItemBiz.setImageUrl(mainMenuModuleItemEntity.getIcon());
                menuItemBiz.setName(mainMenuModuleItemEntity.getLabel());
                menuItemBiz.setSideMenuDisabled(mainMenuModuleItemEntity.isSideMenuDisabled());

                if (mainMenuModuleItemEntity.getPosition() != null) {
                    // The position text must be a decimal integer; Integer.valueOf throws
                    // NumberFormatException otherwise.
                    menuItemBiz.setPosition(Integer.valueOf(mainMenuModuleItemEntity.getPosition()));
                }

                menuItemBizList.add(menuItemBiz);
            }
        }

        menuBiz.setMenuItems(menuItemBizList);

        return menuBiz;
    }

    /**
     * Copies login options, web-link flags and URLs from the auth metadata, which must be
     * non-null. The Twitter data always becomes an object, possibly empty, while a missing PayPal
     * map stays null.
     */
    private AuthModuleBiz transformAuthModule(BaseModuleBiz baseModuleBiz,
                                              ModuleData moduleEntity) {
        AuthModuleBiz authModule = new AuthModuleBiz(baseModuleBiz);
        ModuleMetaAuthData authEntity = (ModuleMetaAuthData) moduleEntity.getModuleMetaData();

        authModule.setEnableCreateAccount(authEntity.isEnableCreateAccount());
        authModule.setLogo(authEntity.getLogo());
        authModule.setUsernameType(authEntity.getUsernameType());
        authModule.setPasswordType(authEntity.getPasswordType());
        authModule.setLoginRequired(authEntity.isLoginRequired());

        authModule.setEnableFacebook(authEntity.isEnableFacebook());

        authModule.setEnableTwitter(authEntity.isEnableTwitter());
        authModule.setTwitterAppData(transform(authEntity.getTwitterAppData()));

        authModule.setEnablePaypal(authEntity.isEnablePaypal());
        authModule.setPaypalAppData(transform(authEntity.getPaypalAppData()));

        authModule.setEnablePasswordReset(authEntity.isEnablePasswordReset());

        // Web Link
        authModule.setWebSignupUsed(authEntity.isWebSignupUsed());
        authModule.setWebAddressCreationUsed(authEntity.isWebAddressCreationUsed());
        authModule.setWebCheckoutUsed(authEntity.isWebCheckoutUsed());

        authModule.setSignUpUrl(authEntity.getSignUpUrl());
        authModule.setEditAccountUrl(authEntity.getEditAccountUrl());
        authModule.setAddressCreationUrl(authEntity.getAddressCreationUrl());
        authModule.setCheckoutUrl(authEntity.getCheckoutUrl());

        return authModule;
    }

    /**
     * Rebuilds the PayPal map with the same keys, converting each value. A null map gives null and
     * an empty map gives an empty map. Every value must be non-null, since the per-value converter
     * reads it without a check.
     */
    private HashMap<String, PayPalDataBiz> transform(HashMap<String, PaypalDataData> paypalAppData) {
        HashMap<String, PayPalDataBiz> payPalData;
        if (paypalAppData == null) {
            payPalData = null;
        } else {
            payPalData = new HashMap<>();

            Iterator it = paypalAppData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                String key = (String) pair.getKey();
                PaypalDataData value = (PaypalDataData) pair.getValue();
                payPalData.put(key, transform(value));
            }
        }
        return payPalData;
    }

    /**
     * Copies one PayPal entry field by field; the input must be non-null.
     */
    private PayPalDataBiz transform(PaypalDataData value) {
        PayPalDataBiz data = new PayPalDataBiz();
        data.setAppScopes(value.getAppScopes());
        data.setMethodName(value.getMethodName());
        data.setPaypalClientId(value.getPaypalClientId());
        data.setPaypalSecret(value.getPaypalSecret());
        data.setReturnUrl(value.getReturnUrl());
        data.setSelected(value.isSelected());
        return data;
    }

    /**
     * A null input yields an empty TwitterDataBiz, not null.
     */
    private TwitterDataBiz transform(TwitterDataData twitterAppData) {
        TwitterDataBiz twitterDataBiz = new TwitterDataBiz();
        if (twitterAppData != null) {
            twitterDataBiz.setAppKey(twitterAppData.getAppKey());
            twitterDataBiz.setAppSecret(twitterAppData.getAppSecret());
        }
        return twitterDataBiz;
    }

    /**
     * Copies the enquiry form settings from the metadata, which must be non-null; data items are
     * not read.
     */
    private CustomerEnquiryModuleBiz transformCustomerEnquiryModule(BaseModuleBiz baseModuleBiz,
                                                                    ModuleData moduleEntity) {
        CustomerEnquiryModuleBiz customerEnquiryModuleBiz = new CustomerEnquiryModuleBiz(baseModuleBiz);

        ModuleMetaCusEnData moduleMetaCustomerEnquiryEntity = (ModuleMetaCusEnData) moduleEntity.getModuleMetaData();
        customerEnquiryModuleBiz.setInstructionalMessage(moduleMetaCustomerEnquiryEntity.getInstructionalMessage());
        customerEnquiryModuleBiz.setShowEmail(moduleMetaCustomerEnquiryEntity.isShowEmail());
        customerEnquiryModuleBiz.setShowName(moduleMetaCustomerEnquiryEntity.isShowName());
        customerEnquiryModuleBiz.setShowMobile(moduleMetaCustomerEnquiryEntity.isShowMobile());
        customerEnquiryModuleBiz.setForwardEmail(moduleMetaCustomerEnquiryEntity.getForwardEmail());
        customerEnquiryModuleBiz.setShowEnquiryType(moduleMetaCustomerEnquiryEntity.isShowEnquiryType());
        customerEnquiryModuleBiz.setEnquiryTypes(moduleMetaCustomerEnquiryEntity.getEnquiryTypes());
        customerEnquiryModuleBiz.setAcknowledgementMessage(moduleMetaCustomerEnquiryEntity.getAcknowledgementMessage());

        return customerEnquiryModuleBiz;
    }

    /**
     * The push metadata's server id is stored as the GCM app id, and it is the only field read.
     */
    private PushNotificationBiz transformPushNotification(BaseModuleBiz baseModuleBiz,
                                                          ModuleData moduleEntity) {
        PushNotificationBiz pushNotificationBiz = new PushNotificationBiz(baseModuleBiz);
        ModuleMetaPushNotiData pushNotificationEntity = (ModuleMetaPushNotiData) moduleEntity.getModuleMetaData();
        pushNotificationBiz.setGcmAppId(pushNotificationEntity.getGcmserverid());
        return pushNotificationBiz;
    }

    /**
     * Each item is the GAItemData made by the server-record transform, and its raw item text is
     * used directly as a tracker id. With no items, the tracker list is left unset rather than set
     * empty.
     */
    private TrackerModuleBiz transformGATracker(BaseModuleBiz baseModuleBiz,
                                                ModuleData moduleEntity) {
        TrackerModuleBiz trackerModuleBiz = new TrackerModuleBiz(baseModuleBiz);
        if (moduleEntity.getModuleDataItems() != null && !moduleEntity.getModuleDataItems().isEmpty()) {
            List<String> trackerList = new ArrayList<>();
            for (BaseData baseData : moduleEntity.getModuleDataItems()) {
                String trackerId = ((GAItemData) baseData).getData();
                trackerList.add(trackerId);
            }
            trackerModuleBiz.setListTracker(trackerList);
        }

        return trackerModuleBiz;
    }


    static int compareHomeModuleItems(HomeModuleDataItemV15Biz lhs, HomeModuleDataItemV15Biz rhs) {
        return lhs.getPosition() < rhs.getPosition() ? -1 : 1;
    }
}
