/*
 * Wraps one list of StandardDeptsBean entries; the field is snake_case while its accessors use the
 * name StandardDepts.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class RankingListBean
{

	private List<StandardDeptsBean> standard_depts;

	public void setStandardDepts(List<StandardDeptsBean> standard_depts)
	{
		this.standard_depts = standard_depts;
	}

	public List<StandardDeptsBean> getStandardDepts()
	{
		return this.standard_depts;
	}

}
