/*
 * Holds the string id of the link type that relates a work item to a build, and returns every
 * defined id as a list.
 */
package com.ibm.rqm.buildintegration.common.links;

import java.util.Arrays;
import java.util.List;

public class LinkTypes {
	public static final String WORKITEM_INCLUDED_IN_BUILD = "com.ibm.rqm.buildintegrration.linktype.wiincludedinbuild";

	public static List<String> getAllTypes() {
		return Arrays.asList(new String[] {
			WORKITEM_INCLUDED_IN_BUILD
		});
	}
}
