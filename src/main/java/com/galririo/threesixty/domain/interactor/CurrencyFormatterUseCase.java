/*
 * Turns double prices into display strings in one currency, read from the app repository when the
 * single shared instance is first created, with the US dollar code as fallback. The public methods
 * decide sign and clamping for each context: totals clamp negatives to zero, cart prices put a
 * minus before the absolute value, and option prices add a plus or minus sign by product type. All
 * of them end in the synchronized formatNumberByLocale pair, which rounds half-up to two decimals.
 * It then either prefixes a symbol from mCurrencyManager or uses a currency NumberFormat for the
 * default locale. reset drops the shared instance so the next newInstance reads the currency
 * again.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CurrencyFormatterUseCase implements CurrencyFormatter {

    /**
     * The instance returned by newInstance; it stays until reset sets it to null.
     */
    private static CurrencyFormatterUseCase INSTANCE;

    // format string option
    private static final String FORMAT_OPTION_NEGATIVE = "-%s";
    private static final String FORMAT_OPTION_POSITIVE = "+%s";

    // currency key
    private static final String KEY_USD = "USD";
    private static final String KEY_EUR = "EUR";
    private static final String KEY_BDT = "BDT";
    private static final String KEY_AUD = "AUD";
    private static final String KEY_GBP = "GBP";
    private static final String KEY_CNY = "CNY";

    // currency symbol
    private static final String SYMBOL_USD = "$";
    private static final String SYMBOL_EUR = "€";
    private static final String SYMBOL_BDT = "Tk";
    private static final String SYMBOL_AUD = "AU$";
    private static final String SYMBOL_GBP = "UK£";
    private static final String SYMBOL_CNY = "CN¥";

    private Map<String, String> mCurrencyManager;
    /**
     * The dollar sign is only a default; the constructor and getSymbolCurrency overwrite it from
     * the active currency code.
     */
    private String mCurrencySymbol = SYMBOL_USD;
    private String mCurrencyCode;

    private NumberFormat mNumberFormat;

    /**
     * Currency.getInstance throws IllegalArgumentException when the stored code is not an ISO 4217
     * code, so a bad repository value fails here.
     */
    private CurrencyFormatterUseCase(AppRepository appRepository) {
        initCurrencyManager();
        mCurrencyCode = appRepository.getAppCurrency();

        if (mCurrencyCode == null) {
            // Fall back to the US currency code
            mCurrencyCode = Currency.getInstance(Locale.US).getCurrencyCode();
        }

        Currency currency = Currency.getInstance(mCurrencyCode);
        mCurrencySymbol = currency.getSymbol();
    }

    /**
     * After the first call the argument is ignored and the existing instance is returned, even if
     * the repository's currency has since changed.
     */
    public static CurrencyFormatterUseCase newInstance(AppRepository appRepository) {
        if (INSTANCE == null) {
            INSTANCE = new CurrencyFormatterUseCase(appRepository);
        }
        return INSTANCE;
    }

    @Override
    public String formatPrice(double price) {
        String priceItem;

        priceItem = formatNumberByLocale(price);

        return priceItem;
    }

    @Override
    public String formatPrice(double price, String currencyCode) {
        String priceItem;

        if (currencyCode == null || currencyCode.isEmpty()) {
            priceItem = formatPrice(price);
        } else {
            priceItem = formatNumberByLocale(price, currencyCode);
        }

        return priceItem;
    }

    @Override
    public String formatTotalPrice(double price) {
        String priceItem;

        double formatPrice;

        // Negative totals are shown as zero, e.g. -3.5 formats like 0.00 in the instance currency.
        if (0 > price) {
            formatPrice = 0;
        } else {
            formatPrice = price;
        }

        priceItem = formatNumberByLocale(formatPrice);

        return priceItem;
    }

    @Override
    public String formatCartPrice(double price) {
        String priceItem;

        if (price >= 0) {
            priceItem = formatNumberByLocale(price);
        } else {
            // The sign is added outside the formatter, e.g. -12.5 becomes "-" followed by the
            // formatted 12.50, so the minus comes before any currency symbol rather than following
            // the locale's negative pattern.
            priceItem = String.format(FORMAT_OPTION_NEGATIVE,
                    formatNumberByLocale(Math.abs(price)));
        }

        return priceItem;
    }

    /**
     * Unlike formatPrice(double, String), a null or empty code is passed straight to the formatter
     * rather than replaced by the instance currency.
     */
    @Override
    public String formatCartPrice(double price, String currencyCode) {
        String priceItem;

        if (price >= 0) {
            priceItem = formatNumberByLocale(price, currencyCode);
        } else {
            priceItem = String.format(FORMAT_OPTION_NEGATIVE,
                    formatNumberByLocale(Math.abs(price), currencyCode));
        }

        return priceItem;
    }

    @Override
    public String formatForOption(ProductType type, double price) {
        String priceItem = null;

        // SIMPLE and CONFIGURABLE show nothing for zero and a signed amount otherwise; BUNDLE
        // clamps to zero and always adds a plus, so -4 shows as a plus before the formatted 0.00;
        // GROUPED clamps with no sign; any other type returns null, and a null type throws
        // NullPointerException.
        switch (type) {
            case SIMPLE:
            case CONFIGURABLE:
                if (0 == price) {
                    priceItem = "";
                } else if (0 > price) {
                    priceItem = String.format(FORMAT_OPTION_NEGATIVE,
                            formatNumberByLocale(Math.abs(price)));
                } else {
                    priceItem = String.format(FORMAT_OPTION_POSITIVE, formatNumberByLocale(price));
                }
                break;
            case BUNDLE:
                double formatPrice;
                if (0 > price) {
                    formatPrice = 0;
                } else {
                    formatPrice = price;
                }
                priceItem = String.format(FORMAT_OPTION_POSITIVE, formatNumberByLocale(formatPrice));
                break;
            case GROUPED:
                if (0 > price) {
                    formatPrice = 0;
                } else {
                    formatPrice = price;
                }
                priceItem = formatNumberByLocale(formatPrice);
                break;
        }

        return priceItem;
    }

    @Override
    public String formatOptionForShoppingCart(ProductType type, double price) {
        String priceItem = null;

        // Same rules as formatForOption except that BUNDLE prices carry no plus sign, so they
        // match GROUPED.
        switch (type) {
            case SIMPLE:
            case CONFIGURABLE:
                if (0 == price) {
                    priceItem = "";
                } else if (0 > price) {
                    priceItem = String.format(FORMAT_OPTION_NEGATIVE,
                            formatNumberByLocale(Math.abs(price)));
                } else {
                    priceItem = String.format(FORMAT_OPTION_POSITIVE, formatNumberByLocale(price));
                }
                break;
            case BUNDLE:
                double formatPrice;
                if (0 > price) {
                    formatPrice = 0;
                } else {
                    formatPrice = price;
                }
                priceItem = formatNumberByLocale(formatPrice);
                break;
            case GROUPED:
                if (0 > price) {
                    formatPrice = 0;
                } else {
                    formatPrice = price;
                }
                priceItem = formatNumberByLocale(formatPrice);
                break;
        }

        return priceItem;
    }

    @Override
    public void reset() {
        // Only the static reference is cleared; callers holding this object keep using it with its
        // old currency.
        INSTANCE = null;
    }

    /**
     * Looks the symbol up again on each call, from mCurrencyManager when it has the code, else
     * from Currency for the default locale, and stores it in mCurrencySymbol.
     */
    public String getSymbolCurrency() {

        if (inSpecified(mCurrencyCode)) {
            mCurrencySymbol = mCurrencyManager.get(mCurrencyCode);
        } else {
            Currency currency = Currency.getInstance(mCurrencyCode);
            mCurrencySymbol = currency.getSymbol();
        }

        return mCurrencySymbol;
    }

    /**
     * Example with a currency not in the map: 19.999 is rounded half-up to 20.0, then formatted
     * with exactly two fraction digits as 20.00 in the default locale's currency pattern.
     */
    private synchronized String formatNumberByLocale(double price) {
        String priceItem;

        if (inSpecified(mCurrencyCode)) {
            price = round(price, 2);
            String symbol = mCurrencyManager.get(mCurrencyCode);

            // mNumberFormat is replaced on every call; the use cases call in from several threads,
            // so formatting is synchronized, or a shared formatter garbles text ("€€52.00").
            mNumberFormat = NumberFormat.getInstance();
            mNumberFormat.setMaximumFractionDigits(2);
            mNumberFormat.setMinimumFractionDigits(2);

            // The symbol is joined directly to the locale-formatted number with no space, e.g. the
            // symbol followed by 1,234.50 under a US default locale.
            priceItem = String.format("%s%s", symbol, mNumberFormat.format(price));
        } else {
            mNumberFormat = NumberFormat.getCurrencyInstance();
            mNumberFormat.setMaximumFractionDigits(2);
            mNumberFormat.setMinimumFractionDigits(2);

            Currency currency = Currency.getInstance(mCurrencyCode);
            mNumberFormat.setCurrency(currency);

            // Rounding first means NumberFormat's own half-even rounding only ever sees values
            // already at two decimals.
            priceItem = mNumberFormat.format(round(price, 2));
        }

        return priceItem;
    }

    /**
     * Same steps as the single-argument version, but the branch test and the Currency come from
     * the given code; an unknown code throws IllegalArgumentException.
     */
    private synchronized String formatNumberByLocale(double price, String currencyCode) {
        String priceItem;

        if (inSpecified(currencyCode)) {
            price = round(price, 2);
            String symbol = mCurrencyManager.get(mCurrencyCode);

            mNumberFormat = NumberFormat.getInstance();
            mNumberFormat.setMaximumFractionDigits(2);
            mNumberFormat.setMinimumFractionDigits(2);

            priceItem = String.format("%s%s", symbol, mNumberFormat.format(price));
        } else {
            mNumberFormat = NumberFormat.getCurrencyInstance();
            mNumberFormat.setMaximumFractionDigits(2);
            mNumberFormat.setMinimumFractionDigits(2);

            Currency currency = Currency.getInstance(currencyCode);
            mNumberFormat.setCurrency(currency);

            priceItem = mNumberFormat.format(round(price, 2));
        }

        return priceItem;
    }

    private void initCurrencyManager() {
        if (mCurrencyManager == null) {
            mCurrencyManager = new HashMap<>();
        }
    }

    private boolean inSpecified(String code) {
        // False when the map is absent or lacks the code, which sends formatting down the
        // Currency-based path.
        return mCurrencyManager != null && mCurrencyManager.containsKey(code);
    }

    // Rounds the value half-up to the given number of decimal places.
    private double round(double unrounded, int precision) {
        // A negative precision would make the long factor 0 and the result NaN, so it is rejected.
        if (precision < 0) {
            throw new IllegalArgumentException();
        }

        long factor = (long) Math.pow(10, precision);
        // Example with precision 2: 3.14159 times 100 is 314.159, Math.round gives 314, and
        // dividing by 100 returns 3.14; Math.round sends ties toward positive infinity, so
        // negative halves round toward zero.
        long tmp = Math.round(unrounded * factor);
        return (double) tmp / factor;
    }
}
