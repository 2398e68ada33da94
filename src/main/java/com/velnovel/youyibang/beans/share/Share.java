/*
 * Holder for a share source string and a list of Share_infos entries, one entry per shared item.
 */
package com.velnovel.youyibang.beans.share;

import java.util.List;

public class Share {
	/**
	 * Null until set. The setter stores the given list reference, so later changes to that list
	 * show here.
	 */
	private List<Share_infos> share_infos;
	private String share_source;
	public void setShare_source(String share_source) {
		this.share_source = share_source;
	}
	
	public String getShare_source() {
		return share_source;
	}

	public void setShare_infos(List<Share_infos> share_infos) {
		this.share_infos = share_infos;
	}

	public List<Share_infos> getShare_infos() {
		return share_infos;
	}

}
