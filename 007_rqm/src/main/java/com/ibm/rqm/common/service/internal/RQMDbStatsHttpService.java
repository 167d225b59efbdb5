/*
 * Answers an HTTP GET by fetching the statistics report string from the REST service and writing
 * it back as plain text with status 200. A TeamRepositoryException instead sets status 500.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.IRQMDbStatsHttpService;
import com.ibm.rqm.common.service.IRQMDbStatsRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @see com.ibm.rqm.common.service.IRQMDbStatsHttpService
 */
public class RQMDbStatsHttpService extends TeamRawService implements IRQMDbStatsHttpService
{
	
	// HTTP GET
	
	public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException 
    {
		try
		{
			// call Rest service API
			String tableInfo = getService(IRQMDbStatsRestService.class).getDBTableSizeStats();
			
			// return response
			response.setContentType("text/plain");
			// The content length is the report's byte count when encoded as UTF-8, which can be
			// larger than its character count.
			response.setContentLength(tableInfo.getBytes("UTF-8").length);
			response.setStatus(HttpServletResponse.SC_OK);
			PrintWriter out = response.getWriter();
			out.write(tableInfo);
			out.flush();
		}
		catch (TeamRepositoryException e)
		{
			// Only the status is set here and no body is written.
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
    }
}
