/*
 * Classifies an HTTP request by testing its User-Agent header, adding static helpers to the
 * inherited HttpUtil. Each check reads the header afresh, so the methods share no state and can be
 * called in any order.
 */
package com.ibm.rqm.common.service.http.util;

import com.ibm.team.repository.common.transport.HttpUtil;

import javax.servlet.http.HttpServletRequest;

public class HTTPUtil extends HttpUtil {

	private static final String USER_AGENT_HEADER = "User-Agent";
	
	/**
	 * Matched anywhere in the header, so several checks can return true for one request.
	 */
	private static final String MSIE_USER_AGENT_VAL = "MSIE";
	
	private static final String FIREFOX_USER_AGENT_VAL = "Firefox";
	
	private static final String CHROME_USER_AGENT_VAL = "Chrome";
	
	private static final String DOORS_USER_AGENT_VAL = "Jakarta Commons-HttpClient/3.1";
	
	public static boolean isFirefox(HttpServletRequest request){
		
		String userAgent = request.getHeader(USER_AGENT_HEADER);
		
		boolean isFirefox = false;
		// A request without the header yields false rather than throwing.
		if(userAgent != null && userAgent.contains(FIREFOX_USER_AGENT_VAL)){
			isFirefox = true;
		}
		
		return isFirefox;
		
	}
	
	public static boolean isMSIE(HttpServletRequest request){
		
		String userAgent = request.getHeader(USER_AGENT_HEADER);
		
		boolean isMSIE = false;
		if(userAgent != null && userAgent.contains(MSIE_USER_AGENT_VAL)){
			isMSIE = true;
		}
		
		return isMSIE;
		
	}
	
	public static boolean isChrome(HttpServletRequest request){
		
		String userAgent = request.getHeader(USER_AGENT_HEADER);
		
		boolean isChrome = false;
		if(userAgent != null && userAgent.contains(CHROME_USER_AGENT_VAL)){
			isChrome = true;
		}
		
		return isChrome;
		
	}

	public static boolean isDoors(HttpServletRequest request){
		String userAgent = request.getHeader(USER_AGENT_HEADER);
		boolean isDoors = false;
		// Unlike the other checks, this matches only a prefix and only that exact version, so
		// "Jakarta Commons-HttpClient/3.0" returns false.
		if(userAgent != null && userAgent.startsWith(DOORS_USER_AGENT_VAL)){
			isDoors = true;
		}
		return isDoors;
	}
	
	/**
	 * Obtain the user agent string from the header. It may be null.
	 * @param request the http request
	 * @return the user agent or null if none was sent with the request.
	 */
	
	public static String getUserAgent(HttpServletRequest request){
		// Null when the header is absent, so callers must handle that.
		String userAgent = request.getHeader(USER_AGENT_HEADER);
		return userAgent;
	}
	
}
