/*
 * Creates or updates a datapool from an integration PUT request. saveResource looks the datapool
 * up by its "id" attribute to choose between 200 and 201, fills the post parameters from the
 * "title", "summary" and "variables" attributes and from an "attachment" link, then posts them
 * through the datapool REST service. createVariables parses the variables XML fragment into
 * colon-separated strings, writing a placeholder for blank fields. getAttachmentId turns an
 * attachment link into an attachment UUID by numeric id, by external id, or by reading the path as
 * a UUID, using the two query methods at the end.
 */
package com.ibm.rqm.datapool.service.integration.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.service.rest.internal.Util;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPUTHandler;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.model.query.BaseAttachmentQueryModel;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import javax.servlet.http.HttpServletResponse;

public class DatapoolURLPUTHandler extends AbstractPUTHandler {

	/**
	 * Placeholder written for a blank variable field, so each encoded variable still has its name,
	 * type, description and role positions filled.
	 */
	final String VALUE_NONE = "NONE";
	static private final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.datapool.service"); //$NON-NLS-1$	
	static private final Class<DatapoolURLPUTHandler> CLAZZ = DatapoolURLPUTHandler.class;
	
	@Override
	protected int saveResource(IIntegrationServiceURI iuri, Map<String, String> attributes, List<IArtifactLink> links, List<IArtifactCategory> categories)	throws TeamRepositoryException 
	{
		logger.trace(CLAZZ, "saveResource", Util.paramsToString(new Object[] {attributes, links, categories}));	 //$NON-NLS-1$
		
		IDatapoolRestService datapoolService = getService(IDatapoolRestService.class);
		IDatapoolRestService.ParamsPostDatapool params = new IDatapoolRestService.ParamsPostDatapool();
		IDatapoolRestService.ParamsGetDatapool paramsGet = new IDatapoolRestService.ParamsGetDatapool();
		// The post keeps the full id as sent, while the lookup below uses it with the IRI prefix
		// removed.
		params.externalId = attributes.get("id"); //$NON-NLS-1$
		String externalId = attributes.get("id"); //$NON-NLS-1$
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
		paramsGet.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		// An id that starts with the IRI prefix, the URI prefix and a colon is looked up by the
		// text after them; any other id is used as is.
		if (externalId.startsWith(iriPrefix)) {
			paramsGet.id = externalId.substring(iriPrefix.length());
		}
		else
			paramsGet.id = externalId;
		
		IDatapool[] datapools = datapoolService.getDatapools(paramsGet);
		
		int responseCode = 0;
		
		// 200 when the datapool already exists, 201 when it is created
		if (datapools != null  &&  datapools.length >= 1) {
			responseCode = HttpServletResponse.SC_OK;
		}
		else {
			responseCode = HttpServletResponse.SC_CREATED;
		}
		    		
		params.name = attributes.get("title"); //$NON-NLS-1$
		params.description = attributes.get("summary"); //$NON-NLS-1$
		IProjectArea area = iuri.getProjectArea();
		params.processArea = area.getItemId().getUuidValue();
		
		String variableContent = attributes.get("variables"); //$NON-NLS-1$
		// Without a "variables" attribute params.variables is left untouched; if parsing fails the
		// error is traced and params.variables is set to null, so the save still goes ahead.
		if (variableContent != null) {
			String[] variables = null;
			try {
				variables = createVariables(variableContent);
			} catch (Exception e) {
				logger.trace(CLAZZ, "saveResource", "cannot create variables for datapool " + params.name, e);//$NON-NLS-1$ //$NON-NLS-2$
			}
			params.variables = variables;
		}
		
		// Every link is checked, so when several links have the "attachment" relation the last one
		// decides the attachment id.
		for (IArtifactLink link : links) {
			String name = link.getRelation();
			if ("attachment".equals(name)) {
				String attachmentId = getAttachmentId(link.getLinkTargetURI());
				params.attachmentId = attachmentId;
			}
		}
		
		// Save errors are traced and passed on to the caller.
		try {
			datapoolService.postDatapool(params);
		} catch (Exception e) {
			logger.trace(CLAZZ, "saveResource", "cannot save for datapool " + params.name, e);//$NON-NLS-1$ //$NON-NLS-2$
			// Repository exceptions are rethrown as they are; any other exception is wrapped in a
			// TeamRepositoryException with the datapool name.
			if (e instanceof TeamRepositoryException)
				throw (TeamRepositoryException) e;
			throw new TeamRepositoryException("cannot save for datapool " + params.name, e); //$NON-NLS-1$
		}
		
		logger.trace(CLAZZ, "saveResource", Util.paramsToString(new Object[] {attributes, links, categories}));	 //$NON-NLS-1$
		
		return responseCode;
		}

