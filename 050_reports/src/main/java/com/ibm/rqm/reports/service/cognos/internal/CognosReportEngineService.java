/*
 * Runs Cognos reports for the team reporting framework. getRenderedReport parses a report's stored
 * descriptor text into a server address, credentials, a namespace and a report path. It prefers
 * the project's report-server option for the address, then returns an iframe whose source is the
 * Cognos report service URL. rawRenderReport instead takes its inputs from HTTP session
 * attributes, runs the report as PDF through CognosReportServiceHelper and writes the decoded
 * bytes to the response. The parameter lookups, bundle rendering and descriptor processing methods
 * return null or do nothing.
 */
package com.ibm.rqm.reports.service.cognos.internal;

import com.cognos.developer.schemas.bibus._3.Option;
import com.cognos.developer.schemas.bibus._3.ParameterValue;
import com.cognos.org.apache.axis.encoding.Base64;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.dto.IReportBaseParameter;
import com.ibm.team.reports.common.dto.IReportEngineDescriptor;
import com.ibm.team.reports.common.dto.IReportParameterGroupValues;
import com.ibm.team.reports.common.dto.IReportParameterValues;
import com.ibm.team.reports.service.AbstractReportEngineService;
import com.ibm.team.reports.service.IReportEngineService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IContentService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CognosReportEngineService extends AbstractReportEngineService implements IReportEngineService {

	@Override
	public String getRenderedReport(IReportDescriptor reportDescriptor, Map<String, String> parameters, boolean showArchived, String urlPrefix, String serverURL) throws TeamRepositoryException {
		
		// The descriptor is parsed before the try block, so missing or unreadable design content
		// fails with its own exception before any HTML is built.
		CognosReportDescriptor cognosDescriptor = getCognosReportDescriptor(reportDescriptor);
		
		try {
			// Each query value is URL-encoded as UTF-8, so a path containing spaces or & stays a
			// single parameter; values come from the descriptor text, where absent keys are empty
			// strings.
			String src = new StringBuilder()
				.append(getRepositoryContextRoot())
				.append("service/com.ibm.rqm.reports.service.cognos.internal.ICognosReportService?op=run&report=")
				.append(URLEncoder.encode(cognosDescriptor.getReportPath(), "UTF-8"))
				.append("&cognosurl=")
				.append(URLEncoder.encode(cognosDescriptor.getHostAndPort(), "UTF-8"))
				.append("&")
				.append("user")
				.append("=")
				.append(URLEncoder.encode(cognosDescriptor.userId, "UTF-8"))
				.append("&")
				.append("pw")
				.append("=")
				.append(URLEncoder.encode(cognosDescriptor.password, "UTF-8"))
				.append("&")
				.append("ns")
				.append("=")
				.append(URLEncoder.encode(cognosDescriptor.namespace, "UTF-8"))
				.toString();
			
			// The report's item UUID becomes the iframe id.
			String id = reportDescriptor.getItemId().getUuidValue();
			
			// The ${messages.loading} placeholder is left unexpanded in the returned markup.
			String html = new StringBuilder()
				.append("<iframe id=\"")
				.append(id)
				.append("\" dojoAttachPoint=\"reportFrame\" ")
				.append(" frameborder=\"0\" ")
				.append("name=\"reportFrame\" ")
				.append("src=\"")
				.append(src)
				.append("\"")
				.append("style=\"height:710px;width:100%;border:hidden;\" >")
				.append("${messages.loading}")
				.append("</iframe>")
				.toString();
			
			return html;
		} catch(Exception ee) {
			ee.printStackTrace();
			throw new TeamRepositoryException(ee);
		}
	}

	@Override
	public String getRenderedReportFromBundle(String bundleSymbolicName, String path, Map<String, String> parameters, boolean showArchived, String urlPrefix, String serverURL) throws TeamRepositoryException {
		return null;
	}
	
	/**
	 * Ignores the format and parameters arguments and always runs PDF; the report path, server
	 * address, credentials and parameter values must already be in the HTTP session under the
	 * attribute names read below.
	 */
	@Override
	public void rawRenderReport(IReportDescriptor reportDescriptor, String format, Map<String, String> parameters, boolean showArchived, String urlPrefix, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
		String reportPath = (String)(request.getSession().getAttribute("reportPath"));
		String hostAndPort = (String)(request.getSession().getAttribute("hostAndPort"));
		Credentials credentials = (Credentials)(request.getSession().getAttribute("credentials"));

		try {
			OutputStream outStream = response.getOutputStream();
			ParameterValue[] paramValues = (ParameterValue[])(request.getSession().getAttribute("reportParameterValues"));
			
			// The stored path is decoded from URL form; a missing path makes decode throw, which
			// the catch below turns into an HTTP 500.
			reportPath = URLDecoder.decode(reportPath, "UTF-8");
			Option[] cmdOptions = CognosReportServiceHelper.getOptions(request.getParameterMap(), "PDF");
			
			String outputFromCognos = CognosReportServiceHelper.runReport(reportPath, paramValues, cmdOptions, "PDF", hostAndPort, credentials);
			
			// The helper's output is treated as Base64 text and decoded to raw bytes before
			// writing.
			byte[] pdfBytes = Base64.decode(outputFromCognos);

			outStream.write(pdfBytes);
		} catch(Exception ee) {
			try {
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ee.getMessage());
			} catch(IOException ioe) {
				ioe.printStackTrace();
			}
		}
	}

	@Override
	public void processReportDescriptor(IReportDescriptor reportDescriptor, int options) throws TeamRepositoryException {
		// nothing to do
	}

	/**
	 * Reads the report's design content in the form written by CognosReportRestService: a header
	 * line, then key=value lines. Keys other than the five known ones are ignored, and absent keys
	 * stay empty strings.
	 */
	private CognosReportDescriptor getCognosReportDescriptor(IReportDescriptor reportDescriptor) throws TeamRepositoryException {
		InputStream inputStream = null;
		try {
			// Null here means the project has no usable report-server address, so the stored one
			// is kept.
			String reserversURI = getLatestHostAndPort(reportDescriptor.getProjectArea());
			
			IContent content = reportDescriptor.getDesignContent();
			if ( content == null )
				throw new TeamRepositoryException("Could not read report template contents");
			// The stream is closed in the finally block whether parsing succeeds or fails.
			inputStream = getContentService().get(content.getContentId().getUuidValue()).getInputStream();
			
			String hostAndPort = "", userId = "", password = "", namespace = "", reportPath = "";
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			String text = null;
			// read the first line, which should return "#Cognos Report Descriptor"
			text = reader.readLine();
			while( (text = reader.readLine()) != null ) {
				// Lines split at the first '=', so values may contain '=': "reportPath = /a=b "
				// gives key reportPath and value /a=b after trimming. Lines without '=' are
				// skipped.
				int index =  text.indexOf('=');
				if ( index != -1 ) {
					String key = text.substring(0, index).trim();
					String value = text.substring(index+1, text.length()).trim();
					if ( key.equals("hostAndPort") )
						hostAndPort = value;
					else if ( key.equals("userId") )
						userId = value;
					else if ( key.equals("password") )
						password = value;
					else if ( key.equals("namespace") )
						namespace = value;
					else if ( key.equals("reportPath") )
						reportPath = value;
				}
			}
			// The project option replaces the stored address when set; stored cognos:9300 with
			// option COGNOS:9300 is kept, because only a case-insensitive difference triggers
			// replacement.
			if ( reserversURI != null && ! hostAndPort.equalsIgnoreCase(reserversURI) )
				hostAndPort = reserversURI ;
			return new CognosReportDescriptor( hostAndPort, userId, password, namespace, reportPath);
		} catch (IOException ioe ) {
			throw new TeamRepositoryException(ioe);
		} finally {
			if ( inputStream != null ) {
				try {
					inputStream.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
	}
	
	/**
	 * Reads the project option in category RQM_REPORT_SERVER, whose value is a JSON array, and
	 * returns the address field of its first object. A missing option, empty value, empty array or
	 * TeamRepositoryException each yield null.
	 */
	private String getLatestHostAndPort( IProjectAreaHandle projectArea ) {
		try {
			IOptionRestService optSvc = getService(IOptionRestService.class);
			IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
			optParams.category = "RQM_REPORT_SERVER";
			optParams.projectAreaItemId = projectArea.getItemId();
			IOption opt = optSvc.getProjectOption(optParams);
			if ( opt == null )
				return null;
			String jsonPrefValue = opt.getValue();
			if ( jsonPrefValue == null || jsonPrefValue.length() <= 0 )
				return null;
			JSONObject prefJSONObject = toJSONObject(jsonPrefValue);
			if ( prefJSONObject == null )
				return null;
			return prefJSONObject.get("address").toString();
		} catch( TeamRepositoryException trex ) {
			trex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Parses the text as a JSON array and returns its first element as an object, or null when the
	 * array is empty; for example [{"address":"cognos:9300"}] yields the object holding that
	 * address. I/O errors are rethrown as TeamRepositoryException.
	 */
	protected JSONObject toJSONObject(String jsonString) throws TeamRepositoryException {
		try {
			JSONArray prefJSONArray = (JSONArray)JSONObject.parseAny(new StringReader(jsonString));
			if ( prefJSONArray.size() <= 0 )
				return null;
			return (JSONObject)prefJSONArray.get(0);
		} catch(IOException ioe) {
			throw new TeamRepositoryException(ioe);
		}
	}
		
	/**
	 * Immutable holder for the five values parsed from one descriptor text.
	 */
	private static class CognosReportDescriptor {
		
		private final String hostAndPort;
		private final String userId;
		private final String password;
		private final String namespace;
		private final String reportPath;
		
		public CognosReportDescriptor(String hostAndPort, String userId, String password, String namespace, String reportPath) {
			this.hostAndPort = hostAndPort;
			this.userId = userId;
			this.password = password;
			this.namespace = namespace;
			this.reportPath = reportPath;
		}
		
		public String getHostAndPort() {
			return hostAndPort;
		}
		
		public String getServletURL() {
			return new StringBuilder().append("http://").append(hostAndPort).append("/p2pd/servlet/dispatch").toString();
		}
		
		public String getBaseURL() {
			int i = hostAndPort.indexOf(":");
			if ( i != -1 ) {
				return new StringBuilder().append("http://").append(hostAndPort.substring(0, i)).append("/cognos8/").toString();
			}
			return new StringBuilder().append("http://").append(hostAndPort).append("/cognos8").toString();
		}
		
		public String getUserId() {
			return userId;
		}
		
		public String getPassword() {
			return password;
		}
		
		public String getNamespace() {
			return namespace;
		}
		
		public String getReportPath() {
			return reportPath;
		}
	}
	
	private IContentService getContentService() {
		return getService(IContentService.class);
	}

	@Override
	public IReportParameterGroupValues getParameterGroupValues(IReportDescriptor reportDescriptor, String groupName, boolean showArchived) throws TeamRepositoryException {
		// no parameter groups for our implementation
		return null;
	}

	/**
	 * Cognos reports expose no parameters or values to the framework; these lookups return null.
	 */
	@Override
	public IReportParameterValues getParameterValues(IReportDescriptor reportDescriptor, String parameterName, boolean showArchived) throws TeamRepositoryException {
		return null;
	}

	@Override
	public IReportBaseParameter[] getParameters(IReportDescriptor reportDescriptor) throws TeamRepositoryException {
		return null;
	}

	/**
	 * Hides the title and offers one export entry, value pdf labelled PDF, which matches the
	 * PDF-only output of rawRenderReport.
	 */
	@Override
	public IReportEngineDescriptor getReportEngineDescriptor() {
		IReportEngineDescriptor descriptor = createReportEngineDescriptor();
		descriptor.setTitleHidden(true);
		descriptor.getExportValues().add("pdf");
		descriptor.getExportLabels().add("PDF");
		return descriptor;
	}

	/**
	 * Like the other overload, leaves the descriptor unchanged.
	 */
	@Override
	public void processReportDescriptor(IReportDescriptor reportDescriptor) throws TeamRepositoryException {
	}
	
}
