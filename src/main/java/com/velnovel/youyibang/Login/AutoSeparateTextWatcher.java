/*
 * A TextWatcher tied to one EditText that acts only in afterTextChanged. It reformats the whole
 * text with formatText, counts the non-space characters left of the cursor, replaces the text in
 * place, then puts the cursor after the same number of characters in the new text. formatText is
 * static and can also be called on its own.
 */
package com.velnovel.youyibang.Login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a phone number as it is typed, "138 0000 0000" (3-4-4, separated by spaces), keeping the
 * cursor after the same digit; callers strip the spaces before use.
 */
public class AutoSeparateTextWatcher implements TextWatcher {
    private static final char SEPARATOR = ' ';
    private final EditText editText;
    /**
     * Guards against re-entry: replacing the Editable fires this watcher again, and the flag makes
     * that nested call return at once.
     */
    private boolean formatting;

    public AutoSeparateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * "13800000000" -> "138 0000 0000"; spaces already in the text are dropped first.
     */
    public static String formatText(String text) {
        if (text == null) {
            return "";
        }
        // Only spaces are stripped; every other character is kept and counted. Input longer than
        // 11 characters runs on after the last space, so "1380000000012" becomes "138 0000
        // 000012".
        String raw = text.replace(String.valueOf(SEPARATOR), "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(SEPARATOR);
            }
            sb.append(raw.charAt(i));
        }
        return sb.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || s == null) {
            return;
        }
        String text = s.toString();
        String formatted = formatText(text);
        // Text that is already grouped needs no change, so the cursor stays where the user put it.
        if (formatted.equals(text)) {
            return;
        }
        // The cursor is measured in non-space characters so it survives spaces moving. For "1380"
        // with the cursor at 4, four characters are counted; in "138 0" the walk below stops at 5,
        // just after the 0.
        int cursor = editText != null ? editText.getSelectionEnd() : text.length();
        int charsBeforeCursor = 0;
        for (int i = 0; i < Math.min(Math.max(cursor, 0), text.length()); i++) {
            if (text.charAt(i) != SEPARATOR) {
                charsBeforeCursor++;
            }
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        if (editText != null) {
            int position = 0;
            int seen = 0;
            while (position < formatted.length() && seen < charsBeforeCursor) {
                if (formatted.charAt(position) != SEPARATOR) {
                    seen++;
                }
                position++;
            }
            // Capped at the current text length, so setSelection never gets an index past the end.
            editText.setSelection(Math.min(position, editText.getText().length()));
        }
    }
}
