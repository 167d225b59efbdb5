/*
 * Exports a project area's preference entries whose keys start with the artifact preferences
 * prefix as one marshalled string, and writes such a string back as a single batch post of keys
 * and values. Reading filters by key prefix; saving posts whatever keys the string holds.
 * Marshalling failures are logged and rethrown as TeamRepositoryException.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.service.rest.IPreferenceRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;

public class PlanningPreferenceSettingsHandler extends AbstractService implements ISettingsHandler{
	/**
	 * Logger named after this class; used only to record marshalling failures before they are
	 * rethrown.
	 */
	protected Log log = LogFactory.getLog(PlanningPreferenceSettingsHandler.class.getName());
	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.ISettingsHandler#getSettings(com.ibm.team.process.common.IProjectAreaHandle)
	 */
	@Override
	public String getSettings(IProjectAreaHandle projectHandle) throws TeamRepositoryException {

		IPreferenceRestService preferenceRestSvc = this.getService(IPreferenceRestService.class);
		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		String key = "com.ibm.rqm.artifact.preferences"; 
		IPreferenceRestService.ParamsGetPreferenceEntries par = new IPreferenceRestService.ParamsGetPreferenceEntries();
		par.projectArea = projectHandle.getItemId().getUuidValue();
		// Only entries whose key begins with this prefix are returned, so the area's other
		// preferences stay out of the export.
		par.keyPrefix = key; 
		IPreferenceEntry[] prefs = preferenceRestSvc.getPreferenceEntries(par);
		
		// convert preference entry to a List
		List<IPreferenceEntry> prefList = Arrays.asList(prefs);
		String prefJsonString = null;
		
		try {
			// Marshalled in one call; an area with no matching entries gives an empty list here.
			prefJsonString = marshaller.marshalObjectToString(prefList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling Planning Preference Settings", e);
			throw new TeamRepositoryException("Error Marshalling Planning Preference Settings", e);
			
		}
		
		return prefJsonString;
	}
		
	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.ISettingsHandler#saveSettings(com.ibm.team.process.common.IProjectAreaHandle, java.lang.String)
	 */
	@Override
	public void saveSettings(IProjectAreaHandle projectHandle, String settings)
			throws TeamRepositoryException {
		
		IPreferenceRestService preferenceRestSvc = this.getService(IPreferenceRestService.class);
		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		List<IPreferenceEntry> prefList = null;
		try {
			Object prefObject = marshaller.demarshalStringToObject(settings);
		    // The cast expects the marshalled value to be a list of preference entries, as
		    // getSettings produces.
		    prefList = (List<IPreferenceEntry>)prefObject;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling Planning Preference Settings", e);
			throw new TeamRepositoryException("Error Demarshalling Planning Preference Settings", e);
		}
		List<String> keyList = new ArrayList();
		List<String> valueList = new ArrayList();
		// Keys and values are added in lockstep so index i of both arrays belongs to the same
		// entry, which the post relies on to pair them. Example: entries (k1, v1) and (k2, v2)
		// give keys [k1, k2] and values [v1, v2].
		for(IPreferenceEntry pref: prefList){ 
			keyList.add(pref.getKey());
			valueList.add(pref.getValue());
		}
	
	   IPreferenceRestService.ParamsPostPreferenceEntries par = new	IPreferenceRestService.ParamsPostPreferenceEntries();
	   par.projectArea = projectHandle.getItemId().getUuidValue();
	   par.keys =  keyList.toArray(new String[keyList.size()]);
	   par.values = valueList.toArray(new String[valueList.size()]);
	   // All entries go out in one call; an empty list posts two empty arrays.
	   preferenceRestSvc.postPreferenceEntries(par);
	}
}
