/*
 * Connects EditPersonHeadActivity to its layout. The back icon, the head picture and the edit text
 * are stored in the activity's fields, and the back icon and edit text each get a debouncing
 * listener that calls onViewClicked(View). Both clickable views are also kept here, so unbind()
 * can remove their listeners after clearing the activity's fields.
 */
package com.velnovel.youyibang.PersonCenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.ImageFileCropEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.UploadDocImgBean;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.MyImageLoader;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of EditPersonHeadActivity by id and routes its clicks, as butterknife's processor would. */
public class EditPersonHeadActivity_ViewBinding implements Unbinder {
  private EditPersonHeadActivity target;
  /**
   * viewOnViewClicked0_0 is iv_back and viewOnViewClicked0_1 is tv_edit, the same views the
   * activity holds as ivBack and tvEdit.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;

  public EditPersonHeadActivity_ViewBinding(final EditPersonHeadActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ivHead is bound as a field only and gets no listener, so this binding routes no taps on the
    // picture.
    target.ivHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // iv_back is looked up again as a click target; the result is the view already stored in
    // ivBack.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // Both listeners pass the tapped view on, so onViewClicked has to branch on its id to tell
    // back from edit. The debouncing base turns a quick double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPersonHeadActivity target = this.target;
    // Throws on a second call, since the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHead = null;
    target.tvEdit = null;
    // The listeners are taken off through the kept references, because ivBack and tvEdit were
    // nulled a moment ago.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
  }
}
