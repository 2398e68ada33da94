package com.velnovel.youyibang.loginnew

import android.content.Context
import android.text.Editable
import android.widget.EditText
import com.velnovel.youyibang.Login.AutoSeparateTextWatcher

/**
 * Shows the phone number as "138 0013 8000" while it is typed, and lets the register screen
 * re-check whether its button may be enabled.
 */
class PhoneTextWatcher(private val context: Context, editText: EditText) : AutoSeparateTextWatcher(editText) {
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        (context as? RegisterNewActivity)?.checkLoginBackground()
    }
}
