/*
 * Stores price display settings in a map under private int keys and packs type and tier flag into
 * one int for transfer. The constructor writes all four keys, so a new instance encodes as 100 and
 * both boolean getters return true; append calls then overwrite single keys in any order. Label
 * and price-enabled entries never affect toIntValue.
 */
package com.melridex.common.price;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PriceBizModeModel implements PriceBizMode, Serializable {
    /**
     * Private map keys, one per setting, used only inside this class.
     */
    private static final int KEY_TYPE = 1;
    private static final int KEY_TIER_PRICE_ENABLED = 2;
    private static final int KEY_PRICE_ENABLED = 3;
    private static final int KEY_SHOW_PRICE_LABEL = 4;

    private Map<Integer, Integer> mModeManager;


    public PriceBizModeModel() {
        // Set initial value
        appendType(Type.BASE_PRICE);
        appendHasTierPrice(false);
        appendPriceEnabled(true);
        appendShowPriceLabel(true);
    }

    @Override
    public void appendType(int mode) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        mModeManager.put(KEY_TYPE, mode);
    }

    @Override
    public void appendHasTierPrice(boolean hasTierPrice) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        // Stored as 10 or 0 so toIntValue can add it straight into the tens digit.
        mModeManager.put(KEY_TIER_PRICE_ENABLED, hasTierPrice ? PriceBizMode.Constants.HAS_TIER_PRICE : Constants.NONE);
    }

    @Override
    public void appendShowPriceLabel(boolean showPriceLabel) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        mModeManager.put(KEY_SHOW_PRICE_LABEL, showPriceLabel ? PriceBizMode.Constants.ENABLED : Constants.NONE);
    }

    @Override
    public void appendPriceEnabled(boolean enabled) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        mModeManager.put(KEY_PRICE_ENABLED, enabled ? PriceBizMode.Constants.ENABLED : Constants.NONE);
    }

    @Override
    public int toIntValue() {
        int valueCompressed = 0;
        if (mModeManager != null && mModeManager.containsKey(KEY_TYPE)) {
            // Type fills the hundreds: SPECIAL_PRICE 2 becomes 200, and with tier price 10 is
            // added for 210, matching Value.SPECIAL_TIER; a missing type yields 0.
            valueCompressed = mModeManager.get(KEY_TYPE) * PriceBizMode.Constants.LEVEL;

            valueCompressed += (mModeManager.containsKey(KEY_TIER_PRICE_ENABLED)) ? mModeManager.get(KEY_TIER_PRICE_ENABLED) : 0;
        }
        return valueCompressed;
    }

    @Override
    public boolean isShowPriceLabel() {
        boolean isVisible = false;
        if (mModeManager != null) {
            // A missing key counts as 0, so the flag reads false.
            isVisible = (mModeManager.containsKey(KEY_SHOW_PRICE_LABEL) ? mModeManager.get(KEY_SHOW_PRICE_LABEL) : 0) != 0;
        }
        return isVisible;
    }

    @Override
    public boolean isPriceEnabled() {
        boolean isVisible = false;
        if (mModeManager != null) {
            isVisible = (mModeManager.containsKey(KEY_PRICE_ENABLED) ? mModeManager.get(KEY_PRICE_ENABLED) : 0) != 0;
        }
        return isVisible;
    }
}
