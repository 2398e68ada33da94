/*
 * Holds typed references to the views of the chat_bottom_layout resource, with one final field per
 * view plus the root, so callers can reach them without their own lookups. An instance comes from
 * inflate, which builds the layout and hands its top view to bind, or from bind called directly on
 * a view tree already built from that layout. bind looks up each id under the root and constructs
 * the object only after every lookup succeeds, so an instance never holds a null view. The first
 * absent id ends the search with an exception that names it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.ObservableHorizontalScrollView;

public final class ChatBottomLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed through getRoot so the caller can attach it to a
   * window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObservableHorizontalScrollView aboveButtonScrollView;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView expandMoreFunc;

  @NonNull
  public final FrameLayout flBottomMenu;

  @NonNull
  public final ImageView ibMicrophone;

  @NonNull
  public final ImageView icChatSend;

  @NonNull
  public final ImageView ivVoiceToWord;

  /**
   * Not looked up by id: bind passes the root view itself into this field, so it and getRoot()
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutChatBottom;

  @NonNull
  public final LinearLayout llFunctionTool;

  @NonNull
  public final LinearLayout llFunctionToolSub;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvToolConsulation;

  @NonNull
  public final TextView tvToolElectronic;

  @NonNull
  public final TextView tvToolEndConsultion;

  @NonNull
  public final TextView tvToolReply;

  @NonNull
  public final TextView tvToolServicePackage;

  @NonNull
  public final TextView tvToolTreatment;

  @NonNull
  public final View vSep;

  /**
   * Private, so instances come only from bind, which supplies each argument after checking that it
   * is non-null.
   */
  private ChatBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableHorizontalScrollView aboveButtonScrollView, @NonNull EditText etChatInput,
      @NonNull ImageView expandMoreFunc, @NonNull FrameLayout flBottomMenu,
      @NonNull ImageView ibMicrophone, @NonNull ImageView icChatSend,
      @NonNull ImageView ivVoiceToWord, @NonNull RelativeLayout layoutChatBottom,
      @NonNull LinearLayout llFunctionTool, @NonNull LinearLayout llFunctionToolSub,
      @NonNull RelativeLayout rlInput, @NonNull TextView tvToolConsulation,
      @NonNull TextView tvToolElectronic, @NonNull TextView tvToolEndConsultion,
      @NonNull TextView tvToolReply, @NonNull TextView tvToolServicePackage,
      @NonNull TextView tvToolTreatment, @NonNull View vSep) {
    this.rootView = rootView;
    this.aboveButtonScrollView = aboveButtonScrollView;
    this.etChatInput = etChatInput;
    this.expandMoreFunc = expandMoreFunc;
    this.flBottomMenu = flBottomMenu;
    this.ibMicrophone = ibMicrophone;
    this.icChatSend = icChatSend;
    this.ivVoiceToWord = ivVoiceToWord;
    this.layoutChatBottom = layoutChatBottom;
    this.llFunctionTool = llFunctionTool;
    this.llFunctionToolSub = llFunctionToolSub;
    this.rlInput = rlInput;
    this.tvToolConsulation = tvToolConsulation;
    this.tvToolElectronic = tvToolElectronic;
    this.tvToolEndConsultion = tvToolEndConsultion;
    this.tvToolReply = tvToolReply;
    this.tvToolServicePackage = tvToolServicePackage;
    this.tvToolTreatment = tvToolTreatment;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params suit that container type, but passes false for
    // attaching. Attaching inside inflate would make it return the parent rather than the layout's
    // own root, and bind needs the root.
    View root = inflater.inflate(R.layout.chat_bottom_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. With
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  @NonNull
  public static ChatBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: every break jumps past the return to the failure path below, with id still
    // holding the lookup that failed. Lookups run in this fixed order, so only the first missing
    // view is reported. For example, if both et_chat_input and v_sep are absent, the message names
    // et_chat_input.
    missingId: {
      id = R.id.above_button_scroll_view;
      ObservableHorizontalScrollView aboveButtonScrollView = rootView.findViewById(id);
      if (aboveButtonScrollView == null) {
        break missingId;
      }

      id = R.id.et_chat_input;
      EditText etChatInput = rootView.findViewById(id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.expand_more_func;
      ImageView expandMoreFunc = rootView.findViewById(id);
      if (expandMoreFunc == null) {
        break missingId;
      }

      id = R.id.fl_bottom_menu;
      FrameLayout flBottomMenu = rootView.findViewById(id);
      if (flBottomMenu == null) {
        break missingId;
      }

      id = R.id.ib_microphone;
      ImageView ibMicrophone = rootView.findViewById(id);
      if (ibMicrophone == null) {
        break missingId;
      }

      id = R.id.ic_chat_send;
      ImageView icChatSend = rootView.findViewById(id);
      if (icChatSend == null) {
        break missingId;
      }

      id = R.id.iv_voice_to_word;
      ImageView ivVoiceToWord = rootView.findViewById(id);
      if (ivVoiceToWord == null) {
        break missingId;
      }

      // The root itself fills this field instead of a looked-up child. The cast throws
      // ClassCastException if the root is not a RelativeLayout. Because the cast comes after seven
      // lookups, a root missing one of those earlier views fails with the NullPointerException
      // instead.
      RelativeLayout layoutChatBottom = (RelativeLayout) rootView;

      id = R.id.ll_function_tool;
      LinearLayout llFunctionTool = rootView.findViewById(id);
      if (llFunctionTool == null) {
        break missingId;
      }

      id = R.id.ll_function_tool_sub;
      LinearLayout llFunctionToolSub = rootView.findViewById(id);
      if (llFunctionToolSub == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_tool_consulation;
      TextView tvToolConsulation = rootView.findViewById(id);
      if (tvToolConsulation == null) {
        break missingId;
      }

      id = R.id.tv_tool_electronic;
      TextView tvToolElectronic = rootView.findViewById(id);
      if (tvToolElectronic == null) {
        break missingId;
      }

      id = R.id.tv_tool_end_consultion;
      TextView tvToolEndConsultion = rootView.findViewById(id);
      if (tvToolEndConsultion == null) {
        break missingId;
      }

      id = R.id.tv_tool_reply;
      TextView tvToolReply = rootView.findViewById(id);
      if (tvToolReply == null) {
        break missingId;
      }

      id = R.id.tv_tool_service_package;
      TextView tvToolServicePackage = rootView.findViewById(id);
      if (tvToolServicePackage == null) {
        break missingId;
      }

      id = R.id.tv_tool_treatment;
      TextView tvToolTreatment = rootView.findViewById(id);
      if (tvToolTreatment == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      // Reached only when all seventeen id lookups found a view. The root is cast again here for
      // the rootView field.
      return new ChatBottomLayoutBinding((RelativeLayout) rootView, aboveButtonScrollView,
          etChatInput, expandMoreFunc, flBottomMenu, ibMicrophone, icChatSend, ivVoiceToWord,
          layoutChatBottom, llFunctionTool, llFunctionToolSub, rlInput, tvToolConsulation,
          tvToolElectronic, tvToolEndConsultion, tvToolReply, tvToolServicePackage,
          tvToolTreatment, vSep);
    }
    // Resolves the failed id to its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
