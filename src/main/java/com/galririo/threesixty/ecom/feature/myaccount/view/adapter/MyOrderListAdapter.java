/*
 * Lists a user's orders in a RecyclerView. It picks a Magento or Galririo row holder from each
 * order's type, and a tap on a row's container posts a GotoOrderDetailsEvent on the default
 * EventBus. notifyDataSetChanged(List) copies the orders into the adapter's own list.
 * getItemViewType reads each order's type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder sends each holder by its view type to one of two private overloads. These fill
 * the status, date and total, and for Galririo rows a payment badge taken from the last status
 * history entry.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Null until the first notifyDataSetChanged(List); after that the same list object is cleared
     * and refilled on each update.
     */
    private List<IOrderModel> mItems;

    public MyOrderListAdapter(Context context) {
        mContext = context;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_order_list_view, parent, false);
        RecyclerView.ViewHolder holder;
        // Types 1 and 3 use the Magento holder and 0 the Galririo holder; any other type uses a
        // Galririo holder with the total hidden.
        if (viewType == 1 || viewType == 3) {
            holder = new MagentoOrderItemViewHolder(view);
        } else if (viewType == 0) {
            holder = new GalririoOrderItemViewHolder(view);
        } else {
            holder = new GalririoOrderItemViewHolder(view);
            ((GalririoOrderItemViewHolder) holder).tvOrderTotal.setVisibility(View.GONE);
        }
        return holder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same type test as onCreateViewHolder, so each holder is cast to the class it
        // was built as; type 0 and any unlisted type both take the Galririo branch.
        if (holder.getItemViewType() == 1 || 3 == holder.getItemViewType()) {
            MagentoOrderItemViewHolder magentoVH = (MagentoOrderItemViewHolder) holder;
            onBindViewHolder(magentoVH, position);
        } else {
            GalririoOrderItemViewHolder galririoViewHolder = (GalririoOrderItemViewHolder) holder;
            onBindViewHolder(galririoViewHolder, position);
        }
    }

    @Override public int getItemViewType(int position) {
        // Only called for positions below getItemCount, which is 0 while mItems is null.
        return mItems.get(position).getOrderType();
    }

    @Override public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Returns the internal list itself, or null before the first update.
     */
    public List<IOrderModel> getItems() {
        return mItems;
    }

    public void notifyDataSetChanged(List<IOrderModel> orders) {
        // The first call creates the list; null orders leave the adapter empty instead of failing.
        if (this.mItems == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems.clear();
        }
        if (orders != null) {
            this.mItems.addAll(orders);
        }
        notifyDataSetChanged();
    }

    /**
     * Tagging the row view with its holder lets code that has only the view get the holder back.
     */
    protected final class MagentoOrderItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_status) TextView tvOrderStatus;

        @Bind(R.id.order_time) TextView tvOrderTime;

        @Bind(R.id.order_total_price) TextView tvOrderTotal;

        @Bind(R.id.order_container) LinearLayout container;

        public MagentoOrderItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    protected final class GalririoOrderItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_status) TextView tvOrderStatus;

        @Bind(R.id.order_time) TextView tvOrderTime;

        @Bind(R.id.order_total_price) TextView tvOrderTotal;

        @Bind(R.id.order_container) LinearLayout container;

        @Bind(R.id.order_payment_status) TextView tvPaymentStatus;

        public GalririoOrderItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    private void onBindViewHolder(MagentoOrderItemViewHolder magentoViewHolder, int position) {
        final MagentoOrderModel order = (MagentoOrderModel) mItems.get(position);
        // "N/A" is shown when the order has no status.
        String status = "N/A";
        if (order.getStatus() != null) {
            status = order.getStatus();
        }
        magentoViewHolder.tvOrderStatus.setText(status);
        magentoViewHolder.tvOrderTime.setText(order.getDisplayedUpdatedDate());
        magentoViewHolder.tvOrderTotal.setText(order.getDisplayedGrandTotal());

        // Posts the order bound to this row; binding the row again replaces this listener.
        magentoViewHolder.container.setOnClickListener(view -> {
            EventBus.getDefault().post(new GotoOrderDetailsEvent(order));
        });
    }

    private void onBindViewHolder(GalririoOrderItemViewHolder galririoViewHolder, int position) {
        // The cast depends on every order of the remaining types being a GalririoOrderModel.
        final GalririoOrderModel order = (GalririoOrderModel) mItems.get(position);
        String status = "N/A";
        // An empty status history gives -1 here, and the payment badge is then cleared.
        int statusEnd = order.getStatusHistory().size() - 1;
        if (order.getStatus() != null) {
            status = order.getStatus();
        }
        galririoViewHolder.tvOrderStatus.setText(status);
        galririoViewHolder.tvOrderTime.setText(order.getDisplayedUpdatedDate());
        galririoViewHolder.tvOrderTotal.setText(order.getDisplayedTotalPrice());

        // Only the last history entry decides the badge; e.g. a history of three entries uses
        // index 2.
        if (statusEnd >= 0) {
            decorPaymentStatusText(galririoViewHolder, order.getStatusHistory().get(statusEnd));
        } else {
            galririoViewHolder.tvPaymentStatus.setBackgroundResource(0);
            galririoViewHolder.tvPaymentStatus.setText("");
        }

        galririoViewHolder.container.setOnClickListener(view -> {
            EventBus.getDefault().post(new GotoOrderDetailsEvent(order));
        });
    }

    private void decorPaymentStatusText(GalririoOrderItemViewHolder viewHolder,
            OrderStatusHistoryModel order) {
        // Status 7 shows the pending text on the pending drawable and status 6 the successful text
        // on the paid drawable; any other status clears the badge.
        if (order.getStatus() == 7) {
            viewHolder.tvPaymentStatus.setTextColor(Color.parseColor("#C4C4C4"));
            viewHolder.tvPaymentStatus.setBackgroundResource(
                    R.drawable.orderlist_payment_status_pending);
            viewHolder.tvPaymentStatus.setText(
                    mContext.getString(R.string.my_account_payment_pending));
        } else if (order.getStatus() == 6) {
            viewHolder.tvPaymentStatus.setTextColor(Color.parseColor("#FF0000"));
            viewHolder.tvPaymentStatus.setBackgroundResource(
                    R.drawable.orderlist_payment_status_paid);
            viewHolder.tvPaymentStatus.setText(
                    mContext.getString(R.string.my_account_payment_successful));
        } else {
            // Background 0 removes the drawable; both are cleared because this holder may be
            // reused from a row that showed a badge.
            viewHolder.tvPaymentStatus.setBackgroundResource(0);
            viewHolder.tvPaymentStatus.setText("");
        }
    }
}
