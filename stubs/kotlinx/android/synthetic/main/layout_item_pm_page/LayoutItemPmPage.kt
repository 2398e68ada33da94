// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout layout_item_pm_page in a Fragment, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.layout_item_pm_page

import android.view.View
import androidx.fragment.app.Fragment
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.NoScrollViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.magic_indicator: MagicIndicator get() = find(R.id.magic_indicator)
val Fragment.view_pager: NoScrollViewPager get() = find(R.id.view_pager)
