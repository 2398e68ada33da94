/*
 * Switches an EditText between visible and masked text as a compound button toggles, then keeps
 * the caret at the end and reports the toggle to the click-tracking helper.
 */
package com.velnovel.youyibang.loginnew

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OnCheckChangeListener(editText: EditText) :
    CompoundButton.OnCheckedChangeListener {
    var editText: EditText? = null

    init {
        this.editText = editText
    }


    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checked shows the characters; unchecked masks them.
        if (isChecked) {
            editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        val text = editText?.text
        // Setting a transformation method can move the caret, so it is placed after the last
        // character (index 6 for six characters); null text skips this.
        if (text != null) {
            editText?.setSelection(text.length)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
