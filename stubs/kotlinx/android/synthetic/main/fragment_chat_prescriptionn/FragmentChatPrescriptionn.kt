// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic, no compiler plugin under Maven): the views of layout fragment_chat_prescriptionn in a Fragment, found by id.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_chat_prescriptionn

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velnovel.youyibang.R
import com.velnovel.youyibang.views.ClearEditText
import com.velnovel.youyibang.views.EnhanceTabLayout

/**
 * Each access repeats findViewById on the Fragment's view, whereas Kotlin Android Extensions
 * caches found views per Fragment and clears that cache in onDestroyView.
 */
private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.et_search: ClearEditText get() = find(R.id.et_search)
val Fragment.iv_back: ImageView get() = find(R.id.iv_back)
val Fragment.ll_usedmed_bottom: LinearLayout get() = find(R.id.ll_usedmed_bottom)
val Fragment.rl_Prescription: RelativeLayout get() = find(R.id.rl_Prescription)
val Fragment.rl_alldrugs: RelativeLayout get() = find(R.id.rl_alldrugs)
val Fragment.rl_operate_bottom: RelativeLayout get() = find(R.id.rl_operate_bottom)
val Fragment.tl_premedicine: EnhanceTabLayout get() = find(R.id.tl_premedicine)
val Fragment.tv_usedmed_Prescription: TextView get() = find(R.id.tv_usedmed_Prescription)
val Fragment.tv_usedmed_Prescriptiontext: TextView get() = find(R.id.tv_usedmed_Prescriptiontext)
val Fragment.tv_usedmed_point: TextView get() = find(R.id.tv_usedmed_point)
val Fragment.tv_usedmed_pointtext: TextView get() = find(R.id.tv_usedmed_pointtext)
val Fragment.tv_usedmed_price: TextView get() = find(R.id.tv_usedmed_price)
val Fragment.vp_premedcine: ViewPager get() = find(R.id.vp_premedcine)
