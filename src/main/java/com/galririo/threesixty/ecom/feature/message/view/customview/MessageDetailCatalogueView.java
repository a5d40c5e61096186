/*
 * Shows a message's catalogue preview as up to three square thumbnails and turns a tap on the
 * catalogue box into an app-wide event. renderView reads the image paths from the message's module
 * and hands them to the shared ImageLoader, one per slot in order. The slot fields are filled by
 * the companion binder, so they must be bound before rendering. onViewAllClick posts a
 * MessageEvent on the default EventBus and leaves the reaction to its subscribers.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.message.MessageModuleModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.imageview.SquareImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailCatalogueView extends CustomView {

    @Bind(R.id.imvCat1)
    SquareImageView mCat1Image;

    @Bind(R.id.imvCat2)
    SquareImageView mCat2Image;

    @Bind(R.id.imvCat3)
    SquareImageView mCat3Image;

    public MessageDetailCatalogueView(Context context) {
        super(context);
    }

    public MessageDetailCatalogueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailCatalogueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_catalogue;
    }

    /**
     * messageModel must be non-null. A null module, or a null or empty image list, leaves every
     * slot as it was.
     */
    public void renderView(MessageModel messageModel){
        MessageModuleModel messageModuleModel =
                messageModel.getMessageModule();

        if (messageModuleModel != null) {
            List<String> imgPath = messageModuleModel.getImages();
            if (imgPath != null && imgPath.size() > 0) {
                int numberOfImage = imgPath.size();

                // Paths fill slots in order and any extras are ignored: with 5 paths, indices 0, 1
                // and 2 go to slots 1 to 3. With 2 paths, slot 3 is not touched and keeps any
                // earlier image.
                if (1 == numberOfImage) {
                    ImageLoader.getInstance().displayImage(imgPath.get(0), mCat1Image);
                } else if (2 == numberOfImage) {
                    ImageLoader.getInstance().displayImage(imgPath.get(0), mCat1Image);
                    ImageLoader.getInstance().displayImage(imgPath.get(1), mCat2Image);
                } else if (3 <= numberOfImage) {
                    ImageLoader.getInstance().displayImage(imgPath.get(0), mCat1Image);
                    ImageLoader.getInstance().displayImage(imgPath.get(1), mCat2Image);
                    ImageLoader.getInstance().displayImage(imgPath.get(2), mCat3Image);
                }
            }
        }
    }

    @OnClick(R.id.boxMessageCatalogue)
    public void onViewAllClick(){
        // Uses the same FROM_MESSAGE_LINK kind as the click handlers in the module and product
        // views.
        MessageEvent event = new MessageEvent(MessageEvent.FROM_MESSAGE_LINK);
        EventBus.getDefault().post(event);
    }
}
