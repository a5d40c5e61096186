/*
 * Listener the details views report option changes through: a new value, a cleared selection, or
 * adding, replacing or removing an option.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

public interface OptionSelectedCallback {

    void onOptionValueChanged(Object option, Object value);

    void onNothingSelected(Object option);

    void onAddOption(Object option);

    void onReplaceOption(Object currentValue, Object valueToChange);

    void onRemoveOption(Object option);
}
