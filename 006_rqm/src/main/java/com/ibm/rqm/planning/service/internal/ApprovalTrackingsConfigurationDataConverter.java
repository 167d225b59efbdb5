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
 * Converts internal format of approval configuration into and from XML format
 * 
 * {approvalTrackings: [{
 *		approvalType: approval type.
 *		approvalTarget: target data source id to be approved.
 *		workflowId: workflow id attached to the data source.
 *		workflowAction: action create the approval.
 *		workflowState: approval target data source state to apply the action on.
 * }]}
 * 
 * The XML format looks like that (children of the configuration data root element, which carries
 * xmlns="http://com.ibm.rqm.process/approvalTracking" and id="com.ibm.rqm.process.configuration.approvalTrackings"):
 * 		<approvalTracking approvalType="com.ibm.greenhat.customfields.filters.TestOwnerFilter" workflowId="com.ibm.rqm.planning.risk"
 * 			workflowAction="rqme_risk_a5" approvalTarget="com.ibm.rqm.planning.common.TestPlan" workflowState="rqme_risk_s1"/>
 */
public class ApprovalTrackingsConfigurationDataConverter extends AbstractXMLConverter {

	public static final String APPROVAL_TRACKING_TAG_NAME = "approvalTracking"; //$NON-NLS-1$
	
	
	public static final String APPROVAL_TYPE_ATTR_NAME = "approvalType"; //$NON-NLS-1$

	public static final String APPROVAL_TARGET_ATTR_NAME = "approvalTarget"; //$NON-NLS-1$

	public static final String WORKFLOW_ID_ATTR_NAME = "workflowId"; //$NON-NLS-1$

	public static final String WORKFLOW_ACTION_ATTR_NAME = "workflowAction"; //$NON-NLS-1$
	
	public static final String WORKFLOW_STATE_ATTR_NAME = "workflowState"; //$NON-NLS-1$

	public static final String XMLNS = "xmlns"; //$NON-NLS-1$
	
	public static final String ID_ATTR_NAME = "id"; //$NON-NLS-1$
	
	public static final String APPROVAL_TRACKING_NAMESPACE = "http://com.ibm.rqm.process/approvalTracking"; //$NON-NLS-1$
	
	public static final String APPROVAL_TRACKING_CONFIGURATION_DATA_TYPE_ID = "com.ibm.rqm.process.configuration.approvalTrackings"; //$NON-NLS-1$
	
	public static final String APPROVAL_TRACKINGS_TAG_NAME = "approvalTrackings"; //$NON-NLS-1$
	
	/**
	 * Returns null or blank input unchanged; otherwise the result is {approvalTrackings: [...]}
	 * with one object per approvalTracking child of the root.
	 */
	public String convertFromXml(String configData) throws TeamRepositoryException {
		
		if(configData != null && configData.trim().length() > 0) {
			try {
				JSONObject jsonApprovalTrackingsRootData = new JSONObject();
				JSONArray jsonApprovaltrackings= new JSONArray();
				// The array is attached to the root before it is filled, so an empty XML still
				// yields {"approvalTrackings": []}.
				jsonApprovalTrackingsRootData.put(APPROVAL_TRACKINGS_TAG_NAME, jsonApprovaltrackings);
				
				XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));
				IMemento[] xmlApprovalTrackings = xmlMemento.getChildren(APPROVAL_TRACKING_TAG_NAME);
				for (int i = 0; i < xmlApprovalTrackings.length; i++) {
					JSONObject jsonApprovalTracking = new JSONObject();
					IMemento xmlApprovalTracking = xmlApprovalTrackings[i];
					// All five attributes are put without null checks, so keys for absent XML
					// attributes hold whatever getString returns.
					jsonApprovalTracking.put(APPROVAL_TYPE_ATTR_NAME, xmlApprovalTracking.getString(APPROVAL_TYPE_ATTR_NAME));
					jsonApprovalTracking.put(APPROVAL_TARGET_ATTR_NAME, xmlApprovalTracking.getString(APPROVAL_TARGET_ATTR_NAME));
					jsonApprovalTracking.put(WORKFLOW_ID_ATTR_NAME, xmlApprovalTracking.getString(WORKFLOW_ID_ATTR_NAME));
					jsonApprovalTracking.put(WORKFLOW_ACTION_ATTR_NAME, xmlApprovalTracking.getString(WORKFLOW_ACTION_ATTR_NAME));
					jsonApprovalTracking.put(WORKFLOW_STATE_ATTR_NAME, xmlApprovalTracking.getString(WORKFLOW_STATE_ATTR_NAME));
					
					jsonApprovaltrackings.add(jsonApprovalTracking);
				}	
				return jsonApprovalTrackingsRootData.toString();
			} catch (CoreException e) {
				// A read failure is reported to the caller instead of returning the original XML.
				throw new TeamRepositoryException(e.getMessage(), e);
			}
		}
		return configData;
	}

	/**
	 * If the JSON has no approvalTrackings key, the output is just the root element with its
	 * namespace and id.
	 */
	public String convertToXml(String configData) throws TeamRepositoryException {
		String returnData = configData;
		if(configData != null && configData.trim().length() > 0) {
			
			try {
				XMLMemento xmlConfigDataRoot = createConfigurationDataRootXMLMemento();
				// set up the namespace
				xmlConfigDataRoot.putString(XMLNS, APPROVAL_TRACKING_NAMESPACE);
				xmlConfigDataRoot.putString(ID_ATTR_NAME, APPROVAL_TRACKING_CONFIGURATION_DATA_TYPE_ID);
				
				
				JSONObject jsonConfigData = JSONObject.parse(new StringReader(configData));
				JSONArray jsonApprovalTrackings = (JSONArray) jsonConfigData.get(APPROVAL_TRACKINGS_TAG_NAME);
				if (jsonApprovalTrackings != null) {
					
					for (int i = 0; i < jsonApprovalTrackings.size(); i++) {
						// Entries and their values are cast directly; a non-string value throws
						// ClassCastException, which is not caught here.
						JSONObject jsonApprovalTracking = (JSONObject)jsonApprovalTrackings.get(i);
						IMemento xmlApprovalTracking = xmlConfigDataRoot.createChild(APPROVAL_TRACKING_TAG_NAME);
						xmlApprovalTracking.putString(WORKFLOW_ID_ATTR_NAME, (String)jsonApprovalTracking.get(WORKFLOW_ID_ATTR_NAME));
						xmlApprovalTracking.putString(APPROVAL_TYPE_ATTR_NAME, (String)jsonApprovalTracking.get(APPROVAL_TYPE_ATTR_NAME));
						xmlApprovalTracking.putString(APPROVAL_TARGET_ATTR_NAME,(String)jsonApprovalTracking.get(APPROVAL_TARGET_ATTR_NAME));
						xmlApprovalTracking.putString(WORKFLOW_STATE_ATTR_NAME,(String)jsonApprovalTracking.get(WORKFLOW_STATE_ATTR_NAME));
						xmlApprovalTracking.putString(WORKFLOW_ACTION_ATTR_NAME, (String)jsonApprovalTracking.get(WORKFLOW_ACTION_ATTR_NAME));
					}
				}
				returnData = asXMLString(xmlConfigDataRoot);
			} catch (IOException e) {
				// An IOException is reported to the caller instead of returning the input JSON.
				throw new TeamRepositoryException(e.getMessage(), e);
			}
		}
		return returnData;
	}
}
