/*
 * Serves an HTTP GET with an RDF/XML document of admin-home entries: up to four action links, each
 * with title, description, icon, usage and optional promoted and visibility parts, then seven
 * plain title-and-link entries. perform_GET opens the rdf:RDF root and declares every prefix in
 * PREFIX_BY_NS, then calls addActionLink and addEntry, which write tab-indented jfs:entry
 * elements. Relative paths become absolute through toPublicURL. qName maps vocabulary URIs to
 * prefixed names through the same shared map, so declared prefixes and element names stay
 * consistent. Titles and descriptions are message keys resolved with the request's locales.
 */
package com.ibm.rqm.planning.service.internal.admin;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.planning.service.admin.IQmAdminHomeService;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.team.jfs.app.discovery.utils.RootServicesUtil;
import com.ibm.team.jfs.app.rdf.names.DC;
import com.ibm.team.jfs.app.rdf.names.RDF;
import com.ibm.team.jfs.app.xml.util.XmlUtil;
import com.ibm.team.jfs.app.xml.util.XmlWriter;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.xml.sax.SAXException;

public class QmAdminHomeService extends TeamRawService implements IQmAdminHomeService
{
	private static final String JfsNs = "http://galbenia.net/xmlns/foundation/1.0/";
	private static final String JfsPrefix = "jfs";
	private static final String JuNs = "http://galbenia.net/ns/ui#";
	private static final String JuPrefix = "ju";
	
	/**
	 * Keyed by namespace URI, including its trailing '#' or '/', exactly as qName splits it;
	 * filled once in the static block and read by both the prefix declarations and qName.
	 */
	private static final Map<String,String> PREFIX_BY_NS = Collections.synchronizedMap(new HashMap<String,String>());
	
	/**
	 * One tab; INDENT3 below is three tabs, and together they only lay out the output for
	 * readability.
	 */
	private static final String INDENT = "	";
	private static final String INDENT3 = "			";
	private static final String NEWLINE = "\n";
	
	private static final String EL_RDF = "rdf:RDF";
	private static final String EL_ADMIN_HOME_ENTRIES = "jfs:AdminHomeEntries";
	private static final String EL_ENTRY = "jfs:entry";
	private static final String EL_HREF = "jfs:href";
	private static final String EL_ICON = "ju:icon";
	private static final String EL_USAGE = "ju:usage";
	private static final String EL_VISIBILITY = "ju:visibility";
	private static final String EL_PERMISSION = "jfs:permission";
	private static final String USAGE_ACTION = "http://galbenia.net/ns/ui/usage#action";
	private static final String EL_PROMOTED = "ju:promoted";
	
	private static final String ROOT_SERVICES = "rootservices";
	private static final String CONTENT_TYPE_APPLICATION_RDF_XML = "application/rdf+xml";
	
	/**
	 * Registers the four namespaces used; any vocabulary URI passed to qName must have its
	 * namespace registered here to get a real prefix.
	 */
	static
	{
		PREFIX_BY_NS.put("http://purl.org/dc/terms/", "dc");
		PREFIX_BY_NS.put("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf");
		PREFIX_BY_NS.put(JfsNs,            JfsPrefix);
		PREFIX_BY_NS.put(JuNs,             JuPrefix);
	}
	
