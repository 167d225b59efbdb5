package com.ibm.rqm.planning.service.internal;

import com.ibm.team.foundation.common.util.IMemento;
import com.ibm.team.foundation.common.util.XMLMemento;
import com.ibm.team.process.service.AbstractXMLConverter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;

import org.eclipse.core.runtime.CoreException;

/**
 * Converts internal format of autolock configuration into and from XML format
 * 
 * {autoLocks: [{
 *		workflowId: autolock configuration attached to the workflow.
 *		triggerActions: actions defined as the trigger to add lock.
 *		action: action id defined in the workflow to attach lock to the data source.
 *		stateId: state id defined in this workflow to attach the lock. 
 * }]}
 * 
 * The XML format looks like that (children of the configuration data root element, which carries
 * xmlns="http://com.ibm.rqm.process/autoLock" and id="com.ibm.rqm.process.configuration.autoLock"):
 * 		<autoLock workflowId="com.ibm.rqm.planning.risk">
 * 			<triggerAction action="risk.accept" stateId="initial"/>
 * 			<triggerAction action="risk.revoke" stateId="final"/>
 * 		</autoLock>
 */
public class AutoLockConfigurationDataConverter extends AbstractXMLConverter {

	public static final String ID_ATTR_NAME = "id"; //$NON-NLS-1$
	
	public static final String AUTOLOCKS = "autoLocks"; //$NON-NLS-1$
	
	public static final String TRIGGERACTIONS = "triggerActions"; //$NON-NLS-1$
	
	public static final String XMLNS_ATTR_NAME = "xmlns"; //$NON-NLS-1$ 

	public static final String AUTOLOCK_NAMESPACE = "http://com.ibm.rqm.process/autoLock"; //$NON-NLS-1$
	
	/**
	 * Returns null or blank input unchanged; otherwise the result is {autoLocks: [{workflowId,
	 * triggerActions: [{action, stateId}]}]}.
	 */
	public String convertFromXml(String configData) throws TeamRepositoryException {
		
		if(configData != null && configData.trim().length() > 0) {
			try {
				JSONObject jsonAutoLockRootData = new JSONObject();
				JSONArray jsonAutoLocks= new JSONArray();
				// The array is attached before filling, so XML with no autoLock children still
				// yields {"autoLocks": []}.
				jsonAutoLockRootData.put(AUTOLOCKS, jsonAutoLocks);
				
				XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));
				IMemento[] autoLocks = xmlMemento.getChildren("autoLock"); //$NON-NLS-1$
				if (autoLocks != null) {
					for (int i = 0; i < autoLocks.length; i++) {
						JSONObject jsonAutoLock = new JSONObject();
						IMemento xmlAutoLock = autoLocks[i];
						jsonAutoLock.put("workflowId", xmlAutoLock.getString("workflowId")); //$NON-NLS-1$ //$NON-NLS-2$
						JSONArray jsonTriggerActions = new JSONArray();
						IMemento[] xmlTriggerActions = xmlAutoLock.getChildren("triggerAction"); //$NON-NLS-1$
						if (xmlTriggerActions != null) {
							for (int j = 0; j < xmlTriggerActions.length; j++) {
								IMemento xmlTriggerAction = xmlTriggerActions[j];
								JSONObject jsonTriggerAction = new JSONObject();
								jsonTriggerAction.put("action", xmlTriggerAction.getString("action")); //$NON-NLS-1$ //$NON-NLS-2$
								jsonTriggerAction.put("stateId", xmlTriggerAction.getString("stateId")); //$NON-NLS-1$ //$NON-NLS-2$
								jsonTriggerActions.add(jsonTriggerAction);
							}
						}
						// triggerActions is always written, empty when the autoLock has no
						// triggerAction children.
						jsonAutoLock.put(TRIGGERACTIONS, jsonTriggerActions);
						jsonAutoLocks.add(jsonAutoLock);
					}
				}
				return jsonAutoLockRootData.toString();
			} catch (CoreException e) {
				// Unlike the other converters here, a read failure returns null rather than the
				// input.
				e.printStackTrace();
				return null;
			}
		}
		return configData;
	}

	/**
	 * A missing autoLocks key yields only the root element; a missing triggerActions array yields
	 * an autoLock with no children.
	 */
	public String convertToXml(String configData) throws TeamRepositoryException {
		String returnData = configData;
		if(configData != null && configData.trim().length() > 0) {
			
			try {
				XMLMemento xmlConfigDataRoot = createConfigurationDataRootXMLMemento();
				// The root id and namespace mark this block as autolock configuration data and
				// must stay in line with the element readers look up.
				xmlConfigDataRoot.putString(ID_ATTR_NAME, "com.ibm.rqm.process.configuration.autoLock"); //$NON-NLS-1$
				// set up the namespace
				xmlConfigDataRoot.putString(XMLNS_ATTR_NAME, AUTOLOCK_NAMESPACE);
				
				JSONObject jsonConfigData = JSONObject.parse(new StringReader(configData));
				JSONArray jsonAutoLocks = (JSONArray) jsonConfigData.get(AUTOLOCKS);
				if (jsonAutoLocks != null) {
					
					for (int i = 0; i < jsonAutoLocks.size(); i++) {
						// Entries and values are cast directly; wrong JSON types throw
						// ClassCastException, which the IOException handler does not catch.
						JSONObject jsonAutoLock = (JSONObject)jsonAutoLocks.get(i);
						IMemento xmlAutoLock = xmlConfigDataRoot.createChild("autoLock"); //$NON-NLS-1$
						xmlAutoLock.putString("workflowId", (String)jsonAutoLock.get("workflowId")); //$NON-NLS-1$ //$NON-NLS-2$
						JSONArray jsonTriggerActions = (JSONArray)jsonAutoLock.get(TRIGGERACTIONS);
						if (jsonTriggerActions != null) {
							for (int j = 0; j < jsonTriggerActions.size(); j++) {
								JSONObject jsonTriggerAction = (JSONObject)jsonTriggerActions.get(j);
								IMemento xmlTriggerAction = xmlAutoLock.createChild("triggerAction"); //$NON-NLS-1$
								xmlTriggerAction.putString("stateId",(String)jsonTriggerAction.get("stateId")); //$NON-NLS-1$ //$NON-NLS-2$
								xmlTriggerAction.putString("action",(String)jsonTriggerAction.get("action"));	 //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
					}
				}
				returnData = asXMLString(xmlConfigDataRoot);
			} catch (IOException e) {
				// On an IOException the conversion fails rather than returning the input JSON.
				e.printStackTrace();
				throw new TeamRepositoryException(e.getMessage(), e);
			}
		}
		return returnData;
	}
}
