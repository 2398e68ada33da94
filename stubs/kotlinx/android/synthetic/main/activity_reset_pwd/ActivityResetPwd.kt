// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout activity_reset_pwd in an Activity, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_reset_pwd

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.ClearEditText

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

val Activity.et_phone: ClearEditText get() = find(R.id.et_phone)
val Activity.et_verifyCode: EditText get() = find(R.id.et_verifyCode)
val Activity.iv_back: ImageView get() = find(R.id.iv_back)
val Activity.tv_get_verifyCode: TextView get() = find(R.id.tv_get_verifyCode)
val Activity.tv_login: TextView get() = find(R.id.tv_login)
val Activity.tv_login_current: TextView get() = find(R.id.tv_login_current)
val Activity.tv_voice_verifyCode: TextView get() = find(R.id.tv_voice_verifyCode)
