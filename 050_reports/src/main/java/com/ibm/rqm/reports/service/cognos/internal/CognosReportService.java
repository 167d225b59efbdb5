/*
 * Serves raw HTTP requests that list, run and chart reports on a remote report server, passing the
 * server work to CognosReportServiceHelper. A GET picks its branch by the "op" parameter. "run"
 * saves the report path, server address and credentials in the HTTP session and writes the report
 * as HTML. "chart" writes PNG bytes. Any other value, or none, writes the report list as JSON. A
 * POST with op "run" reads the server address from that session, so it needs an earlier GET "run".
 * Any failure is printed and answered with status 500.
 */
package com.ibm.rqm.reports.service.cognos.internal;

import com.cognos.developer.schemas.bibus._3.Option;
import com.cognos.developer.schemas.bibus._3.ParameterValue;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CognosReportService extends TeamRawService implements
		ICognosReportService {

	// ==== Private fields ====

	/** The class for tracing and for establishing the logger's name */
	private static final Class<CognosReportService> CLASS = CognosReportService.class;

	/** The common tool support logger. */
	private static final ITracer g_logger = RlmTracer
			.getTracer("com.ibm.rqm.reports.service.cognos");


	public CognosReportService() {
	}

	public void perform_GET(String uri, HttpServletRequest rawRequest,
			HttpServletResponse rawResponse) throws IOException {

		PrintWriter out = null;
		OutputStream bout = null;
		
		// The whole parameter map goes to the helper, which builds the report parameters and run
		// options from it.
		Map params = rawRequest.getParameterMap();
		
		try {
			String op = rawRequest.getParameter("op");
			
			// ----- Run the report to the user
			if ("run".equalsIgnoreCase(op)) {
				
				String report = rawRequest.getParameter("report");
				// Only a non-empty path replaces the saved one, so a later POST that sends an
				// empty report can still find it.
				if (report != null && (report.length() != 0))
					rawRequest.getSession().setAttribute("reportPath", report);
				
				
				String hostAndPort = rawRequest.getParameter("cognosurl");
				// This is stored even when null, replacing any address saved by an earlier
				// request.
				rawRequest.getSession().setAttribute("hostAndPort", hostAndPort);
				String userName = rawRequest.getParameter("user");
				String password = rawRequest.getParameter("pw");
				String namespace = rawRequest.getParameter("ns");
				
				Credentials credentials = new Credentials(userName, password, namespace);
				rawRequest.getSession().setAttribute("credentials", credentials);
				
				rawResponse.setCharacterEncoding("UTF-8");
				rawResponse.setContentType("text/html");
				// Encoding and content type are set before the writer is taken, because the
				// writer's charset is fixed once it is obtained.
				out = rawResponse.getWriter();

				ParameterValue[] paramValues = CognosReportServiceHelper.getParameters(params, rawRequest);

				// Decode the string
				report = URLDecoder.decode(report, "UTF-8");

				Option[] cmdOptions = CognosReportServiceHelper.getOptions(params, "HTML");
				String outputFromCognos = CognosReportServiceHelper.runReport(report, paramValues, cmdOptions, "HTML",
						hostAndPort, credentials);
				
				out.println(outputFromCognos);
				
			} else if ("chart".equalsIgnoreCase(op)) {
				
				String chart = rawRequest.getParameter("chart");
				
				rawResponse.setContentType("image/png");
				
				bout = rawResponse.getOutputStream();
				
				// The chart name goes to the helper as given, and its bytes are written unchanged.
				bout.write(CognosReportServiceHelper.getChart(chart));
				
			} else {

				// ----- Get the list of available reports

				String hostAndPort = rawRequest.getParameter("cognosurl");
				String userName = rawRequest.getParameter("user");
				String password = rawRequest.getParameter("pw");
				String namespace = rawRequest.getParameter("ns");
				Credentials credentials = new Credentials(userName, password, namespace);
				// This branch saves credentials but not the server address, so a POST "run" after
				// only a listing finds no address in the session.
				rawRequest.getSession().setAttribute("credentials", credentials);
				
				rawResponse.setCharacterEncoding("UTF-8");
				rawResponse.setContentType("text/json");

				String data = "";
				data = CognosReportServiceHelper.getReports(hostAndPort, credentials);

				out = rawResponse.getWriter();

				out.println(data);
				
			}
		}
		catch (Throwable t) {
			t.printStackTrace();
			g_logger.trace(CLASS, "", "Exception in runReport()" + t.getMessage());
			// The throwable's message becomes the error text sent to the client.
			rawResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, t.getMessage());
		} finally {
			// Each branch opens at most one of these streams, so only that one is closed here.
			if (out != null)
				out.close();
			if (bout != null)
				bout.close();
		}
	}

	public void perform_POST(String uri,
			HttpServletRequest rawRequest, HttpServletResponse rawResponse) throws IOException {
		PrintWriter out = null;

		Map params = rawRequest.getParameterMap();

		try {
			String op = rawRequest.getParameter("op");

			if ("run".equalsIgnoreCase(op)) {

				String report = rawRequest
						.getParameter("report");
				// Both values come from the session set by GET, not from this request.
				String hostAndPort = (String) rawRequest.getSession().getAttribute("hostAndPort");
				Credentials credentials = (Credentials) rawRequest.getSession().getAttribute("credentials");
				// Save away the report path
				if (report != null && (report.length() != 0))
					rawRequest.getSession().setAttribute("reportPath", report);
				
				String uiAction = rawRequest.getParameter("ui.action");
				// Example: report "" with ui.action "forward" takes the saved path. A null report
				// or any other action keeps the value as sent.
				if (report != null && (report.length() == 0) && "forward".equals(uiAction))
					report = (String)rawRequest.getSession().getAttribute("reportPath");
				
				rawResponse.setCharacterEncoding("UTF-8");
				rawResponse.setContentType("text/html");
				out = rawResponse.getWriter();
				
				ParameterValue[] paramValues = CognosReportServiceHelper.getParameters(params, rawRequest);
				
				Option[] cmdOptions = CognosReportServiceHelper.getOptions(params, "HTML");
				// Decode the string
				report = URLDecoder.decode(report, "UTF-8");
				String outputFromCognos = CognosReportServiceHelper.runReport(report, paramValues, cmdOptions, "HTML",
						hostAndPort, credentials);
				out.println(outputFromCognos);

			}
		} catch (Throwable t) {
			t.printStackTrace();
			// Unlike GET, this path writes nothing to the tracer, so only the stack trace records
			// the failure.
			rawResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, t.getMessage());
		} finally {
			if (out != null)
				out.close();
		}
	}
}
