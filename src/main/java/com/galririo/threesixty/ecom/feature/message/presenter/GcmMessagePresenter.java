/*
 * Declares the contract for handling an incoming push message: build and save it from a Bundle,
 * query app registration, hold the current model, and report results through
 * GcmMessagePresenterImp.Callback.
 */
package com.galririo.threesixty.ecom.feature.message.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.GcmMessagePresenterImp;
import com.galririo.threesixty.ecom.model.message.MessageModel;

public interface GcmMessagePresenter extends Presenter {

    void saveMessage(MessageModel messageModel);

    void getAppRegistered();

    boolean isAppRegistered();

    void setMessageModel(MessageModel messageModel);

    void setCallback(GcmMessagePresenterImp.Callback callback);

    void getMessageFromBundle(Bundle data);

}
