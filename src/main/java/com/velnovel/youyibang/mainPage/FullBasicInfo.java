/*
 * Holds a single public basicInformation flag with no behaviour.
 */
package com.velnovel.youyibang.mainPage;

public class FullBasicInfo {

	public boolean basicInformation;

}
