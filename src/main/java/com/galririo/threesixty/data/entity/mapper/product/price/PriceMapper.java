/*
 * Copies price fields between the domain PriceBiz and TierPriceBiz objects and the data-layer
 * product types, in both directions. The transform and transformV2 overloads that take a PriceBiz
 * write its values into an entity the caller already holds and return that same entity. The
 * transform1, transform2 and transformV2 overloads that take only a product entity build a fresh
 * PriceBiz. Each direction passes tier prices to its own list and element overloads, and the two
 * directions treat null differently: building entities gives an empty list, while building
 * PriceBiz keeps null. The class has no fields, so one instance can serve any number of calls.
 */
package com.galririo.threesixty.data.entity.mapper.product.price;

import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableProductData;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PriceMapper {

    /**
     * The empty constructor is marked for injection so the dependency framework can create the
     * mapper with no arguments, and PriceMapper_Factory calls it directly.
     */
    @Inject
    public PriceMapper() {
    }

    /**
     * Transform a Biz Object into an Entity Object.
     *
     * @param priceBiz Object to be transformed.
     * @return {@link ProductItemData}
     */
    public ProductItemData transform(ProductItemData productItemEntity, PriceBiz priceBiz) {
        // When either argument is null nothing is written and the entity comes back as given,
        // which may itself be null. Tier prices go through the list overload, so a null tier list
        // on the PriceBiz becomes an empty list on the entity.
        if (productItemEntity != null && priceBiz != null) {
            productItemEntity.setPrice(priceBiz.getPrice());
            productItemEntity.setFinalPrice(priceBiz.getFinalPrice());
            productItemEntity.setSpecialPrice(priceBiz.getSpecialPrice());
            productItemEntity.setSpecialFromDate(priceBiz.getSpecialPriceFromDate());
            productItemEntity.setSpecialToDate(priceBiz.getSpecialPriceToDate());
            productItemEntity.setTierPrices(transform(priceBiz.getTierPriceList()));

            productItemEntity.setMinimalPrice(priceBiz.getMinimalPrice());
            productItemEntity.setFromPrice(priceBiz.getFromPrice());
            productItemEntity.setToPrice(priceBiz.getToPrice());

            productItemEntity.setPriceView(priceBiz.getPriceView());
            productItemEntity.setPriceType(priceBiz.getPriceType());

            productItemEntity.setTierPrices(transform(priceBiz.getTierPriceList()));
        }
        return productItemEntity;
    }

    /**
     * The PriceBiz price goes into both price and base price, so transform1, which reads price,
     * and transform2, which reads base price, get the same value back from the result. Special,
     * minimal, from and to prices are not written here, and both readers fill them with -1. The
     * null rule is the same as for ProductItemData.
     */
    public GroupedItemData transform(GroupedItemData productItemEntity, PriceBiz priceBiz) {
        if (productItemEntity != null && priceBiz != null) {
            productItemEntity.setPrice(priceBiz.getPrice());
            productItemEntity.setBasePrice(priceBiz.getPrice());
            productItemEntity.setFinalPrice(priceBiz.getFinalPrice());

            productItemEntity.setPriceView(priceBiz.getPriceView());
            productItemEntity.setPriceType(priceBiz.getPriceType());

            productItemEntity.setTierPriceList(transform(priceBiz.getTierPriceList()));
        }
        return productItemEntity;
    }

    /**
     * Transform a Biz Object into an Entity Object.
     *
     * @param tierPriceBiz Object to be transformed.
     * @return {@link TierPriceData}
     */
    public TierPriceData transform(TierPriceBiz tierPriceBiz) {
        // A data object is created even for null input, so a null element in the list overload
        // becomes a blank TierPriceData rather than a null entry. Only price, quantity and save
        // percentage are copied in this direction.
        TierPriceData tierPriceData = new TierPriceData();

        if (tierPriceBiz != null) {
            tierPriceData.setPrice(tierPriceBiz.getPrice());
            tierPriceData.setQty(tierPriceBiz.getQty());
            tierPriceData.setSavePercentage(tierPriceBiz.getSavePercentage());
        }

        return tierPriceData;
    }

    /**
     * Transform a List of Biz Objects to a List of Entity Objects.
     *
     * @param tierPriceBizList List of Objects to be transformed.
     * @return List of {@link TierPriceData}
     */
    public List<TierPriceData> transform(List<TierPriceBiz> tierPriceBizList) {
        // Returns a new list in every case: null or empty input gives an empty list, never null.
        List<TierPriceData> tierPriceDataList = new ArrayList<>();

        if (tierPriceBizList != null && !tierPriceBizList.isEmpty()) {
            for (TierPriceBiz tierPriceBiz : tierPriceBizList) {
                tierPriceDataList.add(transform(tierPriceBiz));
            }
        }

        return tierPriceDataList;
    }

    /**
     * The entity is read without a null check, so the caller must pass a non-null one. Missing
     * numbers get defaults that differ by field: price, minimal, from and to price become 0, while
     * final and special price become -1. For example, price 20 with a null final price gives price
     * 20.0 and final price -1.0.
     */
    public PriceBiz transform2(ProductItemData baseItemEntity) {
        PriceBiz priceBiz = new PriceBiz();

        priceBiz.setPrice(baseItemEntity.getPrice() == null ? 0 :
                baseItemEntity.getPrice().doubleValue());
        priceBiz.setFinalPrice(baseItemEntity.getFinalPrice() == null ? -1d :
                baseItemEntity.getFinalPrice().doubleValue());

        priceBiz.setSpecialPrice(baseItemEntity.getSpecialPrice() == null ? -1d :
                baseItemEntity.getSpecialPrice().doubleValue());
        priceBiz.setSpecialPriceFromDate(baseItemEntity.getSpecialFromDate());
        priceBiz.setSpecialPriceToDate(baseItemEntity.getSpecialToDate());

        priceBiz.setPriceType(baseItemEntity.getPriceType());
        priceBiz.setPriceView(baseItemEntity.getPriceView());

        priceBiz.setMinimalPrice(baseItemEntity.getMinimalPrice() == null ? 0 :
                baseItemEntity.getMinimalPrice().doubleValue());
        priceBiz.setFromPrice(baseItemEntity.getFromPrice() == null ? 0 :
                baseItemEntity.getFromPrice().doubleValue());
        priceBiz.setToPrice(baseItemEntity.getToPrice() == null ? 0 :
                baseItemEntity.getToPrice().doubleValue());

        // A null tier list stays null here, unlike the entity-building direction, which turns it
        // into an empty list.
        priceBiz.setTierPriceList(transform2(baseItemEntity.getTierPrices()));

        // Update price type and price view
        priceBiz.setPriceType(baseItemEntity.getPriceType());
        priceBiz.setPriceView(baseItemEntity.getPriceView());

        return priceBiz;
    }

    /**
     * Reads the grouped item's price field, while transform2 for the same type reads base price
     * instead. Special, minimal, from and to prices are always -1 because they are not taken from
     * the entity. A missing final price also becomes -1, and a missing price becomes 0.
     */
    public PriceBiz transform1(GroupedItemData baseItemEntity) {
        PriceBiz priceBiz = new PriceBiz();

        priceBiz.setFinalPrice(baseItemEntity.getFinalPrice() == null ? -1d :
                baseItemEntity.getFinalPrice().doubleValue());
        priceBiz.setPrice(baseItemEntity.getPrice() == null ? 0d :
                baseItemEntity.getPrice().doubleValue());

        priceBiz.setSpecialPrice(-1d);
        priceBiz.setMinimalPrice(-1d);
        priceBiz.setFromPrice(-1d);
        priceBiz.setToPrice(-1d);

        priceBiz.setTierPriceList(transform2(baseItemEntity.getTierPriceList()));

        // Update price type and price view
        priceBiz.setPriceType(baseItemEntity.getPriceType());
        priceBiz.setPriceView(baseItemEntity.getPriceView());

        return priceBiz;
    }

    /**
     * Works like transform1 except that the price comes from base price: with base price null and
     * price 8, the result has price 0.0.
     */
    public PriceBiz transform2(GroupedItemData baseItemEntity) {
        PriceBiz priceBiz = new PriceBiz();

        priceBiz.setFinalPrice(baseItemEntity.getFinalPrice() == null ? -1d :
                baseItemEntity.getFinalPrice().doubleValue());
        priceBiz.setPrice(baseItemEntity.getBasePrice() == null ? 0d :
                baseItemEntity.getBasePrice().doubleValue());

        priceBiz.setSpecialPrice(-1d);
        priceBiz.setMinimalPrice(-1d);
        priceBiz.setFromPrice(-1d);
        priceBiz.setToPrice(-1d);

        priceBiz.setTierPriceList(transform2(baseItemEntity.getTierPriceList()));

        // Update price type and price view
        priceBiz.setPriceType(baseItemEntity.getPriceType());
        priceBiz.setPriceView(baseItemEntity.getPriceView());

        return priceBiz;
    }

    /**
     * Reads the compact product's base price as the price and uses the same defaults as the
     * ProductItemData reader: 0 for price, minimal, from and to price, and -1 for final and
     * special price.
     */
    public PriceBiz transformV2(ProductCompactData baseItemEntity) {
        PriceBiz priceBiz = new PriceBiz();
        priceBiz.setFinalPrice(baseItemEntity.getFinalPrice() == null ? -1d :
                baseItemEntity.getFinalPrice().doubleValue());
        priceBiz.setPrice(baseItemEntity.getBasePrice() == null ? 0d :
                baseItemEntity.getBasePrice().doubleValue());

        priceBiz.setSpecialPrice(baseItemEntity.getSpecialPrice() == null ? -1d :
                baseItemEntity.getSpecialPrice().doubleValue());
        priceBiz.setSpecialPriceFromDate(baseItemEntity.getSpecialFromDate());
        priceBiz.setSpecialPriceToDate(baseItemEntity.getSpecialToDate());

        priceBiz.setMinimalPrice(baseItemEntity.getMinimalPrice() == null ? 0 :
                baseItemEntity.getMinimalPrice().doubleValue());
        priceBiz.setFromPrice(baseItemEntity.getFromPrice() == null ? 0 :
                baseItemEntity.getFromPrice().doubleValue());
        priceBiz.setToPrice(baseItemEntity.getToPrice() == null ? 0 :
                baseItemEntity.getToPrice().doubleValue());

        priceBiz.setTierPriceList(transform2(baseItemEntity.getTierPrices()));

        // Update price type and price view
        priceBiz.setPriceType(baseItemEntity.getPriceType());
        priceBiz.setPriceView(baseItemEntity.getPriceView());

        return priceBiz;
    }

    /**
     * The PriceBiz price goes into base price, which matches the single-argument transformV2 that
     * reads base price back. Special dates, price type and price view are not written. When either
     * argument is null, the entity is returned unchanged.
     */
    public ConfigurableProductData transformV2(ConfigurableProductData productItemEntity,
                                               PriceBiz priceBiz) {
        if (productItemEntity != null && priceBiz != null) {
            productItemEntity.setBasePrice(priceBiz.getPrice());
            productItemEntity.setFinalPrice(priceBiz.getFinalPrice());
            productItemEntity.setSpecialPrice(priceBiz.getSpecialPrice());
            productItemEntity.setTierPrices(transform(priceBiz.getTierPriceList()));

            productItemEntity.setMinimalPrice(priceBiz.getMinimalPrice());
            productItemEntity.setFromPrice(priceBiz.getFromPrice());
            productItemEntity.setToPrice(priceBiz.getToPrice());

            productItemEntity.setTierPrices(transform(priceBiz.getTierPriceList()));
        }
        return productItemEntity;
    }

    /**
     * Unlike the other readers, this one leaves price type, price view and the special dates unset
     * on the new PriceBiz.
     */
    public PriceBiz transformV2(ConfigurableProductData baseItemEntity) {
        PriceBiz priceBiz = new PriceBiz();

        priceBiz.setFinalPrice(baseItemEntity.getFinalPrice() == null ? -1d :
                baseItemEntity.getFinalPrice().doubleValue());
        priceBiz.setPrice(baseItemEntity.getBasePrice() == null ? 0d :
                baseItemEntity.getBasePrice().doubleValue());
        priceBiz.setSpecialPrice(baseItemEntity.getSpecialPrice() == null ? -1d :
                baseItemEntity.getSpecialPrice().doubleValue());

        priceBiz.setMinimalPrice(baseItemEntity.getMinimalPrice() == null ? 0 :
                baseItemEntity.getMinimalPrice().doubleValue());
        priceBiz.setFromPrice(baseItemEntity.getFromPrice() == null ? 0 :
                baseItemEntity.getFromPrice().doubleValue());
        priceBiz.setToPrice(baseItemEntity.getToPrice() == null ? 0 :
                baseItemEntity.getToPrice().doubleValue());

        priceBiz.setTierPriceList(transform2(baseItemEntity.getTierPrices()));

        return priceBiz;
    }

    /**
     * Null input gives null, but any non-null list, even an empty one, gives a new list of the
     * same size, and null elements map to null entries.
     */
    public List<TierPriceBiz> transform2(List<TierPriceData> tierPriceEntities) {
        List<TierPriceBiz> tierPriceBizList;

        if (tierPriceEntities == null) {
            tierPriceBizList = null;
        } else {
            tierPriceBizList = new ArrayList<>();
            for (TierPriceData tierPriceData : tierPriceEntities) {
                TierPriceBiz tierPriceBiz = transform2(tierPriceData);
                tierPriceBizList.add(tierPriceBiz);
            }
        }

        return tierPriceBizList;
    }

    /**
     * Copies the customer group id as well as price, quantity and save percentage; null input
     * returns null.
     */
    public TierPriceBiz transform2(TierPriceData tierPriceData) {
        TierPriceBiz tierPriceBiz;

        if (tierPriceData == null) {
            tierPriceBiz = null;
        } else {
            tierPriceBiz = new TierPriceBiz();

            tierPriceBiz.setPrice(tierPriceData.getPrice());
            tierPriceBiz.setCustomerGroupId(tierPriceData.getCustomerGroupId());
            tierPriceBiz.setQty(tierPriceData.getQty());
            tierPriceBiz.setSavePercentage(tierPriceData.getSavePercentage());
        }

        return tierPriceBiz;
    }
}
