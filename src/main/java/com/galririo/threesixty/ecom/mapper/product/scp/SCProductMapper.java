/*
 * Converts product entries between SCProductBiz and SCSimpleProductModel in both directions,
 * copying stock and sale flags directly and sending the nested price to the injected PriceMapper.
 * List methods return null for null or empty input and skip null elements, keeping input order.
 * mPriceMapper is set by field injection, so instances need SCProductMapper_Factory or
 * SCProductMapper_MembersInjector before any non-null product is converted.
 */
package com.galririo.threesixty.ecom.mapper.product.scp;

import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCProductMapper {

    /**
     * Package-private so SCProductMapper_MembersInjector can assign it. It is null until injection
     * runs.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public SCProductMapper() {
    }

    /**
     * Null or empty input gives null rather than an empty list. Null results are skipped, and no
     * sort is applied, unlike the attribute and option mappers.
     */
    public List<SCSimpleProductModel> transform(List<SCProductBiz> SCProductBizList) {

        List<SCSimpleProductModel> list = null;
        if (SCProductBizList != null && !SCProductBizList.isEmpty()) {
            list = new ArrayList<>();
            for (SCProductBiz productBiz : SCProductBizList) {
                SCSimpleProductModel scSimpleProductModel = transform(productBiz);
                if (scSimpleProductModel != null) {
                    list.add(scSimpleProductModel);
                }
            }
        }

        return list;
    }

    /**
     * Reverse list conversion with the same rules: null or empty input gives null, null results
     * are skipped, and order is kept.
     */
    public List<SCProductBiz> transformSCSimpleProductModel(List<SCSimpleProductModel> scSimpleProductModels) {

        List<SCProductBiz> list = null;
        if (scSimpleProductModels != null && !scSimpleProductModels.isEmpty()) {
            list = new ArrayList<>();
            for (SCSimpleProductModel item : scSimpleProductModels) {
                SCProductBiz scSimpleProductModel = transform(item);
                if (scSimpleProductModel != null) {
                    list.add(scSimpleProductModel);
                }
            }
        }

        return list;
    }

    public SCSimpleProductModel transform(SCProductBiz productBiz) {
        SCSimpleProductModel model = null;
        if (productBiz != null) {
            model = new SCSimpleProductModel();
            model.setId(productBiz.getId());
            model.setSku(productBiz.getSku());
            model.setStock(productBiz.getStock());
            model.setInStock(productBiz.isInStock());
            model.setSaleable(productBiz.isSaleable());
            // The product's own final price is copied here, separately from any final price inside
            // the PriceModel built on the next line.
            model.setFinalPrice(productBiz.getFinalPrice());
            // PriceMapper never returns null, so priceModel is always set, as an empty PriceModel
            // when the product has no PriceBiz.
            model.setPriceModel(mPriceMapper.transform(productBiz.getPriceBiz()));
        }

        return model;
    }

    public SCProductBiz transform(SCSimpleProductModel scSimpleProductModel) {
        SCProductBiz biz = null;
        if (scSimpleProductModel != null) {
            biz = new SCProductBiz();
            biz.setId(scSimpleProductModel.getId());
            biz.setFinalPrice(scSimpleProductModel.getFinalPrice());
            biz.setInStock(scSimpleProductModel.isInStock());
            biz.setSaleable(scSimpleProductModel.isSaleable());
            biz.setSku(scSimpleProductModel.getSku());
            biz.setStock(scSimpleProductModel.getStock());
            // transform2 likewise never returns null, so a missing PriceModel becomes an empty
            // PriceBiz.
            biz.setPriceBiz(mPriceMapper.transform2(scSimpleProductModel.getPriceModel()));
        }

        return biz;
    }
}
