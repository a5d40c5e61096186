/*
 * Binds a NoteEditorDialog's note field by id and routes clicks on the done icon to onClickDone.
 * The click goes through a debouncing listener, which ignores a rapid second click. unbind clears
 * only the note field.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.note;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class NoteEditorDialog$$ViewBinder<T extends NoteEditorDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required, so a layout without this id fails binding.
    view = finder.findRequiredView(source, R.id.edtNote, "field 'edtNote'");
    target.edtNote = finder.castView(view, R.id.edtNote, "field 'edtNote'");
    view = finder.findRequiredView(source, R.id.imvDone, "method 'onClickDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClickDone();
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtNote = null;
  }
}
