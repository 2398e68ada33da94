/*
 * Lets the user search articles by keyword, pick one, and then either hand it back to a follow-up
 * plan or send it as a mass message to a batch of patients. Each non-blank edit of the search
 * field asks the presenter for the first page. onGetArticleSearchSucc replaces the list when the
 * offset is "0" and appends otherwise, and pull-up asks for the next page using the current list
 * size as offset. A selection comes back as an event bus event, which leaves at most one item in
 * selectItems, a list shared with the adapter, and enables confirm. Recent terms are kept in
 * shared preferences, most recent first and capped at ten, and are shown as tags while the field
 * is empty.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articlesearch;

import android.content.Context;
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

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.TimeUtil;
import com.google.android.material.appbar.AppBarLayout;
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
import com.velnovel.youyibang.chatModule.chatListSearch.ChatListSearchAdapter;
import com.velnovel.youyibang.chatModule.chatListSearch.ChatListSearchPreseneterImp;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantArticleSelectItemAdapter;
import com.velnovel.youyibang.patientmanager.massassistant.PatientMassAssistantFragment;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the search result view and as the pull-up listener, but only article results and
 * load-more do any work here; the chat, patient, failure and refresh callbacks are empty.
 */
public class MassAssistantArticleSearchFragment extends BaseBackFragment implements ChatConstract.ChatListSearchResultView, SpringView.OnFreshListener {


