/*
 * Adds an "approvals" entry to an attribute map for GET requests on workitem or requirement
 * resources. enhance dispatches on the resource type, and each branch asks the integration service
 * for that type's GET handler and loads the work item. The work item is passed to
 * createCustomAttributeXML, which fetches every custom attribute definition and renders those of
 * supported types as an XML fragment. The entry is put only when that fragment is non-empty, which
 * happens whenever the work item has at least one custom attribute.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.AbstractURIEnhancer;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IPriority;
import com.ibm.team.workitem.common.model.ISeverity;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.apache.abdera.model.AtomDate;

public class WorkItemGetEnhancer extends AbstractURIEnhancer {

	/**
	 * Resource types other than workitem and requirement leave the map untouched; any exception
	 * from either branch, including a TeamRepositoryException, is wrapped in a new
	 * TeamRepositoryException.
	 */
	public void enhance(IIntegrationServiceURI iuri, Map<String, String> attributes) throws TeamRepositoryException {
		try {
			if ("workitem".equals(iuri.getResourceType())) {
				enhanceGetWorkItem(iuri, attributes);
			} else if ("requirement".equals(iuri.getResourceType())) {
				enhanceGetRequirement(iuri, attributes);
			}
		} catch (Exception e) {
			throw new TeamRepositoryException(e);
		}
	}

	protected void enhanceGetWorkItem(IIntegrationServiceURI iuri, Map<String, String> attributes) throws TeamRepositoryException {
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IURIHandler workitemGetHandler = integrationService.getHandler("workitem", "GET");
		// The cast assumes the workitem GET handler yields an IWorkItem for this URI.
		IWorkItem workitem = (IWorkItem) workitemGetHandler.getItem(iuri);
		if (workitem != null) {
			StringBuffer sb = createCustomAttributeXML(workitem, getService(IRepositoryItemService.class), getService(IWorkItemServer.class));
			if (sb != null && sb.length() > 0) {
				// Any earlier value under this key is replaced.
				attributes.put("approvals", sb.toString());
			}
		} else {
			// A missing work item is only logged, so the map stays unchanged and no exception
			// reaches the caller.
			log.warn(new StringBuilder("cannot find workitem for ").append(iuri).toString());
		}
	}
	
	/**
	 * Works like enhanceGetWorkItem, but uses the requirement GET handler, whose item is still
	 * cast to IWorkItem.
	 */
	protected void enhanceGetRequirement(IIntegrationServiceURI iuri, Map<String, String> attributes) throws TeamRepositoryException {
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IURIHandler requirementGetHandler = integrationService.getHandler("requirement", "GET");
		IWorkItem workitem = (IWorkItem) requirementGetHandler.getItem(iuri);
		if (workitem != null) {
			StringBuffer sb = createCustomAttributeXML(workitem, getService(IRepositoryItemService.class), getService(IWorkItemServer.class));
			if (sb != null && sb.length() > 0) {
				attributes.put("approvals", sb.toString());
			}
		} else {
			log.warn(new StringBuilder("cannot find workitem for ").append(iuri).toString());
		}
	}

	/**
	 * Returns an empty buffer when there are no custom attributes; otherwise the wrapper element
	 * is written even if every attribute is skipped. A boolean attribute named Approved set to
	 * true yields <customAttribute
	 * type="boolean"><name>Approved</name><value>true</value></customAttribute>.
	 */
	protected StringBuffer createCustomAttributeXML(IWorkItem workitem, IRepositoryItemService itemService, IWorkItemServer workItemServer) throws TeamRepositoryException {
		StringBuffer sb = new StringBuffer();
		List<IAttributeHandle> attHandleList = workitem.getCustomAttributes();
		if (attHandleList != null && attHandleList.size() > 0) {
			sb.append("<customAttributes xmlns=\"");
			sb.append("http://galbenia.net/xmlns/alm/qm/v0.1/");
			sb.append("\">");
			for (IAttributeHandle attHandle : attHandleList) {
				// Each handle is fetched separately, so the number of repository fetches equals
				// the number of custom attributes.
				IAttribute att = (IAttribute) itemService.fetchItem(attHandle, null);
				String displayName = att.getDisplayName();
				String type = att.getAttributeType();
				String value = null;
				// An unset boolean, integer or long value leaves the value null, so the element
				// is emitted without a value child.
				if (type.equals("boolean")) {
					Boolean boolVal = (Boolean) workitem.getValue(att);
					value = boolVal != null ? boolVal.toString() : null;
				} else if (type.equals("integer")) {
					Integer intVal = (Integer) workitem.getValue(att);
					value = intVal != null ? intVal.toString() : null;
				} else if (type.equals("long")) {
					Long longVal = (Long) workitem.getValue(att);
					value = longVal != null ? longVal.toString() : null;
				} else if (type.equals("timestamp")) {
					Timestamp tsVal = (Timestamp) workitem.getValue(att);
					// The timestamp is rendered as Atom date text by Abdera's AtomDate.
					value = AtomDate.format(tsVal);
				} else if (type.equals("string") || type.equals("html") || type.equals("mediumHtml") || type.equals("mediumString") || type.equals("smallString")) {
					// All five string kinds share one branch; a null value leaves out the value
					// child.
					value = (String) workitem.getValue(att);
				} else if (type.equals("priority")) {
					// Priority is stored as an identifier and shown as its literal name. A null
					// identifier, a missing enumeration or an unknown literal drops the attribute
					// entirely, unlike an unset boolean, which still gets an element.
					Identifier<IPriority> _priority = (Identifier) workitem.getValue(att);
					if (_priority == null) {
						continue;
					}
					// The enumeration comes from the standard priority attribute of the work
					// item's project area, not from the custom attribute itself.
					IAttribute priorityAttribute = workItemServer.findAttribute(workitem.getProjectArea(), IWorkItem.PRIORITY_PROPERTY, null);
					IEnumeration<IPriority> enumeration = workItemServer.resolveEnumeration(priorityAttribute, null);
					if (enumeration == null) {
						continue;
					}
					ILiteral literal = enumeration.findEnumerationLiteral(_priority);
					if (literal == null) {
						continue;
					}
					value = literal.getName();
				} else if (type.equals("severity")) {
					Identifier<ISeverity> _severity = (Identifier) workitem.getValue(att);
					if (_severity == null) {
						continue;
					}
					// Severity is resolved the same way, through the project area's standard
					// severity attribute.
					IAttribute severityAttribute = workItemServer.findAttribute(workitem.getProjectArea(), IWorkItem.SEVERITY_PROPERTY, null);
					IEnumeration<ISeverity> enumeration = workItemServer.resolveEnumeration(severityAttribute, null);
					if (enumeration == null) {
						continue;
					}
					ILiteral literal = enumeration.findEnumerationLiteral(_severity);
					if (literal == null) {
						continue;
					}
					value = literal.getName();
				} else {
					// unsupported attribute types are left out
					continue;
				}
				// The type is escaped like the name and value, because it is written into an
				// attribute.
				sb.append(new StringBuilder("<customAttribute type=\"").append(Util.escapeXML(type)).append("\">").toString());
				
			
				// The name child is optional; a null display name leaves it out.
				if (displayName != null) {
					sb.append("<name>");
					sb.append(Util.escapeXML(displayName));
					sb.append("</name>");
				}

				if (value != null) {
					sb.append("<value>");
					sb.append(Util.escapeXML(value));
					sb.append("</value>");
				}
				sb.append("</customAttribute>");
			}
			sb.append("</customAttributes>");
			
		}
		return sb;
	}

}
