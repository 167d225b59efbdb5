/*
 * Serves datapools to integration GET requests by turning repository datapool items into JAXB
 * Datapool elements. runQuery picks a project area, preferring an item id in the "ProjectArea"
 * request header over the URI's own area, and asks the datapool REST service for that area's
 * datapools. getItem looks up one datapool by the URI's id, and the public marshal(iuri) joins
 * getItem to marshal, turning a missing datapool into ItemNotFoundException. Variables are fetched
 * one by one through the repository item service, and only for the unabbreviated form.
 */
package com.ibm.rqm.datapool.service.integration.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.service.rest.internal.Util;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.xml.bind.Datapool;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

public class DatapoolURLGETHandler extends AbstractGetHandler<Datapool> implements IJAXBHelper<Datapool> {

	
	static private final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.datapool.service"); //$NON-NLS-1$	
	static private final Class<DatapoolURLGETHandler> CLAZZ = DatapoolURLGETHandler.class;
	
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "runQuery", Util.paramsToString(new Object[] {constraints, requestHeaders}));	 //$NON-NLS-1$
		
		// The header wins when it is set, so a caller can query a project area other than the one
		// in the URI.
		IProjectAreaHandle projectArea = null;
		String projectAreaItemId = requestHeaders.get("ProjectArea");// get item id from the request header //$NON-NLS-1$
		if (RestUtils.isParameterSet(projectAreaItemId)) 
		{
			// The handle carries only the item id and no state id, which is enough for reading its
			// UUID below.
			projectArea = (IProjectAreaHandle)getItemHandle(IProjectArea.ITEM_TYPE, projectAreaItemId, null);
		} 
		else 
		{
			projectArea = iuri.getProjectArea();
		}
		
		IDatapoolRestService.ParamsGetDatapool params = new IDatapoolRestService.ParamsGetDatapool();				
		// Only the process area is set and no id, so the result is not narrowed to a single
		// datapool.
		params.processArea = projectArea.getItemId().getUuidValue();
		
		logger.trace(CLAZZ, "runQuery", Util.paramsToString(new Object[] {constraints, requestHeaders}));	 //$NON-NLS-1$
		
		return (getService(IDatapoolRestService.class)).getDatapools(params);
	}

	@Override
	protected Datapool marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate)
			throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "marshal", Util.paramsToString(new Object[] {item, uri}));	 //$NON-NLS-1$

		final Datapool datapoolJaxb = new Datapool();
		
		// The cast expects a full datapool item rather than a bare handle, since name, description
		// and variables are read from it.
		final IDatapool datapool = (IDatapool)item;
		datapoolJaxb.setTitle(datapool.getName());
		
		datapoolJaxb.setDescription(datapool.getDescription());

		final String externalId = datapool.getExternalId();
		// The identifier is resolved from the request URI with the "datapool" segment and the
		// external id, so it uses the external id rather than the repository UUID.
		final IIntegrationServiceURI identifierUri = uri.resolve("datapool", externalId); //$NON-NLS-1$
		datapoolJaxb.setIdentifier(identifierUri.toString());

		final Date modified = datapool.modified();
		// With no modified date the updated element is left unset instead of failing.
		if (modified != null) {
			XMLGregorianCalendar calendar = getGregorianCalendar(modified);
			datapoolJaxb.setUpdated(calendar);
		}
		
		// An abbreviated datapool carries only title, description, identifier and updated time;
		// attachment and variables are skipped.
		if (!abbreviate) {
			final IItemHandle attachmentHandle = datapool.getData();
			if (attachmentHandle != null) {
				final String attachmentId = attachmentHandle.getItemId().getUuidValue();				
				Datapool.Attachment attachment = new Datapool.Attachment();
				// The href holds the attachment item's UUID text, not a URL.
				attachment.setHref(attachmentId);
				datapoolJaxb.setAttachment(attachment);	
			}			
			// The variables element is set even when the loop adds nothing, so every full form has
			// one, possibly empty.
			final Datapool.Variables variables = new Datapool.Variables();
			datapoolJaxb.setVariables(variables);

			for (IDatapoolVariableHandle variableHandle : datapool.getVariables())
			{
				// Each variable costs its own repository fetch, so datapools with many variables
				// cost one round trip per variable.
				final IDatapoolVariable variable = (IDatapoolVariable) getItemService().fetchItem(variableHandle, null);
				final Datapool.Variables.Variable variableJaxb = new Datapool.Variables.Variable();
				variables.getVariable().add(variableJaxb);
				variableJaxb.setId(variable.getExternalId());
				variableJaxb.setName(variable.getName());
				// The suggested type is written as the text form of its inner value via
				// String.valueOf.
				variableJaxb.setType(String.valueOf(variable.getSuggestedType().getSuggestedType()));
				variableJaxb.setRole(variable.getRole());
				
				final Datapool.Variables.Variable.Description description = new Datapool.Variables.Variable.Description();
				// Descriptions are always marked as plain text, whatever they contain.
				description.setType("text/plain"); //$NON-NLS-1$
				description.setValue(variable.getDescription());
				variableJaxb.setDescription(description);
			}
		}
		
		logger.trace(CLAZZ, "marshal", Util.paramsToString(new Object[] {item, uri}));	 //$NON-NLS-1$
		
		return datapoolJaxb;
	}
	
    /**
     * Takes the project area from the URI only, unlike runQuery, and returns the first matching
     * datapool or null when the service returns null or an empty array.
     */
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {    	
    		final String id = iuri.getId();    		
    		logger.trace(CLAZZ, "getItem", Util.paramsToString(new Object[] {id}));			 //$NON-NLS-1$
    		IDatapoolRestService.ParamsGetDatapool paramsGetDatapool = new IDatapoolRestService.ParamsGetDatapool();
    		paramsGetDatapool.id = id;	
    		paramsGetDatapool.processArea = iuri.getProjectArea().getItemId().getUuidValue();	    		
    		final IDatapool[] datapools = getService(IDatapoolRestService.class).getDatapools(paramsGetDatapool);    		
    		if(datapools != null && datapools.length > 0)
    		{
                logger.trace(CLAZZ, "getItem", Util.paramsToString(new Object[] {id}));			 //$NON-NLS-1$
    			return datapools[0];
    		}
            logger.trace(CLAZZ, "getItem", Util.paramsToString(new Object[] {id}));			 //$NON-NLS-1$
            return null;
    }
	
	private IRepositoryItemService getItemService() 
	{
		return getService(IRepositoryItemService.class);
	}
	
	@Override
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException 
	{
		// The fragment starts with "&", so it is meant to be appended to a URL that already has a
		// query string.
		return "&subAction=viewDatapool&itemId=" + itemHandle.getItemId().getUuidValue(); //$NON-NLS-1$
	} 
	
	/**
	 * Builds a handle of the given item type from UUID strings; a null or empty item id yields
	 * null, and a null state id gives a handle without a state.
	 */
	private IItemHandle getItemHandle(IItemType itemType, String uuidValue, String stateUUID) {
		if (uuidValue == null || uuidValue.length() == 0) return null;
		UUID itemId = UUID.valueOf(uuidValue);
		UUID stateId = stateUUID == null ? null : UUID.valueOf(stateUUID);
		return itemType.createItemHandle(itemId, stateId);
	}



	/** The datapool of the URI as its JAXB element (DatapoolFOPContentProvider prints it), or an ItemNotFoundException. */
	public Datapool marshal(IIntegrationServiceURI iuri) throws TeamRepositoryException, ItemNotFoundException {
		// The lookup runs before marshalling so a missing id is reported as ItemNotFoundException
		// with the URI's id, and the full form is always produced.
		IItemHandle item = getItem(iuri);
		if (item == null) {
			throw new ItemNotFoundException(iuri.getId());
		}
		return marshal(item, iuri, false);
	}
}
