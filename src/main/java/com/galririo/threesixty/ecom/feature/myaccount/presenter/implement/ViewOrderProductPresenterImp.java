/*
 * Loads the products of a single order and shows them in a view. loadOrderProduct shows a loading
 * state, passes the order id to an injected use case, and the subscriber either maps the domain
 * products to view models and renders them, or turns the exception into a message through
 * ErrorMessageFactory. setView has to be called first, because every other method uses the stored
 * view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ViewOrderProductView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.OrderProductModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewOrderProductPresenterImp implements ViewOrderProductPresenter{

    private final BaseUseCase mViewOrderProductUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private ViewOrderProductView mViewOrderProductView;

    /**
     * The dependency injector supplies the use case bound under the name
     * "viewOrderProductUseCase".
     */
    @Inject
    public ViewOrderProductPresenterImp(
            @Named("viewOrderProductUseCase") BaseUseCase mViewOrderProductUseCase,
            ProductModelDataMapper mProductModelDataMapper) {
        this.mViewOrderProductUseCase = mViewOrderProductUseCase;
        this.mProductModelDataMapper = mProductModelDataMapper;
    }

    @Override
    public void loadOrderProduct(String orderId) {
        mViewOrderProductView.showLoading();
        mViewOrderProductUseCase.setParameter(orderId);
        mViewOrderProductUseCase.execute(new ViewOrderProductSubscriber());
    }

    @Override
    public String processBarTitle() {
        // Returns null, so this presenter supplies no title.
        return null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mViewOrderProductUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull LoadDataView view) {
        // The cast throws ClassCastException if a LoadDataView of any other type is passed.
        this.mViewOrderProductView = (ViewOrderProductView) view;
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // The view's Context is used to build the message, so the view must still be attached when
        // an error arrives.
        String errorMessage = ErrorMessageFactory.create(mViewOrderProductView.getContext(), errorBundle.getException());
        mViewOrderProductView.showError(errorMessage);
    }

    private class ViewOrderProductSubscriber extends DefaultSubscriber<List<OrderProductBiz>> {

        @Override
        public void onError(Throwable e) {
            mViewOrderProductView.hideLoading();
            // The Throwable is wrapped in a DefaultErrorBundle so that showErrorMessage can take
            // its exception.
            showErrorMessage(new DefaultErrorBundle((Exception)e));
        }

        @Override
        public void onNext(List<OrderProductBiz> orderProductBizs) {
            // The mapping runs before the loading state is hidden, so the indicator stays up while
            // it runs.
            List<OrderProductModel> orderProductModelList = mProductModelDataMapper.transformOrderProductModels(orderProductBizs);
            mViewOrderProductView.hideLoading();
            mViewOrderProductView.renderOrderProduct(orderProductModelList);
        }
    }
}
