/*
 * Shows the user's order list, loading either normal orders or quote orders depending on the
 * business setting, and filters the loaded list by status. setView must come before
 * setGeneralSetting, loadOrderList and refreshOrderList, since all three call the view.
 * setGeneralSetting stores the setting that both load paths and the subscriber read. Both load
 * paths execute a use case with the same GetOrderSubscriber, whose onNext maps the results into
 * mOrderModels and renders them. The filter methods work only on that stored list and never
 * reload.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.IJmOrderBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.CheckableOption;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderListPresenterImp extends BasePresenter implements OrderListPresenter {

    private final BaseUseCase mGetMyOrderUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final GeneralSettingModelDataMapper mSettingModelDataMapper;
    private MyOrderListView myOrderListView;
    private final BaseUseCase mIsQuoteOptionModeOnUseCase;
    private final BaseUseCase mGetQuoteOrderListUseCase;

    /**
     * Holds the last loaded list and is the source for all filtering; it stays null until the
     * first onNext.
     */
    private List<IOrderModel> mOrderModels;

    /**
     * Null until setGeneralSetting runs, and a null setting is treated as normal, non-quote mode
     * everywhere in this class.
     */
    private BusinessSettingModel mSettingModel;

    @Inject
    public OrderListPresenterImp(
            @Named("getOrderListUseCase") BaseUseCase getMyOrderUseCase,
            @Named("isQuoteOptionModeOn") BaseUseCase getQuoteOptionModeUseCase,
            @Named("getQuoteOrderList") BaseUseCase getQuoteOrderListUseCase,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper settingModelDataMapper) {
        mGetMyOrderUseCase = getMyOrderUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mIsQuoteOptionModeOnUseCase = getQuoteOptionModeUseCase;
        mGetQuoteOrderListUseCase = getQuoteOrderListUseCase;
        mSettingModelDataMapper = settingModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The product-order and quote-order use cases are unsubscribed; the quote-mode use case is
        // left running.
        mGetMyOrderUseCase.unsubscribe();
        mGetQuoteOrderListUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MyOrderListView view) {
        this.myOrderListView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting){
        this.mSettingModel = generalSetting;
        // Quote mode needs a non-null setting whose isQuoteRequest is true; every other case,
        // including null, renders the normal view.
        if(mSettingModel != null && mSettingModel.isQuoteRequest()){
            this.myOrderListView.renderQuoteModeView();
        }else{
            this.myOrderListView.renderNormalView();
        }
    }

    @Override
    public void loadOrderList() {
        myOrderListView.showLoading();
        // Unlike refreshOrderList, this path does not check isReadyToProcess before loading.
        updateProcessingStatus(ProcessingState.PROCESSING);

        if(mSettingModel != null && mSettingModel.isQuoteRequest()){
            this.loadQuoteOrders();
        }else{
            this.loadProductOrders();
        }
    }

    @Override
    public void refreshOrderList() {
        if (isReadyToProcess()) {
            // Sets the state field directly to REFRESH instead of calling updateProcessingStatus;
            // the subscriber sets DONE when the load ends.
            this.mProcessingState = ProcessingState.REFRESH;
            myOrderListView.showRefreshView();

            if(mSettingModel != null && mSettingModel.isQuoteRequest()){
                this.loadQuoteOrders();
            }else{
                this.loadProductOrders();
            }
        }else{
            // When not ready, no load starts and the refresh indicator is dismissed at once.
            this.myOrderListView.dismissRefreshView();
        }
    }

    @Override
    public void filterOptionAll() {
        // Restores the full stored list, undoing any status filter.
        myOrderListView.notifyChangedOrderList(mOrderModels);
    }

    @Override
    public void filterOptions(List<CheckableOption> selections) {
        List<String> selectionValues = new ArrayList<>();
        for (CheckableOption option : selections) {
            if (option.isChecked()) {
                selectionValues.add(option.getOption());
            }
        }

        // When no option is checked, nothing is sent to the view, so the list currently on screen
        // stays as it is.
        if (!selectionValues.isEmpty()) {
            filterBy(selectionValues);
        }
    }

    private void filterBy(List<String> options) {
        ArrayList<IOrderModel> filtered = new ArrayList<>();

        // Iterates over a copy of the list. A null mOrderModels is treated as an empty list.
        List<IOrderModel> models = mOrderModels != null
                ? new ArrayList<>(mOrderModels) : new ArrayList<IOrderModel>();
        if (!models.isEmpty()) {
            for (IOrderModel model : models) {
                for (String option : options) {
                    // The status match ignores case, so an order with status "Complete" passes the
                    // option "complete".
                    if (model.getStatus().equalsIgnoreCase(option)) {
                        filtered.add(model);
                    }
                }
            }
        }
        // An empty result is still sent, so the view shows an empty list when no order matches.
        myOrderListView.notifyChangedOrderList(filtered);
    }

    private void loadProductOrders(){
        mGetMyOrderUseCase.execute(new GetOrderSubscriber());
    }

    private void loadQuoteOrders(){
        mGetQuoteOrderListUseCase.execute(new GetOrderSubscriber());
    }

    /**
     * Handles results from either order use case; each of its callbacks ends processing and hides
     * both the loading and refresh indicators.
     */
    private class GetOrderSubscriber extends DefaultSubscriber<List<IJmOrderBiz>> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();
        }

        @Override
        public void onError(Throwable e) {
            // A missing user with a stored setting asks for login instead of showing an error. The
            // login screen depends on the app type: MAGENTO and LIGHT_SPEED share one, and any
            // other type shows nothing.
            if (e instanceof UserNotFoundException && mSettingModel != null) {
                JmConstants.AppType appType = mSettingModel.getAppType();
                switch (appType) {
                    case MAGENTO:
                    case LIGHT_SPEED:
                        myOrderListView.showMagentoLogin();
                        break;
                    case GALRIRIO:
                        myOrderListView.showGalriRioLogin();
                        break;
                }
            } else {
                // Every other error, including a missing user when no setting is stored, becomes a
                // message built with the view's Context.
                myOrderListView.displayMessage(getErrorMessage(myOrderListView.getContext(), e));
            }
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();
        }

        @Override
        public void onNext(List<IJmOrderBiz> orderList) {
            updateProcessingStatus(ProcessingState.DONE);
            myOrderListView.hideLoading();
            myOrderListView.dismissRefreshView();

            // This is read when results arrive, so a setting changed between the start of the load
            // and its result decides how the orders are mapped.
            final boolean isQuoteRequest = mSettingModel != null && mSettingModel.isQuoteRequest();

            // Replaces the stored list, so later filters work on these orders; any earlier filter
            // selection is not reapplied to the new list.
            mOrderModels = mUserModelDataMapper.transformHistoryOrders(orderList, isQuoteRequest);
            myOrderListView.renderOrderList(mOrderModels);
        }
    }


}
