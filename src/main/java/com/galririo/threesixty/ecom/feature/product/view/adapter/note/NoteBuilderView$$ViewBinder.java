/*
 * Connects a NoteBuilderView to its layout. It looks up the title, note and add-note views by id
 * and stores them in the target's fields. Each view gets a touch listener that forwards every
 * touch to onClickAddNote, so all three open the note editor. unbind clears the three fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.note;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class NoteBuilderView$$ViewBinder<T extends NoteBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so the layout must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onClickAddNote'");
    target.tvTitle = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(
          View p0,
          MotionEvent p1) {
        return target.onClickAddNote(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNote, "field 'tvNote' and method 'onClickAddNote'");
    // Only the note view is cast, because its field is a TextView; the other two fields are plain
    // View.
    target.tvNote = finder.castView(view, R.id.tvNote, "field 'tvNote'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(
          View p0,
          MotionEvent p1) {
        return target.onClickAddNote(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAddNote, "field 'tvAddNote' and method 'onClickAddNote'");
    target.tvAddNote = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(
          View p0,
          MotionEvent p1) {
        return target.onClickAddNote(p0, p1);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvNote = null;
    target.tvAddNote = null;
  }
}
