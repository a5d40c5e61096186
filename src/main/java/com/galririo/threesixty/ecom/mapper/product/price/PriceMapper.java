/*
 * Copies price data field by field between the domain objects PriceBiz and TierPriceBiz and the
 * presentation objects PriceModel and TierPriceModel, in both directions. The transform overloads
 * go from Biz to Model and the transform2 overloads go back. Each whole-price converter hands its
 * tier list to the list overload, which calls the single-tier overload for every element in turn.
 * The class holds no state, so one instance can serve any number of calls, and PriceMapper_Factory
 * builds it with the no-argument constructor.
 */
package com.galririo.threesixty.ecom.mapper.product.price;

import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PriceMapper {

    /**
     * Nothing is injected into this class, so injection only has to call this empty constructor.
     */
    @Inject
    public PriceMapper() {

    }

    /**
     * Never returns null: a null priceBiz yields a new PriceModel with no field set, so callers
     * such as SCProductMapper always get an object back. Each value is passed across as its getter
     * returns it, with no rounding or formatting.
     */
    public PriceModel transform(PriceBiz priceBiz) {

        PriceModel priceModel = new PriceModel();

        if (priceBiz != null) {

            priceModel.setPriceBizMode(priceBiz.getPriceBizMode());

            priceModel.setPrice(priceBiz.getPrice());
            priceModel.setDisplayPrice(priceBiz.getDisplayPrice());
            priceModel.setSpecialPrice(priceBiz.getSpecialPrice());
            priceModel.setDisplaySpecialPrice(priceBiz.getDisplaySpecialPrice());
            priceModel.setMinimalPrice(priceBiz.getMinimalPrice());
            priceModel.setDisplayMinimalPrice(priceBiz.getDisplayMinimalPrice());
            priceModel.setFromPrice(priceBiz.getFromPrice());
            priceModel.setDisplayFromPrice(priceBiz.getDisplayFromPrice());
            priceModel.setToPrice(priceBiz.getToPrice());
            priceModel.setDisplayToPrice(priceBiz.getDisplayToPrice());
            priceModel.setSellPrice(priceBiz.getSellPrice());
            priceModel.setDisplaySellPrice(priceBiz.getDisplaySellPrice());
            // The tier list goes through the list overload, so a null tier list on the source
            // arrives as an empty list on the model rather than as null.
            priceModel.setTierPriceList(transform(priceBiz.getTierPriceList()));
            priceModel.setPriceType(priceBiz.getPriceType());
            priceModel.setPriceView(priceBiz.getPriceView());

            priceModel.setPriceAsConfigured(priceBiz.getPriceAsConfigured());
            priceModel.setDisplayPriceAsConfigured(priceBiz.getDisplayPriceAsConfigured());

            priceModel.setFinalPrice(priceBiz.getFinalPrice());
        }

        return priceModel;
    }

    /**
     * Always returns a new list: null input gives an empty list, and output order follows input
     * order. Elements are not checked, so every element must be non-null for the single-tier
     * overload to succeed.
     */
    public List<TierPriceModel> transform(List<TierPriceBiz> tierPrices) {

        List<TierPriceModel> models = new ArrayList<>();
        if (tierPrices != null) {
            for (TierPriceBiz tierPrice : tierPrices) {
                models.add(transform(tierPrice));
            }
        }

        return models;
    }

    /**
     * Precondition: tierPrice must not be null, because its getters are called without a check.
     */
    public TierPriceModel transform(TierPriceBiz tierPrice) {

        TierPriceModel model = new TierPriceModel();
        model.setCustomerGroupId(tierPrice.getCustomerGroupId());
        model.setPrice(tierPrice.getPrice());
        model.setQty(tierPrice.getQty());
        model.setSavePercentage(tierPrice.getSavePercentage());
        model.setDisplayPrice(tierPrice.getDisplayPrice());

        return model;
    }

    /**
     * Mirror of transform(PriceBiz). A null priceModel gives an empty PriceBiz, and the same
     * nineteen fields copied forward are copied back here, including the tier list.
     */
    public PriceBiz transform2(PriceModel priceModel) {
        PriceBiz priceBiz = new PriceBiz();
        if (priceModel != null) {
            priceBiz.setPriceBizMode(priceModel.getPriceBizMode());
            priceBiz.setSellPrice(priceModel.getSellPrice());
            priceBiz.setDisplaySellPrice(priceModel.getDisplaySellPrice());
            priceBiz.setPrice(priceModel.getPrice());
            priceBiz.setDisplayPrice(priceModel.getDisplayPrice());
            priceBiz.setSpecialPrice(priceModel.getSpecialPrice());
            priceBiz.setDisplaySpecialPrice(priceModel.getDisplaySpecialPrice());
            priceBiz.setMinimalPrice(priceModel.getMinimalPrice());
            priceBiz.setDisplayMinimalPrice(priceModel.getDisplayMinimalPrice());
            priceBiz.setToPrice(priceModel.getToPrice());
            priceBiz.setDisplayToPrice(priceModel.getDisplayToPrice());
            priceBiz.setFromPrice(priceModel.getFromPrice());
            priceBiz.setDisplayFromPrice(priceModel.getDisplayFromPrice());
            priceBiz.setPriceType(priceModel.getPriceType());
            priceBiz.setPriceView(priceModel.getPriceView());
            priceBiz.setTierPriceList(transform2(priceModel.getTierPriceList()));
            priceBiz.setPriceAsConfigured(priceModel.getPriceAsConfigured());
            priceBiz.setDisplayPriceAsConfigured(priceModel.getDisplayPriceAsConfigured());
            priceBiz.setFinalPrice(priceModel.getFinalPrice());
        }

        return priceBiz;
    }

    /**
     * Same rules as the forward list overload: null gives an empty list, order is kept, and
     * elements must be non-null.
     */
    public List<TierPriceBiz> transform2(List<TierPriceModel> tierPrices) {

        List<TierPriceBiz> jmModels = new ArrayList<>();
        if (tierPrices != null) {
            for (TierPriceModel tierPrice : tierPrices) {
                jmModels.add(transform2(tierPrice));
            }
        }
        return jmModels;
    }

    /**
     * Precondition: tierPrice must not be null. The five tier fields copied here are the same five
     * that transform(TierPriceBiz) copies forward.
     */
    public TierPriceBiz transform2(TierPriceModel tierPrice) {

        TierPriceBiz tierPriceBiz = new TierPriceBiz();
        tierPriceBiz.setCustomerGroupId(tierPrice.getCustomerGroupId());
        tierPriceBiz.setPrice(tierPrice.getPrice());
        tierPriceBiz.setQty(tierPrice.getQty());
        tierPriceBiz.setSavePercentage(tierPrice.getSavePercentage());
        tierPriceBiz.setDisplayPrice(tierPrice.getDisplayPrice());
        return tierPriceBiz;
    }
}
