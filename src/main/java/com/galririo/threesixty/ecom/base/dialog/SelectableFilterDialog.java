/*
 * Shows a dialog of toggleable filter chips and reports the chosen options through a Callback.
 * newInstance builds the dialog through initLayout, then addSelectableOption turns each
 * CheckableOption into a checkable chip inside a FlowLayout. It keeps the live options in
 * currentSelections and separate copies in prevSelections. A chip click flips the option and its
 * chip together. The Cancel, Show all and Apply buttons only record an action and call dismiss,
 * which uses that action to choose the callback method and the list to send before closing.
 */
package com.galririo.threesixty.ecom.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.CheckableOption;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.view.custom.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectableFilterDialog extends Dialog {

    private Callback callback;
    /**
     * Used only to look up the all_text string in handleShowAllLogic.
     */
    private Context context;

    private ColorStateList textColorState;
    private ColorStateList backgroundColorState;
    private FlowLayout flowLayout;

    /**
     * Copies of each option's checked state, taken when the options were added. They are sent back
     * on cancel so the caller gets the state from before the user's taps.
     */
    private List<CheckableOption> prevSelections;
    /**
     * Holds the caller's own option objects, so toggling a chip changes those objects directly.
     */
    private List<CheckableOption> currentSelections;

    /**
     * Starts as CANCEL, so a close that no button chose, such as a back press going through
     * cancel, reports prevSelections.
     */
    FilterOnClickAction action = FilterOnClickAction.CANCEL;

    @Bind(R.id.dialog_filter_show_all)
    TextView tvDialogShowAll;

    @Bind(R.id.selectable_chips_container)
    LinearLayout rlDialogChipsContainer;

    @Bind(R.id.tvDialogFilterCancel)
    TextView tvDialogCancel;

    @Bind(R.id.tvDialogFilterApply)
    TextView tvDialogApply;

    /**
     * Private, so callers go through newInstance, which also loads the options and the callback.
     */
    private SelectableFilterDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        initLayout();
    }

    public SelectableFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initLayout();
    }

    protected SelectableFilterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initLayout();
    }

    public static SelectableFilterDialog newInstance(Context context, List<CheckableOption> slist, Callback callback) {
        SelectableFilterDialog dialog = new SelectableFilterDialog(context);
        dialog.addSelectableOption(slist);
        dialog.setCallBack(callback);

        return dialog;
    }

    /**
     * ColorStateList uses the first state set that matches, so order matters. An activated chip
     * takes the first color whatever its checked state, an unchecked chip the second and a checked
     * chip the third.
     */
    private void createBackgroundColorState() {
        final int[][] states = new int[][]{
                {android.R.attr.state_activated},
                {-android.R.attr.state_checked},
                {android.R.attr.state_checked},
        };

        final int[] colors = new int[]{
                getContext().getResources().getColor(R.color.selectable_color_enabled_state),
                getContext().getResources().getColor(R.color.selectable_color_enabled_state),
                getContext().getResources().getColor(R.color.selectable_color_checked_state)
        };

        backgroundColorState = new ColorStateList(states, colors);
    }

    /**
     * Uses the same state order as the background list. Only a checked, non-activated chip gets
     * white text; every other state gets black.
     */
    private void createTextColorState() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_activated},
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };
        int[] colors = new int[]{
                Color.BLACK,
                Color.BLACK,
                Color.WHITE
        };
        textColorState = new ColorStateList(states, colors);
    }

    /**
     * requestWindowFeature must precede setContentView, which must precede ButterKnife.bind so the
     * bound ids exist.
     */
    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_selectable_filter);
        ButterKnife.bind(this, this);

        // The lists and color states exist before newInstance calls addSelectableOption, which
        // reads both color states for every chip.
        currentSelections = new ArrayList<>();
        prevSelections = new ArrayList<>();
        createBackgroundColorState();
        createTextColorState();
    }

    /**
     * Rebuilds the chip area from scratch: the old FlowLayout is removed and a new one gets a
     * 5-pixel top margin. A null list leaves the area empty and keeps the earlier
     * currentSelections. Chips are added in list order, so child index i matches currentSelections
     * index i.
     */
    public void addSelectableOption(List<CheckableOption> list) {
        rlDialogChipsContainer.removeAllViews();
        flowLayout = new FlowLayout(getContext());
        flowLayout.removeAllViews();

        LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llLayoutParams.setMargins(0, 5, 0, 0);
        flowLayout.setLayoutParams(llLayoutParams);

        if (list != null) {
            // A new list holding the same option objects. prevSelections instead gets copies from
            // clonedOption, so later taps leave it untouched.
            currentSelections = new ArrayList<>(list);
            for (CheckableOption option : currentSelections) {
                CheckableOption clonedOption = clonedOption(option);
                prevSelections.add(clonedOption);

                inflateCheckedTextView(flowLayout, option);
            }
        }

        rlDialogChipsContainer.addView(flowLayout);
    }

    /**
     * The copy carries only the label and the checked flag.
     */
    private CheckableOption clonedOption(CheckableOption option) {
        return new CheckableOption(option.getOption(), option.isChecked());
    }

    private void inflateCheckedTextView(FlowLayout flowLayout, CheckableOption option) {
        AppCompatCheckedTextView cTextView = (AppCompatCheckedTextView) getLayoutInflater().inflate(R.layout.simple_checkedtextview, null);
        cTextView.setChecked(option.isChecked());
        // The tag holds the option label, which handleShowAllLogic reads back.
        cTextView.setTag(option.getOption());
        cTextView.setBackgroundColor(ColorUtils.parseColor("#E0E0E0"));

        FlowLayout.LayoutParams ctvLayoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        ctvLayoutParams.setMargins(4, 4, 4, 4);
        cTextView.setLayoutParams(ctvLayoutParams);

        // Both the chip and the option flip from the option's current state.
        // updateCheckedSelections then gives every entry with the same label the same state, and
        // the solid background is set to match.
        cTextView.setOnClickListener(v -> {
            cTextView.setChecked(!option.isChecked());
            option.setChecked(!option.isChecked());
            updateCheckedSelections(option);
            handleBackgroundSelection(option.isChecked(), cTextView);
        });

        cTextView.setTextColor(textColorState);
        cTextView.setText(option.getOption());

        // Background tint lists need Lollipop (API 21). Older versions get a solid color chosen
        // from the initial checked state instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cTextView.setBackgroundTintList(backgroundColorState);
        } else {
            handleBackgroundSelection(option.isChecked(), cTextView);
        }

        flowLayout.addView(cTextView);
    }

    /**
     * Treats chip 0 as the "all" chip. Tapping the chip whose tag matches all_text, ignoring case,
     * unchecks every later chip and the option at the same index. Tapping any other chip unchecks
     * chip 0 and the first option. With chips [All, Red, Blue], tapping All clears Red and Blue,
     * and tapping Red clears All.
     */
    private void handleShowAllLogic(CheckableOption option, CheckedTextView textView) {
        String tag = (String) textView.getTag();
        if (tag.equalsIgnoreCase(context.getString(R.string.all_text))) {

            int size = flowLayout.getChildCount();
            for (int i = 1; i < size; i++) {
                AppCompatCheckedTextView acCTv = (AppCompatCheckedTextView) flowLayout.getChildAt(i);
                currentSelections.get(i).setChecked(false);
                acCTv.setChecked(false);
                handleBackgroundSelection(false, acCTv);
            }
        } else {
            AppCompatCheckedTextView acCTv = (AppCompatCheckedTextView) flowLayout.getChildAt(0);
            currentSelections.get(0).setChecked(false);
            acCTv.setChecked(false);
            handleBackgroundSelection(false, acCTv);
        }
    }

    /**
     * Unchecked chips get the same color they are given when inflated.
     */
    private void handleBackgroundSelection(boolean isChecked, AppCompatCheckedTextView checkedTextView) {
        if (isChecked) {
            checkedTextView.setBackgroundColor(Color.parseColor("#42A5F5"));
        } else {
            checkedTextView.setBackgroundColor(Color.parseColor("#E0E0E0"));
        }
    }

    /**
     * Labels are compared ignoring case, so every entry with the tapped label takes its state, the
     * tapped option included.
     */
    private void updateCheckedSelections(CheckableOption option) {
        for (CheckableOption insideOption : currentSelections) {
            if (insideOption.getOption().equalsIgnoreCase(option.getOption()))
                insideOption.setChecked(option.isChecked());
        }
    }

    /**
     * The button handlers only set action; dismiss does the reporting.
     */
    @OnClick(R.id.tvDialogFilterCancel)
    public void onClickCancel() {
        action = FilterOnClickAction.CANCEL;
        dismiss();
    }

    @OnClick(R.id.dialog_filter_show_all)
    public void onClickShowAll() {
        action = FilterOnClickAction.SHOW_ALL;
        dismiss();
    }

    /**
     * Apply with nothing checked is reported as show-all. For example, [A unchecked, B unchecked]
     * gives SHOW_ALL, while [A unchecked, B checked] gives APPLY.
     */
    @OnClick(R.id.tvDialogFilterApply)
    public void onClickApply() {
        if (isShowAll()) {
            action = FilterOnClickAction.SHOW_ALL;
        } else {
            action = FilterOnClickAction.APPLY;
        }
        dismiss();
    }

    // True only when there are options and none of them is checked
    private boolean isShowAll() {
        // The loop returns false at the first checked option. Reaching the end with true means
        // every option was unchecked, and a null or empty list leaves false.
        boolean isShowAll = false;

        if (currentSelections != null && !currentSelections.isEmpty()) {
            for (CheckableOption checkableOption : currentSelections) {
                if (!checkableOption.isChecked()) {
                    isShowAll = true;
                    continue;
                }

                return false;
            }
        }

        return isShowAll;
    }

    /**
     * Dialog routes cancel through dismiss, so this runs for button taps and for other closes
     * alike.
     */
    @Override
    public void dismiss() {
        switch (action) {
            case APPLY:
                // super.dismiss() is inside this check, so on this path the dialog closes only
                // when a callback is set and it is showing. An empty currentSelections closes it
                // without calling the callback.
                if (callback != null && isShowing()) {
                    if (currentSelections != null && !currentSelections.isEmpty()) {
                        callback.onClickFilter(currentSelections);
                    }

                    super.dismiss();
                }
                break;
            // This path always closes the dialog. It reports the snapshot only when a callback is
            // set, the dialog is showing and the snapshot is not empty.
            case CANCEL:
                if (callback != null && isShowing()) {
                    if (prevSelections != null && !prevSelections.isEmpty()) {
                        callback.onClickFilter(prevSelections);
                    }
                }

                super.dismiss();
                break;
            // Follows the same closing rule as APPLY, but sends the live list to onClickShowAll.
            case SHOW_ALL:
                if (callback != null && isShowing()) {
                    if (currentSelections != null && !currentSelections.isEmpty()) {
                        callback.onClickShowAll(currentSelections);
                    }

                    super.dismiss();
                }
                break;
            // Handled the same way as CANCEL.
            default:
                if (callback != null && isShowing()) {
                    if (prevSelections != null && !prevSelections.isEmpty()) {
                        callback.onClickFilter(prevSelections);
                    }
                }

                super.dismiss();
                break;
        }
    }

    /**
     * Public, so the callback can be replaced after newInstance.
     */
    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickFilter(List<CheckableOption> options);
        void onClickShowAll(List<CheckableOption> options);
    }

    /**
     * Set by the button handlers and read by dismiss.
     */
    private enum FilterOnClickAction {
        SHOW_ALL, APPLY, CANCEL
    }
}
