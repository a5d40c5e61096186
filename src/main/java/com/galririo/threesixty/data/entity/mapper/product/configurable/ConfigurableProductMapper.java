/*
 * Converts configurable product records between the data-layer ConfigurableProductData and the
 * domain SCProductBiz, in both directions, for single items and for lists. Scalar fields are
 * copied one to one, and price conversion is handed to the injected PriceMapper through its
 * transformV2 overloads. mPriceMapper must be injected before any single-item transform runs,
 * because both directions call it for every non-null input. The list methods go through those same
 * single-item transforms.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableProductData;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfigurableProductMapper {

    /**
     * Filled by field injection after construction, not by the constructor, so it stays null if
     * the mapper is built by hand with new.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public ConfigurableProductMapper() {

    }

    /**
     * Returns null, not an empty list, when the input is null or empty. Otherwise it returns one
     * SCProductBiz per element in the same order, and a null element becomes a null entry.
     */
    public List<SCProductBiz> transformConfigurableProductEntity(
            List<ConfigurableProductData> configurableProductDataList) {
        List<SCProductBiz> productBizList = null;

        if (configurableProductDataList != null && !configurableProductDataList.isEmpty()) {
            productBizList = new ArrayList<>();
            for (ConfigurableProductData configurableProductData : configurableProductDataList) {
                SCProductBiz productBiz = transform(configurableProductData);
                productBizList.add(productBiz);
            }
        }
        return productBizList;
    }

    /**
     * Follows the same null-or-empty rule as the other list method: an empty input gives null, and
     * a list of two products gives a two-element list in matching order.
     */
    public List<ConfigurableProductData> transformJmConfigurableProduct(
            List<SCProductBiz> productBizList) {
        List<ConfigurableProductData> configurableProductEntities = null;

        if (productBizList != null && !productBizList.isEmpty()) {
            configurableProductEntities = new ArrayList<>();
            ConfigurableProductData configurableProductData;
            for (SCProductBiz product : productBizList) {
                configurableProductData = transform(product);
                configurableProductEntities.add(configurableProductData);
            }
        }
        return configurableProductEntities;
    }

    public SCProductBiz transform(ConfigurableProductData configurableProductData) {
        if (configurableProductData == null) return null;

        SCProductBiz productBiz = new SCProductBiz();
        productBiz.setInStock(configurableProductData.isInStock());
        productBiz.setFinalPrice(configurableProductData.getFinalPrice());
        productBiz.setId(configurableProductData.getId());
        productBiz.setSaleable(configurableProductData.isSaleable());
        productBiz.setSku(configurableProductData.getSku());
        productBiz.setStock(configurableProductData.getStock());
        // The price is built from the whole data record rather than from a single field.
        productBiz.setPriceBiz(mPriceMapper.transformV2(configurableProductData));

        return productBiz;
    }

    public ConfigurableProductData transform(SCProductBiz productBiz) {
        if (productBiz == null) return null;

        ConfigurableProductData configurableProductData = new ConfigurableProductData();
        configurableProductData.setInStock(productBiz.isInStock());
        configurableProductData.setFinalPrice(productBiz.getFinalPrice());
        configurableProductData.setId(productBiz.getId());
        configurableProductData.setSaleable(productBiz.isSaleable());
        configurableProductData.setSku(productBiz.getSku());
        configurableProductData.setStock(productBiz.getStock());
        // The result is whatever transformV2 returns for the populated record and the domain
        // price, so the price mapper decides the final object.
        return mPriceMapper.transformV2(configurableProductData, productBiz.getPriceBiz());
    }
}
