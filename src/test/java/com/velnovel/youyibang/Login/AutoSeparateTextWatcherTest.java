/*
 * Checks that AutoSeparateTextWatcher groups an 11-digit phone number as 3, 4 and 4 digits, both
 * while digits are typed into an EditText and through its static formatText.
 */
package com.velnovel.youyibang.Login;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoSeparateTextWatcherTest {

    @Test
    public void groupsATypedPhoneNumberThreeFourFour() {
        EditText phone = new EditText(RuntimeEnvironment.getApplication());
        // The watcher is attached to the same field whose text it rewrites.
        phone.addTextChangedListener(new AutoSeparateTextWatcher(phone));

        // Seven digits are set and the cursor is put at the end, so the four appended digits
        // arrive as typing at the end.
        phone.setText("1380000");
        phone.setSelection(phone.length());
        phone.getText().append("0000");

        assertEquals("138 0000 0000", phone.getText().toString());
        // The cursor ends after the inserted separators, at the end of all 13 characters.
        assertEquals(phone.length(), phone.getSelectionEnd());
        assertEquals("13800000000", phone.getText().toString().replace(" ", ""));
    }

    @Test
    public void formatsStoredNumbersAndDropsOldSeparators() {
        assertEquals("138 0000 0000", AutoSeparateTextWatcher.formatText("13800000000"));
        // Spaces in the wrong places are dropped before the digits are regrouped.
        assertEquals("138 0000 0000", AutoSeparateTextWatcher.formatText("1380 0000 000"));
        // Four digits give "138 0": the break after the third digit appears as soon as a fourth
        // follows.
        assertEquals("138 0", AutoSeparateTextWatcher.formatText("1380"));
        assertEquals("", AutoSeparateTextWatcher.formatText(null));
    }
}
