/*
 * Turns a push-message data Bundle into a MessageModel, stores it through the save use case, then
 * runs the app lookup and reports back through Callback. The model built in getMessageFromBundle
 * is kept in mMessageModel so the asynchronous subscribers can attach the saved id and hand it to
 * generateNotification. A save that returns an id other than -1, or a save that fails, leads on to
 * the app lookup, and every save result calls notifyUpdateCountMessage. setCallback must be called
 * before results arrive, or they produce no notifications.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.model.message.MessageModel;

public class GcmMessagePresenterImp extends BasePresenter implements GcmMessagePresenter {

    private final MessageModelDataMapper mMessageModelDataMapper;
    /**
     * Takes a MessageBiz through setParameter and emits the stored message's id as a Long, with -1
     * treated as no id.
     */
    private final BaseUseCase mSaveMessageUseCase;
    /**
     * Runs without a parameter; whether it emits a non-null AppBiz decides the registered flag.
     */
    private final BaseUseCase mGetAppUseCase;

    /**
     * Stays false until GetAppSubscriber gets a result; it is set before generateNotification
     * runs, so the callback can read it through isAppRegistered.
     */
    private boolean mAppRegistered = false;
    /**
     * Shared with both subscribers: it receives the saved id and is the model passed to
     * generateNotification.
     */
    private MessageModel mMessageModel;
    /**
     * May be null; every call on it is guarded, so without a callback results are dropped
     * silently.
     */
    private Callback mCallback;

    public GcmMessagePresenterImp(MessageModelDataMapper messageModelDataMapper,
                                  BaseUseCase saveMessageUseCase,
                                  BaseUseCase getAppUseCase) {
        mMessageModelDataMapper = messageModelDataMapper;
        mSaveMessageUseCase = saveMessageUseCase;
        mGetAppUseCase = getAppUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops delivery of a pending save result to SaveMessageSubscriber.
        mSaveMessageUseCase.unsubscribe();
    }

    /**
     * The view is ignored; results reach the caller only through Callback.
     */
    @Override
    public void setView(@NonNull LoadDataView view) {

    }

    @Override
    public void saveMessage(MessageModel messageModel) {
        // The UI model is mapped to the domain MessageBiz first; the result arrives asynchronously
        // in SaveMessageSubscriber.
        MessageBiz messageBiz = mMessageModelDataMapper.transform(messageModel);
        mSaveMessageUseCase.setParameter(messageBiz);
        mSaveMessageUseCase.execute(new SaveMessageSubscriber());
    }

    @Override
    public void getAppRegistered() {
        // Each call starts a new lookup, so isAppRegistered reflects the last one that finished.
        mGetAppUseCase.execute(new GetAppSubscriber());
    }

    @Override
    public boolean isAppRegistered() {
        return mAppRegistered;
    }

    @Override
    public void setMessageModel(MessageModel messageModel) {
        mMessageModel = messageModel;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void getMessageFromBundle(Bundle data) {
        // Any absent key yields a null string in the model.
        String appKey = data.getString("APP_KEY");

        String strType = data.getString("TYPE");
        String title = data.getString("title");
        String content = data.getString("body");
        String icon = data.getString("icon");

        String categoryId = data.getString("CAT_ID");
        String categoryName = data.getString("CAT_NAME");
        String productId = data.getString("PRODUCT_ID");
        String productJsonDataModel = data.getString("PRODUCT_DATA");

        String moduleId = data.getString("MODULE_ID");
        String moduleType = data.getString("MODULE_TYPE");
        String jsonDataModel = data.getString("MODULE_DATA");

        // Integer.parseInt throws NumberFormatException for null as well as non-numeric text, so
        // TYPE "3" gives 3 while a missing or "abc" value leaves 0.
        int type = 0;
        try {
            type = Integer.parseInt(strType);
        } catch (NumberFormatException e) {
            // keep the default type
        }

        // Same pattern with -1 as the no-category value: CAT_ID "12" gives 12, a missing key gives
        // -1.
        int catId = -1;
        try {
            catId = Integer.parseInt(categoryId);
        } catch (NumberFormatException e) {
            // keep -1 when no valid category id is given
        }

        MessageModel messageModel = new MessageModel();
        messageModel.setTitle(title);
        messageModel.setAppKey(appKey);
        messageModel.setBody(content);
        messageModel.setIcon(icon);
        messageModel.setType(type);
        // The time is stamped on receipt rather than read from the bundle, and status starts
        // false.
        messageModel.setTime(System.currentTimeMillis());
        messageModel.setStatus(false);
        messageModel.setModuleId(moduleId);
        messageModel.setCatId(catId);
        messageModel.setCatName(categoryName);
        messageModel.setProductId(productId);
        messageModel.setProductDataJson(productJsonDataModel);
        messageModel.setModuleDataJson(jsonDataModel);
        messageModel.setModuleType(moduleType);

        // Stored before the save starts so SaveMessageSubscriber sets the id on this same object.
        setMessageModel(messageModel);

        saveMessage(messageModel);
    }

    private class SaveMessageSubscriber extends DefaultSubscriber<Long> {
        @Override
        public void onNext(Long messageId) {
            super.onNext(messageId);
            Log.d(GcmMessagePresenterImp.class.getName(), "messageId = " + messageId);

            // An id of -1 skips the app lookup, so no notification is generated for that message;
            // an id of 42 is set on the model and starts getAppRegistered.
            if (null != mMessageModel && -1L != messageId) {
                mMessageModel.setId(messageId);

                getAppRegistered();
            }

            // The count update runs whatever id came back.
            if (null != mCallback) {
                mCallback.notifyUpdateCountMessage();
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (null != e) {
                e.printStackTrace();
            }

            // A failed save still goes on to the lookup, so a notification can be requested for a
            // model that has no id.
            getAppRegistered();

            if (null != mCallback) {
                mCallback.notifyUpdateCountMessage();
            }
        }
    }

    private class GetAppSubscriber extends DefaultSubscriber<AppBiz> {

        @Override
        public void onNext(AppBiz appBiz) {
            super.onNext(appBiz);
            // A null AppBiz counts as not registered.
            mAppRegistered = appBiz != null;

            if (null != mCallback) {
                // Called after mAppRegistered is set, with the model from the last
                // getMessageFromBundle or setMessageModel.
                mCallback.generateNotification(mMessageModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed lookup counts as not registered, yet the notification is still requested.
            mAppRegistered = false;

            if (null != mCallback) {
                mCallback.generateNotification(mMessageModel);
            }
        }
    }


    /**
     * Implemented by the caller to receive results: notifyUpdateCountMessage follows every save
     * result, and generateNotification follows every lookup result.
     */
    public interface Callback {
        void notifyUpdateCountMessage();

        void generateNotification(MessageModel messageModel);
    }
}
