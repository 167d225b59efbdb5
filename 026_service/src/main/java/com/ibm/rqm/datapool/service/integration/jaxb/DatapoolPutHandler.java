/*
 * Handles an integration PUT of a datapool as create-or-update. It looks up the datapool by the
 * request id in the URI's project area and sets the status to 201 when none exists or to 200 when
 * one does. It then posts the title, description, variables and optional attachment to the
 * datapool REST service, with the variables first flattened into colon-separated strings by
 * buildVariableString. If the post fails, the failure is traced and the status is changed to 500
 * instead of an exception being thrown.
 */
package com.ibm.rqm.datapool.service.integration.jaxb;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.service.rest.internal.Util;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.xml.bind.Datapool;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public class DatapoolPutHandler extends AbstractPostHandler<Datapool> {

	/**
	 * Placeholder written into a variable string for each missing name, type, description or role.
	 */
	private static final String VALUE_NONE = "NONE"; //$NON-NLS-1$
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.datapool.service"); //$NON-NLS-1$
	private static final Class<DatapoolPutHandler> CLAZZ = DatapoolPutHandler.class;

	@Override
	protected void unmarshal(Datapool datapool, IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response) throws TeamRepositoryException {
		logger.trace(CLAZZ, "saveResource", Util.paramsToString(iuri, stateID, response)); //$NON-NLS-1$
		IDatapoolRestService datapoolService = super.getService(IDatapoolRestService.class);
		IDatapoolRestService.ParamsGetDatapool getParams = new IDatapoolRestService.ParamsGetDatapool();
		IDatapoolRestService.ParamsPostDatapool postParams = new IDatapoolRestService.ParamsPostDatapool();

		// A request id may begin with the IRI prefix, then the URI prefix and a colon. Only the
		// part after that is used for the lookup, so iriPrefix + "42" is looked up as "42", while
		// an id without the prefix is used whole.
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":"; //$NON-NLS-1$
		if( iuri.getId().startsWith(iriPrefix)){			
			getParams.id = iuri.getId().substring(iriPrefix.length());

		} 
		else getParams.id = iuri.getId();

		getParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		IDatapool[] datapools = datapoolService.getDatapools(getParams);

		//if the datapool with this id already exists, update it.
		//otherwise, create it
		if (datapools == null || datapools.length < 1) {
			postParams.isNewItem = true;
			response.setStatus(HttpServletResponse.SC_CREATED);
		} else {
			postParams.isNewItem = false;
			response.setStatus(HttpServletResponse.SC_OK);
		}

		// The external id that is posted is the request id exactly as received, including any
		// prefix.
		postParams.externalId = iuri.getId();
		postParams.name = datapool.getTitle();
		postParams.description = datapool.getDescription();
		postParams.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		postParams.variables = buildVariableString( datapool.getVariables() != null ? datapool.getVariables().getVariable() : null );

		IQueryService querySvc = getService(IQueryService.class);
		IAttachmentRestService attachService = getService(IAttachmentRestService.class);
		// An attachment is linked only when the request carries one; its href is resolved to an
		// attachment id through the query and attachment services.
		if (datapool.getAttachment() != null) {
			postParams.attachmentId = JaxbUtils.getAttachmentId(querySvc, attachService, datapool.getAttachment().getHref(), getIRIPrefix());
		}

		// The status chosen above is kept unless the post throws. Any exception is traced and
		// reported as 500 and does not propagate.
		try {
			datapoolService.postDatapool(postParams);
		} catch (Exception e) {
			logger.trace(CLAZZ, "saveResource", "cannot save for datapool " + postParams.name, e); //$NON-NLS-1$ //$NON-NLS-2$
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		logger.trace(CLAZZ, "saveResource", Util.paramsToString(iuri, stateID, response)); //$NON-NLS-1$

	}


	/**
	 * Encodes each variable as id:name:type:description:role. A blank or missing name, a missing
	 * type or role, and a missing or whitespace-only description are each written as NONE, and the
	 * description is trimmed. For example, id v1, an empty name, no type, description "  hi " and
	 * role input give "v1:NONE:NONE:hi:input". A null list returns null, and an empty list returns
	 * an empty array.
	 */
	private String[] buildVariableString(List<Datapool.Variables.Variable> variableList) {
		logger.trace(CLAZZ, "createVariables", Util.paramsToString(variableList)); //$NON-NLS-1$

		if (variableList == null) {
			return null;
		}
		List<String> stringList = new ArrayList<String>(variableList.size());

		for (Datapool.Variables.Variable variable : variableList) {
			StringBuffer buf = new StringBuffer();
			buf.append(variable.getId()).append(":");

			buf.append(variable.getName() != null && variable.getName().length() != 0 ? variable.getName() : VALUE_NONE).append(":");
			buf.append(variable.getType() == null ? VALUE_NONE : variable.getType()).append(":");
			buf.append(variable.getDescription() != null && variable.getDescription().getValue().trim().length() >= 1 ? variable.getDescription().getValue().trim() : VALUE_NONE).append(":");
			buf.append(variable.getRole() == null ? VALUE_NONE : variable.getRole());

			stringList.add(buf.toString());
		}

		logger.trace(CLAZZ, "createVariables", Util.paramsToString(variableList)); //$NON-NLS-1$
		return stringList.toArray(new String[stringList.size()]);

	}
	/**
	 * Casts without checking, so only IDatapool items may be passed.
	 */
	protected boolean isArchived( IItem item ){
		IDatapool dp = (IDatapool) item;
		return dp.isArchived();
	}

}
