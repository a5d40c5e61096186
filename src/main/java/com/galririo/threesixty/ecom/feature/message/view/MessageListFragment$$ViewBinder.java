/*
 * Looks up the four views that MessageListFragment's layout must contain and stores them in the
 * fragment's fields, casting the list and progress views to their field types. unbind sets the
 * same fields back to null so the fragment no longer holds on to the views.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageListFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.MessageListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails and names the quoted field when the id is absent from the inflated
    // layout, so dropping one of these ids from the layout surfaces here.
    view = finder.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewContent = view;
    view = finder.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.viewEmpty = view;
    view = finder.findRequiredView(source, R.id.rcvMessageList, "field 'rcvMessageList'");
    target.rcvMessageList = finder.castView(view, R.id.rcvMessageList, "field 'rcvMessageList'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    target.viewContent = null;
    target.viewEmpty = null;
    target.rcvMessageList = null;
    target.viewProcessing = null;
  }
}
