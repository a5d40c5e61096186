/*
 * Base for cart use cases that prices every item in a shopping cart and totals the cart, working
 * directly on the objects it is given. For each item, a PriceRule chosen by product type and app
 * type yields a unit price equal to sell price plus sub-total price. That price is stored with its
 * line total, both as numbers and as formatted strings, before the rule's analyzed price details
 * and a type-specific cart formatter are applied to the product. The cart amount sums the line
 * totals, with negatives counted as zero. processCartItemPrice also refreshes each product's
 * in-stock flag first; processCartItemPriceV2 skips that step and is otherwise the same.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.JmConstants;

import java.util.List;

public abstract class GetShoppingCartBaseUseCase extends BaseUseCase {

    /**
     * Keeps the shared formatter from newInstance; a later reset does not replace this reference,
     * so this object keeps the currency it started with.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter;

    public GetShoppingCartBaseUseCase(AppRepository appRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    /**
     * The cart, its item list and each item's product must be non-null; an empty list leaves the
     * amount at 0 and displays a zero amount.
     */
    protected ShoppingCartBiz processCartItemPrice(ShoppingCartBiz shoppingCartBiz,
                                                   JmConstants.AppType mAppType) {
        List<ShoppingCartItemBiz> cartItemList = shoppingCartBiz.getShoppingCartItemBizList();

        double amount = 0;
        for (ShoppingCartItemBiz shoppingCartItemBiz : cartItemList) {
            ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
            int quantity = shoppingCartItemBiz.getQuantity();

            String type = productBiz.getType();

            // Check in stock status
            productBiz.setInStock(StockValidationBuilder.build(type).isInStock(productBiz));

            // Check price rule
            PriceRuleBuilder.AppType appType;
            // Light Speed apps use the Magento price rules; every other app type, including null,
            // uses the GalriRio rules.
            if (mAppType == JmConstants.AppType.MAGENTO || mAppType == JmConstants.AppType.LIGHT_SPEED) {
                appType = PriceRuleBuilder.AppType.MAGENTO;
            } else {
                appType = PriceRuleBuilder.AppType.GALRIRIO;
            }

            // The builder receives the product type string and the mapped app type, so one product
            // type can be priced differently for GalriRio and Magento-style apps.
            PriceRule priceRule = PriceRuleBuilder.build(type, appType);

            // Only the sell price is computed with the quantity; the sub-total part is computed
            // from the product alone.
            double sellPrice = priceRule.calculateSellPrice(productBiz, quantity);
            double basePrices = priceRule.calculateSubTotalPrice(productBiz);

            // sell price + sub-total price
            double finalPrice = sellPrice + basePrices;
            // Example: sell price 10.00, sub-total 2.50 and quantity 3 give a final price of 12.50
            // and a line total of 37.50.
            double totalPrice = finalPrice * quantity;

            shoppingCartItemBiz.setFinalPrice(finalPrice);

            // formatTotalPrice clamps negatives, so a negative final price is shown as zero while
            // the stored number keeps its sign.
            shoppingCartItemBiz.setDisplayFinalPrice(
                    mCurrencyFormatter.formatTotalPrice(finalPrice));

            shoppingCartItemBiz.setTotalPrice(totalPrice);

            shoppingCartItemBiz.setDisplayTotalPrice(
                    mCurrencyFormatter.formatTotalPrice(totalPrice));

            productBiz.setPriceBiz(priceRule.analyzeDetails(productBiz, mCurrencyFormatter));

            // formatter
            ProductFormatterBuilder.build(type).formatForShoppingCart(productBiz,
                                                                      mCurrencyFormatter);

            // Equal to totalPrice but clamped before summing, e.g. a final price of -5 with
            // quantity 2 adds 0 to the amount while the item's total stays -10.
            double calculatePrice = finalPrice * quantity;

            if (calculatePrice < 0) {
                calculatePrice = 0;
            }

            amount += calculatePrice;
        }

        shoppingCartBiz.setAmount(amount);

        // The stored amount is the unrounded sum; only its display string is rounded to two
        // decimals by the formatter.
        shoppingCartBiz.setDisplayAmount(
                mCurrencyFormatter.formatTotalPrice(amount));

        return shoppingCartBiz;
    }

    /**
     * Identical to processCartItemPrice except that it never updates the product's in-stock flag,
     * so that flag keeps whatever value the product already had.
     */
    protected ShoppingCartBiz processCartItemPriceV2(ShoppingCartBiz shoppingCartBiz,
                                                     JmConstants.AppType mAppType) {
        List<ShoppingCartItemBiz> cartItemList = shoppingCartBiz.getShoppingCartItemBizList();

        double amount = 0;
        for (ShoppingCartItemBiz shoppingCartItemBiz : cartItemList) {
            ProductBiz productBiz = shoppingCartItemBiz.getProductBiz();
            int quantity = shoppingCartItemBiz.getQuantity();

            String type = productBiz.getType();

            // Check price rule
            PriceRuleBuilder.AppType appType;
            if (mAppType == JmConstants.AppType.MAGENTO || mAppType == JmConstants.AppType.LIGHT_SPEED) {
                appType = PriceRuleBuilder.AppType.MAGENTO;
            } else {
                appType = PriceRuleBuilder.AppType.GALRIRIO;
            }

            PriceRule priceRule = PriceRuleBuilder.build(type, appType);

            double sellPrice = priceRule.calculateSellPrice(productBiz, quantity);
            double basePrices = priceRule.calculateSubTotalPrice(productBiz);

            // sell price + sub-total price
            double finalPrice = sellPrice + basePrices;
            double totalPrice = finalPrice * quantity;

            shoppingCartItemBiz.setFinalPrice(finalPrice);

            shoppingCartItemBiz.setDisplayFinalPrice(
                    mCurrencyFormatter.formatTotalPrice(finalPrice));

            shoppingCartItemBiz.setTotalPrice(totalPrice);

            shoppingCartItemBiz.setDisplayTotalPrice(
                    mCurrencyFormatter.formatTotalPrice(totalPrice));

            productBiz.setPriceBiz(priceRule.analyzeDetails(productBiz, mCurrencyFormatter));

            // formatter
            ProductFormatterBuilder.build(type).formatForShoppingCart(productBiz,
                                                                      mCurrencyFormatter);

            double calculatePrice = finalPrice * quantity;

            if (calculatePrice < 0) {
                calculatePrice = 0;
            }

            amount += calculatePrice;
        }

        shoppingCartBiz.setAmount(amount);

        shoppingCartBiz.setDisplayAmount(
                mCurrencyFormatter.formatTotalPrice(amount));

        return shoppingCartBiz;
    }

}
