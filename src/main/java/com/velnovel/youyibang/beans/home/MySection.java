/*
 * Wraps function buttons for a sectioned list: one constructor makes a titled header entry, and
 * the other makes an item entry holding a button.
 */
package com.velnovel.youyibang.beans.home;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.velnovel.youyibang.beans.MoreFunxBean;

public class MySection extends SectionEntity<MoreFunxBean.FunctionBtnsBean> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(MoreFunxBean.FunctionBtnsBean toolBean) {
        super(toolBean);
    }
}
