/*
 * Builds run options and parameter values from HTTP request data, runs a report through the Cognos
 * report service, and returns the first page of output as a string, rewriting HTML so that chart
 * images point back at this server. Each service stub is built from the host-and-port plus
 * "/servlet/dispatch" and given a logon header before it is used. Chart bytes fetched from the
 * content manager are kept in a static synchronized map under sequential IDs until getChart
 * removes them. getReports queries every report's search path and folds the path segments into a
 * package, folder and report tree written out as JSON-like text. Parameter selections are also
 * stored in the HTTP session so that later requests can reuse them.
 */
package com.ibm.rqm.reports.service.cognos.internal;

import com.cognos.developer.schemas.bibus._3.AsynchDetailReportOutput;
import com.cognos.developer.schemas.bibus._3.AsynchDetailReportStatus;
import com.cognos.developer.schemas.bibus._3.AsynchDetailReportStatusEnum;
import com.cognos.developer.schemas.bibus._3.AsynchOptionBoolean;
import com.cognos.developer.schemas.bibus._3.AsynchOptionEnum;
import com.cognos.developer.schemas.bibus._3.AsynchReply;
import com.cognos.developer.schemas.bibus._3.AsynchReplyStatusEnum;
import com.cognos.developer.schemas.bibus._3.AsynchSecondaryRequest;
import com.cognos.developer.schemas.bibus._3.BaseClass;
import com.cognos.developer.schemas.bibus._3.BiBusHeader;
import com.cognos.developer.schemas.bibus._3.CAM;
import com.cognos.developer.schemas.bibus._3.ContentManagerService_Port;
import com.cognos.developer.schemas.bibus._3.ContentManagerService_ServiceLocator;
import com.cognos.developer.schemas.bibus._3.FormFieldVar;
import com.cognos.developer.schemas.bibus._3.FormatEnum;
import com.cognos.developer.schemas.bibus._3.Graphic;
import com.cognos.developer.schemas.bibus._3.HdrSession;
import com.cognos.developer.schemas.bibus._3.Option;
import com.cognos.developer.schemas.bibus._3.Output;
import com.cognos.developer.schemas.bibus._3.ParameterValue;
import com.cognos.developer.schemas.bibus._3.ParmValueItem;
import com.cognos.developer.schemas.bibus._3.PropEnum;
import com.cognos.developer.schemas.bibus._3.QueryOptions;
import com.cognos.developer.schemas.bibus._3.Report;
import com.cognos.developer.schemas.bibus._3.ReportService_Port;
import com.cognos.developer.schemas.bibus._3.ReportService_ServiceLocator;
import com.cognos.developer.schemas.bibus._3.RunOptionAnyURI;
import com.cognos.developer.schemas.bibus._3.RunOptionBoolean;
import com.cognos.developer.schemas.bibus._3.RunOptionEnum;
import com.cognos.developer.schemas.bibus._3.RunOptionStringArray;
import com.cognos.developer.schemas.bibus._3.SearchPathMultipleObject;
import com.cognos.developer.schemas.bibus._3.SearchPathSingleObject;
import com.cognos.developer.schemas.bibus._3.SimpleParmValueItem;
import com.cognos.developer.schemas.bibus._3.Sort;
import com.cognos.org.apache.axis.client.Stub;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.reports.cognos.model.IReportContainer;
import com.ibm.rqm.reports.cognos.model.IReportElement;
import com.ibm.rqm.reports.cognos.model.ReportContent;
import com.ibm.rqm.reports.cognos.model.ReportFolder;
import com.ibm.rqm.reports.cognos.model.ReportPackage;
import com.ibm.team.repository.service.internal.TeamServiceContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.xml.rpc.ServiceException;

/**
 * Helper that turns request parameters into Cognos Report Service API calls
 * and returns a report as a string.
 */
public class CognosReportServiceHelper {
	
	private static final String SEARCH_PATH_PACKAGE = "package[@name='";
	private static final String SEARCH_PATH_FOLDER = "folder[@name='";
	private static final String SEARCH_PATH_REPORT = "report[@name='";
	
	/**
	 * Next chart ID. It is incremented only while holding the charts map's lock in
	 * replaceLocalGraphicsInOutput, so IDs stay unique across concurrent requests.
	 */
	private static int currChartID = 0;
	/**
	 * Chart bytes keyed by chart ID and shared by all requests. An entry is added for each
	 * rewritten image and stays until getChart removes it.
	 */
	private static Map<String,byte[]> charts = Collections.synchronizedMap(new HashMap<String,byte[]>());
	
