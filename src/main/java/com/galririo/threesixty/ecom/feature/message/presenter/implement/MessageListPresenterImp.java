/*
 * Presents the message list. loadMessageList fetches all messages and gives the mapped list to the
 * view. deleteMessage and markMessageAsRead run their use case with the message id, and on a true
 * result they restart the full list load and then notify the view. Errors from all three use cases
 * become user-facing text through ErrorMessageFactory, using the view's context. setView must be
 * called before any use case reports back, and destroy unsubscribes all three.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;

import java.util.List;

public class MessageListPresenterImp extends BasePresenter
    implements MessageListPresenter {

  private final BaseUseCase          mGetAllMessageUseCase;
  private final BaseUseCase          mDeleteMessageUseCase;
  private final BaseUseCase          mMarkMessageAsReadUseCase;
  private final MessageModelDataMapper mMapper;

  private MessageListView mView;

  public MessageListPresenterImp(BaseUseCase getAllMessageUseCase,
      BaseUseCase geleteMessageUseCase,
      BaseUseCase markMessageAsReadUseCase,
      MessageModelDataMapper mapper) {
    mGetAllMessageUseCase = getAllMessageUseCase;
    mDeleteMessageUseCase = geleteMessageUseCase;
    mMarkMessageAsReadUseCase = markMessageAsReadUseCase;
    mMapper = mapper;
  }

  @Override
  public void loadMessageList() {
    // This use case takes no parameter, unlike the delete and mark-as-read use cases.
    mGetAllMessageUseCase.execute(new LoadMessageListSubscriber());
  }

  @Override
  public void deleteMessage(long id) {
    mDeleteMessageUseCase.setParameter(id);
    mDeleteMessageUseCase.execute(new DeleteMessageSubscriber());
  }

  @Override
  public void markMessageAsRead(long id) {
    mMarkMessageAsReadUseCase.setParameter(id);
    mMarkMessageAsReadUseCase.execute(new MarkMessageAsReadSubscriber());
  }

  @Override
  public void resume() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void destroy() {
    mGetAllMessageUseCase.unsubscribe();
    mDeleteMessageUseCase.unsubscribe();
    mMarkMessageAsReadUseCase.unsubscribe();
  }

  @Override
  public void setView(@NonNull MessageListView view) {
    mView = view;
  }

  /**
   * A null result is passed to the view as null rather than mapped, so renderMessageList receives
   * either a mapped list or null.
   */
  private class LoadMessageListSubscriber extends DefaultSubscriber<List<MessageBiz>> {
    @Override
    public void onError(Throwable e) {
      showErrorMessage(new DefaultErrorBundle((Exception) e));
    }

    @Override
    public void onNext(List<MessageBiz> messageBizList) {
      if (messageBizList != null) {
        mView.renderMessageList(mMapper.transform(messageBizList));
      } else {
        mView.renderMessageList(null);
      }
    }
  }

  /**
   * A false result does nothing: no reload, no callback and no error. On true, the list reload
   * starts before the view is told the message was marked as read.
   */
  public class MarkMessageAsReadSubscriber extends DefaultSubscriber<Boolean> {
    @Override
    public void onError(Throwable throwable) {
      showErrorMessage(new DefaultErrorBundle((Exception) throwable));
    }

    @Override
    public void onNext(Boolean result) {
      if (result) {
        loadMessageList();
        mView.onMarkMessageAsRead();
      }
    }
  }

  /**
   * Works like the mark-as-read subscriber: only a true result restarts the list load and then
   * reports the removal, and a false result is silent.
   */
  private class DeleteMessageSubscriber extends DefaultSubscriber<Boolean> {
    @Override
    public void onError(Throwable throwable) {
      showErrorMessage(new DefaultErrorBundle((Exception) throwable));
    }

    @Override
    public void onNext(Boolean result) {
      if (result) {
        loadMessageList();
        mView.onRemoveMessageSuccess();
      }
    }
  }

  private void showErrorMessage(ErrorBundle errorBundle) {
    // Shared by the three subscribers. It turns the bundle's exception into text with the view's
    // context, so the view must be set when any error arrives.
    String errorMessage = ErrorMessageFactory.create(mView.getContext(),
        errorBundle.getException());
    mView.showError(errorMessage);
  }
}