	/**
	 * @param variableContent
	 * @return string array of encoded variables in format "id:name:type:desc:role"
	 * @throws Exception
	 */
	private String[] createVariables(String variableContent) throws Exception {
		logger.trace(CLAZZ, "createVariables", Util.paramsToString(new Object[] {variableContent}));	 //$NON-NLS-1$
		// The fragment is wrapped in one root element with a default namespace, so several sibling
		// variable elements parse as one document and unprefixed elements fall into the namespace
		// searched below.
		StringBuffer sb = new StringBuffer();
		sb.append("<div xmlns=\"");
		sb.append("http://galbenia.net/xmlns/alm/qm/v0.1/");
		sb.append("\">");
		sb.append(variableContent);
		sb.append("</div>");
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// These settings make the parser load no external entities or external DTD, process no
		// XInclude and leave entity references unexpanded.
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		dbf.setXIncludeAware(false);
		dbf.setExpandEntityReferences(false);
		// The text is turned into bytes with the platform default charset before parsing.
		final byte[] bytes = sb.toString().getBytes();
		ByteArrayInputStream bas = new ByteArrayInputStream(bytes);
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document contentDoc = db.parse(bas);
		// Matches variable elements at any depth, in document order, so the array order follows
		// the fragment.
		NodeList variables = contentDoc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "variable");
		String[] encVariables = new String[variables.getLength()];
		for (int i = 0; i < variables.getLength(); i++)
		{
			Element variable = (Element)variables.item(i);
			StringBuffer encVariable = new StringBuffer();
			// The id has no placeholder; a missing id attribute gives an empty first field. For
			// example, id "v1", name "A", role "input" and no type or description encode as
			// "v1:A:NONE:NONE:input".
			encVariable.append(variable.getAttribute("id"));
			encVariable.append(":");
			String name = variable.getAttribute("name");
			encVariable.append((name == null || name.length() == 0)? VALUE_NONE : name);
			encVariable.append(":");
			String type = variable.getAttribute("type");
			encVariable.append((type == null || type.length() == 0)? VALUE_NONE : type);
			encVariable.append(":");
			NodeList descriptions = variable.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "description");
			if (descriptions.getLength() > 0){
				// Only the first description element is used, and its text is trimmed; text made
				// only of whitespace becomes the placeholder.
				String desc = descriptions.item(0).getTextContent();
				encVariable.append((desc != null && desc.trim().length() > 0)?desc.trim():VALUE_NONE);
			}
			else {
				encVariable.append(VALUE_NONE);
			}
			encVariable.append(":");
			String role = variable.getAttribute("role");
			encVariable.append((role == null || role.length() == 0)? VALUE_NONE : role);
            encVariables[i] = encVariable.toString();
		}
		logger.trace(CLAZZ, "createVariables", Util.paramsToString(new Object[] {variableContent}));	 //$NON-NLS-1$
		return encVariables;
	}
	
	/**
	 * Returns the attachment UUID text for a link path, or null for an empty path or when no form
	 * of the path resolves.
	 */
	protected String getAttachmentId(String path) throws TeamRepositoryException
	{
		if (path == null || path.length() == 0)
			return null;
		
		String linkPrefix = "attachment/"; 
		IItemHandle itemHandle = null;
		// A path of "attachment/" plus the IRI prefix and "attachment:" carries a numeric
		// attachment id; any other "attachment/" path carries an external id.
		if (path.startsWith(linkPrefix + getIRIPrefix() + "attachment" + ":")) {
			itemHandle = getByAttachmentId(path.substring((linkPrefix + getIRIPrefix() + "attachment" + ":").length()));
		}
		else if (path.startsWith(linkPrefix)) {
			itemHandle = getByAttachmentExternalId(path.substring(linkPrefix.length()));
		}
		// If a query found nothing, the code falls through and tries the whole path as a UUID.
		if (itemHandle != null)
			return itemHandle.getItemId().getUuidValue();
		IAttachment attachment = null;
		try {
			IAttachmentRestService attachService = getService(IAttachmentRestService.class);
			// "IAttachmentRestService" is 22 characters, so adding 23 also skips the one character
			// after it, as in ".../IAttachmentRestService/abc" giving "abc".
			int loc = path.indexOf("IAttachmentRestService");
			if (loc > -1) {
				path = path.substring(loc+23);
			}
			// Any exception here, including a path that is not a UUID, is dropped and leaves
			// attachment null, so the method returns null.
			attachment = attachService.getAttachment(UUID.valueOf(path));
		} catch (Exception e) {
		}
		if (attachment != null)
			return path;
		
		return null;
	}
	
	/**
	 * Queries attachments whose external id equals the given string and returns the first handle,
	 * or null when there is none.
	 */
	public IAttachmentHandle getByAttachmentExternalId(final String externalId) throws TeamRepositoryException {

		IQueryService queryService = getService(IQueryService.class);

        BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.externalId()._eq(query.newStringArg());

        Object[] queryParams = new Object[] {externalId};
        query.filter(predicate);
        query.distinct();
        // At most 512 results are requested, but only the first is ever used.
        IItemQueryPage queryPage = queryService.queryItems(query, queryParams, 512);

        if (queryPage.getResultSize() == 0)
        {
        	return null;
        }
        List<?> handleList = queryPage.getItemHandles();

	    return (IAttachmentHandle) handleList.get(0);
	
    }
    
	
	/**
	 * Same as the external id query but matches the numeric id; Integer.valueOf throws
	 * NumberFormatException for non-numeric text, which getAttachmentId does not catch.
	 */
	public IAttachmentHandle getByAttachmentId(final String id) throws TeamRepositoryException {

		IQueryService queryService = getService(IQueryService.class);

        BaseAttachmentQueryModel.AttachmentQueryModel model = BaseAttachmentQueryModel.AttachmentQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        // The id is converted to an Integer for the integer argument.
        IPredicate predicate = model.id()._eq(query.newIntegerArg());

        Object[] queryParams = new Object[] {Integer.valueOf(id)};
        query.filter(predicate);
        query.distinct();
        IItemQueryPage queryPage = queryService.queryItems(query, queryParams, 512);

        if (queryPage.getResultSize() == 0)
        {
        	return null;
        }
        List<?> handleList = queryPage.getItemHandles();

	    return (IAttachmentHandle) handleList.get(0);
	
    }
	
	
}
