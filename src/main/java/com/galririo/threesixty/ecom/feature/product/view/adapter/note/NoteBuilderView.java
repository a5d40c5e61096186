/*
 * Shows a wish-list item's note and opens an editor dialog for it. build stores the item, width
 * and fragment manager, then shows either the title with a shortened note or only the add-note
 * prompt. Touching any of those views opens a NoteEditorDialog for the current note, with this
 * view as its callback. An entered note goes to the outer Callback together with the item. build
 * must run before any touch, because the touch handler uses the stored item and fragment manager.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.note;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class NoteBuilderView extends CustomView implements NoteEditorDialog.Callback {
    private static final String ELLIPSE_TEXT = "...";

    public interface Callback {
        void onUpdateNewNote(WishList2ItemModel wishList2ItemModel, String note);
    }

    @Bind(R.id.tvTitle)
    View tvTitle;

    @Bind(R.id.tvNote)
    TextView tvNote;

    @Bind(R.id.tvAddNote)
    View tvAddNote;

    /**
     * Loaded in initUI; buildNote2 uses its length to size the cut and appends it to the shortened
     * note.
     */
    private String mReadMore;
    private int mMaxWidth;
    private WishList2ItemModel mWishList2ItemModel;
    private FragmentManager mFragmentManager;
    private Callback mCallback;

    public NoteBuilderView(Context context) {
        super(context);
    }

    public NoteBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_note_view;
    }

    @Override
    protected void initUI() {
        mReadMore = getContext().getString(R.string.product_wish_list_action_read_more);
    }

    /**
     * Called by the editor dialog with the new trimmed note; if no callback is set, the note is
     * dropped.
     */
    @Override
    public void onEnterNote(String note) {
        if (mCallback != null) {
            mCallback.onUpdateNewNote(mWishList2ItemModel, note);
        }
    }

    @OnTouch({R.id.tvAddNote, R.id.tvNote, R.id.tvTitle})
    public boolean onClickAddNote(View v, MotionEvent event) {
        // Acts only on finger-up, yet returns true for every event, so the view consumes the whole
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String note = mWishList2ItemModel.getDescription();
            String tag = NoteEditorDialog.class.getName();
            // Any dialog still registered under the same tag is removed first, so only one editor
            // is kept.
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                ft.remove(fragment);
                ft.commitAllowingStateLoss();
                Log.e(getClass().getName(), "remove old instance");
            }

            NoteEditorDialog mNoteEditorDialog = NoteEditorDialog.newInstance(note);
            mNoteEditorDialog.show(mFragmentManager, tag, this);
        }

        return true;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void build(int maxWidth, WishList2ItemModel wishListV2Model, FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        this.mWishList2ItemModel = wishListV2Model;
        this.mMaxWidth = maxWidth;

        String note = wishListV2Model.getDescription();

        if (note != null && !note.isEmpty()) {
            tvTitle.setVisibility(View.VISIBLE);
            tvNote.setVisibility(View.VISIBLE);

            buildNote2(note);

            tvAddNote.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.GONE);
            tvNote.setVisibility(View.GONE);


            // Cleared so the hidden note view keeps no text from an earlier build.
            tvNote.setText(null);
            tvAddNote.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the note's first two lines, cut when they exceed about two lines' worth of characters.
     * breakText returns how many characters fit in mMaxWidth, and doubling that gives the budget.
     * Example: if 20 characters fit and a one-line note has 60, the budget is 40. With a
     * 9-character read-more text, 28 characters are kept, then the ellipsis, then the read-more
     * text in the highlight colour.
     */
    private void buildNote2(String note) {
        String firstTwoLines = getTextOnNewLine(note);
        boolean isOnNewLines = isOnNewLines(note);
        int maxAbleToShow = firstTwoLines.length();
        int maxWidth = mMaxWidth;
        int noteViewWidth = this.tvNote.getPaint()
                .breakText(firstTwoLines, 0, maxAbleToShow, true, maxWidth, null) * 2;

        // A note with two or more lines always takes the shortened path, even when it is short.
        if (maxAbleToShow <= noteViewWidth && !isOnNewLines) {
            tvNote.setText(firstTwoLines);
        } else {
            // ELLIPSE_TEXT (...)
            int ellipsePos = noteViewWidth - ELLIPSE_TEXT.length() - mReadMore.length();

            // When the budget cannot hold the ellipsis and read-more text, nothing is set and
            // tvNote keeps its previous text.
            if (ellipsePos > 0) {
                // create a spannable text to highlight the read more keyword
                int readMorePos = ellipsePos > firstTwoLines.length() ?
                        firstTwoLines.length() : ellipsePos;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(firstTwoLines.substring(0, readMorePos));
                spannableStringBuilder.append(ELLIPSE_TEXT);
                spannableStringBuilder.append(mReadMore);

                int end = spannableStringBuilder.length();
                int start = end - mReadMore.length();
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#1e69ff")),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvNote.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                tvNote.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Joins at most the first two lines with a newline. A single-line note comes back with a
     * trailing newline, which counts toward the length compared in buildNote2. If nothing was
     * appended, the original text is returned.
     */
    private String getTextOnNewLine(String text) {
        StringBuilder textStringBuilder = new StringBuilder();
        String[] textOnNewLines = text.split("\n");

        int count = 0;
        for (String s : textOnNewLines) {
            count++;
            textStringBuilder.append(s);
            if (count == 2) {
                break;
            } else {
                textStringBuilder.append("\n");
            }
        }

        return !textStringBuilder.toString().isEmpty() ?
                textStringBuilder.toString() : text;
    }

    private boolean isOnNewLines(String text) {
        // split drops trailing empty parts, so a note whose only line ends in a newline counts as
        // one line.
        return text != null && !text.isEmpty() && text.split("\n").length >= 2;
    }
}