	private static final Class<CognosReportServiceHelper> CLASS = CognosReportServiceHelper.class;
	private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.rqm.reports.service.cognos");

	/**
	 * The empty-string prefix only forces string concatenation. For example, a host-and-port value
	 * of h:9300 becomes h:9300/servlet/dispatch.
	 */
	private static String getCognosServletURL(String hostAndPort) {
		return "" + hostAndPort + "/servlet/dispatch";
	}
	
	
	/**
	 * Creates a content manager service stub for the given Cognos server and logs in.
	 */
	private static ContentManagerService_Port getCMService(String cognosHostAndPort, Credentials credentials)
	 throws MalformedURLException, ServiceException {
		String cognosServletURL = CognosReportServiceHelper.getCognosServletURL(cognosHostAndPort);
		ContentManagerService_ServiceLocator  cmServiceLocator = new ContentManagerService_ServiceLocator();
		ContentManagerService_Port cmService = cmServiceLocator.getcontentManagerService(new URL(cognosServletURL));
		// login changes the stub's header in place, so the returned stub already carries either a
		// logon request or a reset conversation context.
		CognosReportServiceHelper.login( (Stub)cmService, credentials.getUsername(), credentials.getPassword(), credentials.getNamespace() );
		return cmService;
	}
	
	/**
	 * Creates a report service stub for the given Cognos server and logs in.
	 */
	private static ReportService_Port getCognosReportService(String cognosHostAndPort,
			Credentials credentials) throws MalformedURLException,
			ServiceException {
		String cognosServletURL = CognosReportServiceHelper.getCognosServletURL(cognosHostAndPort);
		ReportService_ServiceLocator reportServiceLocator = new ReportService_ServiceLocator();
		ReportService_Port reportService = reportServiceLocator.getreportService(new URL(cognosServletURL));
		CognosReportServiceHelper.login((Stub)reportService, credentials.getUsername(), credentials.getPassword(), credentials.getNamespace());
		return reportService;
	}

	/**
	 * Sets the logon header on the stub, or clears the conversation context if a header is already present.
	 */
	private static void login(Stub stub, String user, String pass, String name) {
		g_logger.trace(CLASS, "login", "user = "+user+"namespace = "+name+"password length = "+(pass == null ? 0 : pass.length()));
		// Whether a header is already attached decides between reusing it and building a new logon
		// header.
		BiBusHeader bibus = (BiBusHeader )stub.getHeaderObject("", "biBusHeader");

		if (null != bibus) {
			// When a header is present, only the conversation context is cleared and the
			// credentials are ignored, so the existing session header is kept for the next call.
			if (null != bibus.getTracking() && null != bibus.getTracking().getConversationContext()) 
				bibus.getTracking().setConversationContext(null);
		}		
		else {
			// If any credential is null or empty, the stub is left with no header, and the method
			// returns without any error.
			if ( (null == user) || (0 == user.length()) )
				return;
			if ( (null == pass) || (0 == pass.length()) )
				return;
			if ( (null == name) || (0 == name.length()) )
				return;

			bibus = new BiBusHeader();
			bibus.setCAM(new CAM());
			// The logonAs action, together with the CAMUsername, CAMPassword and CAMNamespace form
			// fields set below, makes up the logon request carried by the header.
			bibus.getCAM().setAction("logonAs");
			bibus.setHdrSession(new HdrSession());
			FormFieldVar[] ffs = new FormFieldVar[3];

			ffs[0] = new FormFieldVar();
			ffs[0].setName("CAMUsername");
			ffs[0].setValue(user);
			ffs[0].setFormat(FormatEnum.not_encrypted);

			ffs[1] = new FormFieldVar();
			ffs[1].setName("CAMPassword");
			ffs[1].setValue(pass);
			ffs[1].setFormat(FormatEnum.not_encrypted);

			ffs[2] = new FormFieldVar();
			ffs[2].setName("CAMNamespace");
			ffs[2].setValue(name);
			ffs[2].setFormat(FormatEnum.not_encrypted);

			bibus.getHdrSession().setFormFieldVars(ffs);
			// The header is stored under the same empty namespace and biBusHeader name used for
			// the lookup above, so a second login on this stub takes the first branch.
			stub.setHeader("", "biBusHeader", bibus);
		}
	}

	
	
