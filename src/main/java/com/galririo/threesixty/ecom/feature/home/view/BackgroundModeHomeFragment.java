/*
 * Shows a home screen made of a full background image with a list or grid of menu buttons over it.
 * initDefaultData takes the serialized HomeScreenModel that the host activity put into the
 * arguments. setupUI then passes the model's first image, its button style and menu items, and its
 * background colour to the display helpers. The view fields must be bound before initDefaultData
 * runs, since every helper writes to them. The fragment uses no presenter and does not subscribe
 * to the event bus.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundBasedGridButtonAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundBasedListButtonAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelBackgroundStyle;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelGalleryItem;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

public class BackgroundModeHomeFragment extends BaseFragment {

    /**
     * Root layout; its background takes the model's background colour when one is given.
     */
    @Bind(R.id.background_container)
    RelativeLayout mContainer;
    @Bind(R.id.home_screen_bg_img)
    BackgroundImageView mBackgroundImv;
    @Bind(R.id.home_background_based_buttons_view)
    RecyclerView buttonsRcv;

    /**
     * Set only in initDefaultData; when it is null, nothing is drawn.
     */
    private HomeScreenModel mHomeModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_background_home;
    }

    @Override
    protected void setUpDagger() {
        // Injection comes from the HomeScreenComponent that the host activity exposes through
        // getComponent.
        getComponent(HomeScreenComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * A null or blank image URL draws nothing. Scaling method 3 goes to the tiled display path;
     * any other value loads the image normally and hands that same value to the view as its scale
     * type.
     */
    private void displayImage(HomeModelGalleryItem backgroundImage) {
        if (backgroundImage.getImage() != null && backgroundImage.getImage().trim().length() > 0) {
            if(backgroundImage.getScalingMethod() != 3) {
                UILUtils.displayImageInHomeScreen(backgroundImage.getImage(), mBackgroundImv);
                mBackgroundImv.setServerScaleType(backgroundImage.getScalingMethod());
            }
            if (backgroundImage.getScalingMethod() == 3){
                UILUtils.displayTileImage(backgroundImage.getImage(), mBackgroundImv, getResources());
            }
        }
    }

    /**
     * viewMode is compared ignoring case: "bglist" gives a one-column list, "bggrid" a two-column
     * grid, and any other value leaves the RecyclerView without a new adapter.
     */
    private void displayButton(String viewMode, HomeModelButtonStyle buttonStyle, List<MenuItemModel> menuItemModels, int defaultPressedColor){
        buttonsRcv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Padding is in raw pixels, not density-scaled units.
        buttonsRcv.setPadding(10, 10, 10, 10);
        buttonsRcv.setVerticalScrollBarEnabled(true);

        if(viewMode.equalsIgnoreCase("bglist")) {
            RecyclerView.LayoutManager buttonLayoutManager = new LinearLayoutManager(getContext());
            buttonsRcv.setLayoutManager(buttonLayoutManager);

            BackgroundBasedListButtonAdapter adapter = new BackgroundBasedListButtonAdapter(getContext(), buttonStyle,
                    menuItemModels, defaultPressedColor);
            buttonsRcv.setAdapter(adapter);
        }
        else if(viewMode.equalsIgnoreCase("bggrid")){
            RecyclerView.LayoutManager buttonLayoutManager = new GridLayoutManager(getContext(), 2);
            buttonsRcv.setLayoutManager(buttonLayoutManager);

            buttonsRcv.setAdapter(new BackgroundBasedGridButtonAdapter(getContext(), buttonStyle, menuItemModels, defaultPressedColor));
        }
    }

    /**
     * Only the first gallery image is used as the background.
     */
    private void setupUI(){
        if(mHomeModel != null) {
            displayImage(mHomeModel.getImages().get(0));
            displayButton(mHomeModel.getViewType(), mHomeModel.getButtonStyle(), mHomeModel.getMenu().getMenuItemModels(), getBackgroundThemedColor(5));

            HomeModelBackgroundStyle themedBackground = mHomeModel.getBackgroundStyle();
            // The container colour is applied only when both the style and its colour string are
            // present; otherwise the layout's own background stays.
            if(themedBackground != null && themedBackground.getBgColor() != null){
                mContainer.setBackgroundDrawable(new ColorDrawable(ColorUtils.parseColor(themedBackground.getBgColor())));
            }
        }
    }

    @Override
    protected void initDefaultData() {
        mHomeModel = (HomeScreenModel) getArguments().getSerializable(HomeModuleActivity.HOME_MODULE_KEY);

        setupUI();
    }
}
