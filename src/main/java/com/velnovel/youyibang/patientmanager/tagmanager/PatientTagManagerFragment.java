/*
 * Lets the user list, create, rename and delete patient tags in a wrapping grid of chips. The list
 * is fetched from the server and shown newest-last-reversed through the adapter, whose item and
 * close clicks open the rename and delete dialogs. Renames and deletes are queued as maps in
 * dataTagList and sent together by modifyTagRequest, which empties the queue after every response
 * or error. Creation goes through its own request and then reloads the list through initData; both
 * creation and modification post a tag-operation event on the default EventBus.
 */
package com.velnovel.youyibang.patientmanager.tagmanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientTagManagerAdapter;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PatientTagManagerFragment extends BaseBackFragment {

	@BindView(R.id.tv_nav_title)
	TextView tvNavTitle;
	@BindView(com.milatro.jsbridge.R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.appBarLayout)
	AppBarLayout appBarLayout;
	@BindView(R.id.recycler_patient_manager)
	RecyclerView recyclerPatientManager;
	@BindView(R.id.ll_operate)
	LinearLayout llOperate;

	/**
	 * Holds the caller's mode; only the value "select" changes behaviour, picking the list query
	 * and the analytics label for the back button.
	 */
	private String fromType;
	/**
	 * Passed to the adapter when it is first built; nothing in this class changes it afterwards.
	 */
	private boolean isEditing = true;
	private String userIds;

	private PatientTagManagerAdapter adapter;


	private List<PatientTagBean> items;
	/**
	 * Pending tag operations, each a map with "id", "tagName" and "type" ("1" rename, "2" delete),
	 * sent as one batch and cleared after the server answers.
	 */
	private ArrayList<HashMap> dataTagList = new ArrayList<>();


	/**
	 * An empty or null fromType is not stored, so onCreate reads null and initData falls back to
	 * the non-"select" query "3".
	 */
	public static PatientTagManagerFragment newInstance(String fromType) {
		Bundle bundle = new Bundle();
		PatientTagManagerFragment fragment = new PatientTagManagerFragment();
		if (!TextUtils.isEmpty(fromType)) {
			bundle.putString("fromType", fromType);
		}
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Same as the single-argument factory, and an empty userIds is likewise left out of the
	 * arguments.
	 */
	public static PatientTagManagerFragment newInstance(String fromType, String userIds) {
		Bundle bundle = new Bundle();
		PatientTagManagerFragment fragment = new PatientTagManagerFragment();
		if (!TextUtils.isEmpty(fromType)) {
			bundle.putString("fromType", fromType);
		}
		if (!TextUtils.isEmpty(userIds)) {
			bundle.putString("userIds", userIds);
		}
		fragment.setArguments(bundle);
		return fragment;
	}


	@Override
	public int initLayout() {
		return R.layout.fragment_patient_tag_manager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			fromType = getArguments().getString("fromType");
			userIds = getArguments().getString("userIds");
		}

	}

	//   新建标签
	private void showAddDialogTag() {
		ShowCommonDialogUtil.showEditDialogTowButtonEx(getContext(),
				"新建标签", "", "请输入标签名称...", 20, "确定", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The listener's view is cast to EditText, so the dialog helper must hand
						// over its input field rather than the button; an empty entry shows a
						// toast and sends nothing.
						String text = ((EditText) v).getText().toString();
						if (TextUtils.isEmpty(text)) {
							ToastUtil.show(getContext(), "暂无数据");
						} else {
							addTagRequest(text);
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}, "取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
	}

	//   修改标签
	private void showModificationDialogTag(PatientTagBean tagBean) {
		// Tags whose tagType is 0 open no rename dialog at all.
		if (tagBean.getTagType() == 0) return;

		ShowCommonDialogUtil.showEditDialogTowButtonEx(getContext(),
				"修改标签", tagBean.getTagName(), "请输入标签名称", 20, "确定",
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String text = ((EditText) v).getText().toString();
						if (TextUtils.isEmpty(text)) {
							ToastUtil.show(getContext(), "暂无数据");
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
							return;
						}
						try {
							tagBean.setTagName(text);
							// A new edit entry is queued only when no edit for this id is pending;
							// otherwise the pending entry was already updated with the new name.
							// Either way the list is redrawn and the queue is sent.
							if (!checkoutModifyTagAgain(tagBean)) {
								HashMap map = new HashMap();
								map.put("id", "" + tagBean.getId());
								map.put("tagName", tagBean.getTagName());
								map.put("type", "1");
								dataTagList.add(map);
							}
							adapter.notifyDataSetChanged();
							modifyTagRequest(1);
						} catch (Exception ex) {

						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}, "取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
	}

	/**
	 * Shows the delete confirmation; one listener queues a delete and sends it, the other empties
	 * the whole queue.
	 */
	private void confirmSavaTagDialog(PatientTagBean tagBean) {
		ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify2(getActivity(), "温馨提示", "取消", "确定", "确定删除该标签?", new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The delete entry carries the current name too, because the batch format is the
				// same for renames and deletes.
				HashMap map = new HashMap();
				map.put("id", "" + tagBean.getId());
				map.put("tagName", tagBean.getTagName());
				map.put("type", "2");
				dataTagList.add(map);


				// The tag is dropped from the local list and the adapter refreshed before the
				// server replies, so the chip disappears at once.
				items.remove(tagBean);
				adapter.setItems(items);
				modifyTagRequest(2);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing here also discards any rename still waiting in the queue, not only the
				// cancelled delete.
				dataTagList.clear();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		}, false, 0.75f);

	}

	@Override
	public void initView(View view) {
		if (toolbar != null) {
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The back button reports a different screen label depending on whether the
					// fragment was opened in "select" mode.
					if ("select".equals(fromType)) {
						SendSensorsDataUtils.getInstance().sendEvent("backClick ", "患者标签设置");
					} else {
						SendSensorsDataUtils.getInstance().sendEvent("backClick ", "标签管理");
					}
					_mActivity.onBackPressed();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		if (recyclerPatientManager != null) {
			// Chips flow left to right and wrap onto new rows, stretched to the row height and
			// packed to the start.
			FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(_mActivity);
			flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
			flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
			flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
			flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
			recyclerPatientManager.setLayoutManager(flexboxLayoutManager);

			//      分割线
			recyclerPatientManager.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.white_FFFFFFFF)).width((int) getResources().getDimension(R.dimen.dp8)).height((int) getResources().getDimension(R.dimen.dp10)).build());
		}
	}

	@Override
	public void initData() {
		// The query argument is "2" in select mode and "3" otherwise; a null fromType falls into
		// the "3" branch.
		if ("select".equals(fromType)) {
			patientManageTagList("2");
		} else {
			patientManageTagList("3");
		}

	}


	@Override
	public void onDestroyView() {
		if (mImmersionBar != null)
			ImmersionBar.destroy(this);
		super.onDestroyView();
	}

	@Override
	public void initImmersionBar() {
		ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
	}

	@OnClick({R.id.ll_operate})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_operate:
				showAddDialogTag();
				break;
		}
	}

	/**
	 * Looks for a queued rename (any entry whose type is not "2") with the same id; if found it
	 * overwrites that entry's tagName and returns true so the caller does not add a duplicate.
	 * Example: queue holds {id "7", type "1"}; renaming tag 7 again updates that map and returns
	 * true.
	 */
	private Boolean checkoutModifyTagAgain(PatientTagBean tagBean) {
		Boolean isHave = false;
		for (HashMap map : dataTagList) {
			// Delete entries are skipped, so a tag queued for deletion never has a rename merged
			// into it.
			if (!map.get("type").equals("2")) {
				if (map.get("id").equals("" + tagBean.getId())) {
					isHave = true;
					map.put("tagName", tagBean.getTagName());
					break;
				}
			}
		}

		return isHave;
	}


