/*
 * Formats product prices and tier-price lines for display, passing every money string to the
 * supplied CurrencyFormatter and filling a tier-line resource template with quantity, price and
 * savings percent. Instances come from newInstance, which builds a new helper on each call and
 * reads the template from the Context once. A static map, built lazily, turns currency codes into
 * display symbols and is shared by all callers. The list methods add the same extra amount to the
 * sell price and to each tier price, then hand each pair to the single-tier formatters.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import android.content.Context;
import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceHelper {

    private final static String SYMBOL_USD = "$";
    private final static String SYMBOL_AUD = "AU$";
    private final static String SYMBOL_GBP = "UK£";
    private final static String SYMBOL_EUR = "€";
    private final static String SYMBOL_CNY = "CN¥";

    private final static String KEY_USD = "USD";
    private final static String KEY_AUD = "AUD";
    private final static String KEY_GBP = "GBP";
    private final static String KEY_EUR = "EUR";
    private final static String KEY_CNY = "CNY";

    /**
     * Resource template with three slots, filled in the order quantity, formatted tier price,
     * percent saved.
     */
    private String formatString;

    private CurrencyFormatter mCurrencyFormatter;

    private static PriceHelper INSTANCE;

    /**
     * Maps upper-case currency codes to display symbols; stays null until the first
     * getDisplayCurrencySymbol call fills it.
     */
    private static Map<String, String> sCurrencyManager;

    public static PriceHelper newInstance(Context context, CurrencyFormatter currencyFormatter) {
        return new PriceHelper(context, currencyFormatter);
    }

    private PriceHelper(Context context, CurrencyFormatter currencyFormatter) {
        formatString = context.getResources().getString(R.string.product_price_tie_price_format);
        mCurrencyFormatter = currencyFormatter;
    }

    /**
     * Returns the symbol for a known code, the upper-cased code itself for an unknown one, and an
     * empty string for null; for example "eur" becomes "EUR" and then "€", while "jpy" comes back
     * as "JPY".
     */
    public static String getDisplayCurrencySymbol(String currency) {
        initCurrencyManager();
        String mCurrencySymbol = "";
        if (currency != null) {
            mCurrencySymbol = currency.toUpperCase();
            if (sCurrencyManager.containsKey(mCurrencySymbol)) {
                mCurrencySymbol = sCurrencyManager.get(mCurrencySymbol);
            }
        }
        return mCurrencySymbol;
    }

    /**
     * Fills the map only once; later calls find it non-null and leave it as it is.
     */
    private static void initCurrencyManager() {
        if (sCurrencyManager == null) {
            sCurrencyManager = new HashMap<>();
            sCurrencyManager.put(KEY_USD, SYMBOL_USD);
            sCurrencyManager.put(KEY_AUD, SYMBOL_AUD);
            sCurrencyManager.put(KEY_GBP, SYMBOL_GBP);
            sCurrencyManager.put(KEY_EUR, SYMBOL_EUR);
            sCurrencyManager.put(KEY_CNY, SYMBOL_CNY);
        }
    }

    /**
     * Formats the extra amount on its own, without adding any price from a model.
     */
    public String formatSCPPrice(double additionalPrice) {
        return mCurrencyFormatter.formatTotalPrice(additionalPrice);
    }

    public String formatBasePrice(PriceModel priceModel, double additionalPrice) {
        double basePrice = priceModel.getPrice();
        return mCurrencyFormatter.formatTotalPrice(basePrice + additionalPrice);
    }

    public String formatSpecialPrice(PriceModel priceModel, double additionalPrice) {
        double specialPrice = priceModel.getSpecialPrice();
        return mCurrencyFormatter.formatTotalPrice(specialPrice + additionalPrice);
    }

    public List<String> formatTierPriceList(PriceModel priceModel, double additionalPrice) {
        List<TierPriceModel> tierPriceModelList = priceModel.getTierPriceList();

        // Both this base and every tier price below include additionalPrice, so the savings
        // percent compares like with like.
        double basePrice = priceModel.getSellPrice() + additionalPrice;

        List<String> result = new ArrayList<>();

        // No tiers yields an empty list, not null.
        if (tierPriceModelList == null || tierPriceModelList.isEmpty()) {
            return result;
        }

        double realTierPrice;

        for (TierPriceModel tierPriceModel : tierPriceModelList) {
            realTierPrice = tierPriceModel.getPrice() + additionalPrice;
            result.add(formatTierPrice(basePrice, tierPriceModel.getQty(), realTierPrice));
        }

        return result;
    }

    public List<String> formatGroupItemTierPriceList(PriceModel priceModel, double additionalPrice) {
        List<TierPriceModel> tierPriceModelList = priceModel.getTierPriceList();

        double basePrice = priceModel.getSellPrice() + additionalPrice;
        String savePercentFromSvc = "";
        List<String> result = new ArrayList<>();

        if (tierPriceModelList == null || tierPriceModelList.isEmpty()) {
            return result;
        }

        double realTierPrice;

        for (TierPriceModel tierPriceModel : tierPriceModelList) {
            realTierPrice = tierPriceModel.getPrice() + additionalPrice;
            // A tier whose own percentage is empty falls back to computing its percent, rather
            // than reusing an earlier tier's percentage.
            if (!TextUtils.isEmpty(tierPriceModel.getSavePercentage())) {
                savePercentFromSvc = tierPriceModel.getSavePercentage();
            } else {
                savePercentFromSvc = "";
            }
            result.add(formatGroupItemTierPrice(basePrice, tierPriceModel.getQty(),
                    savePercentFromSvc, realTierPrice));
        }

        return result;
    }

    /**
     * Percent saved is rounded up: bestPrice 30 and tiePrice 25 give 100 - 83.33 = 16.67, shown as
     * 17. A zero bestPrice with a positive tiePrice makes the ratio infinite, and the int cast
     * turns that into Integer.MIN_VALUE.
     */
    public String formatTierPrice(double bestPrice, int quantity, double tiePrice) {
        int percent = (int) Math.ceil(100 - (tiePrice / bestPrice) * 100);
        // All three arguments are strings, so the template's slots must be %s-style; a %d slot
        // would throw.
        return String.format(formatString, String.valueOf(quantity),
                mCurrencyFormatter.formatTotalPrice(tiePrice), String.valueOf(percent));
    }

    public String formatGroupItemTierPrice(double bestPrice, int quantity,
                                           String savePercent, double tiePrice) {
        int percent;
        // A percent supplied by the service wins over the computed one; it must be a plain integer
        // string, since Integer.parseInt throws NumberFormatException on text like "12.5".
        if (!TextUtils.isEmpty(savePercent)) {
            percent = Integer.parseInt(savePercent);
        } else {
            percent = (int) Math.ceil(100 - (tiePrice / bestPrice) * 100);
        }
        return String.format(formatString, String.valueOf(quantity),
                mCurrencyFormatter.formatTotalPrice(tiePrice), String.valueOf(percent));
    }
}
