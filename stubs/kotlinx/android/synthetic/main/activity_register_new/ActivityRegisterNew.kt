// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout activity_register_new in an Activity, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_register_new

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.ClearEditText

/**
 * Each access here repeats the lookup by id, whereas Kotlin Android Extensions reuses a view it
 * has already found in this Activity.
 */
private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

val Activity.et_phone: ClearEditText get() = find(R.id.et_phone)
val Activity.et_verifyCode: EditText get() = find(R.id.et_verifyCode)
val Activity.iv_back: ImageView get() = find(R.id.iv_back)
val Activity.iv_protocol: ImageView get() = find(R.id.iv_protocol)
val Activity.ll_protocol: LinearLayout get() = find(R.id.ll_protocol)
val Activity.sv_content: ScrollView get() = find(R.id.sv_content)
val Activity.tv_agreement_tip: TextView get() = find(R.id.tv_agreement_tip)
val Activity.tv_get_verifyCode: TextView get() = find(R.id.tv_get_verifyCode)
val Activity.tv_login: TextView get() = find(R.id.tv_login)
val Activity.tv_protocol: TextView get() = find(R.id.tv_protocol)
val Activity.tv_voice_verifyCode: TextView get() = find(R.id.tv_voice_verifyCode)
