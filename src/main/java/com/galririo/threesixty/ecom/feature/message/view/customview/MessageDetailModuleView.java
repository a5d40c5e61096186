/*
 * Shows a message's module as a label whose text size shrinks as it gets longer, and posts a
 * MessageEvent when the module box is tapped. renderView formats the module name into the
 * notification_detail_goto_module_name resource, sets that text and passes it to adjustSize.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.message.MessageModuleModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailModuleView extends CustomView{

    @Bind(R.id.tvModuleName)
    TextView tvModuleName;

    @Bind(R.id.imvArrowRight)
    ImageView imvArrowRight;

    public MessageDetailModuleView(Context context) {
        super(context);
    }

    public MessageDetailModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Tints the arrow with message_detail_text, the same colour the product view uses for its
        // arrow.
        imvArrowRight.setColorFilter(getResources().getColor(R.color.message_detail_text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_module;
    }

    public void renderView(MessageModel messageModel){
        MessageModuleModel moduleModel = messageModel.getMessageModule();
        // A missing module, or a null or empty name, clears the text and skips adjustSize, so the
        // size from an earlier render stays.
        if (moduleModel != null && !TextUtils.isEmpty(moduleModel.getName())) {
            String moduleName = getResources()
                    .getString(R.string.notification_detail_goto_module_name, moduleModel.getName());
            tvModuleName.setText(moduleName);
            // The length measured is that of the whole formatted string, not the bare module name,
            // so the resource's own words count toward the thresholds.
            adjustSize(moduleName);
        } else {
            tvModuleName.setText(null);
        }
    }

    @OnClick(R.id.boxMessageModule)
    public void onModuleClick(){
        MessageEvent event = new MessageEvent(MessageEvent.FROM_MESSAGE_LINK);
        EventBus.getDefault().post(event);
    }

    // Shrinks the text size as the module label gets longer
    private void adjustSize(String moduleName){
        int moduleLength = moduleName.length();
        // Sizes are in scaled pixels. A 30-character label gets 12, 20 gets 16 and 10 gets 18;
        // exactly 15 gets 16 and exactly 25 gets 12.
        if (moduleLength >= 25) {
            tvModuleName.setTextSize(12);
        } else if (15 <= moduleLength && moduleLength < 25) {
            tvModuleName.setTextSize(16);
        } else {
            tvModuleName.setTextSize(18);
        }
    }
}
