/*
 * Shows selectable shipping methods grouped under carrier titles and keeps one checked item across
 * all groups. The build method takes a flat ShippingMethodModel list and groups it by carrier,
 * while buildV2 takes groups already formed as CartShippingGroupModel. Either one replaces the
 * child views, stores the callback and gathers every item view from each ShippingMethodGroupView
 * into one list. Item views report checks through the ShippingMethodItemView.Callback methods,
 * which record the chosen model, forward it to the CallBack and re-check every item by code.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShippingMethodView extends CustomView implements ShippingMethodItemView.Callback {
    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;
    /**
     * Set by build or buildV2, and the onChecked handlers call it without a null check, so a build
     * must run before any item reports a check.
     */
    CallBack callBack;

    /**
     * Maps each carrier key to its group and is filled by groupData, so groups appear in the order
     * their carrier first occurs.
     */
    private Map<String, CustomShippingData> mData;
    /**
     * Holds every item view from all groups of the latest build, so a check in one group can
     * uncheck items in the others.
     */
    private List<ShippingMethodItemView> mViewList;
    /**
     * Holds the last selected model for each flow, and rebuilding the view does not reset these.
     */
    private ShippingMethodModel mShippingMethodModel;
    private CartShippingModel mCartShippingModel;

    public ShippingMethodView(Context context) {
        super(context);
    }

    public ShippingMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_view;
    }

    @Override
    public void onChecked(ShippingMethodModel shippingMethodModel, boolean b) {
        // Only a check (b true) changes the selection and notifies the callback. In either case
        // every item is then set checked exactly when its code equals this model's code, which
        // clears items in other groups.
        if (b) {
            mShippingMethodModel = shippingMethodModel;
            callBack.onCheckedChange(shippingMethodModel);
        }

        if (mViewList != null && !mViewList.isEmpty()) {
            String code = shippingMethodModel.getCode();
            for (ShippingMethodItemView view : mViewList) {
                view.setChecked(view.isEqualShippingMethod(code));
            }
        }
    }

    @Override
    public void onChecked(CartShippingModel cartShippingModel, boolean b) {
        if (b) {
            mCartShippingModel = cartShippingModel;
            callBack.onCheckedChange(cartShippingModel);
        }

        if (mViewList != null && !mViewList.isEmpty()) {
            String code = cartShippingModel.getCode();
            for (ShippingMethodItemView view : mViewList) {
                view.setChecked(view.isEqualShippingMethod(code));
            }
        }
    }

    public void build(List<ShippingMethodModel> elementList, CallBack callBack) {
        // Old group views are dropped first, so repeated builds don't stack groups.
        viewRoot.removeAllViews();
        this.callBack = callBack;

        if (elementList != null && !elementList.isEmpty()) {
            groupData(elementList);

            mViewList = new ArrayList<>();
            if (mData != null && !mData.isEmpty()) {
                Iterator<CustomShippingData> iterator = mData.values().iterator();
                while (iterator.hasNext()) {
                    CustomShippingData customShippingData = iterator.next();
                    // Creates one group view per carrier, and its item views join mViewList so the
                    // onChecked handlers reach items of every group.
                    ShippingMethodGroupView groupView = new ShippingMethodGroupView(getContext());
                    List<ShippingMethodItemView> list =
                            groupView.build(this, customShippingData
                                            .getCarrierTitle(),
                                    customShippingData.getMethodModelList());
                    if (list != null) {
                        mViewList.addAll(list);
                    }
                    viewRoot.addView(groupView);
                }
            }
        }
    }

    public void buildV2(List<CartShippingGroupModel> elementList, CallBack callBack) {
        viewRoot.removeAllViews();
        this.callBack = callBack;
        // The item list is reset before the null check, so a null or empty elementList leaves no
        // item views to select.
        mViewList = new ArrayList<>();

        if (elementList != null && !elementList.isEmpty()) {
            for (CartShippingGroupModel cartShippingGroupModel : elementList) {
                ShippingMethodGroupView groupView = new ShippingMethodGroupView(getContext());
                List<ShippingMethodItemView> list =
                        groupView.buildV2(this, cartShippingGroupModel.getTitle(),
                                cartShippingGroupModel.getShippingMethods());
                if (list != null) {
                    mViewList.addAll(list);
                }
                viewRoot.addView(groupView);
            }
        }
    }

    public void displayDefaultSelected(ShippingMethodModel shippingMethodModel) {
        // Checks each item whose code matches and records the model. With no match, or before any
        // build, nothing changes, and the callback is never called here.
        if (mViewList != null && !mViewList.isEmpty() && shippingMethodModel != null) {
            String code = shippingMethodModel.getCode();
            for (ShippingMethodItemView view : mViewList) {
                if (view.isEqualShippingMethod(code)) {
                    view.setChecked(true);
                    mShippingMethodModel = shippingMethodModel;
                }
            }
        }
    }

    public void displayDefaultSelected(CartShippingModel cartShippingMethodModel) {
        if (mViewList != null && !mViewList.isEmpty() && cartShippingMethodModel != null) {
            for (ShippingMethodItemView view : mViewList) {
                if (view.isEqualShippingMethod()) {
                    view.setChecked(true);
                    mCartShippingModel = cartShippingMethodModel;
                }
            }
        }
    }

    /**
     * Returns the model last checked or defaulted in the ShippingMethodModel flow, or null if
     * there is none yet.
     */
    public ShippingMethodModel getSelectedShippingMethodModel() {
        return mShippingMethodModel;
    }

    public CartShippingModel getSelectedShippingMethodModelV2() {
        return mCartShippingModel;
    }

    /**
     * Keeps input order within each group and puts carriers in first-seen order. For example,
     * carriers A, B, A give group A with the first and third models and group B with the second. A
     * null carrier forms its own group, since a LinkedHashMap accepts a null key.
     */
    private void groupData(List<ShippingMethodModel> elementList) {
        mData = new LinkedHashMap<>();

        if (elementList != null && !elementList.isEmpty()) {
            for (int i = 0; i < elementList.size(); i++) {
                ShippingMethodModel model = elementList.get(i);
                String carrierKey = model.getCarrier();

                CustomShippingData customShippingData;
                List<ShippingMethodModel> thisList;
                if (mData.containsKey(carrierKey)) {
                    customShippingData = mData.get(carrierKey);
                    thisList = customShippingData.getMethodModelList();
                } else {
                    customShippingData = new CustomShippingData();
                    thisList = new ArrayList<>();
                }

                thisList.add(model);
                // Keep the first carrier title seen for this carrier
                if (customShippingData.getCarrierTitle() == null) {
                    customShippingData.setCarrierTitle(model.getCarrierTitle());
                }
                // For a new carrier this attaches the fresh list and adds the entry, and for an
                // existing one it stores the same objects again.
                customShippingData.setMethodModelList(thisList);
                mData.put(carrierKey, customShippingData);
            }
        }
    }

    /**
     * Receives the newly checked model from either flow, and only checks reach it, never unchecks.
     */
    public interface CallBack {
        void onCheckedChange(ShippingMethodModel shippingMethodModel);

        void onCheckedChange(CartShippingModel cartShippingModel);
    }

    /**
     * Holds one carrier group built by groupData: the title shown on its group view and its
     * methods in input order.
     */
    private class CustomShippingData {
        private String carrierTitle;
        private List<ShippingMethodModel> methodModelList;

        public String getCarrierTitle() {
            return carrierTitle;
        }

        public void setCarrierTitle(String carrierTitle) {
            this.carrierTitle = carrierTitle;
        }

        public List<ShippingMethodModel> getMethodModelList() {
            return methodModelList;
        }

        public void setMethodModelList(List<ShippingMethodModel> methodModelList) {
            this.methodModelList = methodModelList;
        }
    }
}
