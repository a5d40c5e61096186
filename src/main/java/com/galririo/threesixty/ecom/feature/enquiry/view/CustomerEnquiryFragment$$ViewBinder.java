/*
 * Connects the enquiry fragment's fifteen view fields to their layout ids when the fragment's view
 * is bound, and sets all fifteen back to null on unbind. Unlike the activity binding it extends no
 * parent binding, so only these fields are touched. Each id maps to exactly one field, and several
 * ids differ from their field names, so renaming a field or an id means changing it both here and
 * in the fragment's @Bind annotations.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class CustomerEnquiryFragment$$ViewBinder<T extends CustomerEnquiryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks each id up in the source view and casts it to the field's declared type;
   * findRequiredView throws when the id is absent, and the quoted field text is what the error
   * message names.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // A single local is reused for every lookup; each found view is assigned to its field before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tvInstructionalText, "field 'tvInstructionalText'");
    target.tvInstructionalText = finder.castView(view, R.id.tvInstructionalText, "field 'tvInstructionalText'");
    // The id number_layout, for example, fills mContactLayout, and spiSubject fills spnSubject, so
    // the id names do not predict the field names.
    view = finder.findRequiredView(source, R.id.name_layout, "field 'mNameLayout'");
    target.mNameLayout = finder.castView(view, R.id.name_layout, "field 'mNameLayout'");
    view = finder.findRequiredView(source, R.id.edtYourName, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edtYourName, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.textInputLayoutYourName, "field 'mInputLayoutYourName'");
    target.mInputLayoutYourName = finder.castView(view, R.id.textInputLayoutYourName, "field 'mInputLayoutYourName'");
    view = finder.findRequiredView(source, R.id.number_layout, "field 'mContactLayout'");
    target.mContactLayout = finder.castView(view, R.id.number_layout, "field 'mContactLayout'");
    view = finder.findRequiredView(source, R.id.edtContactNumber, "field 'edtContactNumber'");
    target.edtContactNumber = finder.castView(view, R.id.edtContactNumber, "field 'edtContactNumber'");
    view = finder.findRequiredView(source, R.id.textInputLayoutContactNumber, "field 'mInputContactNumber'");
    target.mInputContactNumber = finder.castView(view, R.id.textInputLayoutContactNumber, "field 'mInputContactNumber'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'mEmailLayout'");
    target.mEmailLayout = finder.castView(view, R.id.email_layout, "field 'mEmailLayout'");
    view = finder.findRequiredView(source, R.id.edtEmailAddress, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmailAddress, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.textInputLayoutEmailAddress, "field 'mInputLayoutEmailAddress'");
    target.mInputLayoutEmailAddress = finder.castView(view, R.id.textInputLayoutEmailAddress, "field 'mInputLayoutEmailAddress'");
    view = finder.findRequiredView(source, R.id.subject_layout, "field 'mSubjectLayout'");
    target.mSubjectLayout = finder.castView(view, R.id.subject_layout, "field 'mSubjectLayout'");
    view = finder.findRequiredView(source, R.id.spiSubject, "field 'spnSubject'");
    target.spnSubject = finder.castView(view, R.id.spiSubject, "field 'spnSubject'");
    view = finder.findRequiredView(source, R.id.edtMessage, "field 'edtMessage'");
    target.edtMessage = finder.castView(view, R.id.edtMessage, "field 'edtMessage'");
    view = finder.findRequiredView(source, R.id.textInputLayoutMessage, "field 'mInputLayoutMessage'");
    target.mInputLayoutMessage = finder.castView(view, R.id.textInputLayoutMessage, "field 'mInputLayoutMessage'");
    // viewProcessing is cast to the app's ProcessingView, so the layout element with this id must
    // be of that type or a subclass, or the cast fails.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  /**
   * Nulls the same fifteen fields that bind set, so the fragment holds no views once its layout is
   * released; using any of them afterwards throws.
   */
  @Override public void unbind(T target) {
    target.tvInstructionalText = null;
    target.mNameLayout = null;
    target.edtName = null;
    target.mInputLayoutYourName = null;
    target.mContactLayout = null;
    target.edtContactNumber = null;
    target.mInputContactNumber = null;
    target.mEmailLayout = null;
    target.edtEmail = null;
    target.mInputLayoutEmailAddress = null;
    target.mSubjectLayout = null;
    target.spnSubject = null;
    target.edtMessage = null;
    target.mInputLayoutMessage = null;
    target.viewProcessing = null;
  }
}
