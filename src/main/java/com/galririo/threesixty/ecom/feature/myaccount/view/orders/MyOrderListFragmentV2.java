/*
 * Shows a list of orders in a pull-to-refresh list that can be sorted by date or grand total and
 * filtered by status. The presenter loads orders and calls back renderOrderList, which keeps a
 * copy in mHistoryOrdersModel, points filtered at it, builds one filter option per distinct status
 * and sorts newest first. The spinner and the filter dialog both work on filtered: they reorder it
 * in place or replace it, then push it to the adapter. sortByPosition remembers the spinner
 * choice, so lists arriving through notifyChangedOrderList or "show all" are sorted the same way.
 * Quote mode, set by the presenter, hides the total column and changes the title, which the
 * back-event handler later restores.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.dialog.SelectableFilterDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.MyOrderListAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MyOrderListFragmentV2 extends BaseFragment
        implements MyOrderListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Positions of the sort entries in checkableOptions and in the spinner. sortingByOption maps a
     * selected position back to a sort, so setupSortBySpinnerValues must add the entries in this
     * order.
     */
    private static final int NEWEST_POS = 0;
    private static final int OLDEST_POS = 1;
    private static final int LOWEST_PRICE_POS = 2;
    private static final int HIGHEST_PRICE_POS = 3;

    /**
     * Full order list from the last non-empty renderOrderList. It is null until then, and
     * initDefaultData treats null as the cue to load orders.
     */
    private List<IOrderModel> mHistoryOrdersModel;
    /**
     * The list currently shown, which the sort methods reorder in place. After renderOrderList or
     * "show all" it is the same object as mHistoryOrdersModel, so sorting it also reorders the
     * full list.
     */
    private List<IOrderModel> filtered;

    @Inject
    OrderListPresenter mOrderPresenter;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.rv_orders)
    RecyclerView rvOrders;

    @Bind(R.id.header_bar)
    RelativeLayout lnListTitle;

    @Bind(R.id.sort_time_icon)
    ImageView imvSortTimeIcon;

    @Bind(R.id.sort_total_icon)
    ImageView imvSortTotalIcon;

    @Bind(R.id.order_total_title)
    TextView tvTotalLabel;

    @Bind(R.id.spnMyOrderListSortBy)
    Spinner spnSortBy;

    @Bind(R.id.imvFilterMyOrderList)
    ImageView imvFilterMyOrderList;

    @Bind(R.id.order_list_pull_to_refresh)
    SwipeRefreshLayout pullToRefreshLayout;

    /**
     * Options handed to the filter dialog. After a load there is one unchecked entry per distinct
     * status; after each dialog use it holds the dialog's returned selections.
     */
    List<CheckableOption> filterOptions = new ArrayList<>();

    /**
     * Stays null until the presenter calls renderQuoteModeView or renderNormalView. The GalriRio
     * back handler reads it to pick the title.
     */
    private Boolean isQuoteMode;
    private MyOrderListAdapterV2 mOrderListAdapterV2;

    private List<CheckableOption> checkableOptions = new ArrayList<>();
    private SortByAdapter sortByOptionsAdapter;

    private Set<String> availableStatus;
    private PopupMenu menu;

    /**
     * Last spinner position. It is reused to re-sort whenever filtered is replaced.
     */
    private int sortByPosition = 0;

    @Override
    public void renderOrderList(List<IOrderModel> orders) {
        // Starts from an empty list so that a null or empty result leaves the adapter showing
        // nothing.
        filtered = new ArrayList<>();

        if (mHistoryOrdersModel != null) {
            mHistoryOrdersModel.clear();
        }

        if (filterOptions != null) {
            filterOptions.clear();
        }

        if (orders != null && orders.size() != 0) {
            // Copying means later in-place sorts do not reorder the caller's list.
            mHistoryOrdersModel = new ArrayList<>(orders);
            filtered = mHistoryOrdersModel;
            mOrderListAdapterV2.notifyDataSetChanged(filtered);

            // setOrderStatus must run first, because createFilterOptions iterates the status set
            // it builds.
            setOrderStatus();
            createFilterOptions();
        }

        // Every fresh result is shown newest first, whatever sortByPosition holds.
        newestTimeSort();

        imvFilterMyOrderList.setVisibility(View.VISIBLE);

        // The spinner gets a new adapter and listener over the same checkableOptions list.
        setupSortBySpinnerAdapter();
        setupSpinnerSortBy();
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mOrderPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list_v2;
    }

    @Override
    protected void initUI() {
        pullToRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initDefaultData() {
        // The view and adapter must be in place before loadOrderList, since the presenter's
        // callbacks push lists into mOrderListAdapterV2. The business setting is passed only when
        // an activity is attached.
        mOrderPresenter.setView(this);
        if (getBaseActivity() != null) {
            mOrderPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        }

        mOrderListAdapterV2 = new MyOrderListAdapterV2(getActivity());
        rvOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrders.setAdapter(mOrderListAdapterV2);
        rvOrders.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.xml_divider_grey));

        ((BaseActivity) getActivity()).setBackFromView(BackedViews.ORDER_LIST);
        // Orders are fetched only while none are held, so this step does not fetch a second time
        // once a list has arrived.
        if (mHistoryOrdersModel == null) {
            loadOrderList();
        }

        // Set up Sort By Spinner
        setupSortBySpinnerValues();
        setupSortBySpinnerAdapter();
        setupSpinnerSortBy();
        lnListTitle.setVisibility(View.GONE);
    }

    @Override
    public void displayMessage(String message) {
        // The toast is skipped when the fragment is not added or its activity is missing or
        // finishing.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showRefreshView() {
        pullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefreshView() {
        pullToRefreshLayout.setRefreshing(false);
    }

    /**
     * Removes the total column with GONE and records quote mode. The GalriRio back handler reads
     * that flag to restore this title.
     */
    @Override
    public void renderQuoteModeView() {
        tvTotalLabel.setVisibility(View.GONE);
        imvSortTotalIcon.setVisibility(View.GONE);

        isQuoteMode = true;
        setTitleBar(getString(R.string.checkout_label_my_quote));
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    @Override
    public void renderNormalView() {
        tvTotalLabel.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE in quote mode, keeps the space the icon takes in the header
        // layout.
        imvSortTotalIcon.setVisibility(View.INVISIBLE);

        isQuoteMode = false;
        setTitleBar(getString(R.string.my_account_orders_title));
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    @Override
    public void showMagentoLogin() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_LOGIN);
    }

    @Override
    public void showGalriRioLogin() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_LOGIN);
    }

    @Override
    public void notifyChangedOrderList(List<IOrderModel> orders) {
        // The presenter's list becomes the shown list and is sorted in place by the current
        // spinner choice. orders is the same object as filtered, so the adapter receives it
        // already sorted.
        filtered = orders;
        sortingByOption(sortByPosition);
        mOrderListAdapterV2.notifyDataSetChanged(orders);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    /**
     * Returns the host activity, so the toasts and dialogs here use an activity context. It
     * returns null once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @OnClick(R.id.imvFilterMyOrderList)
    public void onClickFilter() {
        SelectableFilterDialog.newInstance(getContext(),
                filterOptions,
                new SelectableFilterDialog.Callback() {
                    @Override
                    public void onClickShowAll(List<CheckableOption> selections) {
                        // Restores the full list under the current sort. It unchecks every option
                        // before storing them, so the next dialog opens with nothing checked.
                        filterByShowAll();
                        updateCheckedOptions(selections);
                        updateFilterOptions(selections);
                    }

                    @Override
                    public void onClickFilter(List<CheckableOption> selections) {
                        // Filtering by the checked statuses is left to the presenter. The
                        // selections are stored so the dialog reopens with them checked.
                        mOrderPresenter.filterOptions(selections);
                        updateFilterOptions(selections);
                    }
                }).show();
    }

    @Override
    public void onRefresh() {
        mOrderPresenter.refreshOrderList();
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Returning from either detail screen makes the order list the back target again and
        // rebuilds availableStatus from the held orders.
        if (event.views == BackedViews.MAGENTO_ORDER_DETAILS) {
            getBaseActivity().setBackFromView(BackedViews.ORDER_LIST);
            setTitleBar(getString(R.string.my_account_orders_title));
            setOrderStatus();
        }
        else if (event.views == BackedViews.GALRIRIO_ORDER_DETAILS) {
            getBaseActivity().setBackFromView(BackedViews.ORDER_LIST);
            // Only GalriRio details keep the quote title; Magento details always restore the orders
            // title.
            if (isQuoteMode){
                setTitleBar(getString(R.string.checkout_label_my_quote));
            } else {
                setTitleBar(getString(R.string.my_account_orders_title));
            }
            setOrderStatus();
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Only a successful login reloads the list; every other login result is ignored.
        switch (event) {
            case LOGIN_SUCCESS:
                loadOrderList();
                break;
            default:
                break;
        }
    }

    private void filterByShowAll() {
        // filtered becomes the full list object again, so the sort that follows also reorders
        // mHistoryOrdersModel.
        filtered = mHistoryOrdersModel;
        sortingByOption(sortByPosition);
        mOrderListAdapterV2.notifyDataSetChanged(filtered);
    }

    private void updateCheckedOptions(List<CheckableOption> selections) {
        // Unchecks the dialog's option objects in place, so updateFilterOptions stores them
        // unchecked.
        for (int i = 0; i < selections.size(); i++) {
            selections.get(i).setChecked(false);
        }
    }

    private void setOrderStatus() {
        // The HashSet keeps each status once: statuses pending, complete, pending yield two
        // entries. With no orders the set is left empty rather than null, so createFilterOptions
        // can still iterate it.
        availableStatus = new HashSet<>();
        if (mHistoryOrdersModel == null || mHistoryOrdersModel.isEmpty()) return;
        for (IOrderModel model : mHistoryOrdersModel) {
            availableStatus.add(model.getStatus());
        }
    }

    /**
     * The guard tests the full list, not filtered, and the adapter is notified even when nothing
     * was sorted. Comparing rhs to lhs makes the order descending, so the most recently updated
     * order comes first.
     */
    private void newestTimeSort() {
        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            Collections.sort(filtered, (lhs, rhs) -> rhs.getDisplayedUpdatedDateObj().
                    compareTo(lhs.getDisplayedUpdatedDateObj()));
        }
        mOrderListAdapterV2.notifyDataSetChanged(filtered);
    }

    private void oldestTimeSort() {
        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            // Ascending by updated date, so the earliest order comes first.
            Collections.sort(filtered, (lhs, rhs) -> lhs.getDisplayedUpdatedDateObj().
                    compareTo(rhs.getDisplayedUpdatedDateObj()));
        }
        mOrderListAdapterV2.notifyDataSetChanged(filtered);
    }

    private void lowestPriceSort() {
        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            // Ascending by grand total: totals 30, 12, 25 become 12, 25, 30. Collections.sort is
            // stable, so orders with equal totals keep their current relative order.
            Collections.sort(filtered, (lhs, rhs) -> lhs.getGrandTotalVal().
                    compareTo(rhs.getGrandTotalVal()));
        }
        mOrderListAdapterV2.notifyDataSetChanged(filtered);
    }

    private void highestPriceSort() {
        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            // Descending by grand total: totals 30, 12, 25 become 30, 25, 12.
            Collections.sort(filtered, (lhs, rhs) -> rhs.getGrandTotalVal().
                    compareTo(lhs.getGrandTotalVal()));
        }
        mOrderListAdapterV2.notifyDataSetChanged(filtered);
    }

    private void updateFilterOptions(List<CheckableOption> selectedOptions) {
        // The current options list is emptied, then the field points at the dialog's list. The
        // next renderOrderList clears that list in turn.
        filterOptions.clear();
        filterOptions = selectedOptions;
    }

    private void createFilterOptions() {
        // Expects availableStatus to have been built by setOrderStatus. It appends to
        // filterOptions, which renderOrderList has just cleared. HashSet iteration order is
        // unspecified, so the options can come out in a different order between loads.
        for (String status : availableStatus) {
            CheckableOption option = new CheckableOption(status, false);
            filterOptions.add(option);
        }
    }

    private void sortingByOption (int position) {
        // Positions outside 0 to 3 leave the list untouched. When the price entries are left out,
        // only 0 and 1 can be selected.
        switch (position) {
            case NEWEST_POS:
                newestTimeSort();
                break;
            case OLDEST_POS:
                oldestTimeSort();
                break;
            case LOWEST_PRICE_POS:
                lowestPriceSort();
                break;
            case HIGHEST_PRICE_POS:
                highestPriceSort();
                break;
            default:
                break;
        }
    }

    private void setupSpinnerSortBy() {
        spnSortBy.setAdapter(sortByOptionsAdapter);
        spnSortBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Sorting happens before the position is stored. sortingByOption also updates the
                // adapter.
                sortingByOption(position);
                sortByPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void loadOrderList() {
        Log.e(getClass().getName(), "load order list");
        mOrderPresenter.loadOrderList();
    }

    private void setupSortBySpinnerValues() {
        // Sort By options
        checkableOptions.clear();
        // The list is cleared first so repeated setup does not stack duplicates. Each add index
        // equals the current size, so these calls append in position order.
        checkableOptions.add(NEWEST_POS, new CheckableOption(getString(R.string.newest_first_text), true));
        checkableOptions.add(OLDEST_POS, new CheckableOption(getString(R.string.oldest_first_text), false));
        BusinessSettingModel setting = getBaseActivity().getBusinessSetting();
        // The price sorts are offered only when a business setting exists and it is not a quote
        // request. Otherwise the spinner holds just the two date sorts.
        if (setting != null && !setting.isQuoteRequest()) {
            checkableOptions.add(LOWEST_PRICE_POS, new CheckableOption(getString(R.string.lowest_price_first_text), false));
            checkableOptions.add(HIGHEST_PRICE_POS, new CheckableOption(getString(R.string.highest_price_first_text), false));
        }
    }

    private void setupSortBySpinnerAdapter() {
        // The closed spinner uses the second layout (displayRes) and dropdown rows use the first
        // (res).
        sortByOptionsAdapter = new SortByAdapter(getActivity(),
                R.layout.spinner_simple_checkable_item_1,
                R.layout.app_title_bar_spinner_item,
                checkableOptions);
        sortByOptionsAdapter.setDropDownViewResource(R.layout.spinner_simple_checkable_item_1);
    }

    /**
     * Spinner adapter that keeps the list it is given, here checkableOptions. The closed view
     * shows the chosen option after the sort prefix. Dropdown rows are checked text views whose
     * check mark follows each option's checked flag.
     */
    private class SortByAdapter extends ArrayAdapter {

        List<CheckableOption> items;
        int res = 0;
        int displayRes = 0;

        public SortByAdapter(Context context, int resource, int displayRes, List objects) {
            super(context, resource, objects);
            this.items = objects;
            this.res = resource;
            this.displayRes = displayRes;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckableOption option = items.get(position);

            // A fresh view is inflated on every call, and convertView is never reused.
            TextView v = (TextView) createView(parent);
            if (option != null) {
                v.setText(getString(R.string.sort_text) + " " + option.getOption());
            }

            return v;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            CheckableOption option = items.get(position);

            CheckedTextView v = (CheckedTextView) createDropDownView(parent);
            if (option != null) {
                v.setChecked(option.isChecked());
                v.setText(option.getOption() + "     ");

                // ColorStateList uses the first row whose states match. An activated row is
                // therefore black even when checked, and only a checked row that is not activated
                // takes the checked color.
                int[][] states = new int[][] {
                        new int[] { android.R.attr.state_activated}, // activated
                        new int[] {-android.R.attr.state_checked},  // unchecked
                        new int[] { android.R.attr.state_checked}   // checked
                };

                int[] colors = new int[] {
                        Color.BLACK,
                        Color.BLACK,
                        getContext().getResources().getColor(R.color.spinner_color_checked_state)
                };

                ColorStateList textColorState = new ColorStateList(states, colors);
                v.setTextColor(textColorState);
            }

            return v;
        }

        private View createDropDownView(ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            // Inflates without attaching to parent, which leaves adding the row to the spinner.
            return inflater.inflate(res, parent, false);
        }

        private View createView(ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(displayRes, parent, false);
        }
    }
}
