/*
 * Pairs an optional error object with a list of treatments, both held and returned as the same
 * references that were set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.base.BaseData;

import java.util.List;

public class GetTreatmentResponseData extends BaseData {

    private ErrorData error;
    private List<TreatmentData> treatments;

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this object; the result is null if nothing was set.
     */
    public List<TreatmentData> getTreatments() {
        return treatments;
    }

    public void setTreatments(List<TreatmentData> treatments) {
        this.treatments = treatments;
    }
}