	public void perform_GET(String uri, HttpServletRequest req, HttpServletResponse resp) throws IOException 
	{
		// Content type and encoding are set before the output stream is obtained, since the writer
		// encodes everything written after this point.
		resp.setContentType(CONTENT_TYPE_APPLICATION_RDF_XML);
		resp.setCharacterEncoding("utf-8");
		XmlWriter writer = new XmlWriter(resp.getOutputStream());
		try
		{
			writer.startDocument();
			
			writer.startElement(EL_RDF);
				// Declares each registered prefix on the root, so nested elements may use jfs:,
				// ju:, dc: and rdf: qualified names.
				for (Iterator<Map.Entry<String,String>> iter = PREFIX_BY_NS.entrySet().iterator(); iter.hasNext();) 
				{
					Map.Entry<String,String> entry = iter.next();
					writer.startPrefixMapping(entry.getValue(), entry.getKey());
				}
			writer.ignorableWhitespace(NEWLINE);
			
			writer.ignorableWhitespace(INDENT);
			writer.startElement(EL_ADMIN_HOME_ENTRIES);
				writer.ignorableWhitespace(NEWLINE);
				
				// action links
				addActionLink(writer, 
						"admin#action=com.ibm.team.process.editProjectArea&itemId=new",									
						"QmAdminHomeService.createProjectActionTitle", 
						"QmAdminHomeService.createProjectActionDesc", 
						"web/com.ibm.rqm.planning.web/ui/internal/images/create-projarea_obj.gif",
						true, true, req);
				// Neither promoted nor restricted, so this entry gets no ju:promoted or
				// ju:visibility child.
				addActionLink(writer, 
						"admin#action=jazz.viewPage&id=com.ibm.team.process.ProjectAreaManagement",				
						"QmAdminHomeService.manageProjectsActionTitle", 
						"QmAdminHomeService.manageProjectsActionDesc", 
						"web/com.ibm.rqm.planning.web/ui/internal/images/manage-all-projs_obj.gif",
						false, false, req);
				addActionLink(writer, 
						"web#action=jazz.viewPage&id=com.ibm.team.process.projectAreaList",					
						"QmAdminHomeService.allProjectsActionTitle", 
						"QmAdminHomeService.allProjectsActionDesc", 
						"web/com.ibm.rqm.planning.web/ui/internal/images/all-proj-dash_obj.gif",
						false, false, req);
				// Be very defensive and don't have a bogus infocenter link show if the infocenter root doesn't
				// resolve for some reason.
				String infoCenterRoot = RootServicesUtil.instance(getPublicRepositoryURL() + QmAdminHomeService.ROOT_SERVICES).getInfoCenterRoot();
				// Only when the root resolves is the fourth action link written, marked admin-only
				// but not promoted.
				if (infoCenterRoot != null) {
					addActionLink(writer, 
							infoCenterRoot + "/topic/com.ibm.jazz.platform.doc/topics/tcreateprojarea.html",	
							"QmAdminHomeService.aboutCreatingActionTitle", 
							"QmAdminHomeService.aboutCreatingActionDesc", 
							"web/com.ibm.rqm.planning.web/ui/internal/images/info_obj.gif",
							false, true, req);
				} else {
					// The help link is left out and the output has three action links instead of
					// four.
					LogUtils.warning("com.ibm.rqm.planning.service", "PLANNING_MISSING_INFO_CENTER_ROOT", new Object[0]); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				// normal links
				addEntry(writer, 
						"QmAdminHomeService.adminLinkTitle.application", 
						"admin#action=jazz.viewPage&id=com.ibm.team.repository.server",
						req);
				addEntry(writer, 
						"QmAdminHomeService.adminLinkTitle.users", 
						"admin#action=jazz.viewPage&id=com.ibm.team.repository.users",
						req);
				addEntry(writer, 
						"QmAdminHomeService.adminLinkTitle.projectAreas", 
						"admin#action=jazz.viewPage&id=com.ibm.team.process.ProjectAreaManagement",
						req);
				addEntry(writer, 
						"QmAdminHomeService.adminLinkTitle.templates", 
						"admin#action=jazz.viewPage&id=com.ibm.team.process.ProcessTemplateManagement",
						req);
				addEntry(writer, 
						"QmAdminHomeService.adminLinkTitle.accessGroups", 
						"admin#action=jazz.viewPage&id=com.ibm.team.process.AccessGroupManagement",
						req);
				addEntry(writer, 
						"QmAdminHomeService.adminLinkTitle.reports", 
						"admin#action=jazz.viewPage&id=com.ibm.team.reports.reportsManagementPage",
						req);
				addEntry(writer, 
						"QmAdminHomeService.adminLinkTitle.reqpro", 
						"admin#action=jazz.viewPage&id=com.ibm.rqm.requirement.RequisitePro",
						req);

			writer.ignorableWhitespace(INDENT);
			writer.endElement(EL_ADMIN_HOME_ENTRIES);
			
			// Closes in reverse order of opening: the entries container first, then the rdf:RDF
			// root.
			writer.endElement(EL_RDF);
			writer.endDocument();
		}
		catch (SAXException e)
		{
			// Only a SAXException from the writer is mapped to HTTP 500; an IOException propagates
			// to the caller.
			resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
	
	/**
	 * Writes a minimal entry: a jfs:href whose rdf:resource is the public URL of path, then a
	 * localized dc:title.
	 */
	private void addEntry(XmlWriter writer, String titleKey, String path, HttpServletRequest req) throws SAXException {
		writer.ignorableWhitespace(INDENT);
		writer.ignorableWhitespace(INDENT);
		writer.startElement(EL_ENTRY);
		writer.ignorableWhitespace(NEWLINE);
		
		writer.ignorableWhitespace(INDENT3);
		// Passing false leaves the URL unescaped in the attribute.
		List<XmlWriter.Attribute> attrs = attr(RDF.RESOURCE, toPublicURL(path), false);
		// The namespaced overload takes the prefixed name as both local and qualified name, so the
		// attribute list can be attached.
		writer.startElement(JfsNs, EL_HREF, EL_HREF, attrs);
		writer.endElement(EL_HREF);
		
		writer.ignorableWhitespace(INDENT3);
		writer.startElement(qName(DC.TITLE));
		// Looks up the title key for the request's locales and escapes it with xmlSafe before
		// writing it as text.
		writer.characters(XmlUtil.xmlSafe(Messages.getClientString(titleKey, req.getLocales())));
		writer.endElement(qName(DC.TITLE));
		
		writer.ignorableWhitespace(INDENT);
		writer.ignorableWhitespace(INDENT);
		writer.endElement(EL_ENTRY);
	}
	
	/**
	 * Writes a richer entry than addEntry: href, localized title and description, icon and usage,
	 * plus ju:promoted when promoted is true and a ju:visibility list of two permission names when
	 * adminOnly is true.
	 */
	private void addActionLink(XmlWriter writer, String path, String titleKey, String descKey, String iconPath, boolean promoted, boolean adminOnly, HttpServletRequest request) throws SAXException {
		writer.ignorableWhitespace(INDENT);
		writer.ignorableWhitespace(INDENT);
		writer.startElement(EL_ENTRY);
		writer.ignorableWhitespace(NEWLINE);
		
		writer.ignorableWhitespace(INDENT3);
		List<XmlWriter.Attribute> attrs = attr(RDF.RESOURCE, toPublicURL(path), false);
		writer.startElement(JfsNs, EL_HREF, EL_HREF, attrs);
		writer.endElement(EL_HREF);
		
		writer.ignorableWhitespace(INDENT3);
		writer.startElement(qName(DC.TITLE));
		writer.characters(XmlUtil.xmlSafe(Messages.getClientString(titleKey, request.getLocales())));
		writer.endElement(qName(DC.TITLE));
		
		writer.ignorableWhitespace(INDENT3);
		writer.startElement(qName(DC.DESCRIPTION));
		writer.characters(XmlUtil.xmlSafe(Messages.getClientString(descKey, request.getLocales())));
		writer.endElement(qName(DC.DESCRIPTION));
		
		writer.ignorableWhitespace(INDENT3);
		// The icon path is relative, so it is prefixed with the public repository URL like the
		// link itself.
		attrs = attr(RDF.RESOURCE, toPublicURL(iconPath), false);
		writer.startElement(JuNs, EL_ICON, EL_ICON, attrs);
		writer.endElement(EL_ICON);

		writer.ignorableWhitespace(INDENT3);
		// The usage value is already absolute and is written as given, without toPublicURL.
		attrs = attr(RDF.RESOURCE, USAGE_ACTION, false);
		writer.startElement(JuNs, EL_USAGE, EL_USAGE, attrs);
		writer.endElement(EL_USAGE);
		
		// A false flag omits the element entirely rather than writing "false".
		if (promoted) {
			writer.ignorableWhitespace(INDENT3);
			writer.startElement(EL_PROMOTED);
			writer.characters("true"); //$NON-NLS-1$
			writer.endElement(EL_PROMOTED);
		}
		
		// Visibility holds two jfs:permission children, each indented one level deeper than the
		// entry's other children.
		if (adminOnly) {
			writer.ignorableWhitespace(INDENT3);
			writer.startElement(EL_VISIBILITY);
			
			writer.ignorableWhitespace(NEWLINE);
			
			writer.ignorableWhitespace(INDENT3);
			writer.ignorableWhitespace(INDENT);
			writer.startElement(EL_PERMISSION);
			writer.characters("JazzAdmins"); //$NON-NLS-1$
			writer.endElement(EL_PERMISSION);
			
			writer.ignorableWhitespace(INDENT3);
			writer.ignorableWhitespace(INDENT);
			writer.startElement(EL_PERMISSION);
			writer.characters("JazzProjectAdmins"); //$NON-NLS-1$
			writer.endElement(EL_PERMISSION);
						
			writer.ignorableWhitespace(INDENT3);
			writer.endElement(EL_VISIBILITY);
		}
		
		writer.ignorableWhitespace(INDENT);
		writer.ignorableWhitespace(INDENT);
		writer.endElement(EL_ENTRY);
	}

	
	/**
	 * Builds a one-item attribute list whose name is the prefixed form of uri; safe chooses
	 * whether value is escaped, and every caller here passes false.
	 */
	private static List<XmlWriter.Attribute> attr(URI uri, String value, boolean safe)
	{
		List<XmlWriter.Attribute> attrs = new ArrayList<XmlWriter.Attribute>();
		attrs.add(new XmlWriter.Attribute(qName(uri), safe ? XmlUtil.xmlSafe(value) : value));
		return attrs;
	}
	
	private static String qName(URI uri)
	{
		// reverse-reverse engineer the string-based names in Names
		String uriString = uri.toString();
		// A '#' takes priority, so fragment-style namespaces keep any '/' characters in their
		// namespace part.
		int index = uriString.lastIndexOf('#');
		if (index == -1) index = uriString.lastIndexOf('/');
		
		// Including the separator in ns matches the keys in PREFIX_BY_NS, which end in '#' or '/'.
		String ns = uriString.substring(0, index + 1);
		String localName = uriString.substring(index + 1);
		String prefix = PREFIX_BY_NS.get(ns);
		
		return prefix + ':' + localName;
	}
	
	/**
	 * Generate a public URL relative to the public repository URL. Paths that
	 * already contain a scheme are returned unchanged.
	 */
	private String toPublicURL(String path)
	{
		// If it looks like a URL, then return it
		if (path.indexOf("://") != -1) {
			// For example, the help link built from the info-center root contains "://" and is
			// used as is, while "admin#action=..." has no scheme and is appended to the public
			// repository URL.
			return path;
		} else {
			// otherwise prefix it with the public repository URL
			return getPublicRepositoryURL() + path;
		}
	}
}