	/**
	 * Add the run options to the list
	 * @param params
	 * @param format
	 * @return options
	 */
	public static Option[] getOptions( Map<?, ?> params, String format ){
		
		// params is never read, so every call produces the same five options and only the output
		// format varies.
		ArrayList<Option> options = new ArrayList<Option>();

		//do not save the output document
		RunOptionBoolean saveOutputOption = new RunOptionBoolean();
		saveOutputOption.setName(RunOptionEnum.saveOutput);
		saveOutputOption.setValue(false);
		options.add(saveOutputOption);
	
		//set the output format
		RunOptionStringArray outputFormatOption = new RunOptionStringArray();
		outputFormatOption.setName(RunOptionEnum.outputFormat);
		outputFormatOption.setValue(new String[] {format});
		options.add(outputFormatOption);

		//prompt for report parameters, not needed
		RunOptionBoolean promptOption = new RunOptionBoolean();
		promptOption.setName(RunOptionEnum.prompt);
		promptOption.setValue(false);
		options.add(promptOption);

		//use the SDK's xsl
		RunOptionAnyURI xslURLOption = new RunOptionAnyURI();
		xslURLOption.setName(RunOptionEnum.xslURL);
		xslURLOption.setValue("V5html_sdk.xsl");
		options.add(xslURLOption);

		
		// Keeping the primary request in every asynchronous reply is what lets runReport pass
		// response.getPrimaryRequest() to wait and getOutput.
		AsynchOptionBoolean includePrimaryRequest = new AsynchOptionBoolean();
		 includePrimaryRequest.setName(AsynchOptionEnum.alwaysIncludePrimaryRequest);
		 includePrimaryRequest.setValue(true);
		 options.add(includePrimaryRequest);

		
		Option[] optionsArray = options.toArray(new Option[options.size()]);

		return optionsArray;
		
	}
	
