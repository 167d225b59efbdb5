/*
 * Serves the creation dialog for test resources by sending clients to a picker page whose URL is
 * built from two request parameters. GET returns a small HTML page whose script redirects the
 * browser to the picker URL and keeps the current fragment; a plain link is the fallback. POST
 * reads an XML test plan or test case, adds its title and description to the picker URL as extra
 * query parameters, and answers 201 with that URL as the Location header. Both methods share
 * createPickerUrl, and each writes a stack trace with an error status when it fails.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.ICreationDialogService;
import com.ibm.rqm.oslc.xml.OslcJAXBContext;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Testcase;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Testplan;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

public final class CreationDialogService extends TeamRawService implements ICreationDialogService {
	
	private static final String HTTP_HEADER_LOCATION = "Location";	
	
	public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {		
		try {			
			// A TeamRepositoryException from building the URL ends as 400, and an IOException ends
			// as 500.
			StringBuffer redirectUrl = createPickerUrl(request);			
			StringBuffer redirectScript = new StringBuffer();
			redirectScript.append("<html><head><script>\n");
			redirectScript.append("window.location.href='");
			redirectScript.append(redirectUrl.toString());
			// The fragment is read in the browser at run time, so the server never needs it and it
			// survives the redirect.
			redirectScript.append("' + window.location.hash;\n");
			redirectScript.append("</script></head><body>\n");
			// The link lets a user follow the picker URL if the script does not run.
			redirectScript.append("<a href=\"");
			redirectScript.append(redirectUrl.toString());
			redirectScript.append("\">");
			redirectScript.append(redirectUrl.toString());
			redirectScript.append("</a></body></html>");
			
	        // The status is set before anything is written, so it is still in effect when the body
	        // is sent.
	        response.setStatus(HttpServletResponse.SC_OK);	
	        response.getWriter().write(redirectScript.toString());
		} catch (IOException e) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			e.printStackTrace(response.getWriter());
		} catch (TeamRepositoryException e) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			e.printStackTrace(response.getWriter());
		}
	}

	public void perform_POST(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {		
		try {
			StringBuffer pickerUrl = createPickerUrl(request);					
			
			Unmarshaller unmarshaller = OslcJAXBContext.getInstance().createUnmarshaller();
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			// Both properties must be set before createXMLStreamReader, because a reader takes the
			// factory's settings when it is created.
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			Object jaxbObject = unmarshaller.unmarshal(xmlInputFactory.createXMLStreamReader(request.getReader()));			
			
			String title = null;
			String description = null;
			if (jaxbObject instanceof Testplan) {
				Testplan testplan = (Testplan) jaxbObject;				
				if(testplan.getTitle() != null) {
					// Only the first content item is taken; an empty content list throws, and the
					// catch turns that into 400.
					title = (testplan.getTitle().getValue()).getContent().get(0);
				}
				if(testplan.getDescription() != null) {	
					description = (testplan.getDescription().getValue()).getContent().get(0);
				}
			} else if(jaxbObject instanceof Testcase) {
				Testcase testcase = (Testcase) jaxbObject;
				if(testcase.getTitle() != null) {
					title = (testcase.getTitle().getValue()).getContent().get(0);
				}
				if(testcase.getDescription() != null) {					
					description = (testcase.getDescription().getValue()).getContent().get(0);					
				}				
			} else {
				// Any other body type is rejected here and reported as 400 by the catch below.
				throw new TeamRepositoryException("unsupported resource type : " + jaxbObject.getClass().getName());
			}
			
			if(title != null) {
				// The URL already holds "?projectAreaId=", so the extra parameters are joined with
				// "&".
				pickerUrl.append("&dc:name=");
				pickerUrl.append(LocationUtil.encode(title));
			}
			
			if(description != null) {
				pickerUrl.append("&dc:description=");
				pickerUrl.append(LocationUtil.encode(description));				
			}
						
			// Success returns no body, only the status and the Location header.
			response.setStatus(HttpServletResponse.SC_CREATED);	
			response.setHeader(HTTP_HEADER_LOCATION, pickerUrl.toString());			
		} catch(Exception e) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			e.printStackTrace(response.getWriter());			
		}
	}
	
	/**
	 * Builds the public repository URL, then "_ajax-modules/", the module, and "?projectAreaId="
	 * with the id. Module "m" and id "p" give "<repository>_ajax-modules/m?projectAreaId=p" before
	 * encoding. It returns a StringBuffer so that POST can append more parameters.
	 */
	private StringBuffer createPickerUrl(HttpServletRequest request) throws TeamRepositoryException, IOException {
		String pickerModule = request.getParameter("pickerModule");
		String projectAreaId = request.getParameter("projectAreaId");		
		
		StringBuffer pickerUrl = new StringBuffer(getPublicRepositoryURL());
		pickerUrl.append("_ajax-modules/");
		// request parameters are encoded since the URL is written into HTML and script
		pickerUrl.append(pickerModule == null ? null : LocationUtil.encode(pickerModule));
		pickerUrl.append("?projectAreaId=" + (projectAreaId == null ? null : LocationUtil.encode(projectAreaId)));		
		return pickerUrl;		
	}
}
