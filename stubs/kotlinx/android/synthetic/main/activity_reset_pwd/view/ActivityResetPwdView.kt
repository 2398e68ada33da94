// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout activity_reset_pwd under a View, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_reset_pwd.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.ClearEditText

private fun <T> View.find(id: Int): T = findViewById<View>(id) as T

val View.et_phone: ClearEditText get() = find(R.id.et_phone)
val View.et_verifyCode: EditText get() = find(R.id.et_verifyCode)
val View.iv_back: ImageView get() = find(R.id.iv_back)
val View.tv_get_verifyCode: TextView get() = find(R.id.tv_get_verifyCode)
val View.tv_login: TextView get() = find(R.id.tv_login)
val View.tv_login_current: TextView get() = find(R.id.tv_login_current)
val View.tv_voice_verifyCode: TextView get() = find(R.id.tv_voice_verifyCode)