    @BindView(R.id.recycler_search_chat_list)
    NoContentRecyclerView recyclerSearchChatList;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.et_search_input)
    ClearEditText etSearchInput;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.fl_local_drugs_search)
    FlexboxLayout flLocalDrugsSearch;
    @BindView(R.id.ib_local_history_search_delete)
    ImageButton ibLocalHistorySearch;
    @BindView(R.id.ll_local_history)
    LinearLayout llLocalHistory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private ChatConstract.ChatListSearchFragmentPresenter chatListSearchFragmentPresenter;
    private PatientMassAssistantArticleSelectItemAdapter chatListSearchAdapter;
    /**
     * On a first page this is replaced by the list object the presenter returned, which also backs
     * the adapter, so later clear and addAll calls change the adapter's data directly.
     */
    private List<MassArticleBean> dataListBeans = new ArrayList<>();
    private InputMethodManager mInputMethodManager;
    private MassArticleBean selectedArticleBean;
    /**
     * Reloaded from shared preferences before each change, so the stored list stays the source of
     * truth; order is most recent first.
     */
    private ArrayList<String> localSearchItems = new ArrayList<>();

    /**
     * Passed to every new adapter so rows can reflect the choice; the event handler keeps it at
     * zero or one entries.
     */
    private List<MassArticleBean> selectItems = new ArrayList<>();

    /**
     * Read in setPageName; the value "3" changes the toolbar title, the confirm text and what
     * confirm does.
     */
    String searchType;

    public static MassAssistantArticleSearchFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("searchType", type);
        MassAssistantArticleSearchFragment fragment = new MassAssistantArticleSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageName();
        // Registration here is paired with the guarded unregister in onDestroy, so selection
        // events reach this fragment for its whole lifetime, even while it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. A null detail clears the selection and any other detail replaces
     * it, so at most one article is ever selected. It relies on the adapter already having been
     * created by a first-page result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean event) {
        if (event == null) {
            return;
        }
        switch (event.getEventType()) {
            //选择文章
            case EventTypeConstant.typePatientArticleSelect:
                hideSoftInput();
                MassArticleBean massArticleBean = (MassArticleBean) event.eventDetail;
                if (massArticleBean == null) {
                    selectItems.clear();
                } else {
                    selectItems.clear();
                    selectItems.add(massArticleBean);
                }
                chatListSearchAdapter.notifyDataSetChanged();
                // Confirm is enabled only while one article is selected, and the confirm handler
                // reads selectItems.get(0).
                if (selectItems.size() > 0) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }

                break;
            default:
                break;
        }

    }

    /**
     * Called from onCreate, so the fragment must be built through newInstance to have a
     * "searchType" argument. Any value other than "2" gets the same page name as "3".
     */
    protected void setPageName() {
        searchType = getArguments().getString("searchType");
        if ("3".equals(searchType)) {
            pageName = "\u6587\u7ae0\u641c\u7d22\u9875";
        } else if ("2".equals(searchType)) {
            pageName = "\u54a8\u8be2\u641c\u7d22\u9875";
        } else {
            pageName = "\u6587\u7ae0\u641c\u7d22\u9875";
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_article_search;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white_FFFFFFFF).init();
    }

    @Override
    public void initView(View rootView) {

        // The title and confirm text for type "3" are only applied when the toolbar view was
        // bound.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            if ("3".equals(searchType)) {
                tvNavTitle.setText("\u60a3\u6559\u6587\u7ae0");
                tvConfirm.setText("\u786e\u8ba4");
            }
        }

        initUtil();

        etSearchInput.setFocusable(true);
        etSearchInput.setFocusableInTouchMode(true);
        etSearchInput.requestFocus();
        // Asks the window to show the keyboard when it gains focus, together with the focus
        // request above and showSoftInput below.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search itself has already run from the text watcher, so the search key only
                // hides the keyboard and records a non-blank trimmed term in the history.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
        etSearchInput.addTextChangedListener(textWatcher);

        // The footer stays disabled until the first result arrives, where onGetArticleSearchSucc
        // turns it on, so pull-up cannot fire with no results.
        springView.setFooter(new AliFooter(getContext(), true));
        springView.setEnableFooter(false);
        springView.setListener(this);
        recyclerSearchChatList.setLayoutManager(new SmoothScrollLayoutManager(getContext()));

        recyclerSearchChatList.setEmptyView(tvNoContent);
        recyclerSearchChatList.setNoContentListener(noContentListener);
        showSoftInput(etSearchInput);

        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput(_mActivity, etSearchInput);
                getActivity().onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public void initData() {
        // The text watcher attached in initView calls this presenter, so it has to exist before
        // the user starts typing.
        chatListSearchFragmentPresenter = new ChatListSearchPreseneterImp(getContext(), this);
        localDrugSearch();
    }

    private void localDrugSearch() {
        //获取本地数据
        localSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(_mActivity, Localstr.mPatientSearchHistory);
        // Passing false shows the history panel only when there are no results and at least one
        // stored term.
        initSearchLocal(false);
    }

    @Override
    public void onGetChatSearchSucc(List<ChatListSearchBean.DataListBean> dataList, String start_idx) {

    }

    @Override
    public void onGetArticleSearchSucc(List<MassArticleBean> dataList, String start_idx) {
        // Returns early when the bound views are gone, so a late network reply does not touch a
        // torn-down layout.
        if (springView == null) {
            return;
        }
        springView.setEnableFooter(true);

        // Offset "0" marks a fresh search: the list is replaced and a new adapter is built around
        // it. Other offsets append, for example 20 loaded plus 10 new gives size 30, so 10 rows
        // are inserted at position 20.
        if (start_idx.equals("0")) {
            dataListBeans = dataList;
            chatListSearchAdapter = new PatientMassAssistantArticleSelectItemAdapter(getContext(), dataListBeans, false, selectItems);
            recyclerSearchChatList.setAdapter(chatListSearchAdapter);
        } else {

            springView.onFinishFreshAndLoadDelay();
            dataListBeans.addAll(dataList);
            chatListSearchAdapter.notifyItemRangeInserted(dataListBeans.size() - dataList.size(), dataList.size());
        }
        // With results, only the list is shown; with none, only the empty text is shown. History
        // and title stay hidden in both cases.
        if (dataListBeans.size() > 0) {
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
    public void onGetPatientSearchSucc(PatientManagerBean dataList, String start_idx) {

    }

    @Override
    public void onGetChatSearchFailed() {

    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Static, so it uses whatever context and view are passed in rather than the cached
     * mInputMethodManager.
     */
    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initUtil() {
        mInputMethodManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Moves a term to the front of the history. An existing term is removed first, so nothing is
     * dropped. A new term added to a full list of ten drops the last one, so [a..j] plus k becomes
     * [k, a..i].
     */
    private void resetLocalSearchHistory(String inputStr) {
        //重新获取本地数据
        localSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(_mActivity, Localstr.mPatientSearchHistory);
        if (localSearchItems.contains(inputStr)) {
            localSearchItems.remove(inputStr);
        } else {
            if (localSearchItems.size() == 10) {
                localSearchItems.remove(localSearchItems.size() - 1);
            }
        }
        localSearchItems.add(0, inputStr);
        SharePreferenceUtils.putList(_mActivity, Localstr.mPatientSearchHistory, localSearchItems);
        // Passing true hides the history panel because a search is under way, but the tags are
        // still rebuilt from the new order.
        initSearchLocal(true);
    }

    /**
     * Rebuilds every tag from localSearchItems on each call, so the tags always match the list.
     * The flag only decides whether the panel is shown.
     */
    private void initSearchLocal(boolean isAdapterLoad) {
        if (isAdapterLoad) {
            llLocalHistory.setVisibility(View.GONE);
        } else {
            if (dataListBeans.size() == 0 && localSearchItems.size() != 0) {
                llLocalHistory.setVisibility(View.VISIBLE);
            } else {
                llLocalHistory.setVisibility(View.GONE);
            }
        }

        // 1: wrap onto several lines
        flLocalDrugsSearch.setFlexWrap(1);
        flLocalDrugsSearch.removeAllViews();
        if (localSearchItems != null && localSearchItems.size() > 0) {
            for (int i = 0; i < localSearchItems.size(); i++) {
                final String name = localSearchItems.get(i);
                // Each tag is inflated from the same item layout, and its delete icon is hidden
                // below, so a tap only searches.
                RelativeLayout layout = (RelativeLayout) View.inflate(_mActivity, R.layout.item_hot_drugs_search, null);
                ViewHolder holder = new ViewHolder(layout);
                layout.setTag(holder);
                holder.flexText.setText(name);
                holder.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting the text triggers afterTextChanged, which searches; this term is
                        // moved to the front of the history. Resetting the flag matches the
                        // empty-field state, so the keyboard is not forced open.
                        dataListBeans.clear();
                        mInputMethodManagerOpen = false;
                        springView.setVisibility(View.VISIBLE);
                        llLocalHistory.setVisibility(View.GONE);
                        tvNoContent.setVisibility(View.GONE);
                        // The history is updated before setText because setText fires
                        // afterTextChanged, which starts the search and hides the panel.
                        resetLocalSearchHistory(name);
                        etSearchInput.setText(name);
                        etSearchInput.setSelection(name.length());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                holder.flexDel.setVisibility(View.GONE);
                flLocalDrugsSearch.addView(layout);
            }
        }

    }

    /**
     * Clears both the shown tags and the stored list, so the history stays empty after the page is
     * reopened.
     */
    private void deleteLocalSearchHistory() {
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

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }

    /**
     * False while the field is empty. The first non-blank edit sets it to true, and after that
     * each further edit reapplies the visible soft-input mode.
     */
    private boolean mInputMethodManagerOpen = false;

    NoContentRecyclerView.NoContentListener noContentListener = new NoContentRecyclerView.NoContentListener() {
        @Override
        public void onNoContent(boolean isNoContent) {

        }
    };

    /**
     * The offset is the count already loaded, so 20 rows asks for "20". With an empty field there
     * is nothing to page, so only the loading footer is closed.
     */
    @Override
    public void onLoadmore() {
        if (!TextUtils.isEmpty(etSearchInput.getText().toString())) {
            chatListSearchFragmentPresenter.toSearchArticleList(dataListBeans.size() + "", null, etSearchInput.getText().toString());
        } else {
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onRefresh() {

    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This runs on every edit, not only on the search key. Each keystroke with non-blank
            // text starts a new search.
            String searchKey = etSearchInput.getText().toString().trim();

            if (searchKey.length() > 0) {
                // Clearing before the call makes the offset "0", so the reply takes the
                // fresh-search branch and builds a new adapter.
                dataListBeans.clear();
                if (chatListSearchAdapter != null) {
                    chatListSearchAdapter.notifyDataSetChanged();
                }
                llLocalHistory.setVisibility(View.GONE);
                chatListSearchFragmentPresenter.toSearchArticleList(dataListBeans.size() + "", null, etSearchInput.getText().toString());

                if (mInputMethodManagerOpen) {
                    _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
                mInputMethodManagerOpen = true;
            }

            // An emptied field drops all results and shows the history panel again, resetting the
            // keyboard flag so the next first keystroke does not reapply the soft-input mode.
            if (searchKey.equals("")) {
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


    ChatListSearchAdapter.OnChatListItemClickListener onChatListItemClickListener = new ChatListSearchAdapter.OnChatListItemClickListener() {
        @Override
        public void onClick(int position) {
            hideSoftInput();
            sendSensorsData("patientClick");
        }
    };

    @OnClick({R.id.tv_cancel_search, R.id.ib_local_history_search_delete, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                // Reports whether any results were on screen when the user backed out.
                sendSensorsData("searchBack", "isExist", dataListBeans != null && dataListBeans.size() > 0);
                hideSoftInput();
                _mActivity.onBackPressed();
                break;
            case R.id.ib_local_history_search_delete:
                deleteLocalSearchHistory();
                break;
            case R.id.tv_confirm:

                // For type "3" the chosen article is posted to whoever listens for the follow-up
                // plan selection and the whole activity closes. Every other type sends the article
                // as a mass message.
                if ("3".equals(searchType)) {
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeFollowPlanArticleSelected, selectItems.get(0)));
                    _mActivity.finish();
                } else
                    startBatchArticleMessage();

                break;
        }
    }

    /**
     * Holds the text and delete views of one history tag. It is stored as the tag's view tag,
     * although the click listener captures the term directly.
     */
    class ViewHolder {
        ImageView flexDel;
        TextView flexText;

        public ViewHolder(View view) {
            flexText = (TextView) view.findViewById(R.id.flexText);
            flexDel = (ImageView) view.findViewById(R.id.flexDel);
        }
    }

    /**
     * dr_type is 1 when Localstr.isInDM is set and 2 otherwise. The title and URL come from the
     * first selection, or stay empty if none. The recipients come from Localstr.batchUserIds and
     * the time is the current moment formatted by TimeUtil.
     */
    private void startBatchArticleMessage() {
        int dr_type = 2;
        if (Localstr.isInDM) {
            dr_type = 1;
        }

        String path = "";
        String title = "";
        if (selectItems != null && selectItems.size() > 0) {
            title = selectItems.get(0).getTitle();
            path = selectItems.get(0).getUrl();
        }

        String time = TimeUtil.format4Date(new Date());

        String toUserID = Localstr.batchUserIds;

        HttpRequestUtils.getInstance().massContentAddContent(_mActivity, 1, dr_type, title, "", path, 0, time, toUserID, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("\u7f51\u7edc\u9519\u8bef");
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                // On success it pops back to PatientMassAssistantFragment and posts an event so
                // that list can react to the new message. A server refusal shows the server's own
                // message, and a network failure shows a fixed toast.
                if (response.isSuccess()) {
                    showToast("\u53d1\u9001\u6210\u529f");
                    popTo(PatientMassAssistantFragment.class, false);
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientMassList));
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void startBatchArticleMessage1() {
    }
}
