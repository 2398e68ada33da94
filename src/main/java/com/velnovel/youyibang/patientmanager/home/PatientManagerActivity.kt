/*
 * Hosts the patient manager screen: it sets its layout, creates the home fragment with argument 1,
 * and loads that fragment as the root into its container.
 */
package com.velnovel.youyibang.patientmanager.home

import com.dratezo.common.base.BaseActivity
import com.velnovel.youyibang.R

class PatientManagerActivity: BaseActivity() {
    override fun initLayout(): Int {
        return R.layout.activity_patient_manager_layout
    }

    override fun initView() {
        val fragment = PatientManagerHomeFragment.newInstance(1)
        fragment?.let {
            loadRootFragment(R.id.patient_manager_activity_container, it)
        }
    }

    override fun initData() {
    }

}