//   Request

	public void patientManageTagList(String fromType) {
		HttpRequestUtils.getInstance().patientManageTagList1(_mActivity, fromType, new BaseCallback<PatientTagBean>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				showToast("网络错误");
			}

			@Override
			public void onResponse(BaseResponseBean<PatientTagBean> response, int id) {
				if (response.isSuccess()) {
					// The server list is reversed before display, so the last element received is
					// shown first.
					items = (ArrayList) response.jsonStringToList(PatientTagBean.class);
					Collections.reverse(items);
					// The adapter and its click listener are created only on the first successful
					// load; later reloads, such as after creating a tag, just replace its items.
					if (adapter == null) {
						adapter = new PatientTagManagerAdapter(_mActivity);
						adapter.setEditing(isEditing);
						adapter.setItems(items);
						adapter.setTagItemClickedListener(new PatientTagManagerAdapter.OnTagItemClickedListener() {
							@Override
							public void itemViewDidClicked(PatientTagBean bean) {
								showModificationDialogTag(bean);
							}

							@Override
							public void closeTagDidClicked(PatientTagBean bean) {
								confirmSavaTagDialog(bean);
							}
						});

						if (recyclerPatientManager != null) {
							recyclerPatientManager.setAdapter(adapter);
						}
					} else {
						adapter.setItems(items);
					}

				} else {
					showToast(response.getMsg());
				}


			}
		});
	}

	private void addTagRequest(String text) {
		HttpRequestUtils.getInstance().patientManageTagCreate1(_mActivity, text, new BaseCallback<PatientManagerBean>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				showToast("网络错误");
			}

			@Override
			public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
				if (response.isSuccess()) {
					ShowCommonDialogUtil.showDialogDismiss(getContext(), R.mipmap.ic_exclamation, "新建成功");
					EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientTagOperate, 2));
					// Reloading the whole list is how the newly created tag appears, since nothing
					// is inserted locally.
					initData();
				} else {
					showToast(response.getMsg());
				}
			}
		});
	}

	/**
	 * type //   1 修改、2 删除
	 */
	private void modifyTagRequest(int type) {
		// An empty queue sends nothing, which can happen after the delete dialog's other listener
		// has cleared it.
		if (dataTagList.size() == 0) return;
		HttpRequestUtils.getInstance().modifyPatitentaTag(_mActivity, dataTagList, new BaseCallback<BaseResponseBean>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// On a network error the queue is dropped too, so failed operations are not resent
				// with the next batch.
				dataTagList.clear();
				ShowCommonDialogUtil.showDialogDismiss(getContext(), R.mipmap.ic_exclamation, type == 1 ? "修改失败" : " 保存失败");
			}

			@Override
			public void onResponse(BaseResponseBean response, int id) {
				if (response.isSuccess()) {
					ShowCommonDialogUtil.showDialogDismiss(getContext(), R.mipmap.ic_exclamation, type == 1 ? "修改成功" : " 保存成功");
					EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientTagOperate, 1));
				} else {
					ShowCommonDialogUtil.showDialogDismiss(getContext(), R.mipmap.ic_exclamation, type == 1 ? "修改失败" : " 保存失败");
				}
				// The queue is emptied whether the server accepted or rejected the batch, so each
				// call sends only operations made since the previous reply.
				dataTagList.clear();
			}
		});
	}

}
