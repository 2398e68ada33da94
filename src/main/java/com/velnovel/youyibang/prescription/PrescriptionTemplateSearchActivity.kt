/*
 * Prescription-template search screen that only supplies its layout; initView and initData are
 * empty, so nothing is bound or loaded.
 */
package com.velnovel.youyibang.prescription

import com.dratezo.common.base.BaseActivity
import com.velnovel.youyibang.R

/**
 *
 * describe: 处方模板搜索
 */
class PrescriptionTemplateSearchActivity:BaseActivity() {
    override fun initLayout(): Int {
        return R.layout.activity_prescription_template_search
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
