/*
 * Shows the mall's category tree as two grids: first-level names, and the second-level entries
 * with images for the selected first-level category. getAllDepartmentGoodsData loads the tree once
 * and installs AllDepDrugsAdapter. When that adapter draws the selected position, it refills a
 * shared child list and either creates SecondCategoryAdapter over that list or refreshes it.
 * Tapping a first-level item moves the selection and triggers a redraw. Tapping a second-level
 * item opens ShopSearchActivity with that category's id. Back, search and category taps each send
 * a mall analytics event.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.MallcatelistBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllDepartmentGoodsActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in initthisview and released in onDestroy, so initthisview must run
     * before the activity is destroyed.
     */
    Unbinder unbinder;

    /**
     * Bound to a view id from the io.rong.imkit resources rather than the app's own R class.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.gv_first_category_names)
    GridView gvFirstCategoryNames;


    @BindView(R.id.gv_second_category_names)
    GridView gvSecondCategoryNames;

    /**
     * Shows the selected first-level category's name. The second-level click handler reads this
     * text back as the firstCategory analytics value, so it must be kept in step with the
     * selection.
     */
    @BindView(R.id.tv_department_show)
    TextView tv_department_show;

    @BindView(R.id.iv_alldep_search)
    ImageView iv_alldep_search;


    @Override
    public void initData() {
        pageName = "全部分类页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Views are bound before the data request starts because the response callback writes to
        // them.
        initthisview();
        initthisdata();
        setAppViewScreen("全部分类页", "商城模块");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Both ids are wired by ButterKnife when initthisview binds this activity.
     */
    @OnClick({R.id.iv_back, R.id.iv_alldep_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                onBackPressed();
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick", "全部分类页", "商城模块");
                break;

            case R.id.iv_alldep_search: //搜索
                SendSensorsDataUtils.getInstance().sendMallEvent("searchClick", "全部分类页", "商城模块");
                startActivity(new Intent(this, ShopSearchActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_all_department;
    }

    @Override
    public void initView() {

    }

    public void initthisview() {
        unbinder = ButterKnife.bind(this);
        tv_title.setText("全部分类");
    }

    public void initthisdata() {

        getAllDepartmentGoodsData();

    }

    /**
     * View holder shared by both adapters. The first-level adapter fills only tv_name; the
     * second-level adapter also fills civ.
     */
    class CategoryHolder {
        TextView tv_name;
        CircleImageView civ;
    }

    /**
     * On code 0 with data, installs the first-level adapter and shows the first category's name,
     * which matches the adapter's starting selection of 0. Otherwise a toast shows the server
     * message or a network error.
     */
    public void getAllDepartmentGoodsData() {
        HttpRequestUtils.getInstance().getMallCategories(this, new BaseCallback<MallcatelistBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<MallcatelistBean> baseResponseBean, int id) {

                if (baseResponseBean.getCode() == 0 && baseResponseBean.getData() != null) {
                    MallcatelistBean categoryBean = baseResponseBean.getDataParse(MallcatelistBean.class);
                    // When the list is empty, neither grid gets an adapter and the department
                    // label keeps its layout text.
                    if (categoryBean.getCateList().size() > 0) {
                        List<MallcatelistBean.CateListBean> cateList = categoryBean.getCateList();
                        //提供GridView数据
                        AllDepDrugsAdapter allDepDrugsAdapter = new AllDepDrugsAdapter(AllDepartmentGoodsActivity.this, cateList);
                        //填充数据
                        gvFirstCategoryNames.setAdapter(allDepDrugsAdapter);
                        allDepDrugsAdapter.notifyDataSetChanged();
                        tv_department_show.setText(categoryBean.getCateList().get(0).getName());
                    }
                } else {
                    showToast(baseResponseBean.getMsg());
                }
            }
        });
    }

    /**
     * 一级分类适配器，选中项的子分类交给二级分类适配器显示
     */
    public class AllDepDrugsAdapter extends BaseAdapter {

        /**
         * Created the first time the selected row is drawn and reused afterwards; later selections
         * only notify it.
         */
        private SecondCategoryAdapter secondCategoryAdapter;
        private Context context;
        private List<MallcatelistBean.CateListBean> cateList;
        /**
         * Index of the selected first-level row, starting at 0. setCurrent changes it without
         * redrawing, so a notifyDataSetChanged call must follow.
         */
        private int current = 0;
        /**
         * The one list object given to SecondCategoryAdapter. It is cleared and refilled in place
         * and never replaced, so a notify is enough for the second grid to show the new children.
         */
        private List<MallcatelistBean.CateListBean.ChildrenBean> childList = new ArrayList<>();

        public void setCurrent(int current) {
            this.current = current;
        }

        public AllDepDrugsAdapter(Context context, List<MallcatelistBean.CateListBean> list) {

            this.context = context;
            this.cateList = list;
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
            CategoryHolder categoryHolder;
            // A recycled view already carries its holder as its tag; only a newly inflated view
            // needs a holder and its lookups.
            if (convertView != null) {
                categoryHolder = (CategoryHolder) convertView.getTag();
            } else {
                convertView = View.inflate(context, R.layout.item_first_category_name, null);
                categoryHolder = new CategoryHolder();
                convertView.setTag(categoryHolder);

                categoryHolder.tv_name = convertView.findViewById(R.id.tv_name);
            }
            final MallcatelistBean.CateListBean firstCategoryBean = cateList.get(position);
            categoryHolder.tv_name.setText(firstCategoryBean.getName());

            // Drawing the selected row is what loads the second grid. For example, a tap on index
            // 2 sets current to 2, and the redraw of row 2 clears childList and adds category 2's
            // children.
            if (position == current) {
                categoryHolder.tv_name.setTextColor(Color.parseColor("#5263d6"));
                categoryHolder.tv_name.setBackgroundColor(Color.parseColor("#f5f5f5"));
                childList.clear();
                // A category with null children leaves childList empty, so the second grid shows
                // nothing.
                if (firstCategoryBean.getChildren() != null) {
                    childList.addAll(firstCategoryBean.getChildren());
                }
                if (secondCategoryAdapter == null) {
                    secondCategoryAdapter = new SecondCategoryAdapter(context, childList);
                    //填充数据
                    gvSecondCategoryNames.setAdapter(secondCategoryAdapter);

                } else {
                    secondCategoryAdapter.notifyDataSetChanged();
                }
            } else {
                categoryHolder.tv_name.setBackgroundColor(Color.WHITE);
                categoryHolder.tv_name.setTextColor(Color.parseColor("#303030"));
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    current = position;
                    AllDepDrugsAdapter.this.notifyDataSetChanged();
                    // Relies on secondCategoryAdapter having been created by an earlier draw of
                    // the selected row.
                    secondCategoryAdapter.notifyDataSetChanged();
                    tv_department_show.setText(cateList.get(position).getName());
                    // The analytics event is sent only when the tapped position is still inside
                    // the list.
                    if (position < cateList.size()) {
                        SendSensorsDataUtils.getInstance().sendMallEvent("firstCategoryClick", "全部分类页", "商城模块", "firstCategory", cateList.get(position).getName(), "firstCategoryPosition", position, "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return convertView;
        }
    }


    /**
     * 二级分类适配器
     */
    class SecondCategoryAdapter extends BaseAdapter {

        /**
         * The same list object as the first-level adapter's childList, so its contents change
         * whenever the selection moves.
         */
        public List<MallcatelistBean.CateListBean.ChildrenBean> children;
        private Context context;

        public SecondCategoryAdapter(Context context, List<MallcatelistBean.CateListBean.ChildrenBean> children) {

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
            CategoryHolder categoryHolder = null;
            if (convertView != null) {
                categoryHolder = (CategoryHolder) convertView.getTag();
            } else {
                convertView = View.inflate(context, R.layout.item_second_category_name, null);
                categoryHolder = new CategoryHolder();
                convertView.setTag(categoryHolder);

                categoryHolder.tv_name = convertView.findViewById(R.id.tv_name);
                categoryHolder.civ = convertView.findViewById(R.id.civ);
            }
            final MallcatelistBean.CateListBean.ChildrenBean secondCategoryBean = children.get(position);
            categoryHolder.tv_name.setText(secondCategoryBean.getName());
            // Loads the child category's image into the circular view through MyImageLoader.
            MyImageLoader.loadCircleImg(secondCategoryBean.getImg(), categoryHolder.civ);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first-category value is read from the label text rather than from the
                    // list, so it depends on tv_department_show having been updated on selection.
                    SendSensorsDataUtils.getInstance().sendMallEvent("secondCategoryClick", "全部分类页", "商城模块", "firstCategory", tv_department_show.getText().toString(), "secondCategory", children.get(position).getName(), "secondCategoryPosition", position, "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                    Intent intent = new Intent(AllDepartmentGoodsActivity.this, ShopSearchActivity.class);
                    // The category id is sent as text under MCateID, and the name is sent as the
                    // text for the search screen to display.
                    intent.putExtra("MCateID", secondCategoryBean.getId() + "");
                    intent.putExtra("Shop_SearchTextShow", secondCategoryBean.getName());
                    // context is the activity that created the adapter, so the search screen
                    // starts within this activity's task.
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            return convertView;
        }
    }
}
