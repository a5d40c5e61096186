package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

/**
 * An option of the order sort or filter lists with its checked state.
 */
public class CheckableOption {

    /**
     * Fixed at construction; only the checked flag can change, so a list toggles options in place.
     */
    private String option;
    private boolean checked;

    public CheckableOption(String option, boolean checked) {
        this.option = option;
        this.checked = checked;
    }

    public String getOption() {
        return option;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
