/*
 * Shows one message's details inside MessageActivity and carries out the navigation its presenter
 * chooses. The message travels as a serializable fragment argument. On setup the fragment injects
 * itself from the activity's MessageComponent and becomes the presenter's view. It then gives the
 * presenter the business settings, followed by the arguments bundle. The presenter calls back to
 * render the message or its not-found form, to open a module or product screen, and to show
 * loading or errors.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageDetailsView;
import com.galririo.threesixty.ecom.feature.message.view.customview.MessageDetailView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MessageDetailsFragment extends BaseFragment implements MessageDetailsView {

    @Bind(R.id.tvMessageDetails)
    TextView tvMessageDetails;

    @Inject
    MessageDetailsPresenter mPresenter;

    @Inject
    Navigator mNavigator;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.viewBlocked)
    View viewBlocked;

    @Bind(R.id.boxMessageDetail)
    MessageDetailView boxMessageDetail;

    /**
     * The model is stored under the same key MessageActivity uses for its intents, and this bundle
     * is later handed to the presenter as is.
     */
    public static MessageDetailsFragment newInstance(MessageModel messageModel) {
        MessageDetailsFragment fragment = new MessageDetailsFragment();

        Bundle extras = new Bundle();
        extras.putSerializable("com.melridex.ecom.message_key", messageModel);
        fragment.setArguments(extras);
        return fragment;
    }

    // =============================================================================================
    // OVERRIDE METHODS
    // =============================================================================================

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_details;
    }

    @Override
    protected void setUpDagger() {
        // Injection must run first, since mPresenter is null until the component fills it.
        getComponent(MessageComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Pairs with the @Subscribe handler below, which receives MessageEvent posts.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Locks the drawer closed and shows the details title; the casts require MessageActivity as
     * the host.
     */
    @Override
    protected void initUI() {
        super.initUI();
        ((MessageActivity) getActivity()).disableNavDrawer();
        ((MessageActivity) getActivity()).setUpToolBarForDetails();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The presenter gets the business settings first and the arguments second; without
        // arguments it is given no message to load.
        mPresenter.setBusinessSettingModel(getBaseActivity().getBusinessSetting());
        Bundle extra = getArguments();
        if (extra != null) {
            mPresenter.getMessageFromBundle(extra);
        }
    }

    @Override
    public void doOnBack() {
        ((MessageActivity) getActivity()).setUpToolBarForDetails();
    }

    // =============================================================================================
    // OVERRIDE MESSAGE DETAIL METHODS
    // =============================================================================================

    @Override
    public void renderMessageDetails(MessageModel messageModel) {
        // The body goes to the plain text view, while the detail box renders the rest of the
        // model.
        tvMessageDetails.setText(messageModel.getBody());
        boxMessageDetail.renderView(messageModel);
    }

    @Override
    public void renderPageNotFound(int type, MessageModel messageModel) {
        // The body is still shown on a not-found page, and the type selects the error rendering in
        // the detail box.
        tvMessageDetails.setText(messageModel.getBody());
        boxMessageDetail.renderErrorView(type, messageModel);
    }

    @Override
    public void linkToModule(ModuleModel moduleModel) {
        // Both module links use the NEXT animation; the second also passes a category id.
        mNavigator.navigate(getActivity(), moduleModel, Navigator.AnimationType.NEXT);
    }

    @Override
    public void linkToModuleAndCatId(ModuleModel moduleModel, int catId) {
        mNavigator.navigate(getActivity(), moduleModel, catId, Navigator.AnimationType.NEXT);
    }

    /**
     * Magento products open the product catalogue; GalriRio products open the photo catalogue.
     */
    @Override
    public void linkToMagentoProduct(ProductBaseModel productBaseModel) {
        // Each product link starts its catalogue activity from an intent built with the product
        // model.
        Intent intent = ProductCatalogueActivity.getCallingIntent(
                getActivity(), productBaseModel);
        startActivity(intent);
    }

    @Override
    public void linkToGalriRioProduct(ProductBaseModel productBaseModel) {
        Intent intent = PhotoCatalogueActivity.getCallingIntent(
                getActivity(), productBaseModel);
        startActivity(intent);
    }

    // =============================================================================================
    // OVERRIDE BASE VIEW METHODS
    // =============================================================================================

    @Override
    public void showLoading() {
        viewBlocked.setVisibility(View.VISIBLE);
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewBlocked.setVisibility(View.GONE);
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Each error opens a new MessageDialog built from the message text.
        MessageDialog messageDialog
                = MessageDialog.newInstance(getActivity(), message,
                null, true, null);
        messageDialog.show();
    }

    // =============================================================================================
    // EVENTS METHODS
    // =============================================================================================

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Only FROM_MESSAGE_LINK is acted on; it re-runs the presenter's validity check with true.
        int event = messageEvent.getEvent();
        switch (event) {
            case MessageEvent.FROM_MESSAGE_LINK: // back pressed
                mPresenter.checkMessageValid(true);
                break;
        }
    }
}
