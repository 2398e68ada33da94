/*
 * Click handler for a view tied to a patient e-card. On each click it sets the host activity's
 * screen brightness to the level given at construction, but only when the card bean and its
 * encrypted QR code value are both non-null. It then reports the click to the Sensors Data
 * auto-track helper.
 */
package com.velnovel.youyibang.IMMudule;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.Model.PatientECardBean;
import com.velnovel.youyibang.views.face.utils.BrightnessUtils;

class ChatWindowFragmentECardClickListener implements View.OnClickListener {
    final ChatWindowFragment fragment;
    final PatientECardBean  eCardBean;
    final int currentBright;
    ChatWindowFragmentECardClickListener(final ChatWindowFragment fragment,
                                         final PatientECardBean eCardBean,
                                         final int currentBright){
        this.fragment = fragment;
        this.eCardBean = eCardBean;
        this.currentBright = currentBright;
    }
    @Override
    public void onClick(View v) {
        if (null != eCardBean && null != eCardBean.getPatientCyEncryptionQrCode()) {
            BrightnessUtils.setBrightness(
                    (Activity)fragment.getContext(), currentBright);
        }
        // The analytics report runs on every click, whether or not the brightness branch was
        // taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
