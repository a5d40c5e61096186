package com.galririo.threesixty.ecom.feature.menu.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.MenuSettings;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends HeaderFooterRecycleViewAdapter {

    private static final int TYPE_LIST = 1;
    private static final int TYPE_GRID = 2;
    private static final int GRID_FOOTER_COUNT = 2;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int LIST_HEADER_COUNT = 0;
    private MenuSettings.DisplayMode mMode = MenuSettings.DisplayMode.LIST;
    private Callback mCallback;
    private List<MenuItemModel> mItems;
    private String mCurrentModuleId;

    @Override
    protected int getNumberOfHeader() {
        int count;

        switch (mMode) {
            case GRID:
                count = GRID_HEADER_COUNT;
                break;
            case LIST:
                count = LIST_HEADER_COUNT;
                break;
            default:
                count = super.getNumberOfHeader();
                break;
        }

        return count;
    }

    @Override
    protected int getNumberOfFooter() {
        int count;

        switch (mMode) {
            case GRID:
                count = GRID_FOOTER_COUNT;
                break;
            case LIST:
                count = LIST_FOOTER_COUNT;
                break;
            default:
                count = super.getNumberOfFooter();
                break;
        }

        return count;
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item, parent, false);
        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(view);
    }

    private final View.OnClickListener onItemClick = view -> {
        MenuViewHolder categoryViewHolder = (MenuViewHolder) view.getTag();
        if (categoryViewHolder != null && mCallback != null) {
            mCallback.onMenuItemSelected(categoryViewHolder.menuItemModel);
        }
    };

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getResourceIdViaMode(), parent, false);

        return new MenuViewHolder(view, onItemClick);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        MenuItemModel menuItemModel = mItems.get(position);
        menuViewHolder.menuItemModel = menuItemModel;
        String url = menuItemModel.getImageUrl();
        final int viewType = getViewType(position);

        menuViewHolder.tvCategoryName.setText(menuItemModel.getName());

        if (url == null || url.trim().isEmpty()) {
            menuViewHolder.imvCategory.setImageDrawable(null);

            // Grid keeps the icon space so cells stay aligned; list collapses it
            switch (viewType) {
                case TYPE_GRID:
                    menuViewHolder.imvCategory.setVisibility(View.INVISIBLE);
                    break;
                case TYPE_LIST:
                    menuViewHolder.imvCategory.setVisibility(View.GONE);
                    break;
            }
        } else {
            menuViewHolder.imvCategory.setVisibility(View.VISIBLE);
            UILUtils.displayImageForMenu(menuItemModel.getImageUrl(), menuViewHolder.imvCategory);
        }

        boolean select = mCurrentModuleId.equalsIgnoreCase(menuItemModel.getActionModuleId());
        int typeface = select ? Typeface.BOLD : Typeface.NORMAL;
        menuViewHolder.menuMenuItemWrapper.setSelected(select);
        menuViewHolder.tvCategoryName.setTypeface(null, typeface);
    }

    @Override
    protected int getContentViewType(int position) {
        return getViewType(position);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imvCategory)
        ImageView imvCategory;
        @Bind(R.id.tvCategoryName)
        TextView tvCategoryName;
        @Bind(R.id.viewMenuItemWrapper)
        View menuMenuItemWrapper;
        public MenuItemModel menuItemModel;

        public MenuViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            menuMenuItemWrapper.setOnClickListener(onClickListener);
            menuMenuItemWrapper.setTag(this);
        }
    }

    public interface Callback {
        void onMenuItemSelected(MenuItemModel menuItemModel);
    }

    public MenuAdapter(Callback callback) {
        mCallback = callback;
    }

    public void switchToListView() {
        switchToMode(MenuSettings.DisplayMode.LIST);
    }

    public void switchToGridView() {
        switchToMode(MenuSettings.DisplayMode.GRID);
    }

    public void notifyDataSetChanged(List<MenuItemModel> menuItemsModels, String moduleId) {
        mCurrentModuleId = moduleId;

        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (menuItemsModels != null && !menuItemsModels.isEmpty()) {
            mItems.addAll(menuItemsModels);
        }
        notifyDataSetChanged();
    }

    private void switchToMode(MenuSettings.DisplayMode mode) {
        switch (mode) {
            case GRID: {
                if (MenuSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            }
            case LIST: {
                if (MenuSettings.DisplayMode.LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
            }
            break;
        }
    }

    private int getResourceIdViaMode() {
        int resId = R.layout.adapter_menu_list_view;

        switch (mMode) {
            case GRID:
                resId = R.layout.adapter_menu_grid_view;
                break;
        }

        return resId;
    }

    private int getViewType(int position) {
        int res;

        switch (mMode) {
            case GRID:
                res = TYPE_GRID;
                break;
            default:
                res = TYPE_LIST;
                break;
        }

        return res;
    }
}
