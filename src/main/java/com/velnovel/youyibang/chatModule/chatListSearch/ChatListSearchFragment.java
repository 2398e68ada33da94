/*
 * Runs the chat list search screen: typing a keyword queries the presenter, results appear in a
 * paged list, and an empty box shows recent keywords kept in shared preferences. afterTextChanged
 * starts a fresh search on each non-empty edit. Load-more asks for the next page, using the
 * current result count as the offset. onGetChatSearchSucc either replaces the adapter (offset "0")
 * or appends to the shared list. Keywords confirmed with the keyboard search key, or tapped in the
 * history, move to the front of a history of at most ten. searchType, read from the arguments in
 * setPageName, goes with every query and picks the page name.
 */
package com.velnovel.youyibang.chatModule.chatListSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import com.dratezo.common.base.BaseFragment;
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
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class ChatListSearchFragment extends BaseFragment implements ChatConstract.ChatListSearchResultView, SpringView.OnFreshListener {
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.et_search_input)
    ClearEditText etSearchInput;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recycler_search_chat_list)
    NoContentRecyclerView recyclerSearchChatList;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.fl_local_drugs_search)
    FlexboxLayout flLocalDrugsSearch;
    @BindView(R.id.ib_local_history_search_delete)
    ImageButton ibLocalHistorySearch;
    @BindView(R.id.ll_local_history)
    LinearLayout llLocalHistory;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    private InputMethodManager mInputMethodManager;
    /**
     * Becomes true after the first non-empty edit. Later non-empty edits then ask again for the
     * keyboard to be visible. It is reset to false when the box empties or a history keyword is
     * tapped.
     */
    private boolean mInputMethodManagerOpen = false;
    String searchType;//是用来区分是医患聊天列表搜索还是咨询聊天列表搜索



    /**
     * Shared by reference with the adapter. Its size is also the offset sent for the next page.
     */
    private List<ChatListSearchBean.DataListBean> dataListBeans = new ArrayList<>();
    /**
     * Recent keywords, newest first, mirrored in shared preferences under
     * Localstr.mPatientSearchHistory.
     */
    private ArrayList<String> localSearchItems = new ArrayList<>();

    private ChatConstract.ChatListSearchFragmentPresenter chatListSearchFragmentPresenter;

    /**
     * searchType travels in the arguments; setPageName reads it back, where "2" picks the
     * consultation search page name and any other value the patient search page name.
     */
    public static ChatListSearchFragment newInstance(String searchType) {
        Bundle args = new Bundle();
        args.putString("searchType", searchType);
        ChatListSearchFragment fragment = new ChatListSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initUtil() {
        mInputMethodManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Hides the keyboard using the window token of the given view, so the view must be attached to
     * a window.
     */
    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Required by NoContentRecyclerView but does nothing here; empty-state switching is done
     * through setEmptyView and onGetChatSearchSucc.
     */
    NoContentRecyclerView.NoContentListener noContentListener = new NoContentRecyclerView.NoContentListener() {
        @Override
        public void onNoContent(boolean isHaveContent) {
        }

    };

    @Override
    public void initView(View view) {
        // The input method manager is fetched before the focus and keyboard setup that follows.
        initUtil();
        etSearchInput.setFocusable(true);
        etSearchInput.setFocusableInTouchMode(true);
        // Focus plus SOFT_INPUT_STATE_VISIBLE makes the keyboard open as soon as the screen
        // appears.
        etSearchInput.requestFocus();
        _mActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key does not query; the text watcher has already done that. It only
                // hides the keyboard and saves a non-empty trimmed keyword to history. The action
                // is consumed by returning true, and other actions return false for default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput(_mActivity, etSearchInput);
                    String keyword = etSearchInput.getText().toString().trim();
                    if (keyword.length() > 0) {
                        resetLocalSearchHistory(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
        etSearchInput.addTextChangedListener(textWatcher);

        springView.setFooter(new AliFooter(getContext(), true));
        //初始化的时候不允许上拉加载，且需要设置
        springView.setEnableFooter(false);
        springView.setListener(this);


        recyclerSearchChatList.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        // tvNoContent is handed to the list as its empty view.
        recyclerSearchChatList.setEmptyView(tvNoContent);
        recyclerSearchChatList.setNoContentListener(noContentListener);
        showSoftInput(etSearchInput);
        // Cancel is routed through onViewClicked, then recorded for click tracking.
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {
        // The presenter exists only from initData on; afterTextChanged checks for null, so edits
        // before this send no query.
        chatListSearchFragmentPresenter = new ChatListSearchPreseneterImp(getContext(), this);
        localDrugSearch();
    }

    private void localDrugSearch() {
        // Stored history is loaded; initSearchLocal(false) then shows the panel only when there
        // are no results and the history is not empty.
        localSearchItems = (ArrayList) SharePreferenceUtils.getList(_mActivity, Localstr.mPatientSearchHistory);
        initSearchLocal(false);
    }

    /**
     * 获取到了聊天列表的搜索结果
     * */
    private ChatListSearchAdapter chatListSearchAdapter;
    @Override
    public void onGetChatSearchSucc(List<ChatListSearchBean.DataListBean> dataListBeans, String searchLoadSize) {
        // Returns without touching views when springView is null.
        if(springView==null){
            return;
        }
        // Load-more is enabled only once a first response has arrived.
        springView.setEnableFooter(true);
        // Offset "0" means a new search, so a fresh adapter is built around the new list. Any
        // other offset is a further page: it is appended, and the insert starts at the old size.
        // For example, with 20 rows shown and 10 arriving, the list becomes 30 and the insert
        // starts at 30-10=20 with a count of 10.
        if (searchLoadSize.equals("0")) {
            this.dataListBeans = dataListBeans;
            chatListSearchAdapter = new ChatListSearchAdapter(getContext(), this.dataListBeans);
            chatListSearchAdapter.setItemClickListener(onChatListItemClickListener);
            recyclerSearchChatList.setAdapter(chatListSearchAdapter);
        }else {
            // Ends the footer's loading state for the page request.
            springView.onFinishFreshAndLoadDelay();
            this.dataListBeans.addAll(dataListBeans);
            chatListSearchAdapter.notifyItemRangeInserted(this.dataListBeans.size()-dataListBeans.size(), dataListBeans.size());
        }
        // Any result shows the list and its title. Zero results show the no-content text. The
        // history panel is hidden in both cases.
        if (this.dataListBeans.size() > 0) {
            springView.setVisibility(View.VISIBLE);
            tvNoContent.setVisibility(View.GONE);
            llLocalHistory.setVisibility(View.GONE);
            layoutTitle.setVisibility(View.VISIBLE);
        } else if (this.dataListBeans.size() == 0) {
            springView.setVisibility(View.GONE);
            tvNoContent.setVisibility(View.VISIBLE);
            llLocalHistory.setVisibility(View.GONE);
            layoutTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetChatSearchFailed() {
    }

    @Override
    public void onGetArticleSearchSucc(List<MassArticleBean> dataListBeanList, String start_idx) {
    }

    @Override
    public void onGetPatientSearchSucc(PatientManagerBean dataListBeanList, String start_idx) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mImmersionBar = ImmersionBar.with(_mActivity);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        // statusBarAlpha is applied only below API 23, where the platform has no dark status bar
        // icons to go with the white bar.
        if (Build.VERSION.SDK_INT < 23) {
            mImmersionBar.statusBarAlpha(0.2f);
        }
        mImmersionBar.navigationBarWithKitkatEnable(false).init();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_search_chat_list;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // The next page offset is the count already shown, as a string. With an empty box nothing
        // is requested and the footer is simply closed.
        if (!TextUtils.isEmpty(etSearchInput.getText().toString())) {
            chatListSearchFragmentPresenter.toSearchChatList(dataListBeans.size() + "", etSearchInput.getText().toString(), searchType);
        } else {
            springView.onFinishFreshAndLoad();
        }
    }


    @OnClick({R.id.ib_local_history_search_delete, R.id.tv_cancel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_local_history_search_delete:
                deleteLocalSearchHistory();
                break;
            case R.id.tv_cancel_search:
                // Tracking records whether any results were on screen; the keyboard is hidden
                // before leaving.
                sendSensorsData("searchBack", "isExist", (dataListBeans != null && dataListBeans.size() > 0));
                hideSoftInput();
                _mActivity.onBackPressed();
                break;
            default:
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The trimmed text only decides which branch runs; the query sends the box's full
            // text.
            final String searchemt = etSearchInput.getText().toString().trim();
            if (searchemt.length() > 0) {
                //每次搜索需要重新获取数据
                // Cleared before the call so the offset sent is always "0", which makes
                // onGetChatSearchSucc replace the results.
                dataListBeans.clear();
                if (chatListSearchAdapter != null) {
                    chatListSearchAdapter.notifyDataSetChanged();
                }
                llLocalHistory.setVisibility(View.GONE);
                if (chatListSearchFragmentPresenter != null) {
                    chatListSearchFragmentPresenter.toSearchChatList("" + dataListBeans.size(), etSearchInput.getText().toString(),searchType);
                }

                // Skipped on the first non-empty edit; later edits request the keyboard to stay
                // visible.
                if (mInputMethodManagerOpen) {
                    _mActivity.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
                mInputMethodManagerOpen = true;
            }
            // Whitespace-only input trims to "" and is treated as empty, so "   " shows the
            // history panel.
            if (searchemt.equals("")) {
                //搜索输入文本为""时，清理数据并显示本地搜索记录
                dataListBeans.clear();
                if (chatListSearchAdapter != null) {
                    chatListSearchAdapter.notifyDataSetChanged();
                }
                mInputMethodManagerOpen = false;
                // Empty box: results, title and no-content text are hidden so only the history
                // panel shows.
                springView.setVisibility(View.GONE);
                llLocalHistory.setVisibility(View.VISIBLE);
                layoutTitle.setVisibility(View.GONE);
                tvNoContent.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onSupportInvisible() {
        // Hides the keyboard whenever this fragment stops being visible.
        super.onSupportInvisible();
        hideSoftInput();
    }

    /**
     * 重置本地的搜索记录
     */
    private void resetLocalSearchHistory(String text) {
        //最多保留10条数据
        localSearchItems = (ArrayList) SharePreferenceUtils.getList(_mActivity, Localstr.mPatientSearchHistory);
        // A repeated keyword moves to the front. For example, [a,b,c] searched for b becomes
        // [b,a,c]. A new keyword when ten are stored drops the last one first, so the list never
        // grows past ten.
        if (localSearchItems.contains(text)) {
            //一样的关键字的话不进行删除，而是移动到最前列
            localSearchItems.remove(text);
        } else {
            if (localSearchItems.size() == 10) {
                localSearchItems.remove(localSearchItems.size() - 1);
            }
        }
        localSearchItems.add(0, text);
        SharePreferenceUtils.putList(_mActivity, Localstr.mPatientSearchHistory, localSearchItems);
        // Passing true hides the history panel while the chips are redrawn from the updated list.
        initSearchLocal(true);
    }

    /**
     * 设置与搜索相关的View可见与否，并将本地数据显示出来
     *
     * @param isShowCheck 是否是检查过的后续处理
     */
    private void initSearchLocal(boolean isShowCheck) {
        // With isShowCheck true the panel is always hidden, whatever the data.
        if (isShowCheck) {
            llLocalHistory.setVisibility(View.GONE);
        } else {
            //根据显示的历史记录进行设置
            if (dataListBeans.size() == 0 && localSearchItems.size() != 0) {
                llLocalHistory.setVisibility(View.VISIBLE);
            } else {
                llLocalHistory.setVisibility(View.GONE);
            }
        }

        // 自动换行
        flLocalDrugsSearch.setFlexWrap(1);
        // Chips are rebuilt from scratch on each call, so the layout always matches
        // localSearchItems.
        flLocalDrugsSearch.removeAllViews();
        if (localSearchItems != null && localSearchItems.size() > 0) {
            for (int i = 0; i < localSearchItems.size(); i++) {
                String name = localSearchItems.get(i);
                // Each keyword gets its own inflated chip, with its holder kept in the tag.
                final RelativeLayout layout = (RelativeLayout) View.inflate(_mActivity, R.layout.item_hot_drugs_search, null);
                final ViewHolder holder = new ViewHolder(layout);
                layout.setTag(holder);
                holder.flexText.setText(name);
                holder.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //每次搜索需要重新获取数据
                        dataListBeans.clear();
                        // Resetting the flag means the watcher run started by setText below does
                        // not force the keyboard visible, and afterwards sets the flag true again.
                        mInputMethodManagerOpen = false;
                        springView.setVisibility(View.VISIBLE);
                        llLocalHistory.setVisibility(View.GONE);
                        tvNoContent.setVisibility(View.GONE);
                        // Setting the text triggers afterTextChanged, which starts the search;
                        // this keyword is moved to the front of the history.
                        resetLocalSearchHistory(name);
                        etSearchInput.setText(name);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                //历史记录项不显示删除按钮
                holder.flexDel.setVisibility(View.GONE);
                flLocalDrugsSearch.addView(layout);
            }
        }
    }

    /**
     * 清空本地历史信息
     */
    private void deleteLocalSearchHistory() {
        // Each step checks for null separately, then an empty list is written back so the cleared
        // history persists.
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
     * Holds the text and delete icon of one history chip, found by id in the inflated chip layout.
     */
    class ViewHolder {
        TextView flexText;
        ImageView flexDel;

        public ViewHolder(View view) {
            flexText = (TextView) view.findViewById(R.id.flexText);
            flexDel = (ImageView) view.findViewById(R.id.flexDel);
        }
    }

    ChatListSearchAdapter.OnChatListItemClickListener onChatListItemClickListener = new ChatListSearchAdapter.OnChatListItemClickListener() {
        @Override
        public void onClick(int pos) {
            hideSoftInput();
            // A row with an empty openid shows a toast instead of opening the detail screen.
            // Otherwise the openid is passed under "userOpenId".
            if (!TextUtils.isEmpty(dataListBeans.get(pos).getSick_openid())) {
                Intent intent = new Intent(getContext(), PatientinfoDetailActivity.class);
                intent.putExtra("userOpenId", dataListBeans.get(pos).getSick_openid()+"");
                startActivity(intent);
            }else{
                showToast("Sick_openid为空");
            }
            sendSensorsData("patientClick");
        }
    };


    @Override
    protected void setPageName() {
        // searchType is set here from the arguments and is then sent with every query.
        searchType = getArguments().getString("searchType");
        if(searchType.equals("2")){
            pageName = "咨询搜索页";
        }else{
            pageName = "患者搜索页";
        }
    }
}
