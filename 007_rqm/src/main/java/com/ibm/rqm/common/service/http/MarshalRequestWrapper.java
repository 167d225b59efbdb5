package com.ibm.rqm.common.service.http;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * This class is not very useful now. All methods simply calls parent class method.
 *
 */

public class MarshalRequestWrapper extends HttpServletRequestWrapper {

	/**
	 * Construct a new wrapper
	 * 
	 * @param request the request to be wrapped
	 */
	public MarshalRequestWrapper(HttpServletRequest request){
		// Passing the request up means every method not overridden here delegates straight to the
		// wrapped request.
		super(request);
	}
		
}
