/*
 * Pairs an int id with a positionalName text, both set and read by plain accessors; the key
 * differs from DoctorCertificationBean's positionName.
 */
package com.velnovel.youyibang.beans;

public class DoctorPositionalBean {



	/**
	 * id : 1
	 * positionalName : 主任医师
	 */

	private int id;
	private String positionalName;

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setPositionalName(String positionalName) {
		this.positionalName = positionalName;
	}

	public String getPositionalName() {
		return positionalName;
	}

}
