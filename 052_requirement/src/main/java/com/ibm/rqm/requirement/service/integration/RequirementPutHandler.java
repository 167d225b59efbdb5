/*
 * Serves requirement PUT requests of the integration service. handle wraps the URI and parses its
 * external id. When the batch parameter is "true" it streams the body to the batch import service
 * inside a transaction; otherwise it passes on to the superclass handling. unmarshal decides
 * whether the URI id names a work item or an external requirement, and sets 200 or 201 by whether
 * matching work items already exist. It then builds a JSON object of the requirement's fields,
 * defaulting each to an empty string. For generalized ReqPro external ids it also adds the
 * requirement to the connection to get an internal id, and finally posts the object as a
 * one-element JSON array to the work-item REST service.
 */
package com.ibm.rqm.requirement.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.service.IRequirementBatchPutService;
import com.ibm.rqm.requirement.common.service.IRequirementConnectionService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.service.internal.util.RequirementUtils;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Requirement;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class RequirementPutHandler extends AbstractPostHandler<Requirement> {
	// JSONObject keys
	private static final String EXTERNAL_ID = "externalId";
	/**
	 * These keys name the fields of the JSON object that unmarshal builds and posts.
	 */
	private static final String INTERNAL_ID = "internalId";
	private static final String WORKITEM_ID = "workItemId";
	private static final String TITLE = "name";
	private static final String DESCRIPTION = "summary";
	private static final String OWNER = "owner";
	private static final String CREATOR = "creator";
	private static final String STATE = "state";
	private static final String RESOLVER = "resolver";
	private static final String SUSPECT_STATUS = "suspectStatus";
	private static final String PRIORITY = "priority";
	private static final String REVIEW_STATUS = "reviewStatus";
	private static final String EXTERNAL_TAG = "externalTag";
	private static final String TAGS = "tags";

	// work item's custom attribute key and value
	private static final String TAG = "tag";
	/**
	 * Custom attribute names read from the request only for generalized ReqPro ids; any other name
	 * is ignored.
	 */
	private static final String REQTYPE = "ReqType";
	private static final String VERSION = "version";

	/**
	 * Only the exact parameter value "true" selects batch mode; any other value or absence takes
	 * the single-item path.
	 */
	private static final String PARAMETER_BATCH = "batch";

	protected void unmarshal(final Requirement requirementJaxb, IIntegrationServiceURI uri, UUID stateID, HttpServletResponse response) throws TeamRepositoryException {
		JSONObject object = new JSONObject();
		IRequirementWorkItemRestService.ParametersGetReqWorkItem getParams = new IRequirementWorkItemRestService.ParametersGetReqWorkItem();
		String prefix = getIRIPrefix() + getURIPrefix();
		// An id under this handler's prefix is treated as a work item id. The substring skips the
		// prefix plus one separator character, so prefix + "/123" yields "123". Any other id is
		// kept whole as an external id.
		if (uri.getId().startsWith(prefix)) {
			getParams.workItemId = uri.getId().substring(prefix.length() + 1);
		} else {
			getParams.externalId = uri.getId();
		}
		getParams.processArea = uri.getProjectArea().getItemId().getUuidValue();

		com.ibm.rqm.requirement.common.IExternalRequirementHandle[] wiHandles = getService(IRequirementWorkItemRestService.class).getWorkItems(getParams);
		// The status is fixed from this lookup, before the post below, so 200 means the work item
		// existed beforehand and 201 that none was found.
		if (wiHandles != null && wiHandles.length >= 1) { // exist
			// if exist set response to 200-OK, otherwise 201-Created
			response.setStatus(HttpServletResponse.SC_OK);
		} else {
			response.setStatus(HttpServletResponse.SC_CREATED);
		}
		// Exactly one of the two id keys is written, matching the branch taken above.
		if (getParams.externalId != null) {
			object.put(EXTERNAL_ID, getParams.externalId);
		} else {
			object.put(WORKITEM_ID, getParams.workItemId);
		}
		// Each field is written even when absent, as an empty string, so every key is present in
		// the posted JSON and the config below never reads null from it.
		if (requirementJaxb.getTitle() != null) {
			object.put(TITLE, requirementJaxb.getTitle());
		} else {
			object.put(TITLE, "");
		}
		if (requirementJaxb.getDescription() != null) {
			object.put(DESCRIPTION, requirementJaxb.getDescription());
		} else {
			object.put(DESCRIPTION, "");
		}
		if (requirementJaxb.getOwner() != null) {
			object.put(OWNER, requirementJaxb.getOwner());
		} else {
			object.put(OWNER, "");
		}
		if (requirementJaxb.getCreator() != null) {
			object.put(CREATOR, requirementJaxb.getCreator());
		} else {
			object.put(CREATOR, "");
		}
		if (requirementJaxb.getState() != null) {
			object.put(STATE, requirementJaxb.getState());
		} else {
			object.put(STATE, "");
		}
		if (requirementJaxb.getResolver() != null) {
			object.put(RESOLVER, requirementJaxb.getResolver());
		} else {
			object.put(RESOLVER, "");
		}
		if (requirementJaxb.getPriority() != null) {
			object.put(PRIORITY, requirementJaxb.getPriority());
		} else {
			object.put(PRIORITY, "");
		}
		if (requirementJaxb.getReviewStatus() != null) {
			object.put(REVIEW_STATUS, requirementJaxb.getReviewStatus());
		} else {
			object.put(REVIEW_STATUS, "");
		}
		if (requirementJaxb.getSuspectStatus() != null) {
			object.put(SUSPECT_STATUS, requirementJaxb.getSuspectStatus());
		} else {
			object.put(SUSPECT_STATUS, "");
		}
		if (requirementJaxb.getExternalTag() != null) {
			object.put(EXTERNAL_TAG, requirementJaxb.getExternalTag());
		} else {
			object.put(EXTERNAL_TAG, "");
		}
		if (requirementJaxb.getTags() != null) {
			object.put(TAGS, requirementJaxb.getTags());
		} else {
			object.put(TAGS, "");
		}

		/*
		 * If it is not for Generalized ReqPro connector, simply ignore those attribute, otherwise add a new requirement to the project.
		 */
		if (getParams.externalId != null && RequirementUtils.isGeneralizedReqProExternalId(getParams.externalId)) {
			IRequirementItem.RequirementItemConfig itemConfig = new IRequirementItem.RequirementItemConfig();
			String reqType = "";
			// Attributes are read in order, so a later "tag", "ReqType" or "version" overwrites an
			// earlier one. reqType stays empty when none is sent.
			if (requirementJaxb.getCustomAttributes() != null) {
				CustomAttributes custAtts = requirementJaxb.getCustomAttributes();
				List<CustomAttributes.CustomAttribute> custAttrList = custAtts.getCustomAttribute();
				for (int i = 0; i < custAttrList.size(); i++) {
					CustomAttributes.CustomAttribute custAttr = custAttrList.get(i);
					String attrName = custAttr.getName();
					if (attrName.equals(TAG)) {
						itemConfig.tag = custAttr.getValue();
					} else if (attrName.equals(REQTYPE)) {
						reqType = custAttr.getValue();
					} else if (attrName.equals(VERSION)) {
						itemConfig.version = custAttr.getValue();
					}
				}
			}
			itemConfig.name = (String) object.get(TITLE);
			itemConfig.description = (String) object.get(DESCRIPTION);
			itemConfig.reqKey = getReqKey(getParams.externalId);
			// The requirement's stability is taken from the request's state field.
			itemConfig.stability = (String) object.get(STATE);
			itemConfig.reviewStatus = (String) object.get(REVIEW_STATUS);
			itemConfig.priority = (String) object.get(PRIORITY);

			try {
				// On failure the status becomes 412 and the message is written as the body, but
				// execution still reaches the post below, without an internalId key.
				String internalId = getService(IRequirementConnectionService.class).findOrAddRequirementItemInConnection(getParams.externalId, itemConfig.tag, reqType, itemConfig);
				object.put(INTERNAL_ID, internalId);
			} catch (TeamRepositoryException e) {
				response.setStatus(HttpServletResponse.SC_PRECONDITION_FAILED);
				try {
					// Uses the platform default charset. Write failures are swallowed, so the 412
					// status still stands.
					response.getOutputStream().write(e.getMessage().getBytes());
					response.getOutputStream().flush();
				} catch (UnsupportedEncodingException e1) {
				} catch (IOException e1) {
				}
			}
		}

		// add the change to work item
		JSONArray array = new JSONArray();
		// The single object is wrapped in an array and posted with the project area's UUID.
		IRequirementWorkItemRestService.ParametersPostReqWorkItem postParams = new IRequirementWorkItemRestService.ParametersPostReqWorkItem();
		array.add(object);
		postParams.jsonString = array.toString();
		postParams.processArea = uri.getProjectArea().getItemId().getUuidValue();
		getService(IRequirementWorkItemRestService.class).postWorkItems(postParams);
	}

	@Override
	public void handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
		// The URI is wrapped and its external id parsed before either path runs, so both the batch
		// and single-item paths see the parsed form.
		uri = new PlanningIntegrationServiceURI(uri);
		((PlanningIntegrationServiceURI) uri).parseExternalId();
		if (request.getParameter(PARAMETER_BATCH) != null && request.getParameter(PARAMETER_BATCH).equals("true")) {
			try {
				final InputStream in = request.getInputStream();

				// A missing body stream ends the request with 500 and a UTF-8 message, without
				// starting a transaction.
				if (in == null) {
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					response.getOutputStream().write("Null inputstream of batch request".getBytes("utf-8")); //$NON-NLS-1$
					response.getOutputStream().flush();
					return;
				}
				// Captured as a final local because the anonymous runnable below reads it.
				final String projectAreaUUID = uri.getProjectArea().getItemId().getUuidValue();
				runInTransaction(false, new ITransactionRunnable<Object[]>() {
					public Object[] run() throws TeamRepositoryException {
						try {
							// Parser and I/O errors are logged and rethrown as
							// TeamRepositoryException, so they leave the transaction through the
							// same path as repository errors.
							getService(IRequirementBatchPutService.class).dealBatchImport(projectAreaUUID, in);
							return null;
						} catch (ParserConfigurationException e) {
							getLog().warn("Can't create parser: " + e.getMessage(), e);
							throw new TeamRepositoryException(e);
						} catch (SAXException e) {
							getLog().warn("Can't parse: " + e.getMessage(), e);
							throw new TeamRepositoryException(e);
						} catch (IOException e) {
							getLog().warn("Can't parse: " + e.getMessage(), e);
							throw new TeamRepositoryException(e);
						}
					}
				});

			} catch (Exception e) {
				// Any exception, including those rethrown from the runnable, ends the request with
				// 500 and the error message as a UTF-8 body.
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				try {
					response.getOutputStream().write(("Batch process rollback caused by error: " + e.getMessage()).getBytes("utf-8"));
					response.getOutputStream().flush();
				} catch (UnsupportedEncodingException e1) {
				} catch (IOException e1) {
				}
				return;

			}
			// 200 is set only after the transaction returns without an exception.
			response.setStatus(HttpServletResponse.SC_OK);
			return;
		}
		// Non-batch requests go to the superclass with the wrapped URI.
		super.handle(uri, request, response);
	}

	/**
	 * No item is ever treated as archived here.
	 */
	protected boolean isArchived(IItem item) {
		return false;
	}

	/*
	 * parse the reqKey in eid, eid: xxx/yyy/reqId
	 */
	private String getReqKey(String eid) {
		// A null id yields an empty key. Otherwise the text after the last '/' is returned, so
		// "a/b/R12" gives "R12", and an id with no '/' is returned whole, since lastIndexOf gives
		// -1 and the substring starts at 0.
		if (eid == null) {
			return "";
		} else
			return eid.substring(eid.lastIndexOf("/") + 1);
	}
}
