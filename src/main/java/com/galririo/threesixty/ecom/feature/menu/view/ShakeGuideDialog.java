/*
 * Shows a fixed guide message in a dialog with no title, styled with CommonDialogStyle and closed
 * by its OK button. The constructor requests the window feature, then sets the content view, then
 * binds and fills tvMessage, in that order.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

/**
 * Tells developers and testers that shaking the device takes them back to the app list.
 */
public class ShakeGuideDialog extends Dialog {

    @Bind(R.id.tvMessage)
    TextView tvMessage;

    public ShakeGuideDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        // Android requires window features to be requested before setContentView and throws
        // otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);

        // Binding needs the content view already set, because the ids are looked up in it;
        // tvMessage is null before this line.
        ButterKnife.bind(this, this);
        tvMessage.setText(R.string.shake_guide_message);
    }

    @OnClick(R.id.tvOK)
    public void onClickOK() {
        dismiss();
    }
}
