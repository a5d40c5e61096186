/*
 * Shows a user's orders in a RecyclerView, picking one of two row layouts per order and posting a
 * GotoOrderDetailsEvent on the EventBus when a row is tapped. Callers pass the data in through
 * notifyDataSetChanged(List), which copies it into the adapter's own list. RecyclerView then calls
 * getItemViewType, onCreateViewHolder and onBindViewHolder, and the public bind hands each row to
 * one of two private overloads by holder type. The Galririo rows also draw a payment badge from
 * the last status history entry via decorPaymentStatusText.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderDetailsEvent;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderStatusHistoryModel;
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists orders of two kinds in one RecyclerView; the view type is the order's own type code, and
 * types 1 and 3 use the Magento layout while every other type uses the GalriRio layout.
 */
public class MyOrderListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to resolve string resources while binding rows.
     */
    private final Context mContext;

    /**
     * Stays null until the first notifyDataSetChanged(List) call; getItemCount reports 0 until
     * then, so getItemViewType is not asked about it before that.
     */
    private List<IOrderModel> mItems;

    public MyOrderListAdapterV2(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // RecyclerView reuses a holder only for the same view type, so a choice made here holds
        // for every later bind of that holder. Hiding the total is one such choice: an order of
        // type 2 gets the Galririo layout with its total hidden for good.
        if (viewType != 1 && viewType != 3) {

            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_order_list_view, parent, false);

            holder = new GalririoOrderItemViewHolder(itemView);

            //Only order type 0 shows the total price
            if (viewType != 0) {
                ((GalririoOrderItemViewHolder) holder).tvOrderTotal.setVisibility(View.GONE);
            }
        } else {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_order_list_view_v2, parent, false);
            holder = new MagentoOrderItemViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casting to a local of the concrete holder type makes Java choose the matching private
        // overload at compile time; passing the plain RecyclerView.ViewHolder would call this same
        // method again.
        if (1 == holder.getItemViewType() || 3 == holder.getItemViewType()) {
            MagentoOrderItemViewHolder magentoVh = (MagentoOrderItemViewHolder) holder;
            onBindViewHolder(magentoVh, position);
        } else {
            GalririoOrderItemViewHolder galririoVh = (GalririoOrderItemViewHolder) holder;
            onBindViewHolder(galririoVh, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any int can be a view type, but the model class must match the layout that the 1-or-3
        // checks pick, or the casts in the private bind methods fail.
        return this.mItems.get(position).getOrderType();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it reach the screen only
     * after a notify call.
     */
    public List<IOrderModel> getItems() {
        return mItems;
    }

    /**
     * Keeps one list instance across calls and replaces its contents; a null argument leaves it
     * empty, so no rows are shown.
     */
    public void notifyDataSetChanged(List<IOrderModel> orders) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (orders != null) {
            mItems.addAll(orders);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Assumes every item of type 1 or 3 is a MagentoOrderModel. Status falls back to "N/A" when
     * null. The id text is the order_id_text string followed directly by the increment id, with no
     * separator added here.
     */
    private void onBindViewHolder(MagentoOrderItemViewHolder magentoHolder, int position) {
        //Go with magento style
        final MagentoOrderModel magentoOrderItem = (MagentoOrderModel) mItems.get(position);

        String status = "N/A";

        if (magentoOrderItem.getStatus() != null) {
            status = magentoOrderItem.getStatus();
        }

        magentoHolder.orderId.setText(mContext.getString(R.string.order_id_text) + magentoOrderItem.getOrderIncrementId());
        magentoHolder.orderListStatus.setText(status);
        magentoHolder.orderListDate.setText(StringUtil.formatMagentoOrderDate(magentoOrderItem.getDisplayedUpdatedDate()));
        magentoHolder.orderListPrice.setText(magentoOrderItem.getDisplayedGrandTotal());
        // The listener is replaced on every bind and captures this item, so a recycled row opens
        // the order it currently shows.
        magentoHolder.itemView.setOnClickListener(view ->
                EventBus.getDefault().post(new GotoOrderDetailsEvent(magentoOrderItem)));
    }

    private void onBindViewHolder(GalririoOrderItemViewHolder galririoViewHolder, int position) {

        // Assumes any item not of type 1 or 3 is a GalririoOrderModel whose status history list is
        // non-null.
        final GalririoOrderModel galririoOrderModel = (GalririoOrderModel) mItems.get(position);
        String status = "N/A";
        // Takes the last history entry as the current state; an empty history gives -1 and no
        // payment badge is shown.
        int index = galririoOrderModel.getStatusHistory().size() - 1;

        if (galririoOrderModel.getStatus() != null) {
            status = galririoOrderModel.getStatus();
        }

        galririoViewHolder.tvOrderStatus.setText(status);
        galririoViewHolder.tvOrderTime.setText(galririoOrderModel.getDisplayedUpdatedDate());
        galririoViewHolder.tvOrderTotal.setText(galririoOrderModel.getDisplayedTotalPrice());

        if (index >= 0) {
            OrderStatusHistoryModel orderHistory = galririoOrderModel.getStatusHistory().get(index);
            decorPaymentStatusText(galririoViewHolder, orderHistory);
        } else {
            // Clearing both background and text matters because the holder may have been recycled
            // from a row that showed a badge.
            galririoViewHolder.tvPaymentStatus.setBackgroundResource(0);
            galririoViewHolder.tvPaymentStatus.setText("");
        }

        // The tap target here is the container layout, not the whole item view as in the Magento
        // rows.
        galririoViewHolder.container.setOnClickListener(view ->
                EventBus.getDefault().post(new GotoOrderDetailsEvent(galririoOrderModel)));
    }

    private void decorPaymentStatusText(GalririoOrderItemViewHolder viewHolder, OrderStatusHistoryModel
            statusModel) {
        // Only the history entry's numeric status picks the badge. Values 7 and 6 each set colour,
        // background and text together, while any other value clears background and text.
        if (statusModel.getStatus() == 7) {
            //Payment pending
            viewHolder.tvPaymentStatus.setTextColor(Color.parseColor("#C4C4C4"));
            viewHolder.tvPaymentStatus.setBackgroundResource(R.drawable.orderlist_payment_status_pending);
            viewHolder.tvPaymentStatus.setText(mContext.getString(R.string.my_account_payment_pending));
        } else if (statusModel.getStatus() == 6) {
            //Payment paid
            viewHolder.tvPaymentStatus.setTextColor(Color.parseColor("#FF0000"));
            viewHolder.tvPaymentStatus.setBackgroundResource(R.drawable.orderlist_payment_status_paid);
            viewHolder.tvPaymentStatus.setText(mContext.getString(R.string.my_account_payment_successful));
        } else {
            //Neither
            viewHolder.tvPaymentStatus.setBackgroundResource(0);
            viewHolder.tvPaymentStatus.setText("");
        }
    }

    /**
     * Fields are package-private so the binder class in this package can assign them. tvOrderTotal
     * is hidden at creation for every type other than 0.
     */
    protected final class GalririoOrderItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_status)
        TextView tvOrderStatus;
        @Bind(R.id.order_time)
        TextView tvOrderTime;
        @Bind(R.id.order_total_price)
        TextView tvOrderTotal;
        @Bind(R.id.order_payment_status)
        TextView tvPaymentStatus;
        @Bind(R.id.order_container)
        LinearLayout container;

        public GalririoOrderItemViewHolder(View view) {
            super(view);
            // ButterKnife fills the @Bind fields from this view, and setTag stores the holder on
            // its own row view so code that has only the view can reach the holder.
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    protected final class MagentoOrderItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvMagentoOrderListId)
        TextView orderId;

        @Bind(R.id.tvMagentoOrderListStatus)
        TextView orderListStatus;

        @Bind(R.id.tvMagentoOrderListDate)
        TextView orderListDate;

        @Bind(R.id.tvMagentoOrderListPrice)
        TextView orderListPrice;

        @Bind(R.id.imvMagentoOrderListArrow)
        ImageView orderListArrow;

        public MagentoOrderItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }

    }
}
