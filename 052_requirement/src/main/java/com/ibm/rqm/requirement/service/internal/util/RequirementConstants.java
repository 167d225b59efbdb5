/*
 * Holds the lowercase prefixes that mark ReqPro external ids, plain and secured.
 */
package com.ibm.rqm.requirement.service.internal.util;

public class RequirementConstants {

	public static final String REQPRO_PREFIX = "reqpro/";
	public static final String REQPRO_SECURED_PREFIX = "reqprohttps/";
}
