/*
 * Shows a two-level drug category browser. When the fragment is first shown it requests every
 * category and puts the first-level names into one grid. The first-level adapter keeps a selected
 * index. While it draws the selected row, it copies that category's children into one shared list,
 * and that list backs the second grid's adapter. Tapping a first-level row moves the selection and
 * redraws both grids. Tapping a second-level row opens a category screen and passes that child
 * bean along. Back, search and every tap also send analytics events with the home doctor's
 * details.
 */
package com.velnovel.youyibang.DrugStore.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugStore.AllDepCategoryActivity;
import com.velnovel.youyibang.DrugStore.AllDepartmentDrugsActivity;
import com.velnovel.youyibang.DrugStore.DrugStoreSearchActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.AllDepartmentGoodsBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The grids and title are filled in by ButterKnife between onCreateView and onDestroyView, and are
 * null outside that window.
 */
public class AllDepartmentDrugsFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gv_first_category_names)
    GridView gvFirstCategoryNames;
    @BindView(R.id.gv_second_category_names)
    GridView gvSecondCategoryNames;

    Unbinder unbinder;


    /**
     * Set in onActivityCreated; the cast throws ClassCastException if the fragment is hosted by
     * any other activity type.
     */
    AllDepartmentDrugsActivity mAllDepartmentDrugsActivity;

    public AllDepartmentDrugsFragment() {
    }

    /**
     * The bundle is empty, so the fragment takes no arguments and loads everything itself.
     */
    public static AllDepartmentDrugsFragment newInstance() {

        Bundle bundle = new Bundle();

        AllDepartmentDrugsFragment fragment = new AllDepartmentDrugsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_alldepartmentdrugs_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAllDepartmentDrugsActivity = (AllDepartmentDrugsActivity) getActivity();
    }

    @Override
    protected void setPageName() {
        pageName = "全部药品页";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The lazy-init callback is where the network request starts, so the categories load the
        // first time the fragment becomes visible rather than at creation.
        getAllDepartmentDrugsData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view must exist before binding; the returned Unbinder is kept so onDestroyView can
        // release the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null, which is what the null check in the
        // network callback relies on.
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.iv_alldrugs_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_alldrugs_search:
                _mActivity.startActivity(new Intent(_mActivity, DrugStoreSearchActivity.class));
                // The event carries only the three home-doctor values; the search screen is
                // started first and the event sent after.
                sendSensorsData("searchClick", "doctorName", Localstr.HOME_DOCTOR_NAME,"doctorClass",Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);
                break;
        }
    }


    /**
     * Starts an asynchronous request; on success it builds a fresh first-level adapter, and on
     * failure it shows a toast and leaves the grids as they were.
     */
    public void getAllDepartmentDrugsData() {

        HttpRequestUtils.getInstance().getAllCateInfos(_mActivity, new BaseCallback<AllDepartmentGoodsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AllDepartmentGoodsBean> response, int id) {
                // Ignore the result once the view is gone and the bindings are cleared.
                if (gvFirstCategoryNames == null) {
                    return;
                }
                // A code of 0 with a non-null payload is treated as success; any other code shows
                // the server's own message.
                if (response.getCode() == 0 && response.getData() != null) {
                    // The payload is parsed into a list of first-level categories; the cast
                    // assumes the parser returns an ArrayList.
                    ArrayList<AllDepartmentGoodsBean> bean = (ArrayList<AllDepartmentGoodsBean>) response.jsonStringToList(AllDepartmentGoodsBean.class);
                    if (bean.size() > 0) {
                        // A new adapter starts with current at 0, so every successful load selects
                        // the first category and fills the second grid with its children.
                        AllDepDrugsAdapter allDepDrugsAdapter = new AllDepDrugsAdapter(getContext(), bean);
                        gvFirstCategoryNames.setAdapter(allDepDrugsAdapter);
                        allDepDrugsAdapter.notifyDataSetChanged();
                    } else {
                        // A successful response with no categories is reported as a data error
                        // instead of leaving the grid silently empty.
                        showToast("数据错误");
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }


    /**
     * Shared by both adapters; civ is only looked up in second-level rows and stays null in
     * first-level rows.
     */
    class CategoryHolder {
        TextView tv_name;
        CircleImageView civ;
    }


    /**
     * Besides drawing first-level rows, this adapter drives the second grid: whichever row matches
     * current pushes its children into childList.
     */
    public class AllDepDrugsAdapter extends BaseAdapter {

        private Context context;
        /**
         * Created lazily the first time the selected row is drawn, then reused so the second grid
         * keeps one adapter.
         */
        private SecondCategoryAdapter secondCategoryAdapter;

        private List<AllDepartmentGoodsBean> cateList;

        /**
         * Index of the highlighted first-level row; 0 by default, so the first category is
         * selected before any tap.
         */
        private int current = 0;
        /**
         * One list instance is cleared and refilled but never replaced, because the second adapter
         * holds this same reference as its data.
         */
        private List<AllDepartmentGoodsBean.DetailInfosBean> childList = new ArrayList<>();

        /**
         * Only stores the index; the caller must call notifyDataSetChanged for the highlight and
         * second grid to follow.
         */
        public void setCurrent(int current) {
            this.current = current;
        }


        public AllDepDrugsAdapter(Context context,List<AllDepartmentGoodsBean> cateList) {
            this.context = context;
            this.cateList = cateList;
        }

        @Override
        public int getCount() {
            return cateList == null ? 0 : cateList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CategoryHolder holder = null;
            // A recycled row already carries its holder as its tag, so views are looked up only
            // when a row is first inflated.
            if (convertView != null) {
                holder = (CategoryHolder) convertView.getTag();
            } else {
                convertView = View.inflate(context, R.layout.item_first_category_name, null);
                holder = new CategoryHolder();
                convertView.setTag(holder);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
            }
            final AllDepartmentGoodsBean bean = cateList.get(position);
            holder.tv_name.setText(bean.getCate_name());

            // For example, with current at 2, rows 0, 1 and 3 are drawn white with dark text, and
            // row 2 is highlighted and supplies the second grid's items.
            if (position == current) {
                holder.tv_name.setTextColor(Color.parseColor("#5263d6"));
                holder.tv_name.setBackgroundColor(Color.parseColor("#f5f5f5"));

                // Clearing first keeps the previous category's children from staying in the second
                // grid; a category with no children leaves it empty.
                childList.clear();

                if (bean.getDetailInfos()!=null) {
                    childList.addAll(bean.getDetailInfos());
                }

                // The first time, the adapter is attached to the second grid; later passes only
                // notify it, since it already reads childList.
                if (secondCategoryAdapter == null) {
                    secondCategoryAdapter = new SecondCategoryAdapter(context,childList);
                    gvSecondCategoryNames.setAdapter(secondCategoryAdapter);
                } else {
                    secondCategoryAdapter.notifyDataSetChanged();
                }
            } else {
                holder.tv_name.setBackgroundColor(Color.WHITE);
                holder.tv_name.setTextColor(Color.parseColor("#303030"));
            }
            // A new listener is set on every bind so it captures this row's position and bean,
            // even when the view is recycled.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changing current and notifying makes the grid redraw, and the redraw of the
                    // newly selected row refills childList.
                    current = position;
                    notifyDataSetChanged();
                    secondCategoryAdapter.notifyDataSetChanged();
                    // The tracking call reports the name of the tapped first-level category.
                    if (bean != null) {
                        sendSensorsData("tabClick", "tabName", bean.getCate_name(), "doctorName", Localstr.HOME_DOCTOR_NAME,
                                "doctorClass",Localstr.HOME_DOCTOR_ClASS,"doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);
                    }
                    // Reports the click to the analytics SDK's automatic click tracking, in
                    // addition to the custom event above.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

            return convertView;
        }
    }


    /**
     * Draws the children of the selected first-level category; its list is the first adapter's
     * childList, changed from outside.
     */
    class SecondCategoryAdapter extends BaseAdapter {

        private Context context;

        /**
         * The same list object as childList in AllDepDrugsAdapter, so this adapter never copies or
         * owns its data.
         */
        public List<AllDepartmentGoodsBean.DetailInfosBean> children;

        public SecondCategoryAdapter(Context context,List<AllDepartmentGoodsBean.DetailInfosBean> children) {
            this.context = context;
            this.children = children;

        }

        @Override
        public int getCount() {
            return children == null ? 0 : children.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CategoryHolder holder = null;
            if (convertView != null) {
                holder = (CategoryHolder) convertView.getTag();
            } else {
                convertView = View.inflate(context, R.layout.item_second_category_name, null);
                holder = new CategoryHolder();
                convertView.setTag(holder);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                // Only second-level rows have the circular image, so civ is looked up here and
                // nowhere else.
                holder.civ = convertView.findViewById(R.id.civ);
            }
            final AllDepartmentGoodsBean.DetailInfosBean bean = children.get(position);
            holder.tv_name.setText(bean.getCate_name());
            // Rows whose image URL is empty have any image left in a recycled view cleared.
            if (holder.civ != null&&bean != null&&!TextUtils.isEmpty(bean.getCate_thumbnail_img())) {
                MyImageLoader.loadCircleImg(bean.getCate_thumbnail_img(),holder.civ);
            } else if (holder.civ != null) {
                holder.civ.setImageDrawable(null);
            }
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The event name is read from the list at tap time, while the extra below uses
                    // the bean captured when the row was bound.
                    sendSensorsData("sortsClick","sortsName",children.get(position).getCate_name(),"doctorName", Localstr.HOME_DOCTOR_NAME,
                            "doctorClass",Localstr.HOME_DOCTOR_ClASS,"doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);
                    // The child bean is passed as a Serializable extra under the key
                    // "MCategoryBean", which the target activity must read with that key.
                    Intent intent = new Intent(_mActivity, AllDepCategoryActivity.class);
                    Bundle bundle =  new Bundle();
                    bundle.putSerializable("MCategoryBean",bean);
                    intent.putExtras(bundle);
                    _mActivity.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            return convertView;
        }
    }

}
