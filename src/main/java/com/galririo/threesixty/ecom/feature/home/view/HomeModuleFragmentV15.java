/*
 * Shows one home screen module: a title bar, an optional auto-advancing slide show and stacked
 * rows of buttons. initDefaultData hands the module id from the arguments to the presenter, which
 * answers through renderModuleData; that method fills the host activity's toolbar, search and cart
 * boxes and this fragment's own views. A shared Handler and runnable advance the slides every
 * DELAY_TIME milliseconds. Each page change reschedules the next advance, and onDestroy cancels
 * it. Button clicks become OnMenuActionEvent posts on the event bus, and new-search events are
 * forwarded to the activity.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.events.search.SearchEvent;
import com.galririo.threesixty.ecom.feature.home.common.HomeModuleCalculator;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenViewV15;
import com.galririo.threesixty.ecom.feature.home.view.adapter.HomeSlidesAdapterV15;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonOneView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonThreeView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonTwoView;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15.ButtonUI15View;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelButtonStyleV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class HomeModuleFragmentV15 extends BaseFragment
        implements HomeScreenViewV15, ButtonUI15View.Callback,
                   ViewPager.OnPageChangeListener{

    /**
     * Milliseconds between slide advances, used both for the first scheduling in renderSlideShow
     * and for each reschedule in onPageSelected.
     */
    private static final int DELAY_TIME = 5000;

    @Bind(R.id.vpSlide)
    ViewPager vpSlide;
    @Bind(R.id.boxSlide)
    View boxSlide;
    @Bind(R.id.boxButtons)
    LinearLayout boxButtons;
    @Bind(R.id.scvWrapper)
    NestedScrollView scvWrapper;
    @Bind(R.id.home_screen_indicator)
    CirclePageIndicator homeSlideIndicator;

    @Inject
    HomeScreenPresenterV15 mHomePresenter;

    /**
     * Read from the arguments under "MODULE_ID_BUNDLE_KEY" and stays null when the fragment has no
     * arguments.
     */
    private String mModuleId;

    /**
     * Stays null until renderSlideShow finds more than one slide or a page is first selected, so
     * onDestroy must check it before use.
     */
    private Handler mHandler;

    /**
     * Moves to the next slide, wrapping from the last to the first: with 3 slides, item 1 goes to
     * 2 and item 2 goes to 0. It does not reschedule itself; the page change fires onPageSelected,
     * which posts it again, and that keeps the loop running.
     */
    private Runnable runnableAutoRunSlideShow = new Runnable() {
        @Override
        public void run() {
            // With no adapter or only one page nothing moves and nothing is reposted, so the
            // auto-advance loop stops.
            if (vpSlide.getAdapter() != null && vpSlide.getAdapter().getCount() > 1) {
                int size = vpSlide.getAdapter().getCount();
                int position = vpSlide.getCurrentItem();
                int nextPosition;
                if (position == size - 1) {
                    nextPosition = 0;
                } else {
                    nextPosition = position + 1;
                }
                vpSlide.setCurrentItem(nextPosition, true);
            }
        }
    };

    /**
     * The title bar is rendered before the content because, without a slide show, it sets the
     * scroll view's top margin that the button rows sit under.
     */
    @Override
    public void renderModuleData(HomeScreenModelV15 homeScreenModel) {
        renderTitleBar(homeScreenModel);
        renderSlideShow(homeScreenModel);
        renderContent(homeScreenModel);
        renderSearchBox(homeScreenModel);
        renderShoppingCartBox(homeScreenModel);
    }

    /**
     * Shows the search box on the host activity when the model enables search and hides it
     * otherwise.
     */
    public void renderSearchBox(HomeScreenModelV15 homeScreenModelV15){
        if (homeScreenModelV15.isSearchOptionEnabled()){
            ((HomeModuleActivityV15) getActivity()).showSearchBox();
        }else {
            ((HomeModuleActivityV15) getActivity()).hideSearchBox();
        }
    }

    /**
     * The cart box is shown only when the business setting allows product ordering and the model
     * enables the cart; either flag off hides it, and a null business setting leaves it unchanged.
     */
    public void renderShoppingCartBox(HomeScreenModelV15 homeScreenModelV15){
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null){
            if (businessSettingModel.isProductOrderingEnabled()){
                if (homeScreenModelV15.isShoppingCartEnabled()){
                    ((HomeModuleActivityV15) getActivity()).showShoppingCartBox();
                }else {
                    ((HomeModuleActivityV15) getActivity()).hideShoppingCartBox();
                }
            }else {
                ((HomeModuleActivityV15) getActivity()).hideShoppingCartBox();
            }
        }
    }

    /**
     * The loading and error callbacks from the view interface do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Builds the menu event for a clicked button. A WEB action type (any case) with non-empty
     * button text uses that text as the title together with the action-for-type. In every other
     * case the module name is the title; a web-linked button then carries its action content and
     * web link, and any other button carries the action-for-type.
     */
    @Override
    public void onButtonItemClicked(HomeButtonV15 homeButtonV15) {
        OnMenuActionEvent event;
        if (homeButtonV15.getActionModuleType() != null && homeButtonV15.getActionModuleType().equalsIgnoreCase("WEB")) {
            if (homeButtonV15.getText() != null
                    && !homeButtonV15.getText().equalsIgnoreCase("")) {
                event = new OnMenuActionEvent(homeButtonV15.getText(), homeButtonV15.getModuleId(),
                        homeButtonV15.getActionModuleType(), homeButtonV15.getActionForType());
            } else {
                // not set title of button
                if (homeButtonV15.isWebLinked()) {
                    event = new OnMenuActionEvent(homeButtonV15.getModuleName(), homeButtonV15.getModuleId(),
                            homeButtonV15.getActionModuleType(), homeButtonV15.getActionContent(), homeButtonV15.getWebLink());
                } else {
                    event = new OnMenuActionEvent(homeButtonV15.getModuleName(), homeButtonV15.getModuleId(),
                            homeButtonV15.getActionModuleType(), homeButtonV15.getActionForType());
                }
            }
        } else {
            if (homeButtonV15.isWebLinked()) {
                event = new OnMenuActionEvent(homeButtonV15.getModuleName(), homeButtonV15.getModuleId(),
                        homeButtonV15.getActionModuleType(), homeButtonV15.getActionContent(), homeButtonV15.getWebLink());
            } else {
                event = new OnMenuActionEvent(homeButtonV15.getModuleName(), homeButtonV15.getModuleId(),
                        homeButtonV15.getActionModuleType(), homeButtonV15.getActionForType());
            }
        }
        // Opening the target is left to whatever subscribes to OnMenuActionEvent.
        mEventBus.post(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Every selection, whether from a swipe or from the runnable, cancels the pending advance and
     * schedules a new one DELAY_TIME later. A manual swipe therefore resets the full 5 second wait
     * on that slide.
     */
    @Override
    public void onPageSelected(int position) {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnableAutoRunSlideShow);
        } else {
            mHandler = new Handler();
        }
        mHandler.postDelayed(runnableAutoRunSlideShow, DELAY_TIME);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Removing the pending runnable stops it from driving vpSlide after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(runnableAutoRunSlideShow);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_module_v15;
    }

    /**
     * On back, the toolbar is made visible again when the host is the home activity.
     */
    @Override
    public void doOnBack() {
        if (getActivity() instanceof HomeModuleActivityV15) {
            ((HomeModuleActivityV15) getActivity()).showToolbar();
        }
    }

    @Override
    protected void setUpDagger() {
        // Fills mHomePresenter from the HomeScreenComponent.
        getComponent(HomeScreenComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mHomePresenter;
    }

    @Override
    protected void initUI() {
        // Turning off overscroll on both scrollers removes the edge glow at their ends.
        scvWrapper.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vpSlide.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Without this listener onPageSelected never runs, and the slide show would advance only
        // once.
        vpSlide.addOnPageChangeListener(this);
    }

    @Override
    protected void initDefaultData() {
        // The view must be set before loadModule so that the presenter has a target for
        // renderModuleData.
        mHomePresenter.setView(this);

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString returns null for a missing key, and loadModule is still called in
            // that case.
            mModuleId = args.getString("MODULE_ID_BUNDLE_KEY");
            mHomePresenter.loadModule(mModuleId);
        }
    }

    /**
     * Puts either the screen title text or the logo image from its URL on the host toolbar, as
     * chosen by isDisplayScreenTitle.
     */
    private void renderTitleBar(HomeScreenModelV15 model) {
        String data;
        boolean isDisplayScreenTitle = model.isDisplayScreenTitle();
        if (isDisplayScreenTitle) {
            data = model.getScreenTitle();
        } else {
            data = model.getScreenTitleLogoUrl();
        }

        boolean slideShowEnabled = model.isSlideShowEnabled();

        // The toolbar is transparent exactly when the slide show is enabled; these calls are
        // skipped for any other host activity.
        if (getActivity() instanceof HomeModuleActivityV15) {
            ((HomeModuleActivityV15) getActivity()).showToolbar();

            if (isDisplayScreenTitle) {
                ((HomeModuleActivityV15) getActivity()).setHomeTitle(data);
                ((HomeModuleActivityV15) getActivity()).hideHomeLogo();
            } else {
                ((HomeModuleActivityV15) getActivity()).setHomeLogo(data);
                ((HomeModuleActivityV15) getActivity()).hideHomeTitle();
            }

            ((HomeModuleActivityV15) getActivity()).setTransparentToolBar(slideShowEnabled);
        }


        // Without a slide show, the scroll content gets a top margin equal to the action bar
        // height. The cast expects scvWrapper's parent to be a LinearLayout.
        if (!slideShowEnabled) {
            LinearLayout.LayoutParams params =  (LinearLayout.LayoutParams) scvWrapper.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.topMargin = ScreenHelper.getActionBarHeight(getActivity());
            scvWrapper.setLayoutParams(params);
        }
    }

    /**
     * Sizes the slide box from the screen width, fills the pager and the dot indicator, and starts
     * auto-advance only when there are at least two slides.
     */
    private void renderSlideShow(HomeScreenModelV15 model) {
        boolean slideShowEnabled = model.isSlideShowEnabled();
        if (slideShowEnabled) {
            int screenWidth = ScreenHelper.getScreenWidth(getActivity());
            ViewGroup.LayoutParams params = boxSlide.getLayoutParams();
            params.height = HomeModuleCalculator.getSlideHeight(screenWidth);

            List<HomeModelSlide> homeModelSlideList = model.getHomeSlides();
            vpSlide.setAdapter(new HomeSlidesAdapterV15(getContext(), homeModelSlideList, getResources()));

            homeSlideIndicator.setViewPager(vpSlide);
            // Marks the first dot as selected to match the pager's starting item.
            homeSlideIndicator.onPageSelected(0);
            homeSlideIndicator.setStrokeColor(Color.WHITE);
            // A null or single-slide list hides the indicator and starts no timer.
            if (homeModelSlideList != null && homeModelSlideList.size() > 1) {
                homeSlideIndicator.setVisibility(View.VISIBLE);

                // A new Handler replaces any earlier one, and the first advance is posted
                // DELAY_TIME after rendering.
                mHandler = new Handler();
                mHandler.postDelayed(runnableAutoRunSlideShow, DELAY_TIME);
            } else {
                homeSlideIndicator.setVisibility(View.GONE);
            }
        } else {
            // With the slide show off, the whole slide box is hidden, and renderTitleBar has
            // already offset the scroll view.
            boxSlide.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one row view per button group to boxButtons; a null or empty group list adds nothing.
     */
    private void renderContent(HomeScreenModelV15 homeScreenModel) {
        List<HomeModuleDataItemV15> dataItemList = homeScreenModel.getHomeButtonGroups();
        if (dataItemList == null || dataItemList.isEmpty()) {
            return;
        }

        HomeModelButtonStyleV15 buttonStyleV15 = homeScreenModel.getButtonStyleV15();
        String bgColor = buttonStyleV15 == null ? null : buttonStyleV15.getBgColor();

        // A missing style or color gives 0 (fully transparent ARGB). Otherwise Color.parseColor
        // turns a string such as "#FF0000" into 0xFFFF0000 and throws IllegalArgumentException for
        // a format it does not know.
        int bgInt = bgColor == null ? 0 : Color.parseColor(bgColor);

        int screenWidth = ScreenHelper.getScreenWidth(getActivity());
        // Every row gets this same height, derived from the screen width.
        int height = HomeModuleCalculator.getButtonHeight(screenWidth);

        for (HomeModuleDataItemV15 dataItemV15 : dataItemList) {
            ButtonUI15View view = createButtonView(dataItemV15);
            // Groups without buttons produce no view and are skipped.
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                params.height = height;
                view.setLayoutParams(params);

                view.setCallback(this);

                boxButtons.addView(view);
                // build runs after the view is added and receives the shared background color and
                // the group's data.
                view.build(bgInt, dataItemV15);
            }
        }
    }

    /**
     * Picks a row layout from the button count: 1 gives ButtonOneView, 2 gives ButtonTwoView, and
     * 3 or more (for example 5) gives ButtonThreeView. A null or empty list returns null.
     */
    private ButtonUI15View createButtonView(HomeModuleDataItemV15 dataItemV15) {
        int size = dataItemV15.getButtons() == null ? 0 : dataItemV15.getButtons().size();
        ButtonUI15View view = null;
        if (size > 0) {
            switch (size) {
                case 1:
                    view = new ButtonOneView(getActivity());
                    break;
                case 2:
                    view = new ButtonTwoView(getActivity());
                    break;
                default:
                    view = new ButtonThreeView(getActivity());
                    break;
            }
        }
        return view;
    }

    /**
     * Returns one fifth of the full screen height when slides are enabled, or of the content view
     * height otherwise; a 1920 px screen gives 384.
     */
    private int getButtonHeight(boolean slideEnabled) {
        int height;
        if (slideEnabled) {
            int screenHeight = ScreenHelper.getScreenHeight(getActivity());
            height = screenHeight / 5;
        } else {
            int contentHeight = ScreenHelper.getScreenContentViewHeight(getActivity());
            height = contentHeight / 5;
        }
        return height;
    }

    /**
     * Only NEW_SEARCH events are acted on, and only when the host is the home activity; the
     * keyword is passed on to it unchanged.
     */
    @Subscribe
    public void onEvent(SearchEvent event) {
        if (SearchEvent.NEW_SEARCH == event.getEvent()
                && getActivity() instanceof HomeModuleActivityV15) {
            ((HomeModuleActivityV15) getActivity()).showSearchWithKeyword(event.getKeyword());
        }
    }

}
