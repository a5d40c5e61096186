/*
 * Converts photo catalogue domain objects into view models. The catalogue method copies its flags
 * and settings and converts the root category. Each category converts its product list through the
 * injected product mapper, then recurses into its subcategories depth first. The product mapper
 * field must be injected before any category is converted.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.ecom.model.photo.PhotoCatalogueModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoModelDataMapper {

    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public PhotoModelDataMapper() {
    }

    /**
     * The catalogue argument must be non-null, and so must its root category, because neither this
     * method nor the category transform checks for null; either case throws NullPointerException.
     */
    public PhotoCatalogueModel transform(PhotoCatalogueBiz photoCatalogueBiz) {
        PhotoCatalogueModel model = new PhotoCatalogueModel();
        model.setId(photoCatalogueBiz.getId());
        model.setModuleName(photoCatalogueBiz.getModuleName());
        model.setModuleType(photoCatalogueBiz.getModuleType());
        model.setEnabled(photoCatalogueBiz.isEnabled());
        model.setChangeStatus(photoCatalogueBiz.getChangeStatus());
        model.setNavigationType(photoCatalogueBiz.getNavigationType());
        model.setPriceEnabled(photoCatalogueBiz.isPriceEnabled());
        model.setShoppingCartEnabled(photoCatalogueBiz.isShoppingCartEnabled());
        model.setStockEnabled(photoCatalogueBiz.isStockEnabled());
        model.setjMangoProductType(photoCatalogueBiz.getjMangoProductType());

        List<String> categories = photoCatalogueBiz.getCategories();
        // A null list becomes a new empty list; a non-null list is passed on as the same
        // reference.
        if (categories == null) {
            categories = new ArrayList<>();
        }
        model.setCategories(categories);

        PhotoCategoryBiz jmRootCategory = photoCatalogueBiz.getRootCategory();
        model.setRootCategory(transform(jmRootCategory));
        model.setDefaultLayout(photoCatalogueBiz.getDefaultLayout());

        return model;
    }

    public PhotoCategoryModel transform(PhotoCategoryBiz photoCategoryBiz) {
        PhotoCategoryModel model = new PhotoCategoryModel();
        // The id string must parse as a decimal int, so "42" becomes 42; a value such as "42a", or
        // null, throws NumberFormatException and stops the whole catalogue conversion.
        model.setId(Integer.parseInt(photoCategoryBiz.getId()));
        model.setName(photoCategoryBiz.getName());
        model.setPhoto(photoCategoryBiz.getPhoto());
        model.setPosition(photoCategoryBiz.getPosition());
        model.setStatus(photoCategoryBiz.getStatus());
        model.setProductSize(photoCategoryBiz.getProductSize());
        model.setProductBaseModels(mProductModelDataMapper.transform(photoCategoryBiz.getProductList()));

        List<PhotoCategoryBiz> jmSubCategories = photoCategoryBiz.getSubCategories();
        if (jmSubCategories == null) {
            jmSubCategories = new ArrayList<>();
        }

        List<PhotoCategoryModel> subCategories = new ArrayList<>();
        // Each subcategory is converted by this same method, so the recursion depth equals the
        // nesting depth of the tree, and every level goes through id parsing and the product
        // mapper.
        for (PhotoCategoryBiz jm : jmSubCategories) {
            subCategories.add(transform(jm));
        }
        model.setSubCategories(subCategories);

        return model;
    }
}
