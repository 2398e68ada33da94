/*
 * Shows a department's news items in a RecyclerView, one row each, with the title, creation time,
 * a separator line and a delete control. Tapping a row opens the item's jump URL in a web view.
 * Tapping delete, visible only for the stored roles "admin" and "archiater", asks for confirmation
 * and then sends a delete request with the department id from shared preferences. On success the
 * adapter either asks the owning fragment to reload or removes the matching item from its list and
 * redraws. The adapter keeps the caller's list object itself, so its removals change that same
 * list.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentNewsListFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.BaseWebViewActivity;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentNewsListBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelNoTitleDialogNew;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.Call;

public class DepartmentNewsListAdapter extends RecyclerView.Adapter {

    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    /**
     * getItemViewType returns TYPE_NORMAL for every position, and onCreateViewHolder ignores
     * viewType, so every row uses the same layout.
     */
    public static final int TYPE_NORMAL = 1;


    /**
     * The list passed to the constructor, not a copy; binding, counting and deletion all index
     * into it, so any size change here must be followed by a notify call.
     */
    private List<DepartmentNewsListBean.NewsListBean> datas;
    private Context context;
    private SupportActivity baseActivity;
    private BaseBackFragment baseBackFragment;
    private DepartmentNewsListFragment departmentNewsListFragment;

    /**
     * The fragment is kept so a successful delete can call its onRefresh to reload the list from
     * the server.
     */
    public DepartmentNewsListAdapter(DepartmentNewsListFragment departmentNewsListFragment, Context context, SupportActivity baseActivity, List<DepartmentNewsListBean.NewsListBean> list) {
        this.context = context;
        this.baseActivity = baseActivity;
        this.datas = list;
        this.departmentNewsListFragment = departmentNewsListFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final DepartmentNewsListBean.NewsListBean listBean = datas.get(position);
        // String concatenation turns a null title or time into the text "null" instead of
        // throwing.
        viewHolder.tv_context.setText("" + listBean.getTitle());
        viewHolder.tv_time.setText("" + listBean.getCreateTime());
        // Only the final row hides its separator; with 3 items, position 2 is GONE and positions 0
        // and 1 are VISIBLE. Recycled rows need the else branch to show it again.
        if (position == datas.size() - 1) {
            ((ViewHolder) holder).v_sep.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).v_sep.setVisibility(View.VISIBLE);
        }
        viewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listBean != null) {
                    JumpUtils.showWebViewDetail(context, listBean.getTitle(), listBean.getJumpUrl(), true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The role is read from preferences on every bind, so a role change shows on the next
        // rebind.
        String departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
        if (departmentRole.equals("admin") || departmentRole.equals("archiater")) {
            viewHolder.ll_delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_delete.setVisibility(View.GONE);
        }
        viewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSensorsDataUtils.getInstance().sendEvent("deleteClick ", "删除点击");
                final ConfirmCancelNoTitleDialogNew ccntdn = new ConfirmCancelNoTitleDialogNew(context, "", "是否删除该新闻？", "确定", "取消");
                ccntdn.setClicklistener(new ConfirmCancelNoTitleDialogNew.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // The department id is read when the user confirms, not when the row was
                        // bound.
                        String depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");
                        // The news id comes from the position captured at bind time; the response
                        // handler then looks the item up by this id rather than trusting that
                        // position.
                        getlistDepartmentdeleteNews(depDetailId, datas.get(position).getId() + "", position);
                    }

                    @Override
                    public void doCancel() {

                    }
                });

                ccntdn.show();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


    /**
     * 删除科室新闻接口
     */
    public void getlistDepartmentdeleteNews(String depDetailId, final String newsId, final int position) {
        String userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        // Response handling runs on the callback; the context is also used for the toasts shown
        // there.
        HttpRequestUtils.getInstance().getlistDepartmentdeleteNews(context, depDetailId, newsId, new BaseCallback<DepartmentNewsListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentNewsListBean> bean, int id) {
                // Code 0 means the server deleted the item; any other code shows the server's
                // message and leaves the list untouched.
                if (bean.getCode() == 0) {
                    try {
                        // With only one item left, the fragment reloads from the server instead of
                        // removing it locally.
                        if (datas.size() == 1) {
                            departmentNewsListFragment.onRefresh();
                        } else {
                            // Look the item up by id, since the bound position may have shifted.
                            int index = -1;
                            for (int i = 0; i < datas.size(); i++) {
                                if (newsId.equals(datas.get(i).getId() + "")) {
                                    index = i;
                                    break;
                                }
                            }
                            // If no item has that id, for example after a reload, nothing is
                            // removed, but the list is still redrawn.
                            if (index >= 0) {
                                datas.remove(index);
                            }
                            notifyDataSetChanged();
                        }
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        departmentNewsListFragment.onRefresh();
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 跳转webview
     *
     * @param context
     * @param link
     */
    public static void showWebViewDetail(Context context, String link, boolean createNewTask) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("webview_title", "");
        intent.putExtra("webview_from", "CommonWebView");
        intent.putExtra("webview_url", link);
        if (createNewTask) {
            // setFlags replaces any flags on the intent; FLAG_ACTIVITY_NEW_TASK is needed when the
            // context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转webview
     *
     * @param context
     * @param link
     */
    public static void showWebViewDetail(Context context, String title, String link, boolean createNewTask) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_from", "CommonWebView");
        intent.putExtra("webview_url", link);
        if (createNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // There is no header row, so the count is exactly the list size.
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Holds the row's views, looked up once per inflated row, so binding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            v_sep = itemView.findViewById(R.id.v_sep);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_context = itemView.findViewById(R.id.tv_context);
            ll_delete = itemView.findViewById(R.id.ll_delete);
            ll_main = itemView.findViewById(R.id.ll_main);

        }

        private TextView tv_time;
        private TextView tv_context;
        private LinearLayout ll_delete;
        private LinearLayout ll_main;
        private View v_sep;

    }
}
