// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout activity_new_prescription_search in an Activity, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_new_prescription_search

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.ClearEditText

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

val Activity.et_search: ClearEditText get() = find(R.id.et_search)
val Activity.iv_back: ImageView get() = find(R.id.iv_back)
val Activity.recyclerView: ShimmerRecyclerView get() = find(R.id.recyclerView)
val Activity.rl_operate_bottom: RelativeLayout get() = find(R.id.rl_operate_bottom)
val Activity.smartRefresh: SmartRefreshLayout get() = find(R.id.smartRefresh)
val Activity.tv_title: TextView get() = find(R.id.tv_title)
