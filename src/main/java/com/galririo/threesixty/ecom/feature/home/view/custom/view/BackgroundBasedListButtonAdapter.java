/*
 * Turns menu items into list-row buttons on the home screen, matching the grid adapter. Each row
 * shows a label and an optional icon, shows a pressed colour while touched and posts a
 * menu-selected event on a single tap. getItemViewType chooses the icon or no-icon type, and
 * onCreateViewHolder removes the icon for the no-icon type. onBindViewHolder fills the row and
 * attaches a touch listener that reads the shared gesture detector.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackgroundBasedListButtonAdapter extends RecyclerView.Adapter<HomeBGViewHolder> {

    private static final int WITH_ICON = 2;
    private static final int NO_ICON = 1;
    private List<MenuItemModel> menuItemModels;
    private GestureDetector gestureDetector;
    private final HomeModelButtonStyle buttonStyle;
    private ColorDrawable pressed;
    private ColorDrawable normal;
    private Context mContext;

    public BackgroundBasedListButtonAdapter(Context context,
            HomeModelButtonStyle buttonStyle, List<MenuItemModel> menuItemModels,
            int defaultPressedColorCode) {
        mContext = context;
        this.buttonStyle = buttonStyle;
        this.menuItemModels = menuItemModels;
        normal = new ColorDrawable(Color.TRANSPARENT);

        // With no style, pressed remains null, so a pressed row gets no background drawable.
        if (buttonStyle != null) {
            if (buttonStyle.getPressedColor() != null) {
                pressed = new ColorDrawable(ColorUtils.parseColor(buttonStyle.getPressedColor()));
            } else {
                pressed = new ColorDrawable(defaultPressedColorCode);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public HomeBGViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaced each time a holder is created; every row's listener reads whichever detector is
        // current.
        gestureDetector = new GestureDetector(mContext, new SingleTapConfirm());

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_button_list, parent, false);

        HomeBGViewHolder viewHolder = new HomeBGViewHolder(view);

        switch (viewType) {
            // GONE takes the icon out of the row's layout, so the label uses its space.
            case NO_ICON:
                //hiding imageIcon view
                viewHolder.imageIcon.setVisibility(View.GONE);
                break;
            default:
                viewHolder.imageIcon.setVisibility(View.VISIBLE);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeBGViewHolder holder, int position) {
        holder.menuItem = menuItemModels.get(position);
        // Set Icon
        switch (holder.getItemViewType()) {
            case WITH_ICON:
                UILUtils.displayImageInHomeScreen(holder.menuItem.getImageUrl(), holder.imageIcon);
                break;
        }
        // Set label
        holder.label.setText(holder.menuItem.getName());
        // A single line plus the selected state makes the name scroll as a marquee, looping up to
        // 999 times.
        holder.label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.label.setMarqueeRepeatLimit(999);
        holder.label.setSingleLine(true);
        holder.label.setSelected(true);
        holder.label.setMaxLines(1);
        final MenuSelectedBusEvent event = new MenuSelectedBusEvent(holder.menuItem);
        event.setOnHomeScreenItemClicked(true);
        // Any non-null fgColor is parsed and applied to the label.
        if (buttonStyle != null && buttonStyle.getFgColor() != null) {
            holder.label.setTextColor(ColorUtils.parseColor(buttonStyle.getFgColor()));
        }
        // Reset on each bind so a recycled row does not keep a pressed background.
        holder.bgButtonContainer.setBackgroundDrawable(normal);
        holder.bgButtonContainer.setOnTouchListener((view, motionEvent) -> {
            // True only when SingleTapConfirm reports the lift of a single tap; the background is
            // restored, then the event is posted and the item rebound.
            if (gestureDetector.onTouchEvent(motionEvent)) // When tapped once only
            {
                holder.bgButtonContainer.setBackgroundDrawable(normal);
                EventBus.getDefault().post(event);
                notifyItemChanged(position);
            } else {
                // DOWN and MOVE show pressed; CANCEL, or the UP that ends a drag or long press,
                // restores normal.
                holder.bgButtonContainer.setBackgroundDrawable(
                        ((motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                                || (motionEvent.getAction() == MotionEvent.ACTION_MOVE))
                        ? pressed : normal);
            }
            // Every event is consumed, so the row keeps receiving the rest of each gesture.
            return true;
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Items with an image url get the icon layout
        if (menuItemModels.get(position).getImageUrl() == null) {
            return NO_ICON;
        }
        return WITH_ICON;
    }

    @Override
    public int getItemCount() {
        return menuItemModels.size();
    }
}
