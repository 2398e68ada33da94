/*
 * Adds only a fixed serialVersionUID; all banner data comes from BaseSkipBean.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

public class BannerBean extends BaseSkipBean implements Serializable {
    private static final long serialVersionUID = -7343275594525901931L;
}
