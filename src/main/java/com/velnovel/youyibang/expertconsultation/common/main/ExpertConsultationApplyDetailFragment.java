/*
 * Shows one consultation application in detail, lets the specialist doctor accept it with a chosen
 * date and half-day or refuse it with a reason, and opens the attached images, result page and
 * consultation video. The record passed to newInstance supplies the consultation id, and the
 * detail for that id is fetched again each time the fragment becomes visible and whenever a
 * matching EventBus event arrives. Each detail response is stored in consultationRecordDetailBean
 * and rendered by resetLayoutData, which also decides which action rows are visible. Accepting or
 * refusing calls confirmDocument, which re-fetches the detail on success and broadcasts a refresh
 * event for the record list.
 */
package com.velnovel.youyibang.expertconsultation.common.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentVideoPlayActivity;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordDetailBean;
import com.velnovel.youyibang.beans.expertconsultation.MultistageData;
import com.velnovel.youyibang.expertconsultation.adapter.CommonGridImageAdapter;
import com.velnovel.youyibang.expertconsultation.experts.result.ExpertConsulationApplyResultFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.DateUtil;
import com.dratezo.common.utils.DeviceUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.TimeUtil;
import com.velnovel.youyibang.utils.YYBUtils;
import com.velnovel.youyibang.views.patientmanager.picker.FullyGridLayoutManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//会诊申请详情
public class ExpertConsultationApplyDetailFragment extends BaseBackFragment {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tv_title) TextView tvTitle;
  //申请会诊标题
  @BindView(R.id.tv_apply_title) TextView tvApplyTitle;
  //会诊状态
  @BindView(R.id.tv_consultation_state) TextView tvConsultationState;
  //拒绝原因
  @BindView(R.id.tv_refuse) TextView tvRefuse;
  //会诊拒绝布局
  @BindView(R.id.ll_refuse) LinearLayout llRefuse;
  //日期
  @BindView(R.id.tv_date) TextView tvDate;
  //专家姓名
  @BindView(R.id.tv_expert_name) TextView tvExpertName;
  //专家职称
  @BindView(R.id.tv_expert_profession) TextView tvExpertProfession;
  //专家所在医院
  @BindView(R.id.tv_hospital_name) TextView tvHospitalName;
  //专家科室
  @BindView(R.id.tv_department_name) TextView tvDepartmentName;
  //申请会诊、日期标题
  @BindView(R.id.tv_date_title) TextView tvDateTitle;
  //执业日期
  @BindView(R.id.tv_invitation_time) TextView tvInvitationTime;
  //患者姓名
  @BindView(R.id.tv_name) TextView tvName;
  //患者性别
  @BindView(R.id.tv_sex) TextView tvSex;
  //患者年龄
  @BindView(R.id.tv_age) TextView tvAge;
  //患者医生诊断
  @BindView(R.id.tv_disease) TextView tvDisease;
  //患者病情简介
  @BindView(R.id.tv_illness_abstract) TextView tvIllnessAbstract;
  //诊疗情况
  @BindView(R.id.tv_treatment_context) TextView tvTreatmentContext;
  //检查图片
  @BindView(R.id.recycler_check) RecyclerView recyclerCheck;
  //意见建议的布局，有意见，没意见隐藏
  @BindView(R.id.ll_suggest) LinearLayout llSuggest;
  //意见建议的最终结果文字
  @BindView(R.id.tv_suggest) TextView tvSuggest;
  //意见建议的图片
  @BindView(R.id.recycler_suggest) RecyclerView recyclerSuggest;
  //是否屏蔽底部布局
  @BindView(R.id.ll_isshow_bottom) LinearLayout llIsshowBottom;
  //拒绝申请
  @BindView(R.id.tv_refuse_apply) TextView tvRefuseApply;
  //接受申请
  @BindView(R.id.tv_accept_apply) TextView tvAcceptApply;
  /**
   * Row holding the result button; resetLayoutData shows it only to the specialist when the status
   * code is 5.
   */
  @BindView(R.id.ll_result) LinearLayout llResult;
  @BindView(R.id.tv_result) TextView tvResult;
  /**
   * Examination image section, visible only when the detail carries at least one examination
   * image.
   */
  @BindView(R.id.ll_check) LinearLayout llCheck;
  /**
   * Video row, visible only when the detail's isFinish value equals 2.
   */
  @BindView(R.id.ll_consulation_video) LinearLayout llConsulationVideo;

  /**
   * Truncated text built by getLastIndexForLimit: the first lines of the content followed by a
   * clickable "查看全部" label.
   */
  private SpannableString elipseString;
  /**
   * Full content with "    收起" appended and its last two characters coloured, built alongside
   * elipseString when the text is too long.
   */
  private SpannableString notElipseString;
  /**
   * Both adapters are created once, on the first render with images, and then only get new lists
   * on later refreshes.
   */
  private CommonGridImageAdapter mCheckAdapter;
  private CommonGridImageAdapter mSuggestAdapter;

  /**
   * Rebuilt from the detail's path lists on every render, so stale images from an earlier response
   * never stay behind.
   */
  private List<LocalMedia> checkImgs = new ArrayList<>();
  private List<LocalMedia> suggestImgs = new ArrayList<>();

  /**
   * Picker data in three parallel levels: index i here is a month, options2Items.get(i) holds its
   * day labels and options3Items.get(i).get(c) holds the half-day labels of day c.
   */
  private List<MultistageData> options1Items = new ArrayList<>();
  private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
  private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
  private int maxLine = 4;
  /**
   * Record handed in through the arguments; it supplies the consultation id for every request and
   * the two title flags read in resetLayoutData.
   */
  private ConsultationRecordBean consultationRecordBean;
  /**
   * Latest detail from the server; null until the first successful response, and every click
   * handler checks it before use.
   */
  private ConsultationRecordDetailBean consultationRecordDetailBean;

  /**
   * The bundle key must match the one read back in onCreate, and the bean travels as a
   * Serializable so the fragment can be recreated from its arguments.
   */
  public static ExpertConsultationApplyDetailFragment newInstance(ConsultationRecordBean consultationRecordBean){
    Bundle bundle = new Bundle();
    ExpertConsultationApplyDetailFragment fragment = new ExpertConsultationApplyDetailFragment();
    bundle.putSerializable("ConsultationRecordBean", consultationRecordBean);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration is checked first because registering the same subscriber twice makes EventBus
    // throw; onDestroy unregisters to balance it.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    // Without arguments the record stays null, and expertConsulationDetailRequest then sends no
    // request at all.
    if (getArguments() != null) consultationRecordBean = (ConsultationRecordBean) getArguments().getSerializable("ConsultationRecordBean");

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering here stops events from reaching a destroyed fragment and keeps the fragment
    // from staying referenced by EventBus.
    if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
  }

  @Override
  public int initLayout() {
    return R.layout.fragment_consultation_apply_detail;
  }

  /**
   * Runs on the main thread, so the refresh it starts may touch views; only the two listed event
   * types reload the detail, others are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BaseEventBean baseEventBean) {
    int eventType = baseEventBean.getEventType();
    if (eventType == EventTypeConstant.typeExpertConsulationMessage || eventType == EventTypeConstant.typeRereshConsulationDetail) {
      expertConsulationDetailRequest();
    }
  }

  @Override
  public void initView(View view) {
    // The toolbar is injected by view binding and may be absent from the layout, hence the null
    // check before adding the back handler.
    if(toolbar!=null) {
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          _mActivity.onBackPressed();
        }
      });
    }


  }


  /**
   * Measures content with a StaticLayout at the assumed TextView width; if it needs more than
   * maxLine lines, the text is cut and ends with a clickable "查看全部" that opens the full text,
   * otherwise the content is shown unchanged. The caller's earlier setText is replaced either way.
   */
  private void getLastIndexForLimit(TextView textView, int maxLine, String content) {
    String down = "    收起";
    String replace = "...查看全部";//省略时展示的文案
    TextPaint paint = textView.getPaint();
    // Width assumes the TextView spans the screen minus 30dp of margins; if the layout margins
    // change, the line count here no longer matches what the view actually draws.
    int width = getResources().getDisplayMetrics().widthPixels - dip2px(_mActivity, 30);//TextView在布局中的宽度：屏幕宽度-边距

    StaticLayout staticLayout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);//初始化一个StaticLayout，传入相应的参数
    int lineCount = staticLayout.getLineCount();
    // With maxLine 4, content that lays out in exactly four lines takes the else branch and is
    // shown in full.
    if (lineCount > maxLine) {


      String downStr = content + down;
      notElipseString = new SpannableString(downStr);
      // The span covers the last two characters, which are the two characters of "收起" at the end
      // of downStr.
      notElipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#0079e2")), downStr.length() - 2, downStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


      // getLineStart(maxLine) is the index where the fifth line begins when maxLine is 4; five
      // characters are dropped before it to leave room for the label. Example: if the fifth line
      // starts at 120, the kept part is characters 0 to 114, and with the 7-character label the
      // result is 122 characters long.
      String line4Content = content.substring(0, staticLayout.getLineStart(maxLine) - 1 - 4);
      String replaceStr = line4Content + replace;//拼接省略的文案，末尾4个字"查看全部"可点击

      elipseString = new SpannableString(replaceStr);

      // Clicking the label passes the TextView itself to clickTextViewEvent, whose id selects
      // which full text to open.
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          //点击打开全文的逻辑
          clickTextViewEvent(widget);
        }

        // 点击事件去掉下划线
        @Override
        public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          ds.setUnderlineText(false);
        }
      };
      // The last four characters of replaceStr are exactly "查看全部", so only those are clickable and
      // coloured, not the three dots.
      elipseString.setSpan(clickableSpan, replaceStr.length() - 4, replaceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      //点击字体颜色
      elipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#2073f9")), replaceStr.length() - 4, replaceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView.setText(elipseString);//展示
      // A ClickableSpan receives touches only when the TextView has a LinkMovementMethod, so
      // without this line the label would not react.
      textView.setMovementMethod(LinkMovementMethod.getInstance());
      textView.setSelected(true);

    } else {
      // Short content gets plain text with no spans; a movement method set by an earlier render of
      // longer text stays on the view.
      textView.setText(content);
    }


  }

    /**
     * Maps the clicked TextView id to a type number (1 illness summary, 2 treatment, 3 opinion)
     * and opens the extension page with the matching full text from the current detail.
     */
    private void clickTextViewEvent(View widget){
      switch(widget.getId()){
        case R.id.tv_illness_abstract:
          if (consultationRecordDetailBean != null){
            _mActivity.start(ExpertConsultationApplyDetailExtensionFragment.newInstance(1,consultationRecordDetailBean.getIllnessDigest()));
          }
          break;
        case R.id.tv_treatment_context:
          if (consultationRecordDetailBean != null){
            _mActivity.start(ExpertConsultationApplyDetailExtensionFragment.newInstance(2,consultationRecordDetailBean.getDiagnosisTreatment()));
          }
          break;
        case R.id.tv_suggest:
          if (consultationRecordDetailBean != null){
            _mActivity.start(ExpertConsultationApplyDetailExtensionFragment.newInstance(3,consultationRecordDetailBean.getConsultationOpinionText()));
          }
          break;
      }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
      // Example: with density 3.0, 30dp becomes 30 * 3.0 + 0.5 = 90.5, truncated to 90 pixels;
      // adding 0.5 rounds to the nearest pixel instead of always rounding down.
      final float scale = context.getResources().getDisplayMetrics().density;
      return (int) (dpValue * scale + 0.5f);
    }

  @Override
  public void initData() {
  }

  @Override
  public void onDestroyView() {
    // mImmersionBar comes from the base class; the bar is destroyed before super so it is released
    // while the view still exists.
    if (mImmersionBar != null) {
      ImmersionBar.destroy(this);
    }

    super.onDestroyView();
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Called on every visibility, so returning from the result, extension or video page reloads
    // the detail and shows any status change.
    initImmersionBar();
    expertConsulationDetailRequest();

  }

  @Override
  public void initImmersionBar() {
    // The title bar padding is applied to the toolbar so it sits below the white status bar with
    // dark icons.
    ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();

  }

  @OnClick({R.id.ll_consulation_video,R.id.tv_accept_apply, R.id.tv_refuse_apply,R.id.tv_result})
  public void onViewClicked(View view) {
    // The three buttons only act on the current detail: accept opens the date picker, refuse opens
    // the reason dialog, and result opens the result page.
    switch (view.getId()) {
      case R.id.ll_consulation_video:
        clickConsulationVideoEvent();
        break;
      //接受申请
      case R.id.tv_accept_apply:
        showDateSelect();
        break;
      //拒绝申请
      case R.id.tv_refuse_apply:
        showRefuseDialog();
        break;
      //查看结果
      case R.id.tv_result:
        // The detail may still be null here if no response has arrived yet; the result page
        // receives it as is.
        _mActivity.start(ExpertConsulationApplyResultFragment.newInstance(consultationRecordDetailBean));
        break;
    }
  }

  private void clickConsulationVideoEvent(){
    // An empty or missing link means the video is not ready, so a toast is shown instead of
    // opening the player.
    if (consultationRecordDetailBean != null && !TextUtils.isEmpty(consultationRecordDetailBean.getConsultationLink())){
      Intent dIntent = new Intent(_mActivity,DepartmentVideoPlayActivity.class);
      dIntent.putExtra("url",consultationRecordDetailBean.getConsultationLink());
      // The player gets the link under "url" and the marker "1" under "from".
      dIntent.putExtra("from","1");
      _mActivity.startActivity(dIntent);
    }else {
      showToast("会诊视频生成中");
    }
  }

  /**
   * 选择会诊时间
   */
  private void showDateSelect() {
    // The picker data must be rebuilt from the current work date before the picker reads it, so
    // the order of these two calls matters.
    initSelectDate();
    initPickerView();
  }

  /**
   * 初始化时间选择控件
   */
  private void initPickerView() {
    // An empty level means the date range produced no days, for example when the work date is
    // missing or cannot be parsed.
    if (options1Items.size() <= 0 || options2Items.size() <= 0 || options3Items.size() <= 0) {
      showToast("无可用日期");
      return;
    }
    OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Year comes from the month entry's remark, such as "Y年", and the month text from its
        // picker text.
        String year = options1Items.size() > 0 ? options1Items.get(options1).getRemark() : "";
        String month = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
        String day = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
        String time = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
        // Joining the parts gives a string like "Y年M月D日", and the replacements turn it into
        // "Y-M-D".
        String selectDate = year + month + day;
        selectDate = selectDate.replace("年", "-").replace("月", "-").replace("日", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
          // Parsing and formatting again pads single digits, so month 3 becomes "03"; if parsing
          // fails the unpadded string is kept.
          selectDate = simpleDateFormat.format(simpleDateFormat.parse(selectDate));
        } catch (ParseException e) {
          e.printStackTrace();
        }
        // "上午" maps to 1, and every other value, including "下午" and the empty string, maps to 2.
        int consultationTime = "上午".equals(time) ? 1 : 2;
        if (consultationRecordBean != null){
          // Status code 5 is sent together with the chosen date and half-day, and no refusal text.
          confirmDocument(consultationRecordBean.getConsultationId(), 5, null, selectDate, consultationTime);
        }
      }
    }).setTitleText("请选择会诊时间").setContentTextSize(19)//设置滚轮文字大小
            .setDividerColor(getResources().getColor(R.color.gray_DDDDDD))//设置分割线的颜色
            .setSelectOptions(0, 0)//默认选中项
            .setBgColor(Color.WHITE)
            .setTitleBgColor(getResources().getColor(R.color.gray_F6F6F6))
            .setTitleColor(Color.BLACK)
            .setCancelColor(getResources().getColor(R.color.black_202020))
            .setSubmitColor(getResources().getColor(R.color.color_blue_2173F9))
            .setTextColorCenter(Color.BLACK)
            .build();
    pvOptions.setPicker(options1Items, options2Items, options3Items);
    pvOptions.show();
  }

  private void initSelectDate() {
    String endDate = "";
    // The work date can be a single date or a range "start ~ end"; only the end date bounds the
    // picker, which always starts from today.
    if (consultationRecordDetailBean != null && !TextUtils.isEmpty(consultationRecordDetailBean.getWorkDate())) {
      if (consultationRecordDetailBean.getWorkDate().contains("~")) {
        String dateArr[] = consultationRecordDetailBean.getWorkDate().split("~");
        // A range with more than one "~" splits into more than two parts and leaves endDate empty,
        // which later yields no dates.
        if (dateArr != null && dateArr.length == 2) {
          endDate = dateArr[1].trim();
        }
      } else {
        endDate = consultationRecordDetailBean.getWorkDate();
      }
    }
    // options1Items is replaced with the new list while the other two levels are cleared and
    // refilled, keeping all three levels index-aligned.
    List<MultistageData> datasTemp = resetSelectDatas(endDate);
    options1Items = datasTemp;
    options2Items.clear();
    options3Items.clear();
    // For each month, one list of day labels and one list of half-day lists are built, so
    // options2Items.get(i).get(c) and options3Items.get(i).get(c) describe the same day.
    for (int i = 0; i < datasTemp.size(); i++) {//遍历月份
      ArrayList<String> CityList = new ArrayList<>();//该月的日期列表（第二级）
      ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该月所有日期的上下午列表（第三级）
      for (int c = 0; c < datasTemp.get(i).getCityList().size(); c++) {//遍历该月的所有日期
        String CityName = datasTemp.get(i).getCityList().get(c).getName();
        CityList.add(CityName);//添加日期
        ArrayList<String> City_AreaList = new ArrayList<>();//该日期的上下午列表
        City_AreaList.addAll(datasTemp.get(i).getCityList().get(c).getArea());
        Province_AreaList.add(City_AreaList);
      }
      options2Items.add(CityList);
      options3Items.add(Province_AreaList);
    }
  }

  /**
   * Turns every day from today to endDate into month entries, each holding its days, and gives
   * each day the two choices "上午" and "下午".
   */
  private List<MultistageData> resetSelectDatas(String endDate) {
    // The current date string is parsed by getDays with the pattern yyyy-MM-dd, so both ends must
    // use that format.
    String currentDate = TimeUtil.format4Date(new Date());
    List<String> dates = getDays(currentDate, endDate);
    List<MultistageData> resultDatas = new ArrayList<>();
    if (dates != null) {
      // Holds the month number of the entry added last; -1 matches no month, so the first date
      // always opens a new entry.
      int lastDate = -1;
      for (int index = 0; index < dates.size(); index++) {
        Date date = DateUtil.StringToDate(dates.get(index), "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();//获取一个Calendar的实例
        cal.setTime(date);//将时间设置为已经定义好的时间
        int year = cal.get(Calendar.YEAR);//获取年
        int month = cal.get(Calendar.MONTH) + 1;//获取月
        int day = cal.get(Calendar.DATE);//获取号
        // Dates arrive consecutive and ascending, so a day whose month equals the last one belongs
        // to the newest entry and is appended to its day list.
        if (month == lastDate) {
          List<MultistageData.CityBean> cityList = resultDatas.get(resultDatas.size() - 1).getCityList();
          MultistageData.CityBean city2 = new MultistageData.CityBean();
          city2.setName(day + "日");
          cityList.add(city2);
          List<String> area2 = new ArrayList<>();
          area2.add("上午");
          area2.add("下午");
          city2.setArea(area2);
        } else {
          // A new month entry is created with year and month labels and this day as its first day.
          MultistageData multistageData1 = new MultistageData();
          multistageData1.setRemark(year + "年");
          multistageData1.setName(month + "月");
          List<MultistageData.CityBean> cityList1 = new ArrayList<>();
          multistageData1.setCityList(cityList1);
          MultistageData.CityBean city1 = new MultistageData.CityBean();
          city1.setName(day + "日");
          cityList1.add(city1);
          List<String> area1 = new ArrayList<>();
          area1.add("上午");
          area1.add("下午");
          city1.setArea(area1);
          resultDatas.add(multistageData1);
          lastDate = month;
        }
      }
    }
    return resultDatas;
  }

  /**
   * Returns every date from begin to end inclusive as yyyy-MM-dd strings, or an empty list when
   * end is before begin or either string cannot be parsed.
   */
  public static List<String> getDays(String begin, String end) {
    List<String> days = new ArrayList<>();
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    try {
      Date beginDate = format.parse(begin);
      Date endDate = format.parse(end);
      Calendar starCal = Calendar.getInstance();
      starCal.setTime(beginDate);
      Calendar endCal = Calendar.getInstance();
      endCal.setTime(endDate);
      // Moving the end one day forward makes the strict before() test include the end date: begin
      // equal to end yields exactly one entry.
      endCal.add(Calendar.DAY_OF_MONTH, 1);
      // Day-of-month and day-of-year additions both move by one calendar day, rolling over month
      // and year ends.
      while (starCal.before(endCal)) {
        days.add(format.format(starCal.getTime()));
        starCal.add(Calendar.DAY_OF_YEAR, 1);
      }
    } catch (ParseException e) {
      // A parse failure, such as an empty end date, is only logged; the list gathered so far,
      // usually empty, is returned.
      e.printStackTrace();
    }
    return days;
  }


  /**
   * 拒绝申请
   */
  private void showRefuseDialog() {
    // The confirm listener receives a view that is read as the dialog's input field; the second
    // listener does nothing, so cancelling only closes the dialog.
    ShowCommonDialogUtil.showEditDialogRefuse(_mActivity, "请填写拒绝理由", "", "请填写拒绝理由", false, 50, true, "确认拒绝理由", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (consultationRecordBean != null){
          EditText etRemarkInput = (EditText) view;
          // Status code 7 is sent with the typed reason, no date and a half-day flag of 0.
          confirmDocument(consultationRecordBean.getConsultationId(), 7, etRemarkInput.getText().toString(), null, 0);
        }
      }
    }, "", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
  }

  /**
   * 紧急会诊医生信息确认
   */
  private void confirmDocument(long consultationId, int consultationStatus, String refuseRemark, String workDate, int workDateTimeFlag) {
    // Shared by accept and refuse; the server call carries the new status, and the refusal text or
    // date fields are null for the action that does not use them.
    HttpRequestUtils.getInstance().confirmDocument(_mActivity, consultationId, consultationStatus, refuseRemark, workDate, workDateTimeFlag, new BaseCallback<ConsultationRecordDetailBean>() {
      @Override
      public void onError(Call call, Exception e, int requestCode) {
        showToast("网络错误");
      }

      @Override
      public void onResponse(BaseResponseBean<ConsultationRecordDetailBean> stringBaseResponseBean, int requestCode) {
        // On success the detail is reloaded so the new status and buttons show, and other screens
        // are told to reload their record lists.
        if (stringBaseResponseBean != null && stringBaseResponseBean.isSuccess()) {
          expertConsulationDetailRequest();
          EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationRecordEx));
        } else {
          // A null response falls back to a fixed failure message.
          showToast(stringBaseResponseBean != null ? stringBaseResponseBean.getMsg() : "请求失败");
        }
      }
    });
  }

  /**
   * 会诊申请详情
   */
  private void expertConsulationDetailRequest() {
    // Nothing is requested without a record, so the page then stays empty.
    if (consultationRecordBean != null){
      HttpRequestUtils.getInstance().consultationRecordDetail(_mActivity, consultationRecordBean.getConsultationId(), new BaseCallback<ConsultationRecordDetailBean>() {
        @Override
        public void onError(Call call, Exception e, int requestCode) {
          showToast("网络错误");
        }

        @Override
        public void onResponse(BaseResponseBean<ConsultationRecordDetailBean> responseData, int requestCode) {
          // On failure the current detail is kept and the server message is shown.
          if (responseData.isSuccess()) {
            consultationRecordDetailBean = responseData.getDataParse(ConsultationRecordDetailBean.class);
            resetLayoutData();
          } else {
            showToast(responseData.getMsg());
          }
        }
      });
    }

  }

  private void resetLayoutData() {
    // Responses can arrive after the view is gone or before it is bound; a null tvName means the
    // views are not available, so rendering stops.
    if (tvName == null) return;
    if (consultationRecordDetailBean != null) {
      if (consultationRecordDetailBean.getSick() != null) {
        tvName.setText(consultationRecordDetailBean.getSick().getName());
        tvSex.setText(consultationRecordDetailBean.getSick().getSexName());
        tvAge.setText(consultationRecordDetailBean.getSick().getAge());
        tvDisease.setText(consultationRecordDetailBean.getSick().getDiagnosises());
      }
      tvConsultationState.setText(consultationRecordDetailBean.getConsultationStatusName());
      int status = YYBUtils.getInstance().getConsultationStatusColorResId(_mActivity, consultationRecordDetailBean.getConsultationStatusCode());
      tvConsultationState.setTextColor(status);

      String refuseRemark = consultationRecordDetailBean.getRefuseRemark();
      if (!TextUtils.isEmpty(refuseRemark)) {
        llRefuse.setVisibility(View.VISIBLE);
        tvRefuse.setText("拒绝原因：" + refuseRemark);
      } else {
        llRefuse.setVisibility(View.GONE);
      }

      //创建时间
      tvDate.setText(consultationRecordDetailBean.getCreateDate());

      if (consultationRecordDetailBean.getSpecialistDoctor() != null) {
        tvExpertName.setText(consultationRecordDetailBean.getSpecialistDoctor().getName());
        tvExpertProfession.setText(consultationRecordDetailBean.getSpecialistDoctor().getPositional());
        tvHospitalName.setText(consultationRecordDetailBean.getSpecialistDoctor().getHospitalName());
        tvDepartmentName.setText(consultationRecordDetailBean.getSpecialistDoctor().getDepartmentName());
      }
      // Both ids are compared as strings, so the action rows only appear when the logged-in doctor
      // is the invited specialist.
      if (("" + consultationRecordDetailBean.getCurLoginDoctorId()).equals("" + consultationRecordDetailBean.getSpecialistDoctorId())) {
        // Status 4 shows the accept and refuse buttons, status 5 shows the result row, and every
        // other status hides both rows.
        if (consultationRecordDetailBean.getConsultationStatusCode() == 4) {
          llIsshowBottom.setVisibility(View.VISIBLE);
          llResult.setVisibility(View.GONE);
        } else if (consultationRecordDetailBean.getConsultationStatusCode() == 5) {
          llResult.setVisibility(View.VISIBLE);
          llIsshowBottom.setVisibility(View.GONE);
        } else {
          llResult.setVisibility(View.GONE);
          llIsshowBottom.setVisibility(View.GONE);
        }
        // The result row can be visible but disabled; only a flag of 1 lets the result page be
        // opened.
        if (consultationRecordDetailBean.getIsEnableEditOrderResultBtn() == 1) {
          tvResult.setEnabled(true);
        } else {
          tvResult.setEnabled(false);
        }
      } else {
        llResult.setVisibility(View.GONE);
        llIsshowBottom.setVisibility(View.GONE);
      }

      // Both title labels depend on flags of the record passed in, not on the fetched detail.
      if (consultationRecordBean.getShowInviteConsultationInfoTitle() == 0) {
        tvApplyTitle.setText("邀请会诊信息");
      } else {
        tvApplyTitle.setText("申请会诊信息");
      }
      if (consultationRecordBean.getShowConsultationTimeLable() == 1) {
        tvDateTitle.setText("会诊时间：");
      } else {
        tvDateTitle.setText("邀请时间：");
      }
      tvInvitationTime.setText(consultationRecordDetailBean.getWorkDate());
      String illnessDigest = consultationRecordDetailBean.getIllnessDigest() == null ? "" : consultationRecordDetailBean.getIllnessDigest();
      tvIllnessAbstract.setText(illnessDigest);
      // Null text is turned into an empty string first because StaticLayout needs real text; the
      // call then replaces the text just set when it is too long.
      getLastIndexForLimit(tvIllnessAbstract,4,illnessDigest);
      String diagnosisTreatment =  consultationRecordDetailBean.getDiagnosisTreatment() == null ? "" : consultationRecordDetailBean.getDiagnosisTreatment();
      tvTreatmentContext.setText(diagnosisTreatment);
      getLastIndexForLimit(tvTreatmentContext, 4, diagnosisTreatment);

      // The grid is only set up when there are images, so an empty list leaves any earlier adapter
      // untouched but hidden.
      if (consultationRecordDetailBean.getExaminationImgList() != null && consultationRecordDetailBean.getExaminationImgList().size() > 0) {
        llCheck.setVisibility(View.VISIBLE);
        initExamRecyclerView();
      } else {
        llCheck.setVisibility(View.GONE);
      }
      String opinionText = consultationRecordDetailBean.getConsultationOpinionText();
      // Opinion images are loaded only when opinion text exists; images without text are not
      // shown.
      if (!TextUtils.isEmpty(opinionText)) {
        llSuggest.setVisibility(View.VISIBLE);
        tvSuggest.setText(opinionText);
        getLastIndexForLimit(tvSuggest, 4, opinionText);
        initSuggestRecyclerView();
      } else {
        llSuggest.setVisibility(View.GONE);
      }
      // The video row appears only when isFinish equals 2, and clicking it still checks that a
      // link exists.
      if (consultationRecordDetailBean!= null && consultationRecordDetailBean.getIsFinish() == 2) {
        llConsulationVideo.setVisibility(View.VISIBLE);
      }else {
        llConsulationVideo.setVisibility(View.GONE);
      }
    }
  }

  private void initSuggestRecyclerView() {

    // Clearing first means the list mirrors only the current response; null or empty path lists
    // leave an empty grid.
    suggestImgs.clear();
    if (consultationRecordDetailBean != null) {
      List<String> lst = consultationRecordDetailBean.getConsultationOpinionImgList();
      if (lst != null && lst.size() > 0) {
        for (int i = 0; i < lst.size(); i++) {
          String path = lst.get(i);
          LocalMedia localMedia = new LocalMedia();
          localMedia.setPath(path);
          suggestImgs.add(localMedia);
        }
      }
    }
    // Layout manager, spacing and adapter are set up only once; adding the decoration again on
    // every refresh would stack the spacing.
    if (mSuggestAdapter == null) {
      FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
      recyclerSuggest.setLayoutManager(gridLayoutManager);
      // Three columns with 10dp gaps; false keeps the outer edges without spacing.
      recyclerSuggest.addItemDecoration(new GridSpacingItemDecoration(3, DeviceUtils.dip2px(getContext(), 10), false));

      mSuggestAdapter = new CommonGridImageAdapter(getContext());
      mSuggestAdapter.setSelectMax(9);
      recyclerSuggest.setAdapter(mSuggestAdapter);

      // Taps preview the adapter's own data, so the position always indexes the list that is being
      // shown.
      mSuggestAdapter.setOnItemClickListener((v, position) -> {
        //预览图片 、视频、音频
        List<LocalMedia> data = mSuggestAdapter.getData();
        if (data.size() > 0) {
          LocalMedia media = data.get(position);
          // The media type picks the preview: videos and audio open by path, and any other type
          // opens the image gallery at the tapped position.
          int pictureType = PictureMimeType.getMimeType(media.getMimeType());
          switch (pictureType) {
            case SelectMimeType.TYPE_VIDEO:
              //视频预览
              PictureSelector.create(this).externalPictureVideo(media.getPath());
              break;
            case SelectMimeType.TYPE_AUDIO:
              //音频预览
              PictureSelector.create(this).externalPictureAudio(media.getPath());
              break;
            default:
              // The whole list is passed so the gallery can swipe through all images, starting
              // from the tapped one.
              PictureSelector.create(this)
                      .setPictureStyle(new PictureParameterStyle())// 默认样式
                      .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                      .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                      .openExternalPreview(position, data);

              break;
          }
        }

      });
    }

    // The adapter gets the shared list object, and the full refresh redraws all cells.
    mSuggestAdapter.setList(suggestImgs);
    mSuggestAdapter.notifyDataSetChanged();
  }

  private void initExamRecyclerView() {
    // Same steps as the opinion grid, but fed from the examination image paths of the current
    // detail.
    checkImgs.clear();
    if (consultationRecordDetailBean != null) {
      List<String> lst = consultationRecordDetailBean.getExaminationImgList();
      if (lst != null && lst.size() > 0) {
        for (int i = 0; i < lst.size(); i++) {
          String path = lst.get(i);
          LocalMedia localMedia = new LocalMedia();
          localMedia.setPath(path);
          checkImgs.add(localMedia);
        }
      }
    }
    // Setup runs only on the first render; later refreshes reuse the adapter and its click
    // handler.
    if (mCheckAdapter == null) {
      FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
      recyclerCheck.setLayoutManager(gridLayoutManager);
      recyclerCheck.addItemDecoration(new GridSpacingItemDecoration(3, DeviceUtils.dip2px(getContext(), 10), false));

      mCheckAdapter = new CommonGridImageAdapter(getContext());
      mCheckAdapter.setSelectMax(9);
      recyclerCheck.setAdapter(mCheckAdapter);

      mCheckAdapter.setOnItemClickListener((v, position) -> {
        //预览图片 、视频、音频
        List<LocalMedia> data = mCheckAdapter.getData();
        if (data.size() > 0) {
          LocalMedia media = data.get(position);
          int pictureType = PictureMimeType.getMimeType(media.getMimeType());
          switch (pictureType) {
            case SelectMimeType.TYPE_VIDEO:
              //视频预览
              PictureSelector.create(this).externalPictureVideo(media.getPath());
              break;
            case SelectMimeType.TYPE_AUDIO:
              //音频预览
              PictureSelector.create(this).externalPictureAudio(media.getPath());
              break;
            default:
              PictureSelector.create(this)
                      .setPictureStyle(new PictureParameterStyle())// 默认样式
                      .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                      .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                      .openExternalPreview(position, data);


              break;
          }
        }

      });
    }

    // The full refresh is needed because the list was cleared and refilled in place.
    mCheckAdapter.setList(checkImgs);
    mCheckAdapter.notifyDataSetChanged();
  }
}
