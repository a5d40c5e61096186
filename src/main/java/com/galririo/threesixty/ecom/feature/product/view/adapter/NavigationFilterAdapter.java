/*
 * Flattens lists of LayerNavigationModel filter groups into one RecyclerView list with three row
 * kinds: selected-filter rows first, then for each group a section title followed by its
 * selectable values. The public notifyDataSetChanged(data, selectedData) rebuilds the private
 * MyItem list. getItemViewType, onCreateViewHolder and onBindViewHolder then pick the layout and
 * the holder class from each MyItem's type. Value rows and selected rows keep their models on the
 * holder. Shared click listeners read the holder back from the clicked view's tag and pass its
 * group and value to the Callback; the adapter never changes the list on a click, so a rebuild has
 * to come from the callback's owner.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NavigationFilterAdapter extends RecyclerView.Adapter<NavigationFilterAdapter.ViewHolder> {

    /**
     * Row type codes that getItemViewType returns and MyItem.type holds. Selected rows use 1 and
     * value rows use 2. Any other code makes onCreateViewHolder return null.
     */
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_ITEM_MODEL = 2;
    private static final int TYPE_SELECTED_ITEM_MODEL = 1;

    /**
     * Flat row list that notifyDataSetChanged(data, selectedData) builds. It stays null until the
     * first call, and getItemCount counts a null list as empty.
     */
    private List<MyItem> myItemList;

    /**
     * Receiver of add and remove clicks. It may be null, and then both listeners ignore taps.
     */
    private Callback mCallback;

    public NavigationFilterAdapter(Callback callback) {
        mCallback = callback;
    }

    /**
     * Each layout is inflated without attaching it to parent, so RecyclerView can attach it. Value
     * holders and selected holders get the shared listener fields, which are already set once the
     * adapter is constructed.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder = null;

        switch (viewType) {
            case TYPE_SECTION: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cs_product_list_navigation_adapter_title_view, parent,
                                false);
                viewHolder = new TitleViewHolder(view);
                break;
            }
            case TYPE_SELECTED_ITEM_MODEL: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cs_product_list_navigation_adapter_selected_item_view, parent,
                                false);
                viewHolder = new SelectedItemViewHolder(view, onClickRemoveFilter);
                break;
            }
            case TYPE_ITEM_MODEL: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cs_product_list_navigation_adapter_item_view, parent,
                                false);
                viewHolder = new ItemViewHolder(view, onClickAddFilter);
                break;
            }
            // An unknown type returns a null holder, so every row type in myItemList has to be one
            // of the three codes.
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The casts below rely on getItemViewType having returned this same type for the position,
        // so the holder class always matches the row.
        MyItem myItem = myItemList.get(position);
        int type = myItem.getType();

        switch (type) {
            case TYPE_SECTION: {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.tvTitle.setText(myItem.getTitle());
                break;
            }
            case TYPE_SELECTED_ITEM_MODEL:{

                SelectedItemViewHolder selectedItemViewHolder = (SelectedItemViewHolder) holder;

                LayerNavigationModel.LayerItemModel itemModel = myItem.getItemModel();
                // For example, group "Color" with value "Red" shows "Color: Red". The label is not
                // unescaped here, unlike on value rows.
                String selectedTitle = String.format("%s: %s", myItem.getNavigationModel().getTitle(), itemModel.getLabel());
                ((SelectedItemViewHolder) holder).tvTitle.setText(selectedTitle);

                // The models are stored so onClickRemoveFilter can report which value the delete
                // icon belongs to.
                selectedItemViewHolder.itemModel = itemModel;
                selectedItemViewHolder.navigationModel = myItem.getNavigationModel();

                break;
            }
            case TYPE_ITEM_MODEL: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                LayerNavigationModel.LayerItemModel itemModel = myItem.getItemModel();
                itemViewHolder.itemModel = itemModel;
                itemViewHolder.navigationModel = myItem.getNavigationModel();

                // Holders are recycled, so without this reset a checkbox ticked by an earlier
                // click would show on another row.
                itemViewHolder.cboValue.setChecked(false);

                String label = itemModel.getLabel();
                // Only the "&amp;" entity is turned back into "&"; any other entity stays as it
                // is.
                if (label.contains("&amp;")) {
                    label = label.replaceAll("&amp;", "&");
                }

                // For example, label "Shoes" with count 12 gives "Shoes (12)". The span runs from
                // index 6 (label length 5 plus one, past the space) to 10, so "(12)" is red and
                // the space is not. A count of zero or less shows the bare label.
                if (itemModel.getCount() > 0) {
                    String title = String.format("%s (%d)", label, itemModel.getCount());
                    SpannableString styledString = new SpannableString(title);
                    styledString.setSpan(new ForegroundColorSpan(Color.RED), label.length()+1,
                            title.length(), 0);
                    itemViewHolder.tvTitle.setText(styledString);
                } else {
                    itemViewHolder.tvTitle.setText(label);
                }

                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type drives both the holder creation and the cast in onBindViewHolder.
        return myItemList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return myItemList == null ? 0 : myItemList.size();
    }

    /**
     * Selected rows are added before grouped values, so they appear at the top. Null or empty
     * inputs add nothing, and passing both as null empties the list. The existing list object is
     * cleared and reused rather than replaced.
     */
    public void notifyDataSetChanged(List<LayerNavigationModel> data, List<LayerNavigationModel> selectedData) {

        if (myItemList == null) {
            myItemList = new ArrayList<>();
        } else {
            myItemList.clear();
        }

        if (selectedData != null && !selectedData.isEmpty()) {
            myItemList.addAll(convertSelectedData(selectedData));
        }

        if (data != null && !data.isEmpty()) {
            myItemList.addAll(convertData(data));
        }
        // This calls RecyclerView's no-argument method, not this overload, so every row is
        // redrawn.
        notifyDataSetChanged();
    }

    /**
     * Unlike convertData, this adds no section titles; each selected value is its own row and
     * shows its group title inline. Groups with a null or empty item list are skipped.
     */
    private List<MyItem> convertSelectedData(List<LayerNavigationModel> data) {
        List<MyItem> myItemList = new ArrayList<>();

        if (data != null && !data.isEmpty()) {
            for (LayerNavigationModel navigationModel : data) {
                List<LayerNavigationModel.LayerItemModel> itemModels = navigationModel.getItems();
                if (itemModels == null || itemModels.isEmpty()) {
                    continue;
                }

                myItemList.addAll(convertToMyItem(navigationModel, itemModels, true));
            }
        }

        return myItemList;
    }

    /**
     * Each group adds a title row even when it has no values, but a null title adds no title row.
     */
    private List<MyItem> convertData(List<LayerNavigationModel> data) {
        List<MyItem> myItemList = new ArrayList<>();

        if (data != null && !data.isEmpty()) {
            for (LayerNavigationModel navigationModel : data) {
                String title = navigationModel.getTitle();
                if (title != null) {
                    myItemList.add(convertToMyItem(title));
                }

                List<LayerNavigationModel.LayerItemModel> itemModels = navigationModel.getItems();
                if (itemModels == null || itemModels.isEmpty()) {
                    continue;
                }

                // false marks these as selectable value rows, which get the checkbox layout and
                // onClickAddFilter.
                myItemList.addAll(convertToMyItem(navigationModel, itemModels, false));
            }
        }

        return myItemList;
    }

    /**
     * Passes each value through the single-value overload in list order, so rows keep the order of
     * the group's items.
     */
    private List<MyItem> convertToMyItem(LayerNavigationModel navigationModel, List<LayerNavigationModel.LayerItemModel> itemModels,
                                         boolean selected) {
        List<MyItem> myItemList = new ArrayList<>();

        if (itemModels != null && !itemModels.isEmpty()) {
            for (LayerNavigationModel.LayerItemModel itemModel : itemModels) {
                myItemList.add(convertToMyItem(navigationModel, itemModel, selected));
            }
        }

        return myItemList;
    }

    /**
     * The selected flag chooses between the selected-row type and the value-row type. The title
     * stays null because these rows take their text from the models in onBindViewHolder.
     */
    private MyItem convertToMyItem(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel,
                                   boolean selected) {
        MyItem myItem = null;

        if (itemModel != null) {
            myItem = new MyItem();
            if (selected) {
                myItem.setType(TYPE_SELECTED_ITEM_MODEL);
            } else {
                myItem.setType(TYPE_ITEM_MODEL);
            }
            myItem.setTitle(null);
            myItem.setItemModel(itemModel);
            myItem.setNavigationModel(navigationModel);
        }

        return myItem;
    }

    /**
     * Section rows hold only the group title. No navigation model is set, and title holders get no
     * click listener.
     */
    private MyItem convertToMyItem(String title) {
        MyItem myItem = null;

        if (title != null) {
            myItem = new MyItem();
            myItem.setType(TYPE_SECTION);
            myItem.setTitle(title);
            myItem.setItemModel(null);
        }

        return myItem;
    }

    /**
     * Common base type that lets one adapter return three holder kinds; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TitleViewHolder extends ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {

        public LayerNavigationModel.LayerItemModel itemModel;
        public LayerNavigationModel navigationModel;

        @Bind(R.id.viewWrapper)
        View viewWrapper;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.cboValue)
        CheckBox cboValue;

        /**
         * The whole row is the click target, and the holder goes in the row's tag for
         * onClickAddFilter. The checkbox is made non-focusable and non-clickable so taps reach the
         * row instead of toggling the box by themselves.
         */
        public ItemViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
            itemView.setOnClickListener(onClickListener);
            cboValue.setFocusable(false);
            cboValue.setFocusableInTouchMode(false);
            cboValue.setClickable(false);
        }
    }

    public static class SelectedItemViewHolder extends ViewHolder {

        public LayerNavigationModel.LayerItemModel itemModel;
        public LayerNavigationModel navigationModel;

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.imvDelete)
        ImageView imvDelete;

        /**
         * Only the delete icon takes clicks. Its tag carries the holder, so onClickRemoveFilter
         * can find the models.
         */
        public SelectedItemViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imvDelete.setTag(this);
            imvDelete.setOnClickListener(onClickListener);
        }
    }

    /**
     * Reports the tapped value to the callback and then ticks the checkbox as feedback. The box is
     * ticked only when a callback is set, and the next bind of this holder clears it again.
     */
    private View.OnClickListener onClickAddFilter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mCallback != null) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) view.getTag();
                mCallback.onNavigationItemSelected(itemViewHolder.navigationModel,
                        itemViewHolder.itemModel);
                itemViewHolder.cboValue.setChecked(true);
            }
        }
    };

    /**
     * Reports the value behind the tapped delete icon. The row stays until the callback's owner
     * rebuilds the list.
     */
    private View.OnClickListener onClickRemoveFilter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mCallback != null) {
                SelectedItemViewHolder itemViewHolder = (SelectedItemViewHolder) view.getTag();
                mCallback.onNavigationItemRemoved(itemViewHolder.navigationModel,
                        itemViewHolder.itemModel);
            }
        }
    };

    /**
     * Both methods receive the group and the value of the tapped row, taken from the holder's
     * stored models.
     */
    public interface Callback {
        void onNavigationItemSelected(LayerNavigationModel navigationModel,
                                      LayerNavigationModel.LayerItemModel itemModel);
        void onNavigationItemRemoved(LayerNavigationModel navigationModel,
                                         LayerNavigationModel.LayerItemModel itemModel);
    }

    /**
     * One flattened row. type selects the layout. title is set only for section rows, and the item
     * and navigation models only for value and selected rows.
     */
    private static final class MyItem {
        private int type;
        private String title;
        private LayerNavigationModel.LayerItemModel itemModel;
        private LayerNavigationModel navigationModel;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public LayerNavigationModel.LayerItemModel getItemModel() {
            return itemModel;
        }

        public void setItemModel(LayerNavigationModel.LayerItemModel itemModel) {
            this.itemModel = itemModel;
        }

        public LayerNavigationModel getNavigationModel() {
            return navigationModel;
        }

        public void setNavigationModel(LayerNavigationModel navigationModel) {
            this.navigationModel = navigationModel;
        }
    }
}
