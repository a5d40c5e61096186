/*
 * Shared base for presenters. It tracks a ProcessingState that starts at DONE, so subclasses can
 * refuse new work while a request is running, and it turns exceptions into display text through
 * ErrorMessageFactory.
 */
package com.galririo.threesixty.ecom.base.presenter;

import android.content.Context;

import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.melridex.common.ProcessingState;

public abstract class BasePresenter {

    protected ProcessingState mProcessingState = ProcessingState.DONE;

    protected void updateProcessingStatus(ProcessingState processing) {
        mProcessingState = processing;
    }

    /**
     * True only in the DONE state; any other state means work is still in progress.
     */
    protected boolean isReadyToProcess() {
        return (ProcessingState.DONE == mProcessingState);
    }

    protected String getErrorMessage(Context context, Exception exception) {
        return ErrorMessageFactory.create(context, exception);
    }


    protected String getErrorMessage(Context context, Throwable throwable) {
        return ErrorMessageFactory.create(context, (Exception) throwable);
    }
}
