package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Text spinner adapter for the contact form's choice lists; the row layouts must be TextViews.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    /**
     * ArrayAdapter keeps this list as its backing data and shows each string as the row text.
     */
    public SpinnerAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }
}
