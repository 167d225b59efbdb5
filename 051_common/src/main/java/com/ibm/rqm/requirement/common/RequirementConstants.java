/*
 * Fixed string prefixes, each ending in a slash, for source ids that name ReqPro, secured ReqPro,
 * DOORS or CaliberRM.
 */
package com.ibm.rqm.requirement.common;

public class RequirementConstants {
    public static final String REQPRO_PREFIX = "reqpro/";
    public static final String REQPRO_SECURED_PREFIX = "reqprohttps/";
    public static final String SRC_ID_PREFIX_DOORS = "doors/" ;
    public static final String SRC_ID_PREFIX_CALIBERRM = "caliberrm/";
}
