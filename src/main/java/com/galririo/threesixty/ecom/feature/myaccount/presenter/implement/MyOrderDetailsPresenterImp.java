/*
 * Loads one order's details into a view and forwards requests to view that order's products.
 * setView must run first, because getOrderDetails and viewOrderProduct both read the order id from
 * the view. getOrderDetails shows loading, passes that id to the use case and subscribes an inner
 * subscriber, which maps the result into an IOrderModel and hands it to the view. viewOrderProduct
 * does not use the use case; it posts an event on the default EventBus instead.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.events.myaccount.ViewOrderProductEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderDetailsView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.melridex.common.ProcessingState;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyOrderDetailsPresenterImp extends BasePresenter
        implements MyOrderDetailsPresenter {

    private final BaseUseCase mGetOrderDetailsUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private MyOrderDetailsView mMyOrderDetailsView;
    /**
     * Holds the last order mapped in onNext, until a later successful load replaces it.
     */
    private IOrderModel mOrder;

    @Inject
    public MyOrderDetailsPresenterImp(
            BaseUseCase getOrderDetailsUseCase,
            UserModelDataMapper mapper) {
        this.mGetOrderDetailsUseCase = getOrderDetailsUseCase;
        this.mUserModelDataMapper = mapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops the pending request so the subscriber receives no further callbacks once the
        // presenter is destroyed.
        mGetOrderDetailsUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull LoadDataView view) {
        // The view must be a MyOrderDetailsView, because any other LoadDataView fails this cast
        // with a ClassCastException.
        mMyOrderDetailsView = (MyOrderDetailsView) view;
    }

    @Override
    public void getOrderDetails() {
        mMyOrderDetailsView.showLoading();
        // The parameter is set before execute so the use case queries the id the view holds at
        // this moment.
        mGetOrderDetailsUseCase.setParameter(mMyOrderDetailsView.getOrderDetailsId());
        mGetOrderDetailsUseCase.execute(new GetOrderDetailsSubscriber());
    }

    @Override
    public void viewOrderProduct() {
        // The id and grand total come from the view, not from mOrder, so the event can be posted
        // before any load completes.
        EventBus.getDefault().post(new ViewOrderProductEvent(
                mMyOrderDetailsView.getOrderDetailsId(),
                mMyOrderDetailsView.getDisplayedGrandTotal()));
    }

    private class GetOrderDetailsSubscriber extends DefaultSubscriber<MagentoHistoryOrderBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
            mMyOrderDetailsView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            // An error ends processing just as success does: the message is shown and loading is
            // hidden, while mOrder keeps its previous value.
            updateProcessingStatus(ProcessingState.DONE);
            e.printStackTrace();
            mMyOrderDetailsView.showError(e.getMessage());
            mMyOrderDetailsView.hideLoading();
        }

        @Override
        public void onNext(MagentoHistoryOrderBiz order) {
            updateProcessingStatus(ProcessingState.DONE);
            mMyOrderDetailsView.hideLoading();
            // Maps the domain order into the view model and stores it, then gives it to the view
            // before asking the view to render.
            mOrder = mUserModelDataMapper.transform(order);
            mMyOrderDetailsView.setOrderModel(mOrder);
            mMyOrderDetailsView.renderOrderInfo();
        }
    }
}
