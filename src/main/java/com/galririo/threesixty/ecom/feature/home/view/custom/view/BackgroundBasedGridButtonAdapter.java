/*
 * Turns a list of menu items into home-screen grid buttons. Each button has a label and an
 * optional icon, shows a pressed colour while touched, and posts a menu-selected event on a single
 * tap. getItemViewType picks the icon or no-icon type, and onCreateViewHolder shows or hides the
 * icon for that type. onBindViewHolder then loads the icon, styles the label and attaches the
 * touch listener. The normal and pressed drawables are built once in the constructor and shared by
 * every button.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackgroundBasedGridButtonAdapter extends RecyclerView.Adapter<HomeBGViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the two values only need to differ.
     */
    private static final int WITH_ICON = 2;
    private static final int NO_ICON = 1;
    private HomeModelButtonStyle buttonStyle;
    private List<MenuItemModel> menuItemModels;
    /**
     * Replaced on each onCreateViewHolder call; every touch listener reads this field when it
     * fires, so all buttons use the most recently created detector.
     */
    private GestureDetector gestureDetector;
    private ColorDrawable normal;
    private ColorDrawable pressed;
    private Context context;

    public BackgroundBasedGridButtonAdapter(Context context,
            HomeModelButtonStyle buttonStyle, List<MenuItemModel> menuItemModels,
            int defaultPressedColorCode) {
        this.context = context;
        this.buttonStyle = buttonStyle;
        normal = new ColorDrawable(Color.TRANSPARENT);
        // With no style, pressed stays null, so a pressed button gets no background drawable.
        if (buttonStyle != null) {
            // A pressed color from the style wins; otherwise the caller's default color code is
            // used.
            if (buttonStyle.getPressedColor() != null) {
                pressed = new ColorDrawable(ColorUtils.parseColor(buttonStyle.getPressedColor()));
            } else {
                pressed = new ColorDrawable(defaultPressedColorCode);
            }
        }
        this.menuItemModels = menuItemModels;
    }

    @Override
    public HomeBGViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        gestureDetector = new GestureDetector(context, new SingleTapConfirm());

        ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_button_grid, parent, false);

        HomeBGViewHolder viewHolder = new HomeBGViewHolder(layout);

        switch (viewType) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the label sits
            // where it would beside an icon.
            case NO_ICON:
                //hiding imageIcon view
                viewHolder.imageIcon.setVisibility(View.INVISIBLE);
                break;
            default:
                viewHolder.imageIcon.setVisibility(View.VISIBLE);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeBGViewHolder holder, int position) {
        MenuItemModel item = menuItemModels.get(position);
        holder.menuItem = item;

        // Set Icon
        switch (holder.getItemViewType()) {
            // Only WITH_ICON holders load an image; NO_ICON holders leave the hidden icon
            // untouched.
            case WITH_ICON:
                UILUtils.displayImageInHomeScreen(item.getImageUrl(), holder.imageIcon);
                break;
        }
        // Set label
        labelSetting(holder.label, item.getName());
        // Built once per bind and captured by the listener, flagged as coming from the home
        // screen.
        final MenuSelectedBusEvent event = new MenuSelectedBusEvent(holder.menuItem);
        event.setOnHomeScreenItemClicked(true);
        // Reset on every bind because a recycled holder may still show the pressed drawable.
        if (normal != null)
            holder.bgButtonContainer.setBackgroundDrawable(normal);
        // A missing or empty fgColor leaves the layout's own text color.
        if (buttonStyle != null && buttonStyle.getFgColor() != null
                && !buttonStyle.getFgColor().equalsIgnoreCase("")) {
            holder.label.setTextColor(ColorUtils.parseColor(buttonStyle.getFgColor()));
        }
        holder.bgButtonContainer.setOnTouchListener((view, motionEvent) -> {
            // The detector returns true only on the lift that ends a single tap, through
            // SingleTapConfirm; rebinding the item resets its background to normal, and then the
            // event is posted.
            if (gestureDetector.onTouchEvent(motionEvent)) // When tapped once only
            {
                notifyItemChanged(position);
                EventBus.getDefault().post(event);
            } else {
                boolean flag = false;
                // DOWN returns true so the view keeps receiving the rest of the gesture. For
                // example, DOWN then MOVE shows pressed, while the UP of a drag or long press
                // falls to default, restoring normal and returning false.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        flag = true;
                        holder.bgButtonContainer.setBackgroundDrawable(pressed);
                        break;
                    default:
                        holder.bgButtonContainer.setBackgroundDrawable(normal);
                        break;
                }
                return flag;
            }
            return true;
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Items with a non-empty image url get the icon layout
        if (menuItemModels.get(position).getImageUrl() != null && menuItemModels.get(position)
                .getImageUrl()
                .length() != 0) {
            return WITH_ICON;
        } else {
            return NO_ICON;
        }

    }

    @Override
    public int getItemCount() {
        return menuItemModels.size();
    }

    /**
     * Makes the label a single-line marquee; setSelected(true) is what starts the scrolling, and
     * the limit of 999 caps how many times it loops.
     */
    private void labelSetting(TextView label, String labelText) {
        label.setText(labelText);
        label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        label.setMarqueeRepeatLimit(999);
        label.setSingleLine(true);
        label.setSelected(true);
        label.setMaxLines(1);
    }
}
