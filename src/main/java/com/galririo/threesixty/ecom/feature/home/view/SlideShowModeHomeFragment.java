/*
 * Shows the home screen as an auto-advancing image slideshow above a grid or list of menu buttons,
 * built from a HomeScreenModel passed in the fragment arguments. initDefaultData reads the model
 * and then lays out the screen. The slideshow area takes the leftover height unless more than
 * eight button rows are needed, in which case it gets a fixed share of the screen. Page changes,
 * whether from a swipe or from the timer, go through one listener that records the current page in
 * position and shows that slide's title. The timer runnable reads the same position to choose the
 * next page, and onDestroyView cancels the timer.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.HomeSlideShowAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.MarginDecoration;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.SlideBasedButtonAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.SpannableGridLayoutManager;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelBackgroundStyle;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelGalleryItem;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.GUIUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class SlideShowModeHomeFragment extends BaseFragment {

    @Bind(R.id.home_container)
    LinearLayout mHomeContainer;
    @Bind(R.id.slide_show_container)
    RelativeLayout mSlideShowContainer;
    @Bind(R.id.home_screen_view_pager)
    ViewPager mViewPager;
    @Bind(R.id.home_screen_indicator)
    CirclePageIndicator mIndicator;
    @Bind(R.id.home_screen_title)
    TextView mHomeTitle;
    @Bind(R.id.home_buttons_view)
    RecyclerView mbuttonsRcv;
    /**
     * Last resolved action bar height in pixels; getActionBarSize returns it unchanged when the
     * theme lacks the attribute, so it stays 0 until one resolves.
     */
    int actionBarHeight = 0;
    private HomeScreenModel mHomeModel;
    private HomeModuleActivity homeActivity;
    /**
     * Page index shared by the page listener and the slideshow runnable; the runnable shows this
     * page and then advances it.
     */
    private int position = 0;
    private final Handler mSlideHandler = new Handler();
    /**
     * The currently scheduled auto-advance loop, kept so it can be removed when the slideshow
     * restarts or the view is destroyed.
     */
    private Runnable mSlideRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slideshow_home;
    }

    @Override
    protected void setUpDagger() {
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

    @Override
    protected void initUI() {
    }

    @Override
    protected void initDefaultData() {
        // loadData has to run first because setupUI reads mHomeModel.
        loadData();
        setupUI();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to be a HomeModuleActivity; any other context fails this cast.
        homeActivity = (HomeModuleActivity) context;
    }

    @Override
    public void onDestroyView() {
        if (mSlideRunnable != null) {
            // Removing the callbacks stops the loop from calling setCurrentItem on a pager whose
            // view is being destroyed.
            mSlideHandler.removeCallbacks(mSlideRunnable);
            mSlideRunnable = null;
        }
        super.onDestroyView();
    }

    private void loadData() {
        // Expects the arguments bundle to hold a HomeScreenModel under HOME_MODULE; if that key is
        // absent the model stays null and setupUI leaves the screen unfilled.
        mHomeModel = (HomeScreenModel) getArguments().getSerializable("HOME_MODULE");
    }

    private void setupUI() {

        if (mHomeModel != null) {
            // Height 0 with weight 1 makes the slideshow take whatever height the buttons leave
            // over.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            params.weight = 1;
            mSlideShowContainer.setLayoutParams(params);
            // Usable height is the screen height minus the theme's action bar size.
            int actualDisplay = GUIUtils.getScreenHeight(getContext()) - getActionBarSize();
            // Past eight rows the slideshow switches to a fixed height. With actualDisplay 1200
            // and ten rows, the buttons get 9 * 100 = 900 pixels and the slideshow 1200 - 900 =
            // 300.
            if (getButtonRowCount() > 8) {
                params.height = actualDisplay - measuringButtonViewHeight(actualDisplay);
                params.weight = 0;
                mSlideShowContainer.setLayoutParams(params);
            }

            HomeModelBackgroundStyle bgStyle = mHomeModel.getBackgroundStyle();
            if (bgStyle != null && bgStyle.getBgColor() != null) {
                mSlideShowContainer.setBackgroundColor(ColorUtils.parseColor(bgStyle.getBgColor()));
            }
            display(mHomeModel.getImages());
            // The timer starts only after the adapter is set, since the runnable pages through
            // mViewPager.
            slideShowSetting(mHomeModel.getImages().size());
            initButtonsView();
            displayButtonView(actualDisplay);
        }
    }

    /**
     * This will display the Slideshow Images in ViewPager
     *
     * @param gallery viewModels
     */
    public void display(List<HomeModelGalleryItem> gallery) {
        mViewPager.setAdapter(new HomeSlideShowAdapter(getContext(), gallery, getResources()));
        // The listener is set on the indicator after setViewPager, so page changes reach both the
        // indicator dots and this listener.
        mIndicator.setViewPager(mViewPager);
        mIndicator.setOnPageChangeListener(createOnIndicatorChangedEvent);
        //To make the indicator as first one as selected..
        mIndicator.onPageSelected(0);
    }

    /**
     * This is the event when pagers is flipped.
     */
    ViewPager.OnPageChangeListener createOnIndicatorChangedEvent = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            //To memorise the position
            SlideShowModeHomeFragment.this.position = position;

            List<HomeModelGalleryItem> gallery = mHomeModel.getImages();
            // A non-empty title shows the title view; an empty or null one hides it with GONE so
            // it takes no space.
            if (gallery != null && gallery.size() > 0) {
                String title = gallery.get(position).getText();
                if (title != null && title.length() > 0) {
                    setTitleVisibility(true);
                    mHomeTitle.setText(title);
                } else {
                    setTitleVisibility(false);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public void setTitleVisibility(boolean visible) {
        if (visible) {
            mHomeTitle.setVisibility(View.VISIBLE);
        } else {
            mHomeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the usable height into twelfths and gives the buttons one twelfth per row, capped at
     * nine. With 1200 pixels and 5 rows that is 100 * 5 = 500.
     */
    private int measuringButtonViewHeight(int actualDisplay) {
        int row = getButtonRowCount();
        int specialUnit = actualDisplay / 12;
        if (row < 9) {
            return specialUnit * row;
        } else specialUnit = actualDisplay / 12;
        return specialUnit * 9;
    }

    /**
     * Grid layouts put two buttons per row, rounding up, and list layouts one per row; any other
     * view type gives 0. Seven grid items give 7 / 2 + 1 = 4 rows, and a missing menu counts as no
     * items.
     */
    private int getButtonRowCount() {
        int itemInList = 0;
        int rowCount = 0;
        int temp = 0;
        if (mHomeModel.getMenu() != null && mHomeModel.getMenu().getMenuItemModels() != null) {
            itemInList = mHomeModel.getMenu().getMenuItemModels().size();
        }
        if (mHomeModel.getViewType().equalsIgnoreCase("grid")) {
            temp = itemInList % 2;
            if (temp == 0) {
                rowCount = itemInList / 2;
            } else {
                rowCount = (itemInList / 2) + 1;
            }
        } else if (mHomeModel.getViewType().equalsIgnoreCase("list")) {
            rowCount = itemInList;
        }
        return rowCount;
    }

    /**
     * Removing the old callback first keeps a second call from running two loops at once.
     */
    public void slideShowSetting(int gallerySize) {
        if (mSlideRunnable != null) {
            mSlideHandler.removeCallbacks(mSlideRunnable);
        }
        final Handler handler = mSlideHandler;
        final Runnable r = new Runnable() {

            @Override
            public void run() {
                // After the last page the pager jumps back to page 0 without animation before
                // continuing. With three slides the pages go 0, 1, 2, four seconds apart, then
                // back to 0. With an empty gallery the loop only keeps resetting position to 0.
                if (position == gallerySize) {
                    position = 0;
                    mViewPager.setCurrentItem(position, false);
                }
                if (position < gallerySize) {
                    // When the page changes, setCurrentItem fires onPageSelected, which sets
                    // position to this page; the increment then points it at the next one.
                    mViewPager.setCurrentItem(position, true);
                    position++;
                }

                // The loop keeps running until its callbacks are removed when the view is
                // destroyed.
                handler.postDelayed(this, 4000L);
            }
        };
        mSlideRunnable = r;
        // A delay of 0 runs the first step on a later pass of the message loop rather than inside
        // this call.
        handler.postDelayed(r, 0);

    }


    private void initButtonsView() {

        //Setting layout params layer.
        mbuttonsRcv.setVisibility(View.VISIBLE);
        // Uses the same eight-row limit as setupUI: with more rows, the button list fills the
        // height left under the fixed-size slideshow.
        if (getButtonRowCount() > 8) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mbuttonsRcv.setLayoutParams(params);
        }

    }

    private void displayButtonView(int ActualDisplay) {
        mbuttonsRcv.setHasFixedSize(true);
        SpannableGridLayoutManager mButtonLayout = new SpannableGridLayoutManager(getContext(), 2, 1,
                false, mHomeModel.getMenu().getMenuItemModels().size(), getButtonRowCount());

        SlideBasedButtonAdapter adapter = new SlideBasedButtonAdapter(getActivity(), mHomeModel.getMenu().getMenuItemModels(),
                mHomeModel.getButtonStyle(), ActualDisplay, getBackgroundThemedColor(5));
        if (mHomeModel.getViewType().equalsIgnoreCase("grid")) {
            // When the item count is odd, the first button spans two columns so the rest pair up.
            // Five buttons give one wide row plus two pairs, which is the three rows
            // getButtonRowCount counts.
            mButtonLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    if (position == 0 && (mHomeModel.getMenu().getMenuItemModels().size() % 2) == 1) {
                        return 2;
                    }
                    return 1;
                }
            });
        } else if (mHomeModel.getViewType().equalsIgnoreCase("list")) {
            // In list mode every button spans two columns, so there is one button per row.
            mButtonLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    return 2;
                }
            });
        }
        mbuttonsRcv.addItemDecoration(new MarginDecoration(getContext()));
        mbuttonsRcv.setLayoutManager(mButtonLayout);
        mbuttonsRcv.setAdapter(adapter);

        getBackgroundThemedColor(1);

    }

    private int getActionBarSize() {
        TypedValue tv = new TypedValue();
        // With resolveRefs true, resolveAttribute follows references to the final dimension, which
        // complexToDimensionPixelSize converts to pixels using the display metrics.
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        return actionBarHeight;
    }


}
