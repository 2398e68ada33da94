/*
 * Holds one department entry: an int id, a title, a url and a selection flag.
 */
package com.velnovel.youyibang.beans;

public class StandardDeptsBean
{

	private int s_dept_id;
	private String s_dept_title;
	private String url;
	/**
	 * A boolean read through getIsSelected, so bean-property tools see isSelected; it is false
	 * until set.
	 */
	private boolean is_selected;

	public void setSDeptId(int s_dept_id)
	{
		this.s_dept_id = s_dept_id;
	}

	public int getSDeptId()
	{
		return this.s_dept_id;
	}

	public void setSDeptTitle(String s_dept_title)
	{
		this.s_dept_title = s_dept_title;
	}

	public String getSDeptTitle()
	{
		return this.s_dept_title;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getUrl()
	{
		return this.url;
	}


	public boolean getIsSelected() {
		return is_selected;
	}

	public void setIsSelected(boolean is_selected) {
		this.is_selected = is_selected;
	}
}
