/*
 * Shows the items of an order in a RecyclerView. Each row gets the item's image, title,
 * description, SKU, quantity and prices, plus one text row per product option parsed from the
 * item's JSON options. The isQuoteModeOn flag is fixed at construction: it hides both price views
 * when each holder is created and switches the quantity label format when binding.
 * onCreateViewHolder also stores the parent's Context in a field that onBindViewHolder and
 * addSimpleOption read, so creation has to precede binding, which RecyclerView guarantees.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.utils.GUIUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.lang.reflect.Type;
import java.util.List;

public class OrderDetailItemAdapter extends
        RecyclerView.Adapter<OrderDetailItemAdapter.GalririoViewHolder> {

    /**
     * Set in onCreateViewHolder; null until the first holder is created.
     */
    private Context context;
    /**
     * Kept as the reference given, not copied; a null list counts as empty in getItemCount.
     */
    private List<OrderItemModel> orderItemModels;
    private boolean isQuoteModeOn;

    public OrderDetailItemAdapter(List<OrderItemModel> orderItemModels,
                                  boolean isQuoteModeOn) {
        this.orderItemModels = orderItemModels;
        this.isQuoteModeOn = isQuoteModeOn;
    }

    @Override
    public GalririoViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        context = parent.getContext();
        // Inflated without a parent, so the XML layout params of the root are not applied;
        // onBindViewHolder sets itemLayout's params in code instead.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_order_detail_item_view, null, false);

        GalririoViewHolder userViewHolder = new GalririoViewHolder(view);

        if (isQuoteModeOn) {
            //quote mode doesn't show the price
            userViewHolder.itemSubPrice.setVisibility(View.GONE);
            userViewHolder.itemTotalPrice.setVisibility(View.GONE);
        }
        return userViewHolder;
    }

    @Override
    public void onBindViewHolder(GalririoViewHolder holder, int position) {
        OrderItemModel itemModel = orderItemModels.get(position);
        //add the margin parameter
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins are in pixels: 5 on the left and right, 10 on the top and bottom.
        lp.setMargins(5, 10, 5, 10);

        holder.itemLayout.setLayoutParams(lp);

        String imageUrl = itemModel.getImage();
        UILUtils.displayImageForView(imageUrl, holder.itemImage);
        holder.itemImage.setTag(imageUrl);
        holder.itemTitle.setText(itemModel.getTitle());
        holder.itemDescription.setText(itemModel.getDescription());
        // For an external id of A-100, the text reads "SKU : A-100".
        holder.itemSku.setText("SKU : " + itemModel.getExternalId());

        // Quote mode gives "Quantity: 3" using the localized label; otherwise the text reads "3 x
        // ".
        if (isQuoteModeOn) {
            holder.itemQuantity.setText(context.getString(R.string.common_label_quantity) + ": " +
                    itemModel.getQuantity());
        } else {
            holder.itemQuantity.setText(itemModel.getQuantity() + " x ");
        }
        // Price texts are set even in quote mode, where these views are already hidden.
        holder.itemSubPrice.setText(String.valueOf(itemModel.getDisplayedPrice
                ()));
        holder.itemTotalPrice.setText(itemModel.getDisplayedTotalPrice());
        //set height and width for images
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams
                (GUIUtils.getScreenWidth(context) / 5, GUIUtils.getScreenWidth(context) / 5);
        // The image is square, with each side a fifth of the screen width; a width of 1080 gives
        // 216 by 216.
        holder.itemImage.setLayoutParams(layoutParam);

        //build option view
        addSimpleOption(itemModel, holder.itemOptionlayout);

    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, so all rows share one view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return orderItemModels == null ? 0 : orderItemModels.size();
    }


    static class GalririoViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.itemTitle)
        public TextView itemTitle;

        @Bind(R.id.itemImage)
        public ImageView itemImage;

        @Bind(R.id.itemDescription)
        public TextView itemDescription;

        @Bind(R.id.itemSku)
        public TextView itemSku;

        @Bind(R.id.itemQuantity)
        public TextView itemQuantity;

        @Bind(R.id.itemSubPrice)
        public TextView itemSubPrice;

        @Bind(R.id.itemTotalPrice)
        public TextView itemTotalPrice;

        @Bind(R.id.itemLayout)
        public View itemLayout;

        @Bind(R.id.itemOptionlayout)
        public LinearLayout itemOptionlayout;


        public GalririoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Parses the item's JSON options and adds one title row per option.
     */
    private void addSimpleOption(OrderItemModel orderItemModel, LinearLayout itemOptionlayout) {
        // Cleared first because a recycled holder still carries the previous item's option rows.
        itemOptionlayout.removeAllViews();
        List<OrderItemData.ProductOption> list;
        // The anonymous TypeToken subclass keeps the generic List of ProductOption type so Gson
        // can build typed elements.
        Type listType = new TypeToken<List<OrderItemData.ProductOption>>
                () {
        }.getType();
        // Gson returns null for a null or empty options string, which the check below treats like
        // an empty list.
        list = new Gson().fromJson(orderItemModel.getOptions(), listType);
        if (list == null || list.isEmpty()) {
            return;
        }

        for (OrderItemData.ProductOption productOption : list) {

            String titleString = productOption.getTitle() + " : ";
            String valueString = getSelection(productOption.getSelections());
            View view = LayoutInflater.from(context).inflate(R.layout.item_custom_option_title,
                    null, false);
            LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView value = (TextView) view.findViewById(R.id.value);
            // With title Size and selections Red and L, the text is "Size :  Red, L"; the value
            // view is hidden since everything is shown in the title.
            title.setText(titleString + " " + valueString);
            value.setVisibility(View.GONE);
            // Each option row is appended to the container, which is cleared at the start of each
            // binding.
            itemOptionlayout.addView(itemLayout);


        }
    }

    /**
     * Joins the selection names in list order.
     */
    private String getSelection(List<OrderItemData.Selections> options) {
        //loop through list of options
        final StringBuilder stringBuilder = new StringBuilder();

        for (OrderItemData.Selections variant : options) {
            stringBuilder.append(variant.getName() + ", ");
        }

        // Drops the trailing ", " from the last name, so ["Red", "L"] becomes "Red, L". An empty
        // list gives an empty string; a null list throws in the loop.
        String selectionString = stringBuilder.length() == 0 ? "" : stringBuilder.toString()
                .substring(0, stringBuilder.toString().length() - 2);
        return selectionString;
    }
}
