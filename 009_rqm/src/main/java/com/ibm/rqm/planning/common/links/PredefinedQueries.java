/*
 * Holds the display name of one predefined query as a constant.
 */
package com.ibm.rqm.planning.common.links;

public class PredefinedQueries {
	
	public static final String MY_OPEN_ITEMS = "My open items";

}
