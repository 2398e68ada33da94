// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout fragment_login_pwd in a Fragment, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_login_pwd

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.ClearEditText

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.cb_set_visible: CheckBox get() = find(R.id.cb_set_visible)
val Fragment.et_phone: ClearEditText get() = find(R.id.et_phone)
val Fragment.et_pwd: ClearEditText get() = find(R.id.et_pwd)
val Fragment.iv_back: ImageView get() = find(R.id.iv_back)
val Fragment.tv_submit: TextView get() = find(R.id.tv_submit)
