/*
 * Supplies the spinner rows for a bundle option and reports spinner selections to a Callback. The
 * constructor puts a placeholder with id -1 and a localised prompt name ahead of the given
 * selections, so position 0 means no choice and real selections start at 1. Both the closed view
 * and the dropdown rows blank the price and the holder's value for position 0. onItemSelected
 * turns position 0 into onNothingSelected and any other position into onOptionItemSelected.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

  private Context mContext;
  private List<BundleSelectionModel> mItems;
  private Callback mCallback;

  public OptionAdapter(Context context, List<BundleSelectionModel> data, Callback callback) {
    this.mContext = context;
    this.mCallback = callback;
    this.addToDataList(data);
  }

  @Override
  public int getCount() {
    // mItems is always built in the constructor with the placeholder, so the count is never below
    // 1.
    return mItems == null ? 0 : mItems.size();
  }

  @Override
  public Object getItem(int position) {
    // Rows are not served through getItem; callers locate selections with findPosition and receive
    // them through the callback.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // A recycled row reuses the holder stored in its tag; only a fresh row is inflated and bound.
    if (convertView == null) {
      convertView =
          LayoutInflater.from(mContext)
              .inflate(R.layout.cs_product_details_bundle_option_drop_down_item_view, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    }
    else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    BundleSelectionModel selection = mItems.get(position);
    viewHolder.tvName.setText(selection.getName());
    if (position == 0) {
      viewHolder.value = null;
      viewHolder.tvPrice.setText(null);
      // Only the placeholder row is marked activated in the closed spinner, so the activated state
      // tells the prompt apart from a chosen selection.
      viewHolder.tvName.setActivated(true);
    }
    else {
      viewHolder.value = selection;
      viewHolder.tvPrice.setText(selection.getOriginPriceText());
      viewHolder.tvName.setActivated(false);
    }

    return convertView;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      // The open list uses its own row layout but the same holder type, so that layout also needs
      // tvName and tvPrice.
      convertView =
          LayoutInflater.from(mContext)
              .inflate(R.layout.cs_product_details_bundle_option_drop_down_drop_item_view, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    }
    else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    BundleSelectionModel selection = mItems.get(position);
    viewHolder.tvName.setText(selection.getName());
    if (position == 0) {
      viewHolder.value = null;
      viewHolder.tvPrice.setText(null);
    }
    else {
      viewHolder.value = selection;
      viewHolder.tvPrice.setText(selection.getOriginPriceText());
    }

    return convertView;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Spinner-level onNothingSelected below is ignored; selecting the placeholder at position 0 is
    // what signals that no option is chosen.
    if (mCallback != null) {
      if (position == 0) {
        mCallback.onNothingSelected();
      }
      else {
        mCallback.onOptionItemSelected(mItems.get(position));
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    //do nothing
  }

  public int findPosition(BundleSelectionModel bundleSelectionModel) {
    if (mItems != null && !mItems.isEmpty() && bundleSelectionModel != null) {
      // Matching is by selection id, not object identity, so a copy with an equal id is found;
      // null input or no match gives -1, and a selection with id -1 matches the placeholder at 0.
      int id = bundleSelectionModel.getSelectionId();
      for (int i = 0; i < mItems.size(); i++) {
        if (id == mItems.get(i).getSelectionId()) {
          return i;
        }
      }
    }
    return -1;
  }

  private void addToDataList(List<BundleSelectionModel> data) {
    // A new list is always built, so later additions or removals in the caller's list do not
    // change the rows.
    mItems = new ArrayList<BundleSelectionModel>();
    BundleSelectionModel objectDefault = new BundleSelectionModel();
    objectDefault.setSelectionId(-1);
    objectDefault.setName(mContext.getString(R.string.product_simple_option_drop_down_select));
    mItems.add(objectDefault);
    if (data != null && !data.isEmpty()) {
      mItems.addAll(data);
    }
  }

  protected static final class ViewHolder {

    @Bind(R.id.tvName) public TextView tvName;
    @Bind(R.id.tvPrice) public TextView tvPrice;

    public BundleSelectionModel value;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  public interface Callback {

    void onOptionItemSelected(BundleSelectionModel selectionModel);

    void onNothingSelected();
  }
}
