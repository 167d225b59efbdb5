/*
 * Copies a project area's custom attributes between project areas. getSettings marshals all
 * attributes returned for the project into one string. saveSettings demarshals that list and posts
 * each attribute to the target project area, one attribute at a time. Before posting, it queries
 * the target for an attribute with the same identifier and scope. It updates that attribute when
 * one is found and creates a new one otherwise.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService.ParamsGetCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService.ParamsPostCustomAttribute;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

public class CustomAttributeSettingsHandler extends AbstractService implements ISettingsHandler {

	protected Log log = LogFactory.getLog(CustomAttributeSettingsHandler.class.getName());

	public String getSettings(IProjectAreaHandle projectHandle) throws TeamRepositoryException {

		// ----------Start of CUSTOM_ATTRIBUTES----------

		ICustomAttributeRestService customSvc = getService(ICustomAttributeRestService.class);


		ParamsGetCustomAttributes getparams = new ParamsGetCustomAttributes();
		getparams.processAreaUUID = projectHandle.getItemId();


		ICustomAttribute[] customAttribs = customSvc.getCustomAttributes(getparams);

		// Copying the array into a list gives the marshaller a List, the form that saveSettings
		// casts the demarshalled object back to.
		List<ICustomAttribute> customAttribList = new ArrayList<ICustomAttribute>();
		for(ICustomAttribute customAttrib : customAttribs)
		{
			customAttribList.add(customAttrib);
		}

		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		String customAttribsJsonString = null;
		try {
			customAttribsJsonString = marshaller.marshalObjectToString(customAttribList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling Custom Attributes", e);
			throw new TeamRepositoryException("Error Marshalling Custom Attributes", e);
		}


		return customAttribsJsonString;


	}

	public void saveSettings(IProjectAreaHandle projectHandle, String settings) throws TeamRepositoryException {


		ICustomAttributeRestService customSvc = getService(ICustomAttributeRestService.class);

		UUID projectAreaUUID = projectHandle.getItemId();
		String projAreaID = projectAreaUUID.getUuidValue();

		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		List<ICustomAttribute> customAttribList = null;

		try {
			Object customAttribsObj = marshaller.demarshalStringToObject(settings);
			// The cast is unchecked; a list holding other types fails only when the loop reads an
			// element.
			customAttribList = (List<ICustomAttribute>)customAttribsObj;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling custom attributes Settings", e);
			throw new TeamRepositoryException("Error Demarshalling custom attributes Settings", e);
		}


		ParamsPostCustomAttribute postparams = null;

		for(ICustomAttribute customAttrib : customAttribList)
		{
			// Determine if this custom attribute exists in the target already
			// based on its identifier and scope combination


			ParamsGetCustomAttributes getParams = new ParamsGetCustomAttributes();
			getParams.processAreaUUID = UUID.valueOf(projAreaID);
			getParams.identifier = customAttrib.getIdentifier();
			getParams.scope = customAttrib.getScope().getName();

			getParams.includeArchived = true;
			ICustomAttribute[] attributes = customSvc.getCustomAttributes(getParams);
			boolean isExisting = attributes.length != 0;

			postparams = new ParamsPostCustomAttribute();

			postparams.archive = customAttrib.isArchived();
			// isNewItem is set for every attribute; newCustomAttribute and itemId carry whether an
			// existing item is updated.
			postparams.isNewItem = true;
			postparams.processArea = projAreaID;
			postparams.projectArea = projAreaID;

			// if the item doesn't exist, then we need to create it

			postparams.newCustomAttribute = !isExisting;



			postparams.name = customAttrib.getName();
			postparams.required = customAttrib.isRequired();
			postparams.scope = customAttrib.getScope().getName();
			postparams.type = customAttrib.getType().getName();
			postparams.identifier = customAttrib.getIdentifier();
			postparams.externalURI = customAttrib.getExternalURI();

			if(isExisting)
			{
				// When several attributes match, the first returned one is updated.
				postparams.itemId = attributes[0].getItemId().getUuidValue();
			}

			customSvc.postCustomAttribute(postparams);
		}
	}

}
