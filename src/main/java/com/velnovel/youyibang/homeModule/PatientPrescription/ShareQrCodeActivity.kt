/*
 * Hosts the share-QR-code screen: the activity supplies its layout, and initView loads a new
 * ShareQrCodeFragment as the root fragment of the container view; initData does nothing.
 */
package com.velnovel.youyibang.homeModule.PatientPrescription

import com.dratezo.common.base.BaseActivity
import com.velnovel.youyibang.R
import com.velnovel.youyibang.shareQrCodeModule.ShareQrCodeFragment
import me.yokeyword.fragmentation.ISupportFragment

class ShareQrCodeActivity : BaseActivity() {

    override fun initLayout(): Int {
        return R.layout.activity_share_qr_code_layout
    }

    override fun initView() {
        loadRootFragment(
            R.id.share_qr_code_activity_container,
            ShareQrCodeFragment.newInstance()
        )
    }

    override fun initData() {

    }
}
