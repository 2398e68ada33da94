/*
 * Small extensions: a ViewModel lookup that sets the model's owner, empty checks through
 * TextUtils, and moving an EditText cursor to the end.
 */
package com.velnovel.youyibang.net

import android.text.TextUtils
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.velnovel.youyibang.loginnew.BaseModel

fun <T : BaseModel> FragmentActivity.getModel(modelClass: Class<T>): T {
    // A repeated call gets back the stored instance and sets owner again.
    return ViewModelProvider(this).get(modelClass).apply { owner = this@getModel }
}

fun <T : BaseModel> Fragment.getModel(modelClass: Class<T>): T {
    return ViewModelProvider(this).get(modelClass).apply { owner = this@getModel }
}

fun String.isEmpty(): Boolean = TextUtils.isEmpty(this)
fun String.isNotEmpty(): Boolean = !TextUtils.isEmpty(this)

fun EditText.selectionLast() {
    this.setSelection(this.text.length)
}
