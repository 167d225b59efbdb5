/*
 * Static helpers for requirement external ids: one tests for a ReqPro prefix ignoring case, the
 * other turns three percent escapes back into characters.
 */
package com.ibm.rqm.requirement.service.internal.util;

public class RequirementUtils {
	
	public static boolean isGeneralizedReqProExternalId(String eid) {
		if (eid == null) return false;
		
		String lowerEid = eid.toLowerCase();
		
		if (!lowerEid.startsWith(RequirementConstants.REQPRO_PREFIX) && !lowerEid.startsWith(RequirementConstants.REQPRO_SECURED_PREFIX)) {
			return false;
		}
		
		return true;
	}
	
	public static String unescapeExternalId(String eid)
	{
		if(eid==null) return eid;
		// Only "%26", "%20" and lowercase "%3b" are replaced; an uppercase "%3B" is left as is.
		return eid.replaceAll("%26", "&").replaceAll("%20", " ").replaceAll("%3b", ";");			
	}
}
