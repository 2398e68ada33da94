/*
 * Lets the user filter a working copy of the patients already chosen for a group by name, tick or
 * untick them, and write the result back. initData reads the caller's selection map and the
 * add-list adapter from the arguments and deep-copies the map into usersBeanMapTemp; every search
 * and tick then acts only on that copy. Each keystroke refills dataListBeans with matching
 * patients from the copy, and the row, select-all and count logic all read the same bean objects.
 * Tapping the count label replaces the caller's map with the copy, refreshes the caller's adapter
 * and goes back.
 */
package com.velnovel.youyibang.patientGroupModule.groupAddSearchList;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatListSearchBean;
import com.velnovel.youyibang.beans.PatientGroupRootBean;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.chatModule.ChatConstract;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.patientGroupModule.groupAddList.PatientGroupAddAdapter;
import com.velnovel.youyibang.views.ClearEditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchListAddFragment extends BaseFragment implements ChatConstract.ChatListSearchResultView, SpringView.OnFreshListener {

  @BindView(R.id.tv_cancel_search)
  TextView tvCancelSearch;
  @BindView(R.id.tv_no_content)
  TextView tvNoContent;
  @BindView(R.id.recycler_search_chat_list)
  NoContentRecyclerView recyclerSearchChatList;
  @BindView(R.id.et_search_input)
  ClearEditText etSearchInput;
  @BindView(R.id.springView)
  SpringView springView;
  @BindView(R.id.layout_search_input)
  LinearLayout layoutSearchInput;
  @BindView(R.id.tv_selected_count)
  TextView tvSelectedCount;
  @BindView(R.id.layout_bottom)
  LinearLayout layoutBottom;
  @BindView(R.id.cb_select_all)
  CheckBox cbSelectAll;
  private ChatConstract.ChatListSearchFragmentPresenter chatListSearchFragmentPresenter;
  /**
   * This is the adapter of the list the search was opened from; it receives the confirmed map in
   * onViewClicked.
   */
  private PatientGroupAddAdapter adapter;

  private SearchListAddAdapter searchListAddAdapter;
  /**
   * The list is created once in initView and afterwards only cleared and refilled, because the
   * search adapter keeps a reference to this exact list.
   */
  private List<PatientGroupRootBean.GroupsBean.SickUsersBean> dataListBeans;

  String searchType;
  /**
   * The map passed in by the caller is overwritten only when the count label is tapped.
   */
  HashMap<String, PatientGroupRootBean.GroupsBean.SickUsersBean> stringGroupSickUserListBeanMap;
  /**
   * All ticks change this working copy; it stays this empty map if the deep copy in initData
   * throws.
   */
  HashMap<String, PatientGroupRootBean.GroupsBean.SickUsersBean> usersBeanMapTemp = new HashMap<>();


  CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Only patients in the current result list change, but they are the same objects stored in
      // usersBeanMapTemp, so the count reflects them.
      for (PatientGroupRootBean.GroupsBean.SickUsersBean bean : dataListBeans) {
        bean.setSelected(isChecked);
        searchListAddAdapter.notifyDataSetChanged();
        setSelectedCount();
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
  };

  public SearchListAddFragment() {
  }

  /**
   * The adapter is cast to Serializable here and read back as PatientGroupAddAdapter in initData,
   * so the caller must pass an adapter of that class that implements Serializable, or a
   * ClassCastException follows.
   */
  public static SearchListAddFragment newInstance(String searchType, HashMap<String, PatientGroupRootBean.GroupsBean.SickUsersBean> stringGroupSickUserListBeanMap, RecyclerView.Adapter adapter) {
    Bundle args = new Bundle();
    args.putString("searchType", searchType);
    args.putSerializable("selectedList", stringGroupSickUserListBeanMap);
    args.putSerializable("adapter", (Serializable) adapter);
    SearchListAddFragment fragment = new SearchListAddFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  protected void setPageName() {

  }

  private ImmersionBar mImmersionBar;

  @Override
  public int initLayout() {
    return R.layout.fragment_search_add_list;
  }

  @Override
  public void onRefresh() {

  }


  @Override
  public void initView(View view) {
    etSearchInput.addTextChangedListener(textWatcher);
    springView.setFooter(new AliFooter(getContext(), true));
    springView.setEnableFooter(false);
    springView.setListener(this);
    recyclerSearchChatList.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
    recyclerSearchChatList.setEmptyView(tvNoContent);
    recyclerSearchChatList.setNoContentListener(noContentListener);
    (((SimpleItemAnimator) recyclerSearchChatList.getItemAnimator())).setSupportsChangeAnimations(false);
    // 初始化键盘要赋焦点才能出来
    showSoftInput(etSearchInput);
    // Only events carrying the Enter key are consumed; other editor actions return false and keep
    // their default handling.
    etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 直接返回true消耗事件
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
          return true;
        }
        return false;
      }
    });
    dataListBeans = new ArrayList<>();
    // The listener is attached after dataListBeans exists, since it walks that list.
    cbSelectAll.setOnCheckedChangeListener(onCheckedChangeListener);
  }

  /**
   * Rebuilds the result list in place. An empty query leaves it empty; otherwise it holds every
   * patient in the working copy whose name contains the query, case-sensitively, in the map's
   * unordered key order. For the names Li Ming and Wang Li, the query Li matches both and li
   * matches neither.
   */
  private void searchSickUsers(String s) {
    if (dataListBeans != null) {
      dataListBeans.clear();
    }
    if (s.length() > 0) {
      for (String key : usersBeanMapTemp.keySet()) {
        if (usersBeanMapTemp.get(key).getSick_user_name() != null && usersBeanMapTemp.get(key).getSick_user_name().contains(s)) {
          dataListBeans.add(usersBeanMapTemp.get(key));
        }
      }
    }
    // The adapter is made on the first search and bound to dataListBeans; later searches only
    // notify it.
    if (searchListAddAdapter == null) {
      searchListAddAdapter = new SearchListAddAdapter(getContext(), dataListBeans);
      searchListAddAdapter.setItemClickListener(onChatListItemClickListener);
      recyclerSearchChatList.setAdapter(searchListAddAdapter);
    } else {
      searchListAddAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Counts selected patients across the whole working copy, not just the visible results: with 3
   * of 10 selected and a search showing 2, the label still reads (3).
   */
  private void setSelectedCount() {
    int selectedCount = 0;
    for (String key : usersBeanMapTemp.keySet()) {
      if (usersBeanMapTemp.get(key).isSelected()) {
        selectedCount++;
      }
    }

    tvSelectedCount.setText("添加到分组（" + selectedCount + "）");
  }


  @Override
  public void initData() {
    searchType = getArguments().getString("searchType");
    stringGroupSickUserListBeanMap = (HashMap<String, PatientGroupRootBean.GroupsBean.SickUsersBean>) getArguments().getSerializable("selectedList");
    adapter = (PatientGroupAddAdapter) getArguments().getSerializable("adapter");
    try {
      // Working on a copy means that ticking patients does not alter the caller's beans until the
      // count label is tapped.
      usersBeanMapTemp = deepCopy(stringGroupSickUserListBeanMap);
    } catch (IOException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    // Shows the number of patients already selected in the copy before any search runs.
    setSelectedCount();
  }

  /**
   * Copies the map by writing it with Java serialization into a byte array and reading it back, so
   * the keys, the values and their nested beans come back as new objects; every value must be
   * Serializable or writeObject throws.
   */
  public <T> HashMap<String, T> deepCopy(Map<String, T> src)
      throws IOException, ClassNotFoundException {
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(byteOut);
    out.writeObject(src);
    ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut
        .toByteArray());
    ObjectInputStream in = new ObjectInputStream(byteIn);
    return (HashMap<String, T>) in.readObject();
  }

  /******************请求数据*********************/
  @Override
  public void onGetChatSearchSucc(List<ChatListSearchBean.DataListBean> dataListBeans, String start_idx) {

  }

  @Override
  public void onGetPatientSearchSucc(PatientManagerBean dataListBeans, String start_idx) {

  }

  @Override
  public void onGetArticleSearchSucc(List<MassArticleBean> massArticleBeans, String start_idx) {

  }

  @Override
  public void onGetChatSearchFailed() {

  }


  @Override
  public void onLoadmore() {
    if (!TextUtils.isEmpty(etSearchInput.getText().toString())) {
      // The number of results already loaded is passed, as a string, as the start offset for the
      // next page.
      chatListSearchFragmentPresenter.toSearchChatList(dataListBeans.size() + "", etSearchInput.getText().toString(), searchType);
    } else {
      springView.onFinishFreshAndLoad();
    }
  }
  /******************设置点击事件*********************/

  /**
   * 输入框变化监听
   */
  TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Reads the field's full text rather than the changed slice, so each edit reruns the search
      // on the whole query.
      searchSickUsers(etSearchInput.getText().toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };


  SearchListAddAdapter.OnChatListItemClickListener onChatListItemClickListener = new SearchListAddAdapter.OnChatListItemClickListener() {
    @Override
    public void onClick(int position) {
      // The adapter has already flipped the bean, so only the label needs recounting.
      setSelectedCount();
    }
  };


  /**
   * recycler无内容时候处理
   */
  NoContentRecyclerView.NoContentListener noContentListener = new NoContentRecyclerView.NoContentListener() {
    @Override
    public void onNoContent(boolean isNoContent) {
      // Hides the refresh container while the list reports no content.
      springView.setVisibility(isNoContent ? View.GONE : View.VISIBLE);
    }
  };


  @OnClick({R.id.tv_cancel_search, R.id.tv_selected_count})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel_search:
        hideSoftInput();
        _mActivity.onBackPressed();
        break;
      case R.id.tv_selected_count:
        // Replaces the caller's selection with the working copy, removals included, then redraws
        // the caller's list before leaving.
        stringGroupSickUserListBeanMap.clear();
        stringGroupSickUserListBeanMap.putAll(usersBeanMapTemp);
        adapter.reFreshGroup(stringGroupSickUserListBeanMap);
        adapter.notifyDataSetChanged();
        _mActivity.onBackPressed();
        break;
    }
  }


  /**************初始化状态栏颜色****************/
  @Override
  public void onDestroyView() {
    // mImmersionBar is set only in onSupportVisible, so the destroy call runs only after the page
    // has been shown.
    if (mImmersionBar != null) {
      ImmersionBar.destroy(this); //必须调用该方法
    }
    super.onDestroyView();
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // The status bar setup is reapplied each time the page becomes visible.
    mImmersionBar = ImmersionBar.with(_mActivity);
    mImmersionBar.fitsSystemWindows(true)
        .init();
  }


}
