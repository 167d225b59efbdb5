/*
 * Adds a CSV display-parameter wrapper that reports whether any requested column is
 * category-prefixed.
 */
package com.ibm.rqm.planning.common.service.raw;

import com.ibm.rqm.common.service.raw.ICSVRawService;

public interface ICategoryCSVRawService extends ICSVRawService {
	    
    public static class CategoryCSVDisplayParamWrapper extends CSVDisplayParamWrapper{
    	public static final String CATEGORY_PREFIX = "category_";
    	public static final String ALL_CATEGORIES = "allCategories";
    	
    	/**
    	 * Returns true at the first column starting with the prefix; an empty column list yields
    	 * false.
    	 */
    	public boolean isUsingCategories(){
    		for(String s : columns){
    			if(s.startsWith(CATEGORY_PREFIX)) {
    				return true;
    			}
    		}
    		
    		return false;
    	}
    }
}
