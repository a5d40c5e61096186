/*
 * Shows a list of categories in a full-width, untitled dialog and reports the one the user picks.
 * show stores the list, the selected id and the callback in fields, then shows the dialog.
 * onCreateView then inflates and binds the layout and calls initUI, which builds the adapter.
 * onViewCreated then hands the stored list and id to that adapter. A pick coming from the adapter
 * dismisses the dialog and forwards the item to the callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.product.view.adapter.SelectCategoryAdapter;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.recycleview.WrapContentLayoutManager;

import java.util.List;

public class SelectCatalogueFragment extends BaseDialogFragment
    implements SelectCategoryAdapter.Callback{

    @Bind(R.id.rcvSubCategories)
    RecyclerView rcvSubCategories;

    /**
     * Created in initUI during onCreateView, so it exists by the time onViewCreated fills it.
     */
    private SelectCategoryAdapter mAdapter;

    /**
     * Set only by show; a dialog recreated by the system closes itself in onCreate.
     */
    private List<EcomCategoryItemModel> mEcomCategoryItemModels;
    /**
     * Set by show and handed to the adapter together with the list in onViewCreated.
     */
    private int mCurrentCategoryId;
    private Callback mCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data, selected id and callback come only from show, so a dialog that the system
        // recreates has none of them; it closes instead of showing an empty list.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on initUI having already run in onCreateView. The list and id are whatever show
        // stored, or null and zero if show was never called.
        mAdapter.notifyDataSetChanged(mEcomCategoryItemModels, mCurrentCategoryId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the window is
        // resized only when a dialog exists. MATCH_PARENT width with WRAP_CONTENT height spans the
        // screen width and sizes the height to the list.
        if (dialog != null)
        {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before any content is set on the window, which is why
        // this call comes before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view;
        // Prefers an inflater from the activity's context and falls back to the inflater passed in
        // when there is no activity.
        if (getActivity() != null) {
            LayoutInflater newInflater = LayoutInflater.from(getActivity());
            view = newInflater.inflate(R.layout.fragment_select_catalogue, container);
        } else {
            view = inflater.inflate(R.layout.fragment_select_catalogue, container);
        }
        // Binding must come before initUI, because initUI reads rcvSubCategories.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    protected void initUI() {
        // The list runs vertically from top to bottom, and the decoration draws xml_divider_grey
        // between rows.
        rcvSubCategories.setHasFixedSize(true);
        rcvSubCategories.setLayoutManager(new WrapContentLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        rcvSubCategories.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.xml_divider_grey));

        // The fragment is the adapter's callback, so picks arrive in onCategorySelected.
        mAdapter = new SelectCategoryAdapter(this);
        rcvSubCategories.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_catalogue;
    }

    @Override
    public void onCategorySelected(EcomCategoryItemModel categoryItemModel) {
        // The dialog is dismissed before the callback runs. With no callback set, a pick only
        // dismisses the dialog.
        dismiss();
        if (mCallback != null) {
            mCallback.onCategorySelected(categoryItemModel);
        }
    }

    public void show(FragmentManager fragmentManager, String tag,
                     List<EcomCategoryItemModel> data,
                     int currentCategoryId,
                     Callback callback) {
        // The fields are set before super.show because the view, and onViewCreated, come later and
        // read them.
        this.mEcomCategoryItemModels = data;
        this.mCurrentCategoryId = currentCategoryId;
        this.mCallback = callback;
        super.show(fragmentManager, tag);
    }

    /**
     * Implemented by whoever calls show, to receive the chosen category.
     */
    public interface Callback {

        void onCategorySelected(EcomCategoryItemModel categoryItemModel);
    }

}
