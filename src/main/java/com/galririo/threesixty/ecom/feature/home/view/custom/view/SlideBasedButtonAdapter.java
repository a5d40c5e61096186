/*
 * Feeds a RecyclerView with one tappable button per MenuItemModel, each a label with an optional
 * icon. The constructor resolves the normal and pressed background colours once, falling back to
 * the given default. getItemViewType picks the icon or no-icon type from each item's image URL.
 * onCreateViewHolder then shows or hides the icon for that type and sizes both views from the
 * screen measure, and onBindViewHolder fills text, colour and a pressed-state background. A tap
 * posts a MenuSelectedBusEvent for the item on the default EventBus; nothing in the adapter itself
 * handles the tap.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SlideBasedButtonAdapter
        extends RecyclerView.Adapter<HomeSlideBasedButtonViewHolder> {
    /**
     * View types returned by getItemViewType; onCreateViewHolder and onBindViewHolder both branch
     * on them, so the two values must stay distinct.
     */
    private static final int NO_ICON = 1;
    private static final int WITH_ICON = 2;
    /**
     * Rebuilt on every bind and handed to that holder's container, so each holder gets its own
     * drawable and this field only holds the most recent one.
     */
    StateListDrawable states;
    private Activity activity;
    private List<MenuItemModel> menuItems;
    /**
     * Screen measure given to the constructor; onCreateViewHolder derives the icon size and the
     * label height from it.
     */
    private int actualDisplay;
    private int pressCode;
    private int normalCode;
    private HomeModelButtonStyle buttonStyle;

    public SlideBasedButtonAdapter(
            Activity activity,
            List<MenuItemModel> menuItems,
            HomeModelButtonStyle buttonStyle,
            int actualScreenDisplay,
            int defaultColor) {
        super();
        this.activity = activity;
        this.menuItems = menuItems;
        this.buttonStyle = buttonStyle;
        // Both colours start at the default so a missing style or a missing colour still gives a
        // usable background; a style with only a background colour leaves the pressed colour at
        // the default, not at that background.
        this.normalCode = defaultColor;
        this.pressCode = defaultColor;

        if (buttonStyle != null) {
            if (buttonStyle.getBgColor() != null) {
                normalCode = ColorUtils.parseColor(buttonStyle.getBgColor());
            }
            if (buttonStyle.getPressedColor() != null) {
                pressCode = ColorUtils.parseColor(buttonStyle.getPressedColor());
            }
        }

        actualDisplay = actualScreenDisplay;
    }

    @Override
    public HomeSlideBasedButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_slide_based_button_adapter, parent, false);

        HomeSlideBasedButtonViewHolder viewHolder = new HomeSlideBasedButtonViewHolder(itemView);

        switch (viewType) {
            case NO_ICON:
                viewHolder.homeImage.setVisibility(View.GONE);
                break;
            case WITH_ICON:
                viewHolder.homeImage.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.homeImage.setVisibility(View.VISIBLE);
                break;
        }
        // The icon is square and the label is as tall as the icon, so every row keeps one height;
        // for example 1080 gives 1080 / 12 - 5 = 85, with integer division dropping any remainder.
        int size = (actualDisplay / 12) - 5;
        viewHolder.homeImage.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        viewHolder.homeLabel
                .setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeSlideBasedButtonViewHolder holder, int position) {

        MenuItemModel menuItem = menuItems.get(position);

        // Only WITH_ICON loads an image, since NO_ICON holders had their icon hidden at creation
        // and RecyclerView reuses holders only for items of the same view type.
        switch (holder.getItemViewType()) {
            case NO_ICON:
                break;
            case WITH_ICON:
                UILUtils.displayImageInHomeScreen(menuItem.getImageUrl(), holder.homeImage);
                break;
            default:
                break;
        }

        // Set color for text
        if (buttonStyle != null && buttonStyle.getFgColor() != null) {
            holder.homeLabel.setTextColor(ColorUtils.parseColor(buttonStyle.getFgColor()));
        }
        holder.homeLabel.setText(menuItem.getName());
        // Marquee scrolling only runs on a single-line TextView that is selected, so
        // setSelected(true) is what makes long names scroll instead of staying cut off; 999
        // repeats keeps it scrolling for a long time.
        holder.homeLabel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.homeLabel.setMarqueeRepeatLimit(999);
        holder.homeLabel.setSingleLine(true);
        holder.homeLabel.setSelected(true);
        holder.homeLabel.setMaxLines(1);

        // Built once per bind and captured by the click listener below, so a tap reports the item
        // bound at that moment, flagged as a home screen click.
        MenuSelectedBusEvent menuSelectedBusEvent = new MenuSelectedBusEvent(menuItem);
        menuSelectedBusEvent.setOnHomeScreenItemClicked(true);

        // Set color for container
        states = new StateListDrawable();
        // The pressed entry must come before the empty-state entry, because StateListDrawable uses
        // the first matching entry and an empty state set matches every state.
        states.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressCode));
        states.addState(new int[] {}, new ColorDrawable(normalCode));
        holder.container.setBackgroundDrawable(states);
        holder.container.setOnClickListener(v -> EventBus.getDefault().post(menuSelectedBusEvent));
    }

    @Override
    public int getItemViewType(int position) {
        // An item counts as having an icon when its URL is non-null and non-empty; a URL made only
        // of spaces still gives WITH_ICON.
        return menuItems.get(position).getImageUrl() != null && menuItems.get(position)
                .getImageUrl()
                .length() != 0 ? WITH_ICON : NO_ICON;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }
}
