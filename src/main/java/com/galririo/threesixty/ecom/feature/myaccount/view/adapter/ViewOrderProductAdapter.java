/*
 * Lists an order's product lines, each with a title, a quantity, unit and total prices prefixed by
 * the currency symbol, an optional SKU, and its options. Lines named "Discount" or "Shipping", in
 * any case, get their titles from string resources instead of the raw name.
 * notifyDataSetChanged(Collection) replaces the contents in place, creating the list first when it
 * is null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.model.OrderProductOptionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ViewOrderProductAdapter extends RecyclerView.Adapter<OrderProductViewHolder> {

    private List<OrderProductModel> mOrderProducts;
    private Context mContext;

    public ViewOrderProductAdapter(Context context, List<OrderProductModel> orderProducts) {
        // The caller's list is held by reference. notifyDataSetChanged(Collection) clears and
        // refills this same list object.
        mOrderProducts = orderProducts;
        mContext = context;
    }

    @Override
    public OrderProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_view_order_product, parent, false);
        return new OrderProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderProductViewHolder holder, int position) {
        OrderProductModel model = mOrderProducts.get(position);
        // getName must be non-null, since equalsIgnoreCase is called on it.
        if (model.getName().equalsIgnoreCase("Discount")) {
            holder.productTitleTv.setText(mContext.getString(R.string.orders_discount));
        } else if (model.getName().equalsIgnoreCase("Shipping")) {
            holder.productTitleTv.setText(mContext.getString(R.string.orders_shipping));
        } else {
            holder.productTitleTv.setText(model.getName());
        }
        // For example, a quantity of 2 shows as "2 x ".
        holder.productQuantityTv.setText(model.getQuantity() + " x ");
        // These are plain string concatenations with no number formatting. For example, "$" and a
        // price of "9.50" give "$9.50".
        holder.productSubPriceTv.setText(model.getCurrencySymbol() + model.getPrice());
        holder.productTotalPriceTv.setText(model.getCurrencySymbol() + model.getTotalPrice());
        if (model.getSku() != null) {
            // setText replaces any SKU left by a recycled holder, and the view is made visible again.
            holder.productSkuTv.setText(model.getSku());
            holder.productSkuTv.setVisibility(View.VISIBLE);
        } else {
            holder.productSkuTv.setVisibility(View.GONE);
        }
        // Options are appended, one "name : value" per line, after clearing the old text of a
        // recycled holder; getOptions must be non-null.
        holder.productOptionTv.setText("");
        for (OrderProductOptionModel option : model.getOptions()) {
            holder.productOptionTv.append(option.getName());
            holder.productOptionTv.append(" : " + option.getValue() + "\n");
        }
    }

    @Override
    public int getItemCount() {
        return mOrderProducts == null ? 0 : mOrderProducts.size();
    }

    public void notifyDataSetChanged(Collection<OrderProductModel> models) {
        // A null list is replaced by a new one. Otherwise the existing list is cleared and reused,
        // and the models collection must be non-null for addAll.
        if (mOrderProducts == null) {
            mOrderProducts = new ArrayList<>();
        } else {
            mOrderProducts.clear();
        }
        mOrderProducts.addAll(models);
        notifyDataSetChanged();
    }

}
