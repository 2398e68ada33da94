// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout activity_new_prescription in an Activity, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_new_prescription

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnovel.youyibang.R

/**
 * Every access repeats findViewById; the Kotlin Android Extensions plugin keeps a per-Activity
 * cache of found views instead.
 */
private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

val Activity.et_template: EditText get() = find(R.id.et_template)
val Activity.iv_back: ImageView get() = find(R.id.iv_back)
val Activity.recycler: RecyclerView get() = find(R.id.recycler)
val Activity.rl_add: RelativeLayout get() = find(R.id.rl_add)
val Activity.rootView: LinearLayout get() = find(R.id.rootView)
val Activity.tv_cancel: TextView get() = find(R.id.tv_cancel)
val Activity.tv_confirm: TextView get() = find(R.id.tv_confirm)
val Activity.tv_diagnosis: TextView get() = find(R.id.tv_diagnosis)
val Activity.tv_rp: TextView get() = find(R.id.tv_rp)
val Activity.tv_title: TextView get() = find(R.id.tv_title)
val Activity.tv_total: TextView get() = find(R.id.tv_total)
