package com.ibm.rqm.print.common.util;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses an href that may carry its data in the query string, splitting that into a parameter map
 * before handing it to the base parser.
 */
public class PrintingFrameworkURI extends IntegrationServiceURI implements IIntegrationServiceURI {

	public PrintingFrameworkURI(String href, IProjectAliasService aliasService, IRepositoryItemService repoService)
			throws UnsupportedEncodingException, MalformedURLException, IntegrationServiceURIException {
		
		
		// Note: use this (rather than the base implmentations) when the service needs to defer parsing the attributes beyond URL encoding
		// Used only if the service is expecting data attributes in the query string. For example, 
		// http://server.example:9090/com.ibm.rqm.print/resources/com.ibm.rqm.print.printJob?key1=value1&key2=value2&key3=value3
		//
		// The original information string is simply the query string - we need to dedice what it means.
		// ==>  /resources/com.ibm.rqm.print.printJob?key1=value1&key2=value2&key3=value3

		super(aliasService, repoService);
		
		// url decode the value
		String _href = URLDecoder.decode(href, "UTF-8"); //$NON-NLS-1$

		// Let java do the check for well formed URL (just to make sure it is!)
		URL url = new URL(_href);

		// Need to get the values from the request, into a parameter Map
		if (url.getQuery() != null) {
			// Each key=value pair is split on the first '=' only, so values may contain '='; pairs
			// without '=' are dropped.
			String[] query = url.getQuery().split("&"); //$NON-NLS-1$

			// Repeated keys keep only the last value, since each put replaces the one-element
			// array.
			Map<String, String[]> parameterMap = new HashMap<String, String[]>(query.length);
			for (int i = 0; i < query.length; i++) {
				String[] pair = query[i].split("=", 2); //$NON-NLS-1$
				if (pair.length == 2) {
					parameterMap.put(pair[0], new String[] { pair[1] });
				}
			}
			
			// The path up to '?' becomes the request URL; the resource part starts just after the
			// leading slash of "/resources/".
			String requestUrl = _href.substring(0, _href.indexOf("?")); //$NON-NLS-1$
			// The index comes from _href but is applied to requestUrl, which is safe because
			// requestUrl is a prefix of _href.
			String _uri = requestUrl.substring(_href.indexOf("/resources/") + 1); //$NON-NLS-1$
			
			// call the parse with 2 parameters
			parse(_uri, parameterMap);
			
			setRequestURL(requestUrl);
		} else{
			// Without a query the whole decoded href is parsed from the resources segment onward.
			parse(_href.substring(_href.indexOf("/resources/") + 1)); //$NON-NLS-1$
			
			setRequestURL(_href);
		}
	}
}
