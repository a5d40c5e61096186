/*
 * Shows a yes/no confirmation before a message is opened. In onCreate it reads the message and a
 * GCM flag from the launching intent. If the user confirms, both go on to MessageActivity. Either
 * button posts a delayed drawer-close event and then finishes this activity.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Show dialog ask user want to view GCM message?
 */
public class ConfirmDialogActivity extends BaseActivity {
    /**
     * Defaults to false when there are no extras or the key is absent; it is forwarded unchanged
     * to MessageActivity.
     */
    private boolean mStartFromGCM;
    private ConfirmDialog mConfirmDialog;
    /**
     * Stays null when the intent carries no extras, and MessageActivity is then started with a
     * null message.
     */
    private MessageModel mMessageModel;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_message_confirm_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mStartFromGCM = bundle.getBoolean("com.melridex.ecom.start_message_from_gcm", false);
            mMessageModel = (MessageModel) bundle.getSerializable("com.melridex.ecom.message_key");
        }
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        // The dialog is created once and reused, so a repeat call only shows it again.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(this,
                    getString(R.string.notification_confirm_dialog),
                    getString(R.string.notification_confirm_yes),
                    getString(R.string.notification_confirm_cancel), false, false,
                    new ConfirmDialog.Callback() {
                        @Override
                        public void onClickYes() {
                            closeDrawer();
                            Intent intent = MessageActivity.getCallingIntent(
                                    ConfirmDialogActivity.this, mMessageModel, mStartFromGCM);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onClickNo() {
                            closeDrawer();
                            finish();
                        }
                    }
            );
        }
        mConfirmDialog.show();
    }

    private void closeDrawer() {
        // The close event is posted 500 ms later on this thread's handler, so it is delivered
        // after finish() has already been called. MessageActivity handles CLOSE_NAV_DRAWER by
        // closing its drawer.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 3: close navigation drawer
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CLOSE_NAV_DRAWER));
            }
        }, 500);
    }

}
