/*
 * Groups one doctor record, one patient record, a list of common-illness entries and the rp
 * information as a single String, each replaced whole by its setter. The setters keep the caller's
 * references, so later changes to a passed list or record show through the getters.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class DiseaseDiagnosisBean {

	private DDDocinfo docInfo;
	private DDSickinfo sickInfo;
	private String rpInfos;
	private List<DDCommonillinfos> commonIllInfos;

	public void setCommonillinfos(List<DDCommonillinfos> commonillinfos) {
		this.commonIllInfos = commonillinfos;
	}

	public List<DDCommonillinfos> getCommonillinfos() {
		return commonIllInfos;
	}

	public void setSickinfo(DDSickinfo sickinfo) {
		this.sickInfo = sickinfo;
	}

	public DDSickinfo getSickinfo() {
		return sickInfo;
	}

	public void setDocinfo(DDDocinfo docinfo) {
		this.docInfo = docinfo;
	}

	public DDDocinfo getDocinfo() {
		return docInfo;
	}

	public void setRpinfos(String rpinfos) {
		this.rpInfos = rpinfos;
	}

	public String getRpinfos() {
		return rpInfos;
	}
}
