/*
 * Shows a consulting list by loading a fragment into this activity's container frame, choosing the
 * fragment factory from the intent's "ConsultType" extra. onCreate sets the content view from
 * initLayout, and initView picks and loads the root fragment.
 */
package com.dratezo.im.consultroom.activity

import android.content.Intent
import android.os.Bundle

import com.dratezo.common.base.BaseActivity
import com.dratezo.im.R
import com.dratezo.im.consultroom.fragment.FHHomeConsultingListFragment

import me.yokeyword.fragmentation.ISupportFragment

class FHHomeConsultingListActivity : BaseActivity() {

    override fun initLayout(): Int = R.layout.im_activity_fragment_container

    override fun initView() {
        // A missing intent or absent extra gives -1. Only positive values reach the typed factory,
        // so ConsultType 3 gives newInstance(3), while 0 or -1 fall back to the no-argument
        // newInstance().
        var type = if (intent != null) intent.getIntExtra("ConsultType", -1) else -1
        if (type > 0) {
            loadRootFragment(
                R.id.frame_activity_container,
                FHHomeConsultingListFragment.newInstance(type) as ISupportFragment
            )
        } else {
            loadRootFragment(
                R.id.frame_activity_container,
                FHHomeConsultingListFragment.newInstance() as ISupportFragment
            )
        }

    }

    override fun initData() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initLayout())
    }
}
