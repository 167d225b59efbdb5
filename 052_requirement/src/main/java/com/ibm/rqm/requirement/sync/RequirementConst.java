package com.ibm.rqm.requirement.sync;

/**
 * Status names, source names and prefixes shared by the requirement sync code; most fields are not
 * final and can be reassigned.
 */
public class RequirementConst {
	
	public static String STATUS_NEW = "new";
	public static String STATUS_REMOVED = "removed";
	public static String STATUS_UPDATED = "updated";
	public static String STATUS_ARCHIVED = "archived";
	public static String STATUS_MIGRATED = "migrated";
	public static String STATUS_UNKNOWN = "unknown";
	public static String DELETED = "deleted";
	/**
	 * Milliseconds in one day: 1000*60*60*24 = 86,400,000; fits in int, so no overflow before
	 * widening to long.
	 */
	public static long ITEMFRESHTIME = 1000*60*60*24; //one day
	public static String SOURCE_LOCAL = "local";
	public static String SOURCE_REQPRO = "reqpro";
	public static String SOURCE_DOORS = "doors";
	public static String SOURCE_CALIBERRM = "caliberrm";
	
	public static final String LINK_PREFIX_DOORS = "[DOORS] ";
	public static final String LINK_PREFIX_CALIBER = "[CaliberRM] ";
	public static final String LINK_PREFIX_REQPRO = "[RequisitePro] ";
	public static final String TAG_DOORS = "DOORS_REQ";
	public static final String TAG_CALIBER = "CALIBER_REQ";
	public static final String SRC_ID_PREFIX_DOORS = "doors/";
	public static final String GUID = "REQGUID";
	
	/** The work item type of requirements kept as work items. */
	public static final String WITYPE_REQUIREMENT = "com.ibm.team.workitem.workItemType.requirement";
	/** This server's address as the interop scanners reach it (the path "jazz/" follows it). */
	public static String REPOURL = "https://localhost:9443/";
	/** The sync HTTP service path after REPOURL; the task id follows it. */
	public static String SERVICE_URL = "jazz/service/com.ibm.rqm.requirement.common.service.IRequirementSyncHttpService?taskid=";
	/** The user the interop scanners sign in as (none set: their start fails and requests are processed in series). */
	public static String RQM_USER = "";
	public static String RQM_PASSWORD = "";
}
