package com.galririo.threesixty.ecom.feature.theme.view.drawble;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import java.util.HashMap;
import java.util.Map;

/**
 * StateListDrawable that can attach a ColorFilter to each child; the filter for the selected child
 * is applied whenever selection changes.
 */
public class MyStateListDrawable extends StateListDrawable {

    // the index of the currently-set color filter
    private int currIdx = -1;

    // a count to keep track of the number of child Drawables added
    private int childrenCount = 0;

    // map optional color filters for each child Drawable that has it
    private Map<Integer, ColorFilter> filterMap = new HashMap<>();

    public MyStateListDrawable(int backgroundColor, int activatedColor) {
        ColorDrawable defaultDrawable = new ColorDrawable(backgroundColor);
        ColorDrawable activatedDrawable = new ColorDrawable(activatedColor);
        // StateListDrawable picks the first matching entry, so the activated state must be added
        // before the catch-all entries.
        addState(new int[]{android.R.attr.state_activated}, activatedDrawable);
        addState(new int[]{-android.R.attr.state_activated}, defaultDrawable);
        addState(StateSet.WILD_CARD, defaultDrawable);
    }

    public MyStateListDrawable(Drawable drawable, int filter, int pressedFilter) {
        // A separate instance from the constant state keeps the pressed child's filter from being
        // applied to the shared default drawable.
        Drawable pressedDrawable = drawable.getConstantState().newDrawable();
        addState(new int[]{android.R.attr.state_pressed}, pressedDrawable,
                new PorterDuffColorFilter(pressedFilter, PorterDuff.Mode.SRC_ATOP));
        addState(StateSet.WILD_CARD, drawable,
                new PorterDuffColorFilter(filter, PorterDuff.Mode.SRC_ATOP));
    }

    public MyStateListDrawable(Drawable drawable, int filter, int pressedFilter, int disableFilter) {
        Drawable pressedDrawable = drawable.getConstantState().newDrawable();
        Drawable disableDrawable = drawable.getConstantState().newDrawable();
        addState(new int[]{android.R.attr.state_pressed}, pressedDrawable,
                new PorterDuffColorFilter(pressedFilter, PorterDuff.Mode.SRC_ATOP));
        // Added after pressed, so a disabled view that still reports pressed shows the pressed
        // filter.
        addState(new int[]{-android.R.attr.state_enabled}, disableDrawable,
                new PorterDuffColorFilter(disableFilter, PorterDuff.Mode.SRC_ATOP));
        addState(StateSet.WILD_CARD, drawable,
                new PorterDuffColorFilter(filter, PorterDuff.Mode.SRC_ATOP));
    }

    public MyStateListDrawable(Drawable drawable,
                               int filter,
                               int pressedFilter,
                               int disableFilter,
                               int selectedFilter) {
        Drawable pressedDrawable = drawable.getConstantState().newDrawable();
        Drawable disableDrawable = drawable.getConstantState().newDrawable();
        addState(new int[]{android.R.attr.state_pressed}, pressedDrawable,
                new PorterDuffColorFilter(pressedFilter, PorterDuff.Mode.SRC_ATOP));
        addState(new int[]{-android.R.attr.state_enabled}, disableDrawable,
                new PorterDuffColorFilter(disableFilter, PorterDuff.Mode.SRC_ATOP));
        // This reuses disableDrawable, so the activated and disabled entries share one drawable
        // instance.
        addState(new int[]{android.R.attr.state_activated}, disableDrawable,
                new PorterDuffColorFilter(selectedFilter, PorterDuff.Mode.SRC_ATOP));
        // The wildcard must stay last; anything added after it can never be selected.
        addState(StateSet.WILD_CARD, drawable,
                new PorterDuffColorFilter(filter, PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        // Counts every child so the three-argument addState knows the index the next child gets,
        // which matches the index passed to selectDrawable.
        childrenCount++;
    }

    @Override
    public boolean selectDrawable(int idx) {
        // Switches the filter only on an index change, so reselecting the same child does no work.
        if (currIdx != idx) {
            //selecting first time or changing state, set the correct colorFilter
            setColorFilter(getColorFilterForIdx(idx));
        }
        boolean changed = super.selectDrawable(idx);
        if (getCurrent() != null) {
            // When the super call reports no change, the old index is kept and its filter is
            // applied again.
            currIdx = changed ? idx : currIdx;
            if (!changed)
                setColorFilter(getColorFilterForIdx(currIdx));   //same as before, reset previous colorFilter
        } else {
            // -1 marks that no child is shown, so the next selection of any index sets its filter.
            currIdx = -1;
            setColorFilter(null);           //no Drawable selected, set filter to null
        }
        return changed;
    }

    // adds a state together with a ColorFilter to be set when the Drawable is selected.
    public void addState(int[] stateSet, Drawable drawable, ColorFilter filter) {
        //keep track of which child we're adding
        int currChild = childrenCount;
        //we want to set colorFilter, so we get the index of what we're adding...
        addState(stateSet, drawable);
        //and add this to our Map.
        filterMap.put(currChild, filter);
    }

    /**
     * Returns null for children added without a filter, which clears any filter on selection.
     */
    private ColorFilter getColorFilterForIdx(int currIdx) {
        //check our Map if we contain this Drawable's index...
        return filterMap != null ?
                filterMap.get(currIdx)  //... return the ColorFilter if we do, null otherwise.
                : null;
    }
}
