/*
 * Shows a not-found page inside MessageActivity, with an optional error text passed as an
 * argument. It has no presenter, no dependency setup and no bus subscription. When shown, it hides
 * the activity's title and locks the navigation drawer closed; on back it hides the title again.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;

public class MessageDetailsErrorFragment extends BaseFragment {

    @Bind(R.id.tvPageNotFound)
    TextView tvPageNotFound;

    /**
     * Without arguments the layout's own text and text size are kept.
     */
    public static MessageDetailsErrorFragment newInstance() {
        MessageDetailsErrorFragment fragment = new MessageDetailsErrorFragment();
        return fragment;
    }

    public static MessageDetailsErrorFragment newInstance(String errorMsg) {
        MessageDetailsErrorFragment fragment = new MessageDetailsErrorFragment();

        Bundle bundle = new Bundle();
        bundle.putString("error_msg", errorMsg);
        fragment.setArguments(bundle);
        return fragment;
    }

    // =============================================================================================
    // OVERRIDE METHODS
    // =============================================================================================

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_details_error;
    }

    @Override
    protected void setUpDagger() {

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
    protected void initDefaultData() {
        initUI();
        // Only a fragment built with newInstance(String) has its text replaced and sized to 16 sp;
        // a null message shows empty text.
        if (getArguments() != null) {
            String lpErrorMsg = getArguments().getString("error_msg");
            tvPageNotFound.setText(lpErrorMsg);
            tvPageNotFound.setTextSize(16f);
        }
    }

    @Override
    public void doOnBack() {
        ((MessageActivity) getActivity()).setUpToolBarForError();
    }

    @Override
    protected void initUI() {
        super.initUI();

        ((MessageActivity) getActivity()).setUpToolBarForError();
        ((MessageActivity) getActivity()).disableNavDrawer();
    }
}
