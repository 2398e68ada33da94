/*
 * Renders each product attribute as a name followed by a flow of tappable value tags, and keeps
 * the shopper's choice of specs in step with SKU stock. A tap updates the current selection and
 * notifies the listener. refreshAttrList then works out which values an in-stock SKU can still
 * reach, rewrites every value's status (0 unavailable, 1 selected, 2 selectable) and redraws.
 * setSpecInfo and setNoStockItem must be called before the first tap, because refreshes read both
 * lists.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratezo.common.utils.ObjectCopyUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GoodsAttributeBean;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;
import com.velnovel.youyibang.views.CustomFlowLayout;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GoodsAttributeListAdapter extends CommonAdapter<GoodsAttributeBean> {

    /**
     * Holds new beans carrying only a name and a value, at most one per attribute name;
     * getCurrentSelect returns this same live list.
     */
    private List<GoodsDetailBean.SkusBean.SpecItemsBean> mCurrentSelect = new ArrayList<>();//当前选中的规格
    /**
     * Rebuilt from specSet on each refresh; items listed here end with status 2.
     */
    private List<GoodsDetailBean.SkusBean.SpecItemsBean> mEnableSelect = new ArrayList<>();//当前可以选择的规格
    private List<GoodsDetailBean.SkusBean> mSpecs;//全部的规格
    private OnSpecItemClickListener mListener;
    private List<GoodsDetailBean.SkusBean.SpecItemsBean> mNoStockSpecItems;//无货的规格

    public GoodsAttributeListAdapter(Context context, int layoutId, List<GoodsAttributeBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * @param bean       当前item的数据bean
     */
    @Override
    protected void convert(ViewHolder viewholder, GoodsAttributeBean bean, int position) {
        TextView tvAttrName = viewholder.getView(R.id.tv_attr_name);//分类名称
        CustomFlowLayout flAttr = viewholder.getView(R.id.fl_attr);//分类标签内容
        tvAttrName.setText(bean.getAttr_name());
        // Tags are rebuilt on every bind, so each redraw shows the statuses last written by
        // refreshAttrList.
        addFlowLayoutChildView(flAttr, bean);


    }

    //给布局添加子布局
    private void addFlowLayoutChildView(final CustomFlowLayout fl, final GoodsAttributeBean attributeBean) {
        List<GoodsDetailBean.SkusBean.SpecItemsBean> attr_items = attributeBean.getAttr_items();
        // Cleared first because a reused flow layout may still hold tags from an earlier bind.
        fl.removeAllViews();
        for (int i = 0; i < attr_items.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_attr_item, fl, false);
            final TextView tvAtterItem = (TextView) view.findViewById(R.id.tv_attr_item);
            final GoodsDetailBean.SkusBean.SpecItemsBean attrItemBean = attr_items.get(i);

            tvAtterItem.setText(attrItemBean.getValue());
            // Status sets the look: 0 is grey and unavailable, 1 is highlighted as selected, and
            // any other value uses the normal selectable style.
            tvAtterItem.setTextColor(Color.parseColor(attrItemBean.getStatus() == 0 ? "#BEBEBE" : (attrItemBean.getStatus() == 1 ? "#FF6232" : "#303030")));
            tvAtterItem.setBackgroundResource(attrItemBean.getStatus() == 0 ? R.drawable.shape_attr_item_unable_select_bg : (attrItemBean.getStatus() == 1 ? R.drawable.shape_attr_item_selected_bg : R.drawable.shape_attr_item_enable_select_bg));
            fl.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An unavailable tag only records the click for analytics; the selection and
                    // the statuses stay as they were.
                    if (attrItemBean.getStatus() == 0) {//无货，不可选
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    //1.先判断当前选中的状态，若为选中状态，取消选中，若为未选中状态，点击选中
                    if (attrItemBean.getStatus() == 1) {//选中状态
                        // Deselecting removes the entry whose name equals this attribute's name;
                        // the break right after the remove keeps the loop from touching the list
                        // again.
                        for (GoodsDetailBean.SkusBean.SpecItemsBean bean : mCurrentSelect) {
                            if (bean.getName().equals(attributeBean.getAttr_name())) {
                                mCurrentSelect.remove(bean);
                                break;
                            }
                        }
                    } else {//未选中状态

                        // When selecting, an existing entry for this attribute name has its value
                        // swapped; otherwise a new entry is appended. After the append at j ==
                        // size-1, the loop visits that new entry once, matches its name and
                        // breaks. For example, [color=red] plus a tap on size=M gives [color=red,
                        // size=M].
                        if (mCurrentSelect.size() > 0) {
                            for (int j = 0; j < mCurrentSelect.size(); j++) {
                                if (mCurrentSelect.get(j).getName().equals(attrItemBean.getName())) {
                                    mCurrentSelect.get(j).setValue(attrItemBean.getValue());//直接替换value
                                    break;

                                } else {//set中是否含当前的属性
                                    if (j == mCurrentSelect.size() - 1) {//遍历到最后依然没有，直接添加到set中
                                        GoodsDetailBean.SkusBean.SpecItemsBean bean = new GoodsDetailBean.SkusBean.SpecItemsBean();
                                        bean.setName(attrItemBean.getName());
                                        bean.setValue(attrItemBean.getValue());
                                        mCurrentSelect.add(bean);
                                    }
                                }
                            }
                        } else {//直接将当前选中的规格放到set中
                            GoodsDetailBean.SkusBean.SpecItemsBean bean = new GoodsDetailBean.SkusBean.SpecItemsBean();
                            bean.setName(attrItemBean.getName());
                            bean.setValue(attrItemBean.getValue());
                            mCurrentSelect.add(bean);
                        }
                    }
                    // The listener receives the live selection list before the statuses are
                    // refreshed.
                    if (mListener != null) {
                        mListener.onSpecItemClick(mCurrentSelect);
                    }

                    refreshAttrList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * Orders beans by name and then by value, so a bean with the same name and value as one
     * already held is collected only once; (size, M) coming from two SKUs is kept once.
     */
    private Set<GoodsDetailBean.SkusBean.SpecItemsBean> specSet = new TreeSet<>(new Comparator<GoodsDetailBean.SkusBean.SpecItemsBean>() {
        @Override
        public int compare(GoodsDetailBean.SkusBean.SpecItemsBean o1, GoodsDetailBean.SkusBean.SpecItemsBean o2) {//compareTo按照字符串比较
            return o1.getName().compareTo(o2.getName()) == 0 ? (o1.getValue().compareTo(o2.getValue())) : o1.getName().compareTo(o2.getName());

        }
    });

    //刷新当前所有的规格item显示状态
    private void refreshAttrList() {
        // Both collections are rebuilt from scratch on each refresh.
        mEnableSelect.clear();
        specSet.clear();
        //1.从集合中查找到当前选中的规格相似的库存不为0的item
        List<GoodsDetailBean.SkusBean.SpecItemsBean> specItems = new ArrayList<>();
        // With one attribute, every value of an in-stock SKU except those already chosen becomes
        // enabled.
        if (mDatas.size() == 1) {//规格为一个的
            for (GoodsDetailBean.SkusBean specInfo : mSpecs) {
                specItems.clear();//从源数据中获取到的规格，都是库存不为0的
                if (specInfo.getStock() > 0) {
                    try {
                        // The copy keeps the collected beans separate from the SKU's own beans. If
                        // the copy throws, the list stays empty for that SKU, so it adds nothing.
                        specItems.addAll(ObjectCopyUtil.deepCopy(specInfo.getSpecItems()));//深拷贝
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // removeAll relies on the bean's equals to drop values that are already
                    // chosen.
                    specItems.removeAll(mCurrentSelect);
                    specSet.addAll(specItems);
                }
            }
            //可以选择的item集合
            mEnableSelect.addAll(specSet);
        } else if (mDatas.size() == 2) {//当只有2个规格的时候，按照逻辑选择
            for (GoodsDetailBean.SkusBean skusBean : mSpecs) {
                specItems.clear();
                if (skusBean.getStock() > 0) {
                    try {
                        specItems.addAll(ObjectCopyUtil.deepCopy(skusBean.getSpecItems()));//深拷贝
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example with selection [color=red]: SKU (red, M) shares red, so M is
                    // enabled; SKU (blue, L) shares nothing, so its color value blue is enabled as
                    // an alternative to red.
                    boolean b = specItems.removeAll(mCurrentSelect);
                    if (b) {//包含当前的规格
                        specSet.addAll(specItems);
                        continue;
                    }
                    // A SKU that shares nothing with the selection offers its value for the
                    // selected attribute only when exactly one value is chosen; with two chosen,
                    // such a SKU adds nothing.
                    if (mCurrentSelect.size() == 1) {
                        for (GoodsDetailBean.SkusBean.SpecItemsBean bean : specItems) {
                            if (bean.getName().equals(mCurrentSelect.get(0).getName())) {//Name，例如：颜色
                                specSet.add(bean);
                                break;
                            }
                        }
                    }

                }
            }
            mEnableSelect.addAll(specSet);
        } else if (mDatas.size() == 3) {//规格为三个的
            for (GoodsDetailBean.SkusBean specInfo : mSpecs) {
                specItems.clear();//从源数据中获取到的规格，都是库存不为0的
                if (specInfo.getStock() > 0) {
                    try {
                        specItems.addAll(ObjectCopyUtil.deepCopy(specInfo.getSpecItems()));//深拷贝
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With one value selected, the rule is the same as for two attributes.
                    if (mCurrentSelect.size() == 1) {//包含一个
                        boolean b = specItems.removeAll(mCurrentSelect);//当specItem包含当前的选择
                        if (!b) {//不包含当前选择
                            for (GoodsDetailBean.SkusBean.SpecItemsBean bean : specItems) {
                                if (bean.getName().equals(mCurrentSelect.get(0).getName())) {//在集合中有当前的属性
                                    specSet.add(bean);
                                    break;
                                }

                            }
                        } else {//包含属性
                            specSet.addAll(specItems);
                        }
                    }

                    // With two values selected, a SKU matching both leaves one item, its value for
                    // the third attribute. A SKU matching one leaves two items, and only the one
                    // whose name is a selected attribute is enabled. For selection [color=red,
                    // size=M], SKU (red, M, cotton) enables cotton and SKU (red, L, silk) enables
                    // L.
                    if (mCurrentSelect.size() == 2) {//2个规格都已经选择了

                        boolean b = specItems.removeAll(mCurrentSelect);
                        if (b) {
                            if (specItems.size() == 1) {
                                specSet.addAll(specItems);
                            } else {
                                for (GoodsDetailBean.SkusBean.SpecItemsBean specItemsBean : specItems) {
                                    for (GoodsDetailBean.SkusBean.SpecItemsBean bean : mCurrentSelect) {
                                        if (bean.getName().equals(specItemsBean.getName())) {
                                            specSet.add(specItemsBean);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // With three values selected, only a SKU matching exactly two of them leaves
                    // one item, which is enabled as the alternative for the remaining attribute.
                    if (mCurrentSelect.size() == 3) {//3个都选择了
                        boolean b1 = specItems.removeAll(mCurrentSelect);

                        if (b1) {
                            if (specItems.size() == 1) {
                                specSet.addAll(specItems);
                            }

                        }

                    }

                }

            }

            mEnableSelect.addAll(specSet);

        }

        //准备需要修改的显示状态集合
        for (GoodsAttributeBean attributeBean : mDatas) {
            List<GoodsDetailBean.SkusBean.SpecItemsBean> items = attributeBean.getAttr_items();
            for (GoodsDetailBean.SkusBean.SpecItemsBean bean : items) {
                // With a selection, values start at 0 and only the enabled set returns to 2 (past
                // three attributes no enabled set is built, so they start at 2). With no
                // selection, values start at 2 and those listed as out of stock fall to 0.
                // mNoStockSpecItems must be set, or the empty-selection path throws.
                if (mCurrentSelect != null && mCurrentSelect.size() != 0) {//已经有选择的
                    bean.setStatus(mDatas.size() <= 3 ? 0 : 2);
                } else {//一个都没有选择
                    bean.setStatus(2);
                    for (GoodsDetailBean.SkusBean.SpecItemsBean noStockSpecItem : mNoStockSpecItems) {
                        if (bean.equals(noStockSpecItem)) {
                            bean.setStatus(0);
                        }
                    }
                }
                //选取的
                for (GoodsDetailBean.SkusBean.SpecItemsBean item : mCurrentSelect) {
                    if (TextUtils.equals(item.getName(), bean.getName()) && TextUtils.equals(item.getValue(), bean.getValue())) {
                        bean.setStatus(1);
                    }
                }
                //判断是否可选
                for (GoodsDetailBean.SkusBean.SpecItemsBean bean1 : mEnableSelect) {
                    if (bean1.equals(bean)) {
                        bean.setStatus(2);
                    }
                }
            }

        }
        // Calls convert for every row, rebuilding the tags with the new statuses.
        notifyDataSetChanged();
    }

    /**
     * Must be set before the first tap when there are one to three attributes, because
     * refreshAttrList iterates this list.
     */
    public void setSpecInfo(List<GoodsDetailBean.SkusBean> skus) {
        mSpecs = skus;
    }

    /**
     * Returns the live list, so callers see later taps, and any change they make alters the
     * adapter's selection.
     */
    public List<GoodsDetailBean.SkusBean.SpecItemsBean> getCurrentSelect() {
        return mCurrentSelect;
    }

    /**
     * Called on each tap of an available tag, with the live selection list and before the statuses
     * are recomputed.
     */
    public interface OnSpecItemClickListener {
        public void onSpecItemClick(List<GoodsDetailBean.SkusBean.SpecItemsBean> mCurrentSelect);

    }

    public void setOnSpecItemClickListener(OnSpecItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Read only when a refresh finds the selection empty; those values are then marked 0.
     */
    public void setNoStockItem(List<GoodsDetailBean.SkusBean.SpecItemsBean> noStockSpecItems) {
        this.mNoStockSpecItems = noStockSpecItems;
    }

}
