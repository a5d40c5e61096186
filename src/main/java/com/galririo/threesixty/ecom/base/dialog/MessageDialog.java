/*
 * Shows a single-button message dialog without a title. Every constructor runs initLayout, which
 * inflates the layout and binds the message and OK views. newInstance then fills in the text, an
 * optional OK label, the callback and whether the dialog can be cancelled. Tapping OK notifies the
 * callback, if one is set, and then closes the dialog.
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

public class MessageDialog extends Dialog {

    private Callback mCallback;

    @Bind(R.id.tvMessage)
    TextView tvMessage;

    @Bind(R.id.tvOK)
    TextView tvOK;

    public MessageDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initLayout();
    }

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    protected MessageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    /**
     * A null okLabel keeps the label from the layout. The callback may be null, in which case OK
     * only closes the dialog.
     */
    public static MessageDialog newInstance(Context context, String message, String okLabel,
                                            boolean cancelable, Callback callback) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setMessage(message);
        if (okLabel != null) {
            dialog.setOKLabel(okLabel);
        }
        dialog.setCallback(callback);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Back or an outside touch closes the dialog without reaching this method.
     */
    @OnClick(R.id.tvOK)
    public void onClickOK() {
        if (mCallback != null) {
            mCallback.onClickOK();
        }
        dismiss();
    }

    /**
     * The window feature must be requested before the content view is set, and binding needs that
     * view in place.
     */
    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);

        ButterKnife.bind(this, this);
    }

    private void setOKLabel(String label) {
        tvOK.setText(label);
    }

    private void setMessage(String message) {
        tvMessage.setText(message);
    }

    private void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onClickOK();
    }

}
