package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.product.view.adapter.TextCategoryAdapter;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.recycleview.WrapContentLayoutManager;

import java.util.List;

/**
 * Text variant of the category picker; initUI is not called here, so the adapter depends on the
 * base class having called it before onViewCreated.
 */
public class SelectTextCatalogueFragment extends BaseDialogFragment
        implements TextCategoryAdapter.Callback {

    @Bind(R.id.rcvSubCategories)
    RecyclerView rcvSubCategories;

    private TextCategoryAdapter mAdapter;

    /**
     * Filled only through show; a recreated dialog closes itself in onCreate.
     */
    private List<PhotoCategoryModel> mTextCategoryModels;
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
        // Requires mAdapter from initUI; if initUI has not run this throws a NullPointerException.
        mAdapter.notifyDataSetChanged(mTextCategoryModels, mCurrentCategoryId);
    }

    @Override
    protected void initUI() {
        rcvSubCategories.setHasFixedSize(true);
        rcvSubCategories.setLayoutManager(new WrapContentLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        rcvSubCategories.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.xml_divider_grey));

        mAdapter = new TextCategoryAdapter(this);
        rcvSubCategories.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_catalogue;
    }

    @Override
    protected int getDialogAnimation() {
        // Zero replaces the base dialog animation with no animation resource.
        return 0;
    }

    @Override
    public void onCategorySelected(PhotoCategoryModel categoryModel) {
        // The dialog is dismissed first and the caller is told after; a null callback just closes
        // the dialog.
        dismiss();
        if (mCallback != null) {
            mCallback.onCategorySelected(categoryModel);
        }
    }

    /**
     * Arguments are kept in fields rather than a Bundle, so they do not survive the fragment being
     * recreated, and the recreated dialog closes.
     */
    public void show(FragmentManager fragmentManager, String tag,
                     List<PhotoCategoryModel> data,
                     int currentCategoryId,
                     Callback callback) {
        this.mTextCategoryModels = data;
        this.mCurrentCategoryId = currentCategoryId;
        this.mCallback = callback;
        super.show(fragmentManager, tag);
    }

    public interface Callback {

        void onCategorySelected(PhotoCategoryModel categoryModel);
    }

}
