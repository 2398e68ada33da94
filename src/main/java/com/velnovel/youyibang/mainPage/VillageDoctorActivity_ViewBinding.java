/*
 * Attaches VillageDoctorActivity's view pager and later detaches it. The constructor looks the
 * view up in the given root and stores it on the activity, and unbind clears it again. The
 * constructor needs the inflated layout, and unbind may run only once per binding.
 */
package com.velnovel.youyibang.mainPage;

import android.view.View;

import butterknife.Unbinder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import androidx.viewpager.widget.ViewPager;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.ani.SwichLayoutInterFace;
import com.dratezo.common.utils.ani.SwitchLayout;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseMiddleActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.qestionsurvey.QuestionSurveyMessage;
import com.velnovel.youyibang.beans.video.VideoMessageBean;
import com.velnovel.youyibang.beans.video.VideoResponseBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MediaSoundVideoUtil;
import com.velnovel.youyibang.video.HomeStartCallDialog;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;
import io.rong.imlib.model.Message;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of VillageDoctorActivity by id, as butterknife's processor would. */
public class VillageDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it to reach the activity's fields; null afterwards marks the
   * binding as spent.
   */
  private VillageDoctorActivity target;

  public VillageDoctorActivity_ViewBinding(final VillageDoctorActivity target, View source) {
    this.target = target;

    // Fails at once if the layout has no view with this id or it is not a ViewPager, so the field
    // is never left null.
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VillageDoctorActivity target = this.target;
    // A second unbind is rejected here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference frees the view tree even if the activity object lives on.
    target.viewPager = null;
  }
}
