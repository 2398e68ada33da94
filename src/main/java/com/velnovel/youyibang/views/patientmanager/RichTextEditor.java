/*
 * Keeps an editor as a vertical column of rows inside a ScrollView: EditText rows made by
 * createEditText and image rows made by createImageLayout. Every row gets a distinct Integer tag
 * from one counter. A focus listener tracks the current text row in lastFocusEdit. A key listener
 * sends backspace to onBackspacePress, which merges a text row into the one above or removes the
 * image above. onImageCloseClick records the removed index, and mergeEditText reads it to join the
 * text rows that the image separated. Row inserts and text merges switch the layout animation off;
 * image removal keeps it on.
 */
package com.velnovel.youyibang.views.patientmanager;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A scrolling editor made of rows in allLayout: text rows (EditTexts) and image rows. Backspace at
 * the start of a row goes to onBackspacePress; the focused row is lastFocusEdit; subclasses add
 * the row kinds and the insert rules.
 */
public class RichTextEditor extends ScrollView {
    /** Told the value of an image row the user removed. */
    public interface OnRtImageDeleteListener {
        void onRtImageDelete(String imagePath);
    }

    protected LayoutInflater inflater;
    protected LinearLayout allLayout;
    protected EditText lastFocusEdit;
    protected LayoutTransition mTransitioner;
    /**
     * Shared counter for row tags, so that each text or image row gets its own Integer tag.
     */
    protected int viewTagIndex = 1;
    protected int editNormalPadding;
    /**
     * Set by onImageCloseClick just before mergeEditText reads it. After the removal, the rows at
     * this index-1 and this index are the neighbours of the removed image.
     */
    protected int disappearingImageIndex;
    protected int rtTextSize;
    protected int rtTextColor = Color.parseColor("#333333");
    protected int rtTextLineSpace;
    protected String keywords;
    protected ArrayList<String> imagePaths = new ArrayList<>();
    protected OnRtImageDeleteListener onRtImageDeleteListener;
    protected OnKeyListener keyListener;
    protected OnClickListener btnListener;
    protected OnFocusChangeListener focusListener;
    private String rtTextInitHint = "";

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        editNormalPadding = dip(10);
        // Kept in pixels, which is why createEditText applies it with COMPLEX_UNIT_PX.
        rtTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        rtTextLineSpace = dip(8);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        mTransitioner = new LayoutTransition();
        allLayout.setLayoutTransition(mTransitioner);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        keyListener = (v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && v instanceof EditText) {
                onBackspacePress((EditText) v);
            }
            // Returns false so the field still gets its normal handling of the key after
            // onBackspacePress.
            return false;
        };
        // For a view other than an ImageView, looks for the row whose tag equals the view's tag
        // and removes that row as an image. The first match ends the search.
        btnListener = v -> {
            if (!(v instanceof ImageView)) {
                Object tag = v.getTag();
                for (int i = 0; i < allLayout.getChildCount(); i++) {
                    View child = allLayout.getChildAt(i);
                    if (child.getTag() != null && child.getTag().equals(tag)) {
                        onImageCloseClick(child);
                        return;
                    }
                }
            }
        };
        focusListener = (v, hasFocus) -> {
            if (hasFocus && v instanceof EditText) {
                lastFocusEdit = (EditText) v;
            }
        };

        // The first row is created while rtTextInitHint is still empty; setRtTextInitHint applies
        // the hint to it later.
        EditText first = createEditText(rtTextInitHint, dip(10));
        allLayout.addView(first, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = first;
    }

    protected int dip(float dp) {
        // Adds 0.5 before truncating, so the result rounds: 10dp at density 2.75 gives 27.5 + 0.5
        // = 28px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The hint of the first text row. */
    public void setRtTextInitHint(String hint) {
        rtTextInitHint = hint;
        // Only the first row is updated, and only if it is still a text row.
        if (allLayout.getChildCount() > 0 && allLayout.getChildAt(0) instanceof EditText) {
            ((EditText) allLayout.getChildAt(0)).setHint(hint);
        }
    }

    /** Colours every occurrence of keyword in text (case-insensitive). */
    public static SpannableStringBuilder highlight(int color, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return builder;
        }
        // Both strings are lowercased in Locale.ROOT so the match ignores case without depending
        // on the device language.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        // Each search resumes after the end of the previous match, so matches never overlap. For
        // example, "aaa" with the key "aa" gets one span covering 0..2.
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            builder.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** A new text row with the editor's text style and listeners. */
    public EditText createEditText(String hint, int paddingTop) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setOnKeyListener(keyListener);
        editText.setTag(viewTagIndex++);
        // The top and bottom padding come from the caller. The first row uses 10dp; rows from
        // addEditTextAtIndex use editNormalPadding.
        editText.setPadding(editNormalPadding, paddingTop, editNormalPadding, paddingTop);
        editText.setHint(hint);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rtTextSize);
        editText.setTextColor(rtTextColor);
        editText.setLineSpacing(rtTextLineSpace, 1f);
        editText.setOnFocusChangeListener(focusListener);
        return editText;
    }

    /** Inserts a text row at index and focuses it. */
    public void addEditTextAtIndex(int index, CharSequence editStr) {
        EditText editText = createEditText("", editNormalPadding);
        if (!TextUtils.isEmpty(editStr)) {
            editText.setText(editStr);
        }
        // The transition is switched off around the insert so that the new row appears instantly,
        // then switched back on for later image removals.
        allLayout.setLayoutTransition(null);
        allLayout.addView(editText, index);
        allLayout.setLayoutTransition(mTransitioner);
        // The new row becomes the current row and takes focus, so the next insert or the keyboard
        // targets it.
        lastFocusEdit = editText;
        lastFocusEdit.requestFocus();
    }

    /** A new image row: an image with a tag shared with its close control. */
    public RelativeLayout createImageLayout() {
        RelativeLayout layout = new RelativeLayout(getContext());
        // Tagged from the same counter as text rows, so btnListener can find this row by its tag.
        layout.setTag(viewTagIndex++);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    /** Backspace at the start of a text row merges it into the text row above. */
    public void onBackspacePress(EditText editTxt) {
        // Acts only when the cursor is at the very start of the row; anywhere else, backspace just
        // deletes text.
        if (editTxt.getSelectionStart() != 0) {
            return;
        }
        int index = allLayout.indexOfChild(editTxt);
        // For the top row this is index -1, and getChildAt returns null, so nothing happens.
        View pre = allLayout.getChildAt(index - 1);
        if (pre instanceof EditText) {
            EditText preEdit = (EditText) pre;
            String before = preEdit.getText().toString();
            allLayout.setLayoutTransition(null);
            allLayout.removeView(editTxt);
            allLayout.setLayoutTransition(mTransitioner);
            // For example, "ab" above and "cd" in this row give "abcd", with the cursor placed at
            // 2, where the rows joined.
            preEdit.setText(before + editTxt.getText());
            preEdit.requestFocus();
            preEdit.setSelection(before.length());
            lastFocusEdit = preEdit;
        } else if (pre != null) {
            // When the row above is an image, the backspace removes that image instead, and its
            // text neighbours are then merged.
            onImageCloseClick(pre);
        }
    }

    /** Removes an image row and joins the text rows around it. */
    public void onImageCloseClick(View view) {
        // Ignored while a layout animation is still running, so a second removal cannot start in
        // the middle of one.
        if (mTransitioner.isRunning()) {
            return;
        }
        disappearingImageIndex = allLayout.indexOfChild(view);
        // Removed with the transition still on, so the image row animates out.
        allLayout.removeView(view);
        mergeEditText();
    }

    /** Joins the text rows on either side of disappearingImageIndex, one line apart. */
    public void mergeEditText() {
        View above = allLayout.getChildAt(disappearingImageIndex - 1);
        // After the removal, the row that followed the image now sits at disappearingImageIndex.
        View below = allLayout.getChildAt(disappearingImageIndex);
        if (above instanceof EditText && below instanceof EditText) {
            EditText preEdit = (EditText) above;
            String str1 = preEdit.getText().toString();
            String str2 = ((EditText) below).getText().toString();
            allLayout.setLayoutTransition(null);
            allLayout.removeView(below);
            allLayout.setLayoutTransition(mTransitioner);
            // Joined with a newline: "ab" and "cd" give "ab\ncd", with the cursor at 2. An empty
            // lower row leaves the upper text unchanged. Nothing happens unless both neighbours
            // are text rows.
            preEdit.setText(str2.isEmpty() ? str1 : str1 + "\n" + str2);
            preEdit.requestFocus();
            preEdit.setSelection(str1.length());
            lastFocusEdit = preEdit;
        }
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the last focused row; nothing is done when the input service or
        // that row is missing.
        if (imm != null && lastFocusEdit != null) {
            imm.hideSoftInputFromWindow(lastFocusEdit.getWindowToken(), 0);
        }
    }
}
