// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout activity_register_info in an Activity, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_register_info

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.ClearEditText
import com.velnovel.youyibang.views.CommonItemView

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

val Activity.btn_doctor_submitcer: Button get() = find(R.id.btn_doctor_submitcer)
val Activity.civ_department: CommonItemView get() = find(R.id.civ_department)
val Activity.civ_hospital: CommonItemView get() = find(R.id.civ_hospital)
val Activity.civ_job: CommonItemView get() = find(R.id.civ_job)
val Activity.civ_positional: CommonItemView get() = find(R.id.civ_positional)
val Activity.et_name: ClearEditText get() = find(R.id.et_name)
val Activity.iv_back: ImageView get() = find(R.id.iv_back)
