/*
 * Runs a patient search screen. Each change to the search box text sends a first-page query
 * through the chat-list search presenter, and results come back through onGetPatientSearchSucc,
 * which either fills the result list or shows the no-content view. Pull-up loading asks for more
 * results using the current result count as the start offset, and does so only while that count is
 * a multiple of 20. Up to ten past search terms are kept in shared preferences and shown as
 * tappable chips while the box is empty; tapping a chip writes it into the box, which fires the
 * same text watcher. The searchType argument sets the page name and is sent with every query.
 */
package com.velnovel.youyibang.patientmanager.patientsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatListSearchBean;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.chatModule.ChatConstract;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.chatModule.chatListSearch.ChatListSearchAdapter;
import com.velnovel.youyibang.chatModule.chatListSearch.ChatListSearchPreseneterImp;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.patientmanager.adapter.PatientSearchAdapter;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 患者管理 搜索
 */
public class PatientSearchFragment extends BaseBackFragment implements ChatConstract.ChatListSearchResultView , SpringView.OnFreshListener{

    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.recycler_search_chat_list)
    NoContentRecyclerView recyclerSearchChatList;
    /**
     * Null until the first search returns. It is created again for every first-page result, which
     * is why the text watcher checks it for null.
     */
    private PatientSearchAdapter chatListSearchAdapter;
    /**
     * Created in initData. The text watcher calls it without a null check, so it must exist before
     * any text is entered.
     */
    private ChatConstract.ChatListSearchFragmentPresenter chatListSearchFragmentPresenter;

    /**
     * Holds the current results. Its size is sent as the start offset of the next page request. On
     * a first page it is replaced by the response's list, so the adapter and this field share one
     * list.
     */
    private List<PatientManagerBean.PatientsBean> dataListBeans = new ArrayList<>();
    /**
     * 历史搜索记录
     */
    private ArrayList<String> localSearchItems = new ArrayList<>();
    @BindView(R.id.et_search_input)
    ClearEditText etSearchInput;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ib_local_history_search_delete)
    ImageButton ibLocalHistorySearch;
    @BindView(R.id.fl_local_drugs_search)
    FlexboxLayout flLocalDrugsSearch;
    @BindView(R.id.ll_local_history)
    LinearLayout llLocalHistory;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Set after a non-empty query runs. It is cleared when the box becomes empty or a history chip
     * is tapped. While it is set, the next query re-applies the visible soft-input mode.
     */
    private boolean mInputMethodManagerOpen = false;
    private InputMethodManager mInputMethodManager;
    /**
     * Read from the fragment arguments in setPageName during onCreate and sent unchanged with
     * every search request.
     */
    String searchType;

    NoContentRecyclerView.NoContentListener noContentListener = new NoContentRecyclerView.NoContentListener() {
        @Override
        public void onNoContent(boolean isNoContent) {

        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Runs after every edit, so each keystroke starts a new first-page search. The trimmed
        // term is also stored under the "PatientSearch" preference key.
        @Override
        public void afterTextChanged(Editable s) {
            String searchStr =  etSearchInput.getText().toString().trim();
            if (dataListBeans == null) {
                dataListBeans = new ArrayList<>();
            }
            if (searchStr.length() > 0) {
                SharePreferenceUtils.put(getContext(), "PatientSearch", searchStr);
                // Clearing the list before the request makes the offset sent below "0", so the
                // response is handled as a first page.
                dataListBeans.clear();
                if (chatListSearchAdapter != null) {
                    chatListSearchAdapter.notifyDataSetChanged();
                }
                llLocalHistory.setVisibility(View.GONE);
                //发送网络请求数据
                chatListSearchFragmentPresenter.toSearchPatientList("" + dataListBeans.size(), etSearchInput.getText().toString(), searchType);
                // From the second non-empty query onward, the soft-input mode is set to visible
                // again to keep the keyboard up.
                if (mInputMethodManagerOpen) {
                    _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }

                mInputMethodManagerOpen = true;
            }

            // Input made only of spaces trims to empty and ends up here. The results are cleared,
            // and the history panel replaces the result area and the no-content text.
            if (searchStr.equals("")) {
                dataListBeans.clear();
                if (chatListSearchAdapter != null) {
                    chatListSearchAdapter.notifyDataSetChanged();
                }
                mInputMethodManagerOpen = false;
                springView.setVisibility(View.GONE);
                llLocalHistory.setVisibility(View.VISIBLE);
                layoutTitle.setVisibility(View.GONE);
                tvNoContent.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 初始化
     */
    public static PatientSearchFragment newInstance(String searchType) {
        // The type is stored in the arguments bundle so it survives fragment recreation;
        // setPageName reads it back.
        Bundle bundle = new Bundle();
        bundle.putString("searchType", searchType);
        PatientSearchFragment patientSearchFragment = new PatientSearchFragment();
        patientSearchFragment.setArguments(bundle);
        return patientSearchFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads searchType from the arguments, so the fragment must be built through newInstance.
        setPageName();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_search;
    }

    @Override
    public void initView(View view) {
        initUtil();
        //软键盘弹起设置
        etSearchInput.setFocusable(true);
        etSearchInput.setFocusableInTouchMode(true);
        etSearchInput.requestFocus();
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; the search itself already ran from the
                // text watcher, so this stores the term in the history and closes the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //收起键盘
                    hideInput(_mActivity, etSearchInput);
                    String searchKey = etSearchInput.getText().toString().trim();
                    if (searchKey.length() > 0) {
                        resetLocalSearchHistory(searchKey);
                    }
                    return true;
                }
                return false;
            }
        });
        // The watcher is attached before any adapter exists, which is why its adapter calls are
        // guarded.
        etSearchInput.addTextChangedListener(textWatcher);

        springView.setFooter(new AliFooter(getContext(), true));
        // Pull-up loading stays off until the first result arrives; onGetPatientSearchSucc turns
        // it on.
        springView.setEnableFooter(false);//一开始隐藏上拉加载
        springView.setListener(this);
        recyclerSearchChatList.setLayoutManager(new SmoothScrollLayoutManager(getContext()));

        // The recycler view shows tvNoContent itself when it has nothing to show.
        recyclerSearchChatList.setEmptyView(tvNoContent);
        recyclerSearchChatList.setNoContentListener(noContentListener);

        showSoftInput(etSearchInput);

        // Hides the keyboard, goes back and resets the stored current term to an empty string.
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收起键盘
                hideInput(_mActivity, etSearchInput);
                getActivity().onBackPressed();
                SharePreferenceUtils.put(getContext(), "PatientSearch", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void initData() {
        // The presenter receives this fragment as its result view, so its responses arrive in the
        // onGet methods below.
        chatListSearchFragmentPresenter = new ChatListSearchPreseneterImp(getContext(), this);
        //搜索本地历史记录
        localDrugSearch();
    }


    /**
     * 读取本地历史搜索记录
     */
    private void localDrugSearch() {
        // Loads the saved history. initSearchLocal(false) then shows the panel only when there are
        // no results and the history is not empty.
        localSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(_mActivity, Localstr.mPatientSearchHistory);
        initSearchLocal(false);
    }

    @Override
    public void onGetChatSearchFailed() {

    }

    @Override
    public void onGetChatSearchSucc(List<ChatListSearchBean.DataListBean> dataListBeans, String start_idx) {

    }

    @Override
    public void onGetPatientSearchSucc(PatientManagerBean patientList, String start_idx) {
        // A response can arrive after unbind has nulled the views. In that case it is ignored.
        if (springView == null) {
            return;
        }
        springView.setEnableFooter(true);
        // A start_idx of "0" marks a first page, and the list and adapter are replaced. Any other
        // value appends: with 20 rows held and 20 new rows, the adapter is told 20 items were
        // inserted starting at position 20.
        if (start_idx.equals("0")) {
            this.dataListBeans = patientList.getPatients();
            chatListSearchAdapter = new PatientSearchAdapter(getContext(), this.dataListBeans);
            recyclerSearchChatList.setAdapter(chatListSearchAdapter);
        } else {
            // Ends the pull-up loading animation for the page just appended.
            springView.onFinishFreshAndLoadDelay();
            this.dataListBeans.addAll(patientList.getPatients());
            chatListSearchAdapter.notifyItemRangeInserted(dataListBeans.size() - patientList.getPatients().size(), patientList.getPatients().size());
        }
        // Either the results or the no-content text is shown; the history panel and the title
        // layout stay hidden in both cases.
        if (this.dataListBeans.size() > 0) {
            springView.setVisibility(View.VISIBLE);
            tvNoContent.setVisibility(View.GONE);
            llLocalHistory.setVisibility(View.GONE);
            layoutTitle.setVisibility(View.GONE);
        } else if (dataListBeans.size() == 0) {
            springView.setVisibility(View.GONE);
            tvNoContent.setVisibility(View.VISIBLE);
            llLocalHistory.setVisibility(View.GONE);
            layoutTitle.setVisibility(View.GONE);
        }
    }


    @Override
    public void onGetArticleSearchSucc(List<MassArticleBean> massArticleList, String start_idx) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // A count that is not a multiple of 20 means the last page came back short, so no request
        // is made. For example, 40 rows loads more and 37 stops. An empty box also stops loading.
        // A count of 0 passes the check and requests offset 0 again.
        if (dataListBeans.size() % 20 == 0 && !TextUtils.isEmpty(etSearchInput.getText().toString())) {
            //发送网络请求数据
            chatListSearchFragmentPresenter.toSearchPatientList("" + dataListBeans.size(), etSearchInput.getText().toString(), searchType);
        } else {
            // Stops the loading indicator when no request is sent.
            springView.onFinishFreshAndLoad();
        }

    }

    /**
     * Opens the patient detail screen for the tapped row and passes the user id as text under
     * "userOpenId". An id of 0 or less shows a toast instead. Every tap is also reported as
     * "patientClick".
     */
    ChatListSearchAdapter.OnChatListItemClickListener onChatListItemClickListener = new ChatListSearchAdapter.OnChatListItemClickListener() {
        @Override
        public void onClick(int position) {
            hideSoftInput();
            if (dataListBeans.get(position).getUserId() > 0) {
                Intent intent = new Intent(getContext(), PatientinfoDetailActivity.class);
                String chatId = dataListBeans.get(position).getUserId() + "";
                intent.putExtra("userOpenId", chatId);
                startActivity(intent);
            } else {
                showToast("Sick_openid为空");
            }

            sendSensorsData("patientClick");
        }
    };

    /**
     * Receives clicks routed by the generated binding. Delete clears the history. Cancel resets
     * the stored term, reports whether results were showing, hides the keyboard and goes back.
     */
    @OnClick({R.id.ib_local_history_search_delete, R.id.tv_cancel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_local_history_search_delete:
                //清除历史搜索记录
                deleteLocalSearchHistory();
                break;
            case R.id.tv_cancel_search:
                SharePreferenceUtils.put(getContext(), "PatientSearch", "");
                sendSensorsData("searchBack", "isExist", dataListBeans!=null && dataListBeans.size()>0);
                hideSoftInput();
                _mActivity.onBackPressed();
                break;
        }
    }

    /**
     * 初始化辅助类
     */
    private void initUtil() {
        mInputMethodManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 收起键盘
     */
    public static void hideInput(Context context, View editText) {
        // Hides the keyboard of the window that the given view belongs to; only a context and the
        // view are needed.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 存到本地
     */
    private void resetLocalSearchHistory(String searchKey) {
        // Reloads the list from storage before editing it, so the stored copy rather than the
        // in-memory list is what gets updated.
        localSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(_mActivity, Localstr.mPatientSearchHistory);
        // A repeated term is moved to the front instead of being added twice. A new term added to
        // a full list of ten drops the last entry first, so the list stays at ten. For example,
        // with ten entries and a new term, index 9 is removed and the new term goes in at index 0.
        if (localSearchItems.contains(searchKey)) {
            localSearchItems.remove(searchKey);
        } else if (localSearchItems.size() == 10) {
            localSearchItems.remove(localSearchItems.size() - 1);
        }
        localSearchItems.add(0, searchKey);
        SharePreferenceUtils.putList(_mActivity, Localstr.mPatientSearchHistory, localSearchItems);

        // Rebuilds the chips with the panel hidden, since a search is under way.
        initSearchLocal(true);
    }

    /**
     *
     * @param isShowCheck 是否处于搜索状态，true：在搜索状态，false，处于显示搜索历史状态
     */
    private void initSearchLocal(boolean isShowCheck) {
        // A true argument always hides the panel. Otherwise the panel is shown only when there are
        // no results and the history holds at least one term.
        if (isShowCheck){
            llLocalHistory.setVisibility(View.GONE);
        }else if (dataListBeans.size() == 0 && localSearchItems.size() != 0) {
            llLocalHistory.setVisibility(View.VISIBLE);
        } else {
            llLocalHistory.setVisibility(View.GONE);
        }
        //加载本地历史搜索记录
        flLocalDrugsSearch.setFlexWrap(1);
        // Existing chips are removed first so that a rebuild never shows duplicates.
        flLocalDrugsSearch.removeAllViews();
        if (localSearchItems != null && localSearchItems.size() > 0) {
            for (int index = 0; index < localSearchItems.size(); index++) {
                final String name = localSearchItems.get(index);
                // One chip is inflated per stored term, in stored order, with the newest term
                // first.
                RelativeLayout convertView = (RelativeLayout) View.inflate(_mActivity, R.layout.item_hot_drugs_search, null);
                ViewHolder viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
                viewHolder.flexText.setText(name);
                viewHolder.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //发送网络请求数据
                        dataListBeans.clear();
                        mInputMethodManagerOpen = false;
                        springView.setVisibility(View.VISIBLE);
                        llLocalHistory.setVisibility(View.GONE);
                        tvNoContent.setVisibility(View.GONE);
                        // Setting the text fires the text watcher, which runs the search; this term
                        // is moved to the front of the history.
                        resetLocalSearchHistory(name);
                        etSearchInput.setText(name);
                        // Puts the cursor after the inserted term.
                        etSearchInput.setSelection(name.length());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The delete icon is hidden on each chip; the whole history is cleared only
                // through the delete button.
                viewHolder.flexDel.setVisibility(View.GONE);
                flLocalDrugsSearch.addView(convertView);
            }
        }
    }

    /**
     * 清除历史搜索记录
     */
    private void deleteLocalSearchHistory() {
        // The null checks let this run after unbind. Writing back the empty list keeps the history
        // empty the next time the screen opens.
        if (flLocalDrugsSearch != null) {
            flLocalDrugsSearch.removeAllViews();
        }
        if (llLocalHistory != null) {
            llLocalHistory.setVisibility(View.GONE);
        }
        if (localSearchItems != null) {
            localSearchItems.clear();
            SharePreferenceUtils.putList(_mActivity, Localstr.mPatientSearchHistory, localSearchItems);
        }
    }

    /**
     * Holds the text view and the delete-icon view of one history chip, and is stored as that
     * chip's tag.
     */
    class ViewHolder {
        TextView flexText;
        ImageView flexDel;

        public ViewHolder(View convertView) {
            flexText = (TextView) convertView.findViewById(R.id.flexText);
            flexDel = (ImageView) convertView.findViewById(R.id.flexDel);
        }
    }

    protected void setPageName() {
        searchType = getArguments().getString("searchType");
        // "2" selects one page name; any other value, null included, selects the other.
        if ("2".equals(searchType)) {
            pageName = "咨询搜索页";
        } else {
            pageName = "患者搜索页";
        }

    }

    @Override
    public void initImmersionBar() {
        // Sets dark status bar icons on a white bar, with llSearch used as the title bar placed
        // beneath it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(llSearch, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }


    @Override
    public void onSupportInvisible() {
        // The keyboard is hidden whenever this screen stops being visible, not only when it
        // closes.
        super.onSupportInvisible();
        //收起键盘
        hideSoftInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When destroyed, posts a patient-list refresh event on the default EventBus and resets
        // the stored current term.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientListRefesh));
        SharePreferenceUtils.put(getContext(), "PatientSearch", "");
    }

}
