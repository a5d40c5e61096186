/*
 * Shows a full-screen dialog holding an expandable tree of categories, built from a flat list of
 * category models in which each model names its children and its parent ids. newInstance stores
 * the list and the callback. On its first call, show(itemModel) posts a delayed build that creates
 * one item view per model, indexes them by id, nests them under the root and opens the path to the
 * current category; later calls only redo that expansion. Item views report back through
 * CategoryTreeItemView.Callback: a tap on a title passes a changed selection on and dismisses the
 * dialog, and expanding an item collapses the items outside its parent chain.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CategoryTreeDialog extends Dialog implements CategoryTreeItemView.Callback {

    /**
     * Parent id carried by a top-level category; isRootCategory treats a model as the root only
     * when this is its sole parent id.
     */
    private static final int CATEGORY_ROOT_PARENT_ID = 0;

    @Bind(R.id.viewLoading)
    View viewLoading;
    @Bind(R.id.boxCategory)
    LinearLayout boxCategory;

    /**
     * Set to true at the end of drawData, and nothing resets it. Until then, show schedules a
     * build instead of adjusting expansion, so the list given to newInstance is drawn once per
     * dialog.
     */
    private boolean isDataRendered = false;
    /**
     * Created lazily in show on the calling thread's looper, and used only to post and cancel
     * mRunnableBuildData.
     */
    private Handler mHandler;

    /**
     * Every built item view, keyed by its category id. drawData fills it, and the other methods
     * use it to find views for nesting, collapsing and selecting. With duplicate ids, only the
     * last view is kept.
     */
    private Map<Integer, CategoryTreeItemView> mViewManager;
    private Callback mCallback;
    private List<EcomCategoryItemModel> mItems;
    /**
     * Category to highlight. show sets it, and expandToCurrentCategory replaces a null value with
     * the root category.
     */
    private EcomCategoryItemModel mCurrentItemModel;

    public CategoryTreeDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        initLayout();
    }

    public CategoryTreeDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    protected CategoryTreeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    /**
     * This is the only way to set the items and the callback, since both setters are private. The
     * tree is built only through show(EcomCategoryItemModel); the inherited show() does not
     * schedule the build.
     */
    public static CategoryTreeDialog newInstance(Context context, List<EcomCategoryItemModel> items, Callback callback) {
        CategoryTreeDialog dialog = new CategoryTreeDialog(context);
        dialog.setDataList(items);
        dialog.setCallback(callback);
        return dialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stretches the window to full screen each time the dialog starts, overriding the size
        // given by the theme.
        Window window = getWindow();
        if (null != window) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending build so the runnable does not touch the views after the dialog leaves
        // the window. mHandler is still null if show was never called.
        if (null != mHandler) {
            mHandler.removeCallbacks(mRunnableBuildData);
        }
    }

    @Override
    public void onCategorySelected(EcomCategoryItemModel itemModel) {
        // Reports only a category other than the current one, compared by id; for example, with
        // current id 7 a tap on id 7 just dismisses. With no current category, any tap is
        // reported.
        if (null == mCurrentItemModel ||
                mCurrentItemModel.getId() != itemModel.getId()){
            mCallback.onCategorySelectedFromCategoryTree(itemModel);
        }

        dismiss();
    }

    @Override
    public void onCategoryStateChanged(CategoryTreeItemView view) {
        if (null == mViewManager || null == view) {
            return;
        }

        // The item has already toggled itself in onClickAction, so this is its new mode.
        CategoryTreeItemView.Mode state = view.getStatus();
        switch (state) {
            case EXPANDED:
                // Collapse every view that is neither the expanded item nor one of its parents
                EcomCategoryItemModel itemModel = view.getItemModel();
                // Example: expanding id 12 whose parent ids are {0, 3} keeps views 3 and 12 open
                // and collapses every other view, including the descendants of 12.
                Set<Integer> stackParent = itemModel.getParentIds();
                for (CategoryTreeItemView v : mViewManager.values()) {
                    int id = v.getItemModel().getId();
                    if (!stackParent.contains(id) &&
                            itemModel.getId() != id) {
                        v.collapse();
                    }
                }
                break;

            case COLLAPSED:
                // Collapsing cascades to every descendant, so reopening the item shows its
                // children closed.
                collapseItemView(view);
                break;
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        dismiss();
    }

    /**
     * If the tree is already drawn, this re-applies the expansion. Otherwise it cancels any
     * pending build and posts a new one 100 ms later, so repeated calls before it runs leave a
     * single build. The dialog appears at once, and the tree fills in when the build runs.
     */
    public void show(EcomCategoryItemModel itemModel) {
        mCurrentItemModel = itemModel;
        if (isDataRendered) {
            expandToCurrentCategory();
        } else {
            if (mHandler == null) {
                mHandler = new Handler();
            } else {
                mHandler.removeCallbacks(mRunnableBuildData);
            }

            mHandler.postDelayed(mRunnableBuildData, 100);
        }

        super.show();
    }

    /**
     * Recursively collapses every descendant of view, depth first, and stops at a model with no
     * children. Children are looked up in mViewManager by id, so each child model needs a built
     * view.
     */
    private void collapseItemView(CategoryTreeItemView view) {
        EcomCategoryItemModel itemModel = view.getItemModel();
        List<EcomCategoryItemModel> children = itemModel.getChildren();

        if (null == children || children.isEmpty()) {
            return;
        }

        for (EcomCategoryItemModel child : children) {
            CategoryTreeItemView viewChildren = mViewManager.get(child.getId());
            viewChildren.collapse();

            collapseItemView(viewChildren);
        }
    }

    private void setDataList(List<EcomCategoryItemModel> items) {
        mItems = items;
    }

    private void setCallback(Callback callback) {
        mCallback = callback;
    }

    private void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        viewLoading.setVisibility(View.GONE);
    }

    /**
     * Posted by show; rebuilds the whole tree through drawData between showing and hiding the
     * loading view.
     */
    private Runnable mRunnableBuildData = new Runnable() {
        @Override
        public void run() {
            showLoading();
            drawData();
            hideLoading();
        }
    };

    /**
     * Rebuilds the tree from mItems. It clears the index and the container, then creates a sub
     * view per model, marking the root with isRoot so it gets an upper-case title and extra
     * padding. Only the root view is added to boxCategory; arrangeViews nests the rest under it.
     * If several models qualify as root, the last one in the list wins; with none, nothing is
     * added to the screen.
     */
    private void drawData() {
        boolean isRoot;
        EcomCategoryItemModel rootCategory = null;

        if (null == mViewManager) {
            mViewManager = new HashMap<>();
        } else {
            mViewManager.clear();
        }

        boxCategory.removeAllViews();

        if ( null != mItems && !mItems.isEmpty() )
        {
            for (EcomCategoryItemModel model : mItems)
            {
                isRoot = isRootCategory(model);
                if (isRoot) {
                    rootCategory = model;
                }

                // Every model, the root included, gets a CategoryTreeItemSubView here.
                CategoryTreeItemView itemView = new CategoryTreeItemSubView(getContext());
                itemView.build(model, isRoot, this);

                mViewManager.put(model.getId(), itemView);
            }

            if (null != rootCategory) {
                int id = rootCategory.getId();
                View viewRoot = mViewManager.get(id);
                boxCategory.addView(viewRoot);

                arrangeViews(rootCategory);
            }
        }

        // Also runs when the list is empty or has no root; expandToCurrentCategory returns early
        // when the index is empty.
        if (null != mCurrentItemModel) {
            expandToCurrentCategory();
        }

        isDataRendered = true;
    }


    /**
     * Works depth first: each child's view is added to its parent's child box before the child's
     * own children are attached. A parent with children is then collapsed, so the finished tree
     * starts closed. Leaf views keep their initial mode.
     */
    private void arrangeViews(EcomCategoryItemModel item) {
        CategoryTreeItemView parentView = mViewManager.get(item.getId());
        List<EcomCategoryItemModel> childCategories = item.getChildren();

        if (null == childCategories || childCategories.isEmpty()) {
            return;
        }

        for (EcomCategoryItemModel c : childCategories) {
            int id = c.getId();
            CategoryTreeItemView view = mViewManager.get(id);
            parentView.build(view);

            arrangeViews(c);
        }

        parentView.collapse();
    }

    /**
     * For a non-root current category, the views whose ids are among its parent ids are expanded,
     * and all others are collapsed and unselected. For the root or no current category, all views
     * are collapsed and the root is used. The current view is then selected and expanded; for
     * example, current id 12 with parent ids {0, 3} expands 3 and 12 and highlights 12.
     */
    private void expandToCurrentCategory() {
        if (null == mViewManager || mViewManager.isEmpty()) {
            return;
        }

        if (null != mCurrentItemModel &&
                !isRootCategory(mCurrentItemModel)) {

            Set<Integer> parentIds = mCurrentItemModel.getParentIds();

            for (CategoryTreeItemView item : mViewManager.values()) {
                EcomCategoryItemModel itemModel = item.getItemModel();
                item.setSelected(false);

                if (null != itemModel && parentIds.contains(itemModel.getId())) {
                    item.expand();
                } else {
                    item.collapse();
                }
            }
        } else {
            for (CategoryTreeItemView item : mViewManager.values()) {
                item.collapse();
                item.setSelected(false);
            }

            if (null == mCurrentItemModel) {
                // Falls back to the first root-qualifying model in list order, which is then
                // highlighted below.
                mCurrentItemModel = findRootCategory(mItems);
            }
        }

        CategoryTreeItemView itemView = mViewManager.get(mCurrentItemModel.getId());
        itemView.setSelected(true);
        itemView.expand();
    }

    /**
     * The title feature must be requested before setContentView, and binding must follow
     * setContentView so the ids exist. With cancelable false, the back key and outside taps do not
     * close the dialog; the close icon and a selection do.
     */
    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_catalogue_box_category_tree);
        ButterKnife.bind(this , this);
        setCancelable(false);
    }

    /**
     * A root is a model whose parent ids are exactly {0}. For example, {0} is root, while {0, 3}
     * and {3} are not; a null model or a null id set is not root.
     */
    private boolean isRootCategory(EcomCategoryItemModel itemModel) {
        return null != itemModel &&
                null != itemModel.getParentIds() &&
                1 == itemModel.getParentIds().size() &&
                itemModel.getParentIds().contains(CATEGORY_ROOT_PARENT_ID);
    }

    /**
     * Returns the first model in iteration order that passes isRootCategory. It returns null for a
     * null or empty collection, or when no model qualifies.
     */
    private EcomCategoryItemModel findRootCategory(Collection<EcomCategoryItemModel> models) {
        if (null == models || models.isEmpty()) {
            return null;
        }

        Iterator<EcomCategoryItemModel> iterator = models.iterator();
        while (iterator.hasNext()) {
            EcomCategoryItemModel model = iterator.next();
            if (isRootCategory(model)) {
                return model;
            }
        }

        return null;
    }

    /**
     * Receives the category the user picked in the tree when it differs from the current one.
     */
    public interface Callback {
        void onCategorySelectedFromCategoryTree(EcomCategoryItemModel itemModel);
    }

}
