/*
 * Static checks that tell whether request parameter strings or arrays hold input, and parseUUID,
 * which turns a string array into UUIDs only when that check passes.
 */
package com.ibm.rqm.process.service.internal.rest;

import com.ibm.team.repository.common.UUID;

public class RestUtils {

	public static boolean isParameterSet(String requestParameter) {
		
		if (requestParameter != null && requestParameter.trim().length() > 0) {
			
			return true;
		}
		return false;
	}
	
	public static boolean isParameterSet(Object[] requestParameter) {
		
		if (requestParameter != null && requestParameter.length > 0) {
			
			return true;
		}
		return false;
	}

	/**
	 * Returns false for a null or empty array or for any element that is blank after trimming, but
	 * null elements are skipped, so {"a", null} counts as full.
	 */
	public static boolean isParameterArrayFull(String[] requestParameter) {
		
		if (isParameterSet(requestParameter)) {
			
			for (int i = 0; i < requestParameter.length; i++) {
				
				if (requestParameter[i] != null ) {
				
					if (requestParameter[i].trim().length() == 0) {
					
						return false;
					}
				}
			}
			
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Parse an array of UUIDs; returns null unless every non-null element is non-blank
	 * 
	 * @param uuidParameter
	 * @return
	 */
	public static UUID[] parseUUID(String[] uuidParameter) {
		
		UUID [] uuods = null;
		// When the array fails isParameterArrayFull, the result stays null rather than an empty
		// array.
		if (isParameterArrayFull(uuidParameter)) {
			uuods = new UUID[uuidParameter.length];
			for (int i = 0; i < uuidParameter.length; i++) {
				uuods[i] = UUID.valueOf(uuidParameter[i]);
			}
			
			return uuods;
		}
		return uuods;
		
	}
}
