/*
 * RecyclerView for products that always uses a GridLayoutManager, with one column for LIST and
 * CARD modes and two for GRID. Each constructor sets mMode to LIST before building the first
 * manager, because the column count is read from mMode. Switching modes installs a new manager
 * only when the column count changes, and vertical flings are slowed to half speed.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.view.settings.ProductSettings;

public class ProductRecycleView extends RecyclerView {

    private ProductSettings.DisplayMode mMode;
    private GridLayoutManager mGridLayoutManager;

    public ProductRecycleView(Context context) {
        super(context);

        mMode = ProductSettings.DisplayMode.LIST;
        initDefaultManager();
    }

    public ProductRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mMode = ProductSettings.DisplayMode.LIST;
        initDefaultManager();
    }

    public ProductRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mMode = ProductSettings.DisplayMode.LIST;
        initDefaultManager();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Halves the vertical fling speed, so 4000 px/s becomes 2000; the horizontal speed is
        // passed on unchanged.
        return super.fling(velocityX, (int) (velocityY * 0.5));
    }

    public void switchToListView() {
        switchToMode(ProductSettings.DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(ProductSettings.DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(ProductSettings.DisplayMode.GRID);
    }

    /**
     * Position of the first visible item in the current manager. restorePosition scrolls the
     * current manager to a given position, so a position saved here can be restored after a
     * manager change.
     */
    public int getCurrentPosition() {
        return mGridLayoutManager.findFirstVisibleItemPosition();
    }

    public void restorePosition(int position) {
        mGridLayoutManager.scrollToPosition(position);
    }

    private void initDefaultManager() {
        setHasFixedSize(true);

        mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
        setLayoutManager(mGridLayoutManager);
    }

    /**
     * mMode must be updated before a new manager is built, since getNumberOfColumn reads it.
     * Moving between LIST and CARD keeps the existing one-column manager and only records the
     * mode. For example, GRID to LIST rebuilds the manager with 1 column, while LIST to CARD does
     * not rebuild it.
     */
    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case GRID:
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;

                    mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
                    setLayoutManager(mGridLayoutManager);
                }
                break;
            case LIST:
            case CARD:
                if (ProductSettings.DisplayMode.LIST != mMode
                        && ProductSettings.DisplayMode.CARD != mMode) {
                    mMode = mode;

                    mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
                    setLayoutManager(mGridLayoutManager);
                } else {
                    mMode = mode;
                }
                break;
        }
    }

    private int getNumberOfColumn() {
        int column;

        switch (mMode) {
            case GRID:
                column = 2;
                break;
            case CARD:
            case LIST:
            default:
                column = 1;
                break;
        }

        return column;
    }

}
