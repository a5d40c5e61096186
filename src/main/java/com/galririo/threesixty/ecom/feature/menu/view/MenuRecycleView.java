package com.galririo.threesixty.ecom.feature.menu.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.view.settings.MenuSettings;

public class MenuRecycleView extends RecyclerView {

    private GridLayoutManager mGridLayoutManager;

    private MenuSettings.DisplayMode mMode = MenuSettings.DisplayMode.LIST;

    public MenuRecycleView(Context context) {
        super(context);
        initDefaultManager();
    }

    public MenuRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultManager();
    }

    public MenuRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaultManager();
    }

    public void switchToListView() {
        switchToMode(MenuSettings.DisplayMode.LIST);
    }

    public void switchToGridView() {
        switchToMode(MenuSettings.DisplayMode.GRID);
    }

    private void initDefaultManager() {
        setHasFixedSize(true);
        mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
        setLayoutManager(mGridLayoutManager);
    }

    private void switchToMode(MenuSettings.DisplayMode mode) {
        switch (mode) {
            case GRID:
                if (MenuSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;
                    mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
                    setLayoutManager(mGridLayoutManager);
                }
                break;

            case LIST: {
                if (MenuSettings.DisplayMode.LIST != mMode) {
                    mMode = mode;
                    mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
                    setLayoutManager(mGridLayoutManager);
                } else {
                    mMode = mode;
                }
                break;
            }

            default:
                break;
        }
    }

    private int getNumberOfColumn() {
        int numberOfColumn = 1;
        switch (mMode) {
            case GRID: {
                numberOfColumn = 2;
                break;
            }

            case LIST: {
                numberOfColumn = 1;
                break;
            }

            default:
                break;
        }

        return numberOfColumn;
    }
}
