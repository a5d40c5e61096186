/*
 * A single tappable step in the photo category path. build sets the title, arrow and highlight,
 * stores the callback, and keeps the model as the view's tag. A click on the item reads that tag
 * and passes it to the callback, so build must run before clicks can report anything.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

@Deprecated
public class BoxCategoryNameItem extends CustomView implements View.OnClickListener {

    @Bind(R.id.imvArrow)
    View imvArrow;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.viewBottom)
    View viewBottom;

    private Callback mCallback;

    public BoxCategoryNameItem(Context context) {
        super(context);
    }

    public BoxCategoryNameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxCategoryNameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_photo_base_category_name_view_item;
    }

    /**
     * The whole item is the click target, so a tap anywhere on it reports its category.
     */
    @Override
    protected void initUI() {
        setOnClickListener(this);
    }

    /**
     * The clicked view is this item, so the tag is the model stored by the last build call. It is
     * null if build has not run.
     */
    @Override
    public void onClick(View view) {
        PhotoCategoryModel photoCategoryModel = (PhotoCategoryModel) view.getTag();

        if (mCallback != null) {
            mCallback.onCategorySelected(photoCategoryModel);
        }
    }

    /**
     * The root item always shows the generic "all" label instead of its model's name. Its arrow is
     * INVISIBLE, so it still keeps its space. The callback is replaced on every call.
     */
    public void build(boolean isRoot, boolean isHighLight, PhotoCategoryModel photoCategoryModel,
                      Callback callback) {
        mCallback = callback;

        String title = getContext().getString(R.string.product_catalogue_sort_label_all);
        if (isRoot) {
            imvArrow.setVisibility(View.INVISIBLE);
        } else {
            title = photoCategoryModel.getName();
            imvArrow.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(title);

        // Only the highlighted item shows the bottom marker. The others keep its space with
        // INVISIBLE, so all items line up.
        if (isHighLight) {
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.INVISIBLE);
        }

        // Set tag
        setTag(photoCategoryModel);
    }

    /**
     * Receives the category of the tapped item, which may be null if the item was never built.
     */
    public interface Callback {
        void onCategorySelected(PhotoCategoryModel photoCategoryModel);
    }
}
