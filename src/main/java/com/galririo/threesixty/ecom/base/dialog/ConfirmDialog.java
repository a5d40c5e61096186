/*
 * Shows a yes/no confirmation dialog without a title and reports the user's choice through a
 * Callback. Every constructor runs initLayout, which inflates the layout and binds the message,
 * yes and no views. The newInstance overloads then set the text, optional button labels, callback
 * and cancel behaviour. A tap on yes or no first calls the matching callback method and then
 * closes the dialog. Closing the dialog with back or an outside touch calls neither callback
 * method.
 */
package com.galririo.threesixty.ecom.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

/**
 * Show confirm dialog.
 * The layout contain a message textview, a no button and a yes button
 * A callback be used to notify the click action
 */
public class ConfirmDialog extends Dialog {

    private Callback mCallback;

    @Bind(R.id.tvMessage)
    TextView tvMessage;

    @Bind(R.id.tvYes)
    TextView tvYes;

    @Bind(R.id.tvNo)
    TextView tvNo;

    public ConfirmDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initLayout();
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    protected ConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    /**
     * A null yesLabel or noLabel keeps the text the layout already gives that button. The callback
     * may be null.
     */
    public static ConfirmDialog newInstance(Context context, String message,
                                            String yesLabel, String noLabel, boolean cancelable, Callback callback) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessage(message);
        if (yesLabel != null) {
            confirmDialog.setYesLabel(yesLabel);
        }
        if (noLabel != null) {
            confirmDialog.setNoLabel(noLabel);
        }
        confirmDialog.setCallback(callback);
        confirmDialog.setCancelable(cancelable);
        return confirmDialog;
    }

    /**
     * Same as the overload above, and also sets whether a touch outside the dialog cancels it.
     */
    public static ConfirmDialog newInstance(Context context, String message,
                                            String yesLabel, String noLabel, boolean cancelable, boolean cancelTouchOutside,
                                            Callback callback) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessage(message);
        if (yesLabel != null) {
            confirmDialog.setYesLabel(yesLabel);
        }
        if (noLabel != null) {
            confirmDialog.setNoLabel(noLabel);
        }
        confirmDialog.setCallback(callback);
        confirmDialog.setCancelable(cancelable);
        confirmDialog.setCanceledOnTouchOutside(cancelTouchOutside);
        return confirmDialog;
    }

    /**
     * The callback runs before dismiss, so it sees the dialog still showing. With a null callback
     * the tap only closes the dialog.
     */
    @OnClick(R.id.tvYes)
    public void onClickYes() {
        if (mCallback != null) {
            mCallback.onClickYes();
        }
        dismiss();
    }

    @OnClick(R.id.tvNo)
    public void onClickNo() {
        if (mCallback != null) {
            mCallback.onClickNo();
        }
        dismiss();
    }

    /**
     * requestWindowFeature has to run before setContentView. ButterKnife.bind comes last so that
     * the bound ids exist in the window.
     */
    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);

        ButterKnife.bind(this, this);
    }

    private void setMessage(String message) {
        tvMessage.setText(message);
    }

    private void setYesLabel(String yesLabel) {
        tvYes.setText(yesLabel);
    }

    private void setNoLabel(String noLabel) {
        tvNo.setText(noLabel);
    }

    private void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Only button taps invoke these methods.
     */
    public interface Callback {

        void onClickYes();

        void onClickNo();

    }

}