	/**
	 * Build the report parameter values from the request parameters
	 * @param params
	 * @param request
	 * @return parameters
	 */
	@SuppressWarnings("unchecked")
	public static ParameterValue[] getParameters( Map<?, ?> params, HttpServletRequest request ){
		
		//parameters as list of ParameterValue objects
		ArrayList<ParameterValue> parameterValues = new ArrayList<ParameterValue>();
		// Selections parsed on earlier requests in this session serve as the store for remembered
		// items, keyed by parameter name without the prefix.
		Map reportParameters = (Map)request.getSession().getAttribute(Constants.SESSION_REPORT_PARAMETERS);
		if ( reportParameters == null ) {
			reportParameters = new HashMap();
		}

		//report parameters carry the "p_" prefix
		System.out.println("Printing parameters");
		// Each value is cast to String[] and its first element is printed, so every map value must
		// be a String array with at least one element.
		for ( Object param : params.keySet()) {
			System.out.println(param + " : " + ((String []) params.get(param))[0]);
			// Only String keys starting with p_ become report parameters; for example, p_Project
			// is sent as Project.
			if ( param instanceof String && ((String)param).startsWith("p_")){

				String sParam = (String)param;

				//remove p_ prefix
				String parameterName = sParam.substring(2);

				ParameterValue paramValue = new ParameterValue();
				paramValue.setName(parameterName);
				//values are arrays of Strings, one for each selected parameter
				Object[] givenValues = (String[])params.get(param);

				//list simpleValues - each value item is a String enclosed inside a SimpleParmValueItem
				ArrayList<ParmValueItem> parameterValueItems = new ArrayList<ParmValueItem>();

				for ( Object givenValue : givenValues ) {
					
					String parameters = (String)givenValue;
					// A submitted value may hold several selectOption elements, and each match
					// becomes one value item; a value with no match adds nothing.
					Pattern p = Pattern.compile("selectOption[ ]useValue=\"[^>]*\"/>");
					Matcher matcher =  p.matcher(parameters);
					while (matcher.find()){
						String parameter = matcher.group();
						// Splitting a match on quotes puts the use value at index 1 and the next
						// quoted value at index 3. For example, selectOption useValue="A" x="B"/>
						// gives [selectOption useValue=, A, x=, B, />].
						String[] items = parameter.split("\"");
						//value for parameter
						SimpleParmValueItem mySimpleParmValueItem = new SimpleParmValueItem();
						mySimpleParmValueItem.setInclusive(true);
						// parameter was deemed to be valid
						if ( items.length >= 2 ) {
							// The &gt; entity is turned back into > before the value is sent to
							// the report.
							items[1] = items[1].replaceAll("&gt;", ">");
							mySimpleParmValueItem.setUse(items[1] );
							if ( items.length >= 4 ) {
								mySimpleParmValueItem.setDisplay( items[3]);
							}
							// Only the last parsed item for each parameter name is remembered in
							// the session map.
							reportParameters.put(parameterName, mySimpleParmValueItem);
						} else {
							mySimpleParmValueItem = (SimpleParmValueItem) reportParameters.get(parameterName);
						}
						parameterValueItems.add(mySimpleParmValueItem);

					}
				}
				// A parameter whose values produced no matches is still sent, with an empty item
				// array.
				ParmValueItem[] itemsArray = parameterValueItems.toArray(new ParmValueItem[parameterValueItems.size()]);
				paramValue.setValue(itemsArray);
				parameterValues.add(paramValue);
			}
		}
			
		
		ParameterValue[] valuesArray = parameterValues.toArray(new ParameterValue[parameterValues.size()]);
		// Both the remembered items and the final array are written back to the session for later
		// requests.
		request.getSession().setAttribute( Constants.SESSION_REPORT_PARAMETERS, reportParameters ); 
		request.getSession().setAttribute( Constants.SESSION_REPORT_PARAMETER_VALUES, valuesArray ); 
		return valuesArray;
		
	}
	
	
	/**
	 * @param response
	 * @param secondaryRequest
	 * @return whether the response offers the named secondary request
	 */
	private static boolean hasSecondaryRequest( AsynchReply response, String secondaryRequest ){
		int i; //general purpose index
		
		// Linear scan over the follow-up operations the reply offers. It returns true on the first
		// exact name match, such as "wait" or "getOutput".
		AsynchSecondaryRequest[] tmp = response.getSecondaryRequests();
		for(i=0; i<tmp.length; i++) {
		
			if (0 == tmp[i].getName().compareTo(secondaryRequest)) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Rewrites the img tags of the first output page to load chart bytes from this server. It
	 * finds the output object in the content manager, then queries that object's graphic children
	 * together with their data. Any exception is returned as escaped text instead of being thrown.
	 */
	private static String replaceLocalGraphicsInOutput( AsynchDetailReportOutput reportOutput, String cognosHostAndPort, Credentials credentials ) {
		
		try {
			
			ContentManagerService_Port cmService = CognosReportServiceHelper.getCMService(cognosHostAndPort, credentials);
	
			SearchPathMultipleObject graphicSearchPath = new SearchPathMultipleObject();
			// Only the first output object's search path is queried.
			graphicSearchPath.setValue( reportOutput.getOutputObjects()[0].getSearchPath().getValue() );
			BaseClass[] bcGraphic = cmService.query( graphicSearchPath, new PropEnum[] { PropEnum.searchPath },  new Sort[] {},  new QueryOptions() );  
			
			// If the first result is not an Output, a fixed message is returned, and runReport
			// then handles that text as HTML.
			if ( bcGraphic.length > 0 && bcGraphic[0] instanceof Output ){ 
				
				SearchPathMultipleObject outSearchPath = new SearchPathMultipleObject();
				Output outputPage = (Output)bcGraphic[0];
				outSearchPath.setValue( outputPage.getSearchPath().getValue() + "/graphic" );
				
				BaseClass[] graphics = cmService.query( outSearchPath, new PropEnum[] { PropEnum.searchPath, PropEnum.data, PropEnum.dataType },  new Sort[] {},  new QueryOptions() );  

				String[] pages = reportOutput.getOutputPages();
				//get my first page
				String html = pages[0].toString();
				String finalOutput = "";

				//replace the image tags from the last one backwards with links to the cached charts
				for(int i = graphics.length-1; i>= 0 ;i--) {
					Graphic tmpGraphic = (Graphic)graphics[i];

					String chartID;
					// The ID is drawn and stored under one lock, so two concurrent renders never
					// share an ID.
					synchronized (charts) {
						chartID = String.valueOf(currChartID++);
						charts.put(chartID, tmpGraphic.getData().getValue());
					}

					int index = html.lastIndexOf("<img");
					String imgTag = html.substring(0, index);
					String imgEnd = html.substring(html.indexOf(">", index )+1);

					TeamServiceContext context = TeamServiceContext.getCurrent();
					HttpServletRequest request = context.getHttpServletRequest();

					// The link reuses the URL of the request being served, with op=chart and
					// chart=ID, the same names as OPERATION_CHART and PARAMETER_CHART in
					// Constants.
					String repoUrl = request.getRequestURL().toString();
					String imgSrc = html.substring(index, html.indexOf(">", index)+1);
					// Only the first src="..." value without spaces in the tag is replaced, and
					// the new value is written in single quotes.
					imgSrc = imgSrc.replaceFirst("src=\"[^ ]*\"", "src='"+repoUrl+"?op=chart&chart="+ chartID + "'");
					finalOutput = imgSrc + imgEnd + finalOutput;

					html = imgTag;

				}
				finalOutput = html + finalOutput;
				return finalOutput;
			}
			else{	
				return "failed to return a valid report in this format";
			}
 
		} catch (Exception ex) {
			ex.printStackTrace();
			// The exception text is escaped because the caller places it into page content.
			return escapeHtml(ex.toString()); 
		}
	}
	
	/**
	 * Replaces the five HTML-special characters with entities; for example, a<b & "c" becomes
	 * a&lt;b &amp; &quot;c&quot;. A null input returns null.
	 */
	private static String escapeHtml( String text ) {
		if ( text == null ) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for ( int i = 0; i < text.length(); i++ ) {
			char c = text.charAt(i);
			switch ( c ) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Lookup and removal happen in one step, so a chart ID yields its bytes once and null after
	 * that, or null for an unknown ID.
	 */
	public static byte[] getChart( String imgName ){
		return charts.remove( imgName );
	}
	
	
	/**
	 * @param reportPath path to the report object in Cognos CM
	 * @param paramValues parameters for the report itself
	 * @param cmdOptions the run options to pass to the run/wait/getOutput methods
	 * @param format the output format
	 * @param cognosHostAndPort the Cognos server
	 * @param credentials the Cognos logon credentials
	 * @return the formatted results of running the report
	 * @throws Exception
	 */
	public static String runReport( String reportPath, ParameterValue[] paramValues, Option[] cmdOptions, String format, String cognosHostAndPort, Credentials credentials ) throws Exception {

		//reporting API
		ReportService_Port reportService = null;

		//parameter to run, wait, getOutput
		SearchPathSingleObject reportPathObj = new SearchPathSingleObject();
		reportPathObj.setValue(reportPath);
			 
		AsynchReply response = null;

		// Stub creation and login happen outside the try, so their exceptions reach the caller,
		// while later failures come back as an error string.
		reportService = getCognosReportService(cognosHostAndPort, credentials);

		try {
			
			// run may already report complete. Otherwise wait is called again with the primary
			// request until the status is complete.
			response = reportService.run(reportPathObj, paramValues, cmdOptions);
				
			int i;
			if (!response.getStatus().equals(AsynchReplyStatusEnum.complete)) {
				//
				//  Check the status of the run. If it has NOT been completed, then keep waiting.
				//
				while (!response.getStatus().equals(AsynchReplyStatusEnum.complete)) {
					if ( hasSecondaryRequest(response, "wait" ) )	{
						response = reportService.wait(response.getPrimaryRequest(),
								paramValues, cmdOptions);
					} else {
						System.out.println("Error: Wait method not available as expected.");
						return "Error: Wait method not available as expected.";
					}
				}
				// After completion, the first responseReady status detail triggers getOutput, if
				// the reply offers it, and the scan stops there.
				for(i=0;i<response.getDetails().length;i++) {
					if (response.getDetails()[i] instanceof AsynchDetailReportStatus){
						if(((AsynchDetailReportStatus)response.getDetails()[i]).getStatus()
								== AsynchDetailReportStatusEnum.responseReady ) {
							if ( hasSecondaryRequest(response, "getOutput" ) )	{
								response = reportService.getOutput(response.getPrimaryRequest(), paramValues,  cmdOptions);
								break;
							} 
						}
					}
				}
				if(3==i) {
					System.out.println("Output was not generated");
					return "Output was not generated";
				}
			}
			
			AsynchDetailReportOutput reportOutput = null;
			// The first output detail is used. If there is none, reportOutput stays null, and the
			// later dereference ends in the catch below as an error string.
			for(i=0;i<response.getDetails().length;i++) {
				if (response.getDetails()[i] instanceof AsynchDetailReportOutput){
					reportOutput = (AsynchDetailReportOutput)response.getDetails()[i];
					break;
				}
			}
			 
			

			String newData = null;
			if ( format.equals("HTML") ) {

				//check that our base references are correct
				String cognosBaseURL = cognosHostAndPort + "/servlet/";
				// A base element is inserted after <head> so relative links in the output resolve
				// against the report server; for example, host h:9300 gives base href
				// h:9300/servlet/.
				String htmlHeadWithBaseURL = "<head>\n" + "<base href=\""
						+ cognosBaseURL + "\"/>";

				// When the output lists output objects, images are rewritten through the content
				// manager; otherwise the first page is used as it is.
				if ( reportOutput.getOutputObjects().length > 0 ) {
					//only the first page is used
					newData = replaceLocalGraphicsInOutput( reportOutput, cognosHostAndPort, credentials );
					newData = newData.replace("<head>",htmlHeadWithBaseURL);
	
				} else {

					newData = reportOutput.getOutputPages()[0].replace(
							"<head>",htmlHeadWithBaseURL);
				}
				
				//replace empty links with a javascript call
				newData = newData.replaceAll("href=\"#\"", "href=\"javascript:onclick()\"");
				//remove form actions
				newData = newData.replaceAll("action=\"[^\"]*\"", "");
				//simple check whether the report has more than one page
				boolean bMorePages = false; 
				// A nextPage secondary request on the reply is taken as the sign that pages exist
				// beyond the one returned.
				AsynchSecondaryRequest[] inlineOperations = response.getSecondaryRequests();
				if ( inlineOperations != null ) {
					for (i = 0; i < inlineOperations.length; i++ ) {
						String next = inlineOperations[i].getName().toString();
						if ( next.equals("nextPage")) { 
							bMorePages = true;
							break;
						}
					}
				}
				if ( bMorePages ) {
					// The notice is inserted only before an uppercase </FORM>, so output without
					// that exact tag gets no notice.
					newData = newData.replace("</FORM>", "<strong>This report contains multiple pages.  Please Export the report to PDF format to see all pages.</strong>\r\n</FORM>");
				}

				return newData;

			} else {
				//only the first page is returned for this format
				String[] pages = reportOutput.getOutputPages();
				return pages[0];
			}
			
		} catch (Exception e) {
			// Up to 50 stack frames go to the trace log, while the returned text holds only the
			// escaped message.
			String exceptionStr = getStackTrace( e, 50 );
			e.printStackTrace();
			g_logger.trace(CLASS, "runReport", "Exception in runReport()" + exceptionStr);
			return "Exception in runReport() <p> " + escapeHtml(e.getMessage());
		}
	}
	
	
	@SuppressWarnings("unused")
	private static String getMapAsString( Map<?,?> map ){
		
		StringBuffer output = new StringBuffer();
		
		for ( Object key : map.keySet() ) {
			Object value = map.get(key);
			output.append(key + "=>");
			if ( value instanceof String[] ) {
				output.append("[");
				String[] values =  (String[])value;
				for ( int i = 0; i < values.length; i++ ) {
					output.append(values[i]);
					if ( i < values.length-1 ) {
						output.append(",");
					}
				}
				output.append("], ");
			} else if ( value instanceof String ) {
				output.append(value);
			} else {
				output.append(value.toString());
			}
		}
		
		return output.toString();
	}
	
	/**
	 * @param e
	 * @param limit maximum number of stack frames to include
	 * @return the error message, cause and stack frames as text
	 */
	private static String getStackTrace( Throwable e, int limit ){
		
		// For example, with limit 50 and a three-frame trace, the output is a leading newline, the
		// message and cause line, then three frames on separate lines.
		StackTraceElement[] elements = e.getStackTrace();
		StringBuffer output = new StringBuffer("\n");
		output.append("Error:" + e.getMessage() + " Cause:" + e.getCause() + "\n");
		for ( int i = 0; i < elements.length && i < limit; i++ ) {
			if ( i != 0 ) {
				output.append("\n");
			}
			output.append(elements[i]);
		}
		return output.toString();
	}
	
	/**
	 * Lists the reports on the Cognos server as a JSON tree of packages, folders and reports.
	 * @param cognosHostAndPort
	 * @param credentials
	 * @return the report tree as JSON
	 * @throws MalformedURLException
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static String getReports( String cognosHostAndPort, Credentials credentials ) throws MalformedURLException, ServiceException, RemoteException {
		
		ReportContent content = new ReportContent();
		
		ContentManagerService_Port cmService = getCMService(cognosHostAndPort, credentials);
		//access the repo looking for reports
		BaseClass[] bc = cmService.query( new SearchPathMultipleObject("//report"), new PropEnum[] {PropEnum.searchPath, PropEnum.storeID},  new Sort[] {},  new QueryOptions() );  
		
		for(int i=0;i<bc.length;i++ ) { 
			try {
				// Each report is handled in its own try, so a search path that fails to parse
				// skips only that report.
				if ( bc[i] instanceof Report ) { 
			
					Report report = (Report)bc[i];
					String reportId = report.getStoreID().getValue().toString();
					String searchPath = report.getSearchPath().getValue();
					
					// Tokens are split on "/", so names must not contain a slash. A path like
					// /content/package[@name='P']/folder[@name='F']/report[@name='R'] places R in
					// folder F inside package P, and tokens without a known prefix, such as
					// content, are ignored.
					StringTokenizer st = new StringTokenizer(searchPath, "/");
					IReportContainer currContainer = content;
					while ( st.hasMoreTokens() ) {
						String token = st.nextToken();
						if ( token.startsWith(SEARCH_PATH_PACKAGE)) {
							//found a package
							String packageName = token.substring(SEARCH_PATH_PACKAGE.length(), token.indexOf("'", SEARCH_PATH_PACKAGE.length()));
							// Matching by name merges reports that share a package or folder into
							// one node. If the name belongs to a report, the cast fails and the
							// catch skips this report.
							IReportContainer nextContainer = (IReportContainer)findChild( currContainer, packageName );
							if ( nextContainer == null ) {
								nextContainer = new ReportPackage();
								nextContainer.setName(packageName);
								currContainer.addChild(nextContainer);
							}
							currContainer = nextContainer;
						} else if ( token.startsWith(SEARCH_PATH_FOLDER)) {
							//found a folder
							String folderName = token.substring(SEARCH_PATH_FOLDER.length(), token.indexOf("'", SEARCH_PATH_FOLDER.length()));
							IReportContainer nextContainer = (IReportContainer)findChild( currContainer, folderName );
							if ( nextContainer == null ) {
								nextContainer = new ReportFolder();
								nextContainer.setName(folderName);
								currContainer.addChild(nextContainer);
							}
							currContainer = nextContainer;
						} else if ( token.startsWith(SEARCH_PATH_REPORT) ) {
							String reportName = token.substring(SEARCH_PATH_REPORT.length(), token.indexOf("'", SEARCH_PATH_REPORT.length()));
							com.ibm.rqm.reports.cognos.model.Report reportModel = new com.ibm.rqm.reports.cognos.model.Report();
							reportModel.setName(reportName);
							reportModel.setReportId(reportId);
							reportModel.setSearchPath(searchPath);
							// Reports are always added, never merged, so two results with the same
							// path both appear.
							currContainer.addChild(reportModel);
						}
					}
					
				}
			} catch( Exception ex ) {
				continue;
			} 
		}
		
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		
		// The wrapper holds identifier, label and items keys, where items is the flat list from
		// toJSON. The keys are unquoted, so the text is a JavaScript object literal rather than
		// strict JSON.
		sb.append("identifier:'id',");
		sb.append("label:'name',");
		
		sb.append("items:[");
		toJSON( content, sb );
		sb.append("]");
		
		sb.append("}");
		
		return sb.toString();
	}
	
	
	/**
	 * Searches only the container's direct children and returns the first name match, or null if
	 * there is none.
	 */
	private static IReportElement findChild( IReportContainer container, String name ) {
		Iterator<IReportElement> it = container.iterator();
		while ( it.hasNext() ) {
			IReportElement element = it.next();
			if ( name.equals( element.getName() ) ) {
				return element;
			}
		}
		return null;
	}
	
	/**
	 * Flattens the tree: the container's own text comes first, then each descendant's toString
	 * text in depth-first order, separated by commas, with no brackets added here.
	 */
	private static void toJSON( IReportContainer container, StringBuffer sb  ) {
		sb.append(container.toString() );
		Iterator<IReportElement> it = container.iterator();
		while ( it.hasNext() ) {
			IReportElement element = it.next();
			sb.append(",");
			if ( element instanceof IReportContainer ) {
				toJSON( (IReportContainer)element , sb );
			} else {
				sb.append(element.toString());
			}
		}
		
	}
	
	
	
}
