// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout fragment_prescription in a Fragment, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_prescription

import android.view.View
import androidx.fragment.app.Fragment
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velnovel.youyibang.R

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.recyclerView: ShimmerRecyclerView get() = find(R.id.recyclerView)
val Fragment.smartRefresh: SmartRefreshLayout get() = find(R.id.smartRefresh)
