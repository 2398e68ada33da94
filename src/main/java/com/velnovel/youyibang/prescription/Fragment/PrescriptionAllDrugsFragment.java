/*
 * Shows a two-level drug category browser. On lazy init the fragment fetches every category and
 * puts the first-level list in one grid through AllDepDrugsAdapter. Whenever that adapter binds
 * the selected row, it refills a shared childList with the row's sub-categories. It then drives
 * the second grid through SecondCategoryAdapter, which holds that same list instance. Tapping a
 * first-level row moves the selection and re-notifies both adapters, and tapping a second-level
 * row opens a search screen for that category id. The ButterKnife view fields are valid only
 * between onCreateView and onDestroyView.
 */
package com.velnovel.youyibang.prescription.Fragment;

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

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugsSearch.DrugsCateIdSearchActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.AllDepartmentGoodsBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述:全部药品
 */
public class PrescriptionAllDrugsFragment extends BaseFragment {

    /**
     * First-level grid; it gets an adapter only after a successful category response.
     */
    @BindView(R.id.gv_first_category_names)
    GridView gvFirstCategoryNames;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Second-level grid; the fragment never sets its adapter itself, AllDepDrugsAdapter.getView
     * attaches one the first time the selected row is bound.
     */
    @BindView(R.id.gv_second_category_names)
    GridView gvSecondCategoryNames;

    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Factory with an empty arguments bundle; nothing is read back from it.
     */
    public static PrescriptionAllDrugsFragment newInstance() {
        Bundle args = new Bundle();
        PrescriptionAllDrugsFragment fragment = new PrescriptionAllDrugsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void initData() {

    }

    @Override
    protected void setPageName() {
        pageName = "全部药品页";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The category request is started here rather than in initData, which is empty, so it runs
        // on lazy initialisation.
        super.onLazyInitView(savedInstanceState);

        getAllDepartmentDrugsData();


    }

    @Override
    public int initLayout() {
        return R.layout.fragment_alldepartmentdrugs_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; the bound fields must be set before any response
        // callback touches the grids.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the response callback checks
        // gvFirstCategoryNames for null.
        unbinder.unbind();

    }


    /**
     * One handler serves both icons and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_alldrugs_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_alldrugs_search:
                // The event name is followed by key/value pairs taken from the doctor fields in
                // Localstr, sent before the search screen opens.
                sendSensorsData("searchClick",
                        "doctorName",Localstr.HOME_DOCTOR_NAME,
                        "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL
                );
                JumpUtils.startDrugsSearchAction(getActivity());


                break;
        }
    }

    /**
     * A response counts only with code 0 and non-null data; the data is parsed as a list, an empty
     * list shows a data-error toast, and a non-zero code shows the server's message.
     */
    public void getAllDepartmentDrugsData() {
        HttpRequestUtils.getInstance().getAllCateInfos(_mActivity, new BaseCallback<AllDepartmentGoodsBean>() {
            @Override
            public void onResponse(BaseResponseBean<AllDepartmentGoodsBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    List<AllDepartmentGoodsBean> viewGoodList;

                    viewGoodList = response.jsonStringToList(AllDepartmentGoodsBean.class);
                    if (viewGoodList.size() > 0) {
                        // The response may arrive after the view is gone; then the grid or context
                        // is null and the result is dropped without a message.
                        if (gvFirstCategoryNames == null || getContext() == null) {
                            return;
                        }

                        // Each successful load builds a new adapter whose selection starts at 0,
                        // so the first category is highlighted and its children fill the second
                        // grid.
                        AllDepDrugsAdapter allDepartmentDrugsAdapter = new AllDepDrugsAdapter(getContext(), viewGoodList);
                        gvFirstCategoryNames.setAdapter(allDepartmentDrugsAdapter);
                        allDepartmentDrugsAdapter.notifyDataSetChanged();
                    } else {
                        showToast("数据错误");
                    }
                } else {
                    showToast(response.getMsg());

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");

            }

        });
    }


    /**
     * First-level adapter; it owns the selection index and the child list that the second grid
     * shows.
     */
    public class AllDepDrugsAdapter extends BaseAdapter {

        private Context context;
        private List<AllDepartmentGoodsBean> cateList; // 一级菜单的分类对象集合
        private SecondCategoryAdapter secondCategoryAdapter; // 二级菜单的适配器
        /**
         * Index of the highlighted row; it also decides which category's children fill childList.
         */
        private int current = 0; // 记录当前选中
        /**
         * Handed by reference to SecondCategoryAdapter, so clearing and refilling this list is
         * what changes the second grid's rows.
         */
        private List<AllDepartmentGoodsBean.DetailInfosBean> childList = new ArrayList<AllDepartmentGoodsBean.DetailInfosBean>(); // 二级菜单存储子分类对象

        public AllDepDrugsAdapter(Context context, List<AllDepartmentGoodsBean> cateList) {
            this.context = context;
            this.cateList = cateList;
        }

        /**
         * Only stores the index; the highlight and the second grid change on the next
         * notifyDataSetChanged.
         */
        public void setCurrent(int current) {
            this.current = current;
        }

        @Override
        public int getCount() {
            return cateList == null ? 0 : cateList.size();
        }

        /**
         * Items are read from cateList directly; getItem and getItemId carry no data.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Recycles rows through a holder kept in the view's tag; binding the selected row also
         * refreshes the second grid as a side effect.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CategoryHolder holder;
            if (convertView != null) {
                // 有可用的convertView
                holder = (CategoryHolder) convertView.getTag();
            } else {
                // Inflated with no parent; the holder is attached before the row is first filled.
                convertView = View.inflate(context, R.layout.item_first_category_name, null);
                holder = new CategoryHolder();
                convertView.setTag(holder);

                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            }
            // 直接通过holder 直接访问自己的孩子对象
            AllDepartmentGoodsBean allDepartmentGoodsBean = cateList.get(position);
            // Every row, highlighted or not, shows its category name.
            holder.tv_name.setText(allDepartmentGoodsBean.getCate_name());

            // 通过postion 和 current进行比较 一致,高亮显示
            if (position == current) {
                //高亮显示
                holder.tv_name.setTextColor(Color.parseColor("#5263d6"));
                // Selected row: blue text on a light grey background.
                holder.tv_name.setBackgroundColor(Color.parseColor("#f5f5f5"));
                // 需要去显示二级目录
                // 清空childList上一次的数据
                childList.clear();

                // 此处需要判断   有没有二级目录
                if (allDepartmentGoodsBean.getDetailInfos() != null) {

                    // A category with null details leaves childList empty, so the second grid
                    // shows no rows; for example, a selected category with 5 details gives 5
                    // second-level cells.
                    childList.addAll(allDepartmentGoodsBean.getDetailInfos());
                }

                // Created once and attached to the second grid; afterwards a notify is enough
                // because the adapter reads the same childList.
                if (secondCategoryAdapter == null) {

                    secondCategoryAdapter = new SecondCategoryAdapter(context, childList);
                    gvSecondCategoryNames.setAdapter(secondCategoryAdapter);
                } else {
                    secondCategoryAdapter.notifyDataSetChanged();
                }
            } else {
                //让它不高亮显示
                holder.tv_name.setBackgroundColor(Color.WHITE);
                // Unselected rows get white background and dark text, resetting any highlight a
                // recycled view carried.
                holder.tv_name.setTextColor(Color.parseColor("#303030"));
            }

            // 点击事件的监听
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tabName = "";

                    // The bounds check keeps tabName empty if the list changed or the position is
                    // out of range.
                    if (cateList != null && position < cateList.size()) {
                        tabName = cateList.get(position).getCate_name();
                    }
                    sendSensorsData("tabClick",
                            "tabName",tabName,
                            "doctorName",Localstr.HOME_DOCTOR_NAME,
                            "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                            "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL
                    );
                    // 1:记录当前点击的位置,对它所代表字符串高亮显示
                    current = position;
                    // 2:更新适配器
                    AllDepDrugsAdapter.this.notifyDataSetChanged();
                    // The new children are copied in only when the first grid re-binds the newly
                    // selected row, and that getView notifies the second adapter again.
                    secondCategoryAdapter.notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            return convertView;
        }
    }


    /**
     * Second-level adapter; each cell shows a sub-category name and round thumbnail and opens a
     * search for its id.
     */
    class SecondCategoryAdapter extends BaseAdapter {

        /**
         * Same list object as AllDepDrugsAdapter.childList, so its contents change under this
         * adapter.
         */
        public List<AllDepartmentGoodsBean.DetailInfosBean> children; //二级分类对象
        private Context context;

        public SecondCategoryAdapter(Context context, List<AllDepartmentGoodsBean.DetailInfosBean> childList) {
            this.context = context;
            this.children = childList;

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

            CategoryHolder holder;
            if (convertView != null) {
                // 有可用的convertView
                holder = (CategoryHolder) convertView.getTag();
            } else {
                convertView = View.inflate(context, R.layout.item_second_category_name, null);
                holder = new CategoryHolder();
                convertView.setTag(holder);

                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.civ = (CircleImageView) convertView.findViewById(R.id.civ);
            }

            // Final so the click listener below can read the sub-category.
            final AllDepartmentGoodsBean.DetailInfosBean bean = children.get(position);
            // An empty name is cleared, and an empty image cancels a pending load and shows the
            // row's placeholder, so a recycled row does not show the previous item's text or picture.
            if (holder.tv_name != null && bean != null && !TextUtils.isEmpty(bean.getCate_name())) {
                holder.tv_name.setText(bean.getCate_name());
            } else if (holder.tv_name != null) {
                holder.tv_name.setText("");
            }
            if (bean != null && !TextUtils.isEmpty(bean.getCate_thumbnail_img()) && holder.civ != null) {
                MyImageLoader.loadCircleImg(bean.getCate_thumbnail_img(), holder.civ);
            } else if (holder.civ != null) {
                Glide.with(context).clear(holder.civ);
                holder.civ.setImageResource(R.drawable.layc_placeholder);
            }


            // The click first sends a sortsClick event with the sub-category name, then starts the
            // category search.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSensorsData("sortsClick",
                            "sortsName",bean.getCate_name(),
                            "doctorName",Localstr.HOME_DOCTOR_NAME,
                            "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                            "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL
                    );
                    //统计-首页-处方-全部药品-二级分类跳转
                    Intent intent = new Intent(context, DrugsCateIdSearchActivity.class);

                    // The id is sent as a String extra under "cateId", whatever type the bean
                    // returns.
                    intent.putExtra("cateId", bean.getCate_id()+"");


                    // Uses the fragment's startActivity, reached through the inner class's outer
                    // instance.
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            return convertView;
        }

    }

    /**
     * Shared by both adapters; civ stays null for first-level rows because their getView never
     * looks it up.
     */
    class CategoryHolder {
        TextView tv_name;
        CircleImageView civ;
    }
}
