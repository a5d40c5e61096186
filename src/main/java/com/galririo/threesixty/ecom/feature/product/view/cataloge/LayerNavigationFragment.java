/*
 * A dialog that lists layered navigation filters, passes the user's picks, removals and the clear
 * action to a Callback, and closes on done. show stores the full filter list, the current
 * selections and the callback before opening. populateData hands both lists to
 * NavigationFilterAdapter, which draws them and reports item events back here. The lists survive
 * recreation as Gson JSON in the saved state, but the callback does not, so events are dropped
 * until show is called again. showLoading and hideLoading block and restore cancelling while work
 * runs.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.product.view.adapter.NavigationFilterAdapter;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.WrapContentLayoutManager;

import java.util.List;

public class LayerNavigationFragment extends BaseDialogFragment implements NavigationFilterAdapter.Callback {

    /**
     * Bundle keys for the JSON form of the two lists.
     */
    private static final String NAVIGATION_MODEL = "NAVIGATION_MODEL";
    private static final String SELECTED_NAVIGATION_MODEL = "SELECTED_NAVIGATION_MODEL";

    public interface Callback {
        void onNavigationSelected(LayerNavigationModel model, LayerNavigationModel.LayerItemModel filterModel);

        void onNavigationRemoved(LayerNavigationModel model, LayerNavigationModel.LayerItemModel filterModel);

        void onNavigationCleared();
    }

    @Bind(R.id.rcvLayerNavigationOptions)
    RecyclerView rcvLayerNavigationOptions;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    private NavigationFilterAdapter mAdapter;

    private Callback mCallback;

    private List<LayerNavigationModel> mNavigationModelList;

    /**
     * Filters currently applied, passed to the adapter together with the full list.
     */
    private List<LayerNavigationModel> mSelectedNavigationModelList;

    /**
     * Holds a list in a field so fromJson can be given Wrapper.class; the field's declared generic
     * type tells Gson the element type.
     */
    private class Wrapper {
        List<LayerNavigationModel> data;

        public Wrapper(List<LayerNavigationModel> data) {
            this.data = data;
        }

        public List<LayerNavigationModel> getData() {
            return data;
        }

        public void setData(List<LayerNavigationModel> data) {
            this.data = data;
        }
    }

    @Override
    protected void initUI() {
        rcvLayerNavigationOptions.setLayoutManager(new WrapContentLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The adapter must exist before populateData runs from onViewCreated or from
        // notifyDataSetChanged.
        mAdapter = new NavigationFilterAdapter(this);
        rcvLayerNavigationOptions.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layer_navigation;
    }

    @Override
    protected int getDialogAnimation() {
        return 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson = new Gson();
        // Null or empty lists are not written. On restore, the matching field then keeps whatever
        // it held, which is null for a freshly created fragment.
        if (mNavigationModelList != null && !mNavigationModelList.isEmpty()) {
            outState.putString(NAVIGATION_MODEL, gson.toJson(new Wrapper(mNavigationModelList)));
        }

        if (mSelectedNavigationModelList != null && !mSelectedNavigationModelList.isEmpty()) {
            outState.putString(SELECTED_NAVIGATION_MODEL, gson.toJson(new Wrapper(mSelectedNavigationModelList)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each list is restored only when its key was saved. The callback is not part of the saved
        // state.
        if (savedInstanceState != null) {
            Gson gson = new Gson();

            String modelString = savedInstanceState.getString(NAVIGATION_MODEL);
            if (modelString != null) {
                Wrapper wrapper = gson.fromJson(modelString, Wrapper.class);
                mNavigationModelList = wrapper.getData();
            }

            String modelSelectedString = savedInstanceState.getString(SELECTED_NAVIGATION_MODEL);
            if (modelSelectedString != null) {
                Wrapper wrapper = gson.fromJson(modelSelectedString, Wrapper.class);
                mSelectedNavigationModelList = wrapper.getData();
            }

        }

        // Runs on every creation, fresh or restored, so the adapter shows the lists set by show or
        // read from the bundle.
        populateData();
    }

    //region ==================== Callbacks ==========================

    @Override
    public void onNavigationItemSelected(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        // Forwarded only when a callback is set; after recreation it is null.
        if (mCallback != null) {
            mCallback.onNavigationSelected(navigationModel, itemModel);
        }
    }

    @Override
    public void onNavigationItemRemoved(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        if (mCallback != null) {
            mCallback.onNavigationRemoved(navigationModel, itemModel);
        }
    }
    //endregion

    //region ================= Actions ===========================

    @OnClick(R.id.btnLayerNavigationClearButton)
    public void onClearButtonClicked() {
        if (mCallback != null) {
            mCallback.onNavigationCleared();
        }
    }

    @OnClick(R.id.btnLayerNavigationDoneButton)
    public void onDoneButtonClicked() {
        // Done only closes the dialog, because selections were already reported as they happened.
        dismiss();
    }
    //endregion

    public void showLoading() {
        // While loading, the dialog cannot be cancelled by back or by an outside touch.
        // hideLoading restores this, so every showLoading needs a matching hideLoading.
        viewProcessing.show2();
        setCancelable(false);
    }

    public void hideLoading() {
        viewProcessing.hide();
        setCancelable(true);
    }

    public void show(FragmentManager manager, String tag, List<LayerNavigationModel> navigationModelList,
                     List<LayerNavigationModel> selectedNavigationModelList, Callback callback) {
        // Fields are set before super.show so they are in place when the view is created and
        // populateData reads them.
        this.mNavigationModelList = navigationModelList;
        this.mSelectedNavigationModelList = selectedNavigationModelList;
        this.mCallback = callback;
        super.show(manager, tag);
    }

    public void notifyDataSetChanged(List<LayerNavigationModel> navigationModelList,
                                     List<LayerNavigationModel> selectedNavigationModelList) {
        // Replaces both lists and redraws. The view must already exist, since mAdapter is only set
        // in initUI.
        this.mNavigationModelList = navigationModelList;
        this.mSelectedNavigationModelList = selectedNavigationModelList;
        populateData();
    }

    public void notifyDataSetChangedWhenHasError() {
        // Redraws the adapter with the data it already holds, without passing new lists.
        mAdapter.notifyDataSetChanged();
    }

    private void populateData() {
        mAdapter.notifyDataSetChanged(mNavigationModelList, mSelectedNavigationModelList);
    }
}
