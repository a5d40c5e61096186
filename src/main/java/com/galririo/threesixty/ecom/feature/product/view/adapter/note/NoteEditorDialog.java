/*
 * A cancelable dialog for editing a note. newInstance puts the old note in the arguments, and
 * initData copies it into the edit field. Done, or Yes in the save prompt, sends the trimmed text
 * to the Callback given to show when it differs from the old note. Back with unsaved changes opens
 * a confirmation dialog instead of closing; without changes it closes as usual. dismiss also
 * closes that confirmation.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.note;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

public class NoteEditorDialog extends BaseDialogFragment
        implements ConfirmDialog.Callback {
    @Bind(R.id.edtNote)
    AppEditTextAutoHide edtNote;

    private String mOldNote;
    private ConfirmDialog mConfirmDialog;
    private Callback mCallback;

    public static NoteEditorDialog newInstance(String note) {
        NoteEditorDialog f = new NoteEditorDialog();
        Bundle b = new Bundle();
        b.putString("note", note);
        f.setArguments(b);
        f.setCancelable(true);

        return f;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // Makes the window as wide as its parent after the base start, while its height wraps
            // the content.
            d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showKeyboard(getActivity(), edtNote);
    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void initData() {
        // Reads the note stored by newInstance; a missing note leaves mOldNote null, which the
        // comparisons below treat differently.
        this.mOldNote = getArguments().getString("note");
        edtNote.setText(mOldNote);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_note;
    }

    @Override
    protected int getDialogAnimation() {
        return 0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle saveInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The confirmation is created once and then reused; the isShowing check stops
                // repeated back presses from showing it again.
                boolean isNoteChanged = checkNoteChanged();
                if (isNoteChanged) {
                    if (NoteEditorDialog.this.mConfirmDialog == null) {
                        NoteEditorDialog.this.mConfirmDialog =
                                ConfirmDialog.newInstance(
                                        getContext(),
                                        NoteEditorDialog.this.getString(
                                                R.string.product_wish_list_message_confirm_save_note),
                                        null,
                                        null,
                                        true,
                                        NoteEditorDialog.this);
                    }

                    if (!NoteEditorDialog.this.mConfirmDialog.isShowing()) {
                        NoteEditorDialog.this.mConfirmDialog.show();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        };
    }

    @Override
    public void onClickYes() {
        // equalsIgnoreCase treats case-only edits as unchanged, so nothing is sent. With no old
        // note, equalsIgnoreCase(null) is false, so even empty text is sent.
        String newNote = edtNote.getText().toString().trim();
        if (!newNote.equalsIgnoreCase(mOldNote)) {
            if (mCallback != null) {
                this.mCallback.onEnterNote(edtNote.getText().toString().trim());
            }
        } else {
            Log.e(getClass().getName(), "no modification");
        }
        dismiss();
    }

    @Override
    public void onClickNo() {
        // Discards the edit: the dialog closes without calling the callback.
        dismiss();
    }

    @OnClick(R.id.imvDone)
    public void onClickDone() {
        String newNote = edtNote.getText().toString().trim();
        // Same rule as onClickYes; mOldNote is compared untrimmed, so an old note with surrounding
        // spaces differs from its own trimmed text.
        if (!newNote.equalsIgnoreCase(mOldNote)) {
            if (mCallback != null) {
                this.mCallback.onEnterNote(edtNote.getText().toString().trim());
            }
        } else {
            Log.e(getClass().getName(), "no modification");
        }

        dismiss();
    }

    /**
     * The callback is kept in a field rather than the arguments, so it is lost if the fragment is
     * recreated; Done and Yes then send nothing.
     */
    public void show(FragmentManager fm, String tag, Callback callback) {
        mCallback = callback;
        super.show(fm, tag);
    }

    /**
     * Used only for the back press. Unlike Done and Yes, it trims the old note and treats a null
     * old note with empty input as unchanged, so back closes without a prompt.
     */
    private boolean checkNoteChanged() {
        String newNote = edtNote.getText().toString().trim();

        return (mOldNote == null && !newNote.isEmpty()) ||
                (mOldNote != null && !newNote.equalsIgnoreCase(mOldNote.trim()));
    }

    public interface Callback {
        void onEnterNote(String note);
    }
}
