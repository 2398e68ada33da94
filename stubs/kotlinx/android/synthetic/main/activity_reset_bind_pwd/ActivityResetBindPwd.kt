// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout activity_reset_bind_pwd in an Activity, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_reset_bind_pwd

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.ClearEditText

/**
 * No lookup is cached in this stub, whereas Kotlin Android Extensions stores each view it finds in
 * the Activity and reuses it.
 */
private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

val Activity.cb_set_visible: CheckBox get() = find(R.id.cb_set_visible)
val Activity.cb_set_visible_pwd: CheckBox get() = find(R.id.cb_set_visible_pwd)
val Activity.et_phone: ClearEditText get() = find(R.id.et_phone)
val Activity.et_pwd: ClearEditText get() = find(R.id.et_pwd)
val Activity.et_verifyCode: EditText get() = find(R.id.et_verifyCode)
val Activity.iv_back: ImageView get() = find(R.id.iv_back)
val Activity.ll_pwd: LinearLayout get() = find(R.id.ll_pwd)
val Activity.tv_get_verifyCode: TextView get() = find(R.id.tv_get_verifyCode)
val Activity.tv_login: TextView get() = find(R.id.tv_login)
val Activity.tv_login_: TextView get() = find(R.id.tv_login_)
val Activity.tv_login_current: TextView get() = find(R.id.tv_login_current)
val Activity.view_3: View get() = find(R.id.view_3)
