/*
 * Converts workflow configuration between stored XML and a JSON tree. The JSON holds
 * stateGroupDefinitions, each with id, name and category, and workflowDefinitions, each with an id
 * and a workflow object. That workflow object carries name, description, startActionId, an actions
 * array and a states array. In XML, a state lists its allowed actions as nested action elements
 * that hold only an id; in JSON these become a flat actionIds array of strings. In both directions
 * externalValue is trimmed and kept only when non-blank, and convertToXml rejects any workflow
 * that lacks a startActionId.
 */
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

public class WorkflowConfigurationDataConverter extends AbstractXMLConverter {

    public static final String STATE_GROUP_DEFINITION_TAG_NAME = "stateGroupDefinition";

    public static final String CATEGORY_ATTR_NAME = "category";

    public static final String ID_ATTR_NAME = "id";

    public static final String NAME_ATTR_NAME = "name";

    public static final String WORKFLOW_DEFINITIONS = "workflowDefinitions";

    public static final String STATE_GROUP_DEFINITIONS = "stateGroupDefinitions";

    public static final String WORKFLOW_DEFINITION_TAG_NAME = "workflowDefinition";

    public static final String WORKFLOW_TAG_NAME = "workflow";

    public static final String START_ACTION_ID_ATTR_NAME = "startActionId";

    public static final String ACTION_TAG_NAME = "action";

    public static final String STATE_ATTR_NAME = "state";

    public static final String DESCRIPTION_ATTR_NAME = "description";

    public static final String ICON_ATTR_NAME = "icon";

    public static final String ICON_URL_ATTR_NAME = "iconUrl";

    public static final String EXTERNAL_VALUE_ATTR_NAME = "externalValue";

    public static final String STATE_TAG_NAME = "state";

    public static final String GROUP_ATTR_NAME = "group";

    public static final String ACTION_IDS = "actionIds";

    public static final String ACTIONS = "actions";

    public static final String STATES = "states";

    public static final String WORKFLOW = "workflow";

    public static final String XMLNS_ATTR_NAME = "xmlns";

    public static final String WORKFLOW_NAMESPACE = "http://com.ibm.rqm.process/workflow";

    public static final String WORKFLOW_CONFIGURATION_DATA_TYPE_ID = "com.ibm.rqm.process.configuration.workflow";

    @SuppressWarnings("restriction")
    public String convertFromXml(String configData) throws TeamRepositoryException {
        // Seeded with the input, so null or whitespace-only data comes back unchanged.
        String jsonData = configData;
        
        if (configData == null || configData.trim().length() <= 0) 
        {
            return jsonData;
        }

        try {
            JSONObject jsonResult = new JSONObject();
            JSONArray jsonWorkflowDefinitions = new JSONArray();

            XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));

            // Workflow definitions and state group definitions are gathered by tag in separate
            // passes, so their order in the XML does not matter.
            IMemento[] workflowDefs = xmlMemento.getChildren(WORKFLOW_DEFINITION_TAG_NAME);
            for (int i = 0; i < workflowDefs.length; i++) {
                JSONObject jsonWorkflowDef = new JSONObject();
                IMemento workflowDef = workflowDefs[i];
                // Only the id attribute of the workflowDefinition element is kept; everything else
                // comes from its workflow child.
                jsonWorkflowDef.put(ID_ATTR_NAME, workflowDef.getString(ID_ATTR_NAME));

                JSONObject jsonWorkflow = new JSONObject();
                // Each workflowDefinition must contain a workflow child, because its attributes
                // are read here with no null check.
                IMemento workflow = workflowDef.getChild(WORKFLOW_TAG_NAME);
                jsonWorkflow.put(NAME_ATTR_NAME, workflow.getString(NAME_ATTR_NAME));
                jsonWorkflow.put(DESCRIPTION_ATTR_NAME, workflow.getString(DESCRIPTION_ATTR_NAME));
                jsonWorkflow.put(START_ACTION_ID_ATTR_NAME, workflow.getString(START_ACTION_ID_ATTR_NAME));

                JSONArray jsonActions = new JSONArray();
                // These are the direct action children of the workflow, which carry full
                // attributes. They differ from the action elements nested inside a state, which
                // only reference an action by id.
                IMemento[] actions = workflow.getChildren(ACTION_TAG_NAME);
                for (int j = 0; j < actions.length; j++) {
                    IMemento action = actions[j];
                    JSONObject jsonAction = new JSONObject();
                    jsonAction.put(ID_ATTR_NAME, action.getString(ID_ATTR_NAME));
                    jsonAction.put(NAME_ATTR_NAME, action.getString(NAME_ATTR_NAME));
                    jsonAction.put(STATE_ATTR_NAME, action.getString(STATE_ATTR_NAME));
                    jsonAction.put(DESCRIPTION_ATTR_NAME, action.getString(DESCRIPTION_ATTR_NAME));
                    jsonAction.put(ICON_ATTR_NAME, action.getString(ICON_ATTR_NAME));
                    jsonAction.put(ICON_URL_ATTR_NAME, action.getString(ICON_URL_ATTR_NAME));
                    jsonActions.add(jsonAction);
                }

                jsonWorkflow.put(ACTIONS, jsonActions);
                JSONArray jsonStates = new JSONArray();
                IMemento[] states = workflow.getChildren(STATE_TAG_NAME);
                for (int j = 0; j < states.length; j++) {
                    IMemento state = states[j];
                    JSONObject jsonState = new JSONObject();
                    jsonState.put(ID_ATTR_NAME, state.getString(ID_ATTR_NAME));
                    jsonState.put(NAME_ATTR_NAME, state.getString(NAME_ATTR_NAME));
                    jsonState.put(GROUP_ATTR_NAME, state.getString(GROUP_ATTR_NAME));
                    jsonState.put(DESCRIPTION_ATTR_NAME, state.getString(DESCRIPTION_ATTR_NAME));
                    jsonState.put(ICON_ATTR_NAME, state.getString(ICON_ATTR_NAME));
                    jsonState.put(ICON_URL_ATTR_NAME, state.getString(ICON_URL_ATTR_NAME));
                    
                    // Whitespace is trimmed and a blank value leaves the key out. For example, "
                    // READY " is stored as "READY", while "   " adds no externalValue at all.
                    String externalValue = state.getString(EXTERNAL_VALUE_ATTR_NAME);
                    if (externalValue != null && externalValue.trim().length() > 0) {
                        jsonState.put(EXTERNAL_VALUE_ATTR_NAME, externalValue.trim());
                    }

                    JSONArray jsonActionIds = new JSONArray();
                    // Under a state, action elements carry only an id, and these are collected as
                    // plain strings; two children with ids a1 and a2 give actionIds ["a1","a2"].
                    IMemento[] actionIds = state.getChildren(ACTION_TAG_NAME);
                    for (int k = 0; k < actionIds.length; k++) {
                        IMemento actionId = actionIds[k];
                        jsonActionIds.add(actionId.getString(ID_ATTR_NAME));
                    }

                    // Put even when the array is empty, so every state in the JSON has an
                    // actionIds key.
                    jsonState.put(ACTION_IDS, jsonActionIds);
                    jsonStates.add(jsonState);
                }

                jsonWorkflow.put(STATES, jsonStates);
                // The JSON nests actions and states inside workflow, and workflow inside its
                // definition, following the XML nesting one level per object.
                jsonWorkflowDef.put(WORKFLOW, jsonWorkflow);
                jsonWorkflowDefinitions.add(jsonWorkflowDef);
            }
            
            JSONArray jsonStateGroupDefinitions = new JSONArray();
            // State groups are read from the root independently of the workflows; the result keys
            // do not depend on which elements came first.
            IMemento[] stateGroupDefs = xmlMemento.getChildren(STATE_GROUP_DEFINITION_TAG_NAME);
            for (int j = 0; j < stateGroupDefs.length; j++) {
                IMemento stateGroup = stateGroupDefs[j];
                JSONObject jsonStateGroup = new JSONObject();
                jsonStateGroup.put(ID_ATTR_NAME, stateGroup.getString(ID_ATTR_NAME));
                jsonStateGroup.put(NAME_ATTR_NAME, stateGroup.getString(NAME_ATTR_NAME));
                jsonStateGroup.put(CATEGORY_ATTR_NAME, stateGroup.getString(CATEGORY_ATTR_NAME));
                
                jsonStateGroupDefinitions.add(jsonStateGroup);
            }
            
            // Both arrays are always put, empty when no matching elements exist, so a reader can
            // rely on both keys being present.
            jsonResult.put(STATE_GROUP_DEFINITIONS, jsonStateGroupDefinitions);
            jsonResult.put(WORKFLOW_DEFINITIONS, jsonWorkflowDefinitions);
            
            jsonData = jsonResult.toString();
        } catch (CoreException e) {
            // A parse failure is reported to the caller instead of returning the original XML.
            throw new TeamRepositoryException(e.getMessage(), e);
        }

        return jsonData;
    }

    @SuppressWarnings("restriction")
    public String convertToXml(String configData) throws TeamRepositoryException {
        
        // As in convertFromXml, null or blank input is returned as-is instead of producing an
        // empty root.
        String xmlData = configData;

        if (configData == null || configData.trim().length() <= 0) 
        {
            return xmlData;
        }

        try 
        {
            XMLMemento xmlConfigDataRoot = createConfigurationDataRootXMLMemento();
            // The root gets the workflow configuration type id and namespace; convertFromXml does
            // not read these back.
            xmlConfigDataRoot.putString(ID_ATTR_NAME, WORKFLOW_CONFIGURATION_DATA_TYPE_ID);
            xmlConfigDataRoot.putString(XMLNS_ATTR_NAME, WORKFLOW_NAMESPACE);

            
            JSONObject jsonConfigData = JSONObject.parse(new StringReader(configData));

            // State groups are written before workflow definitions, so they come first in the
            // output XML; a missing key just skips this section.
            JSONArray jsonStateGroupDefs = (JSONArray) jsonConfigData.get(STATE_GROUP_DEFINITIONS);
            
            if (jsonStateGroupDefs != null) 
            {
                for (int i = 0; i < jsonStateGroupDefs.size(); i++) 
                {
                    // Each entry must be a JSON object with string attributes; other types fail
                    // with ClassCastException, which the IOException handler does not catch.
                    JSONObject jsonStateGroupDef = (JSONObject) jsonStateGroupDefs.get(i);
                    
                    IMemento xmlStateGroupDef = xmlConfigDataRoot.createChild(STATE_GROUP_DEFINITION_TAG_NAME);
                    xmlStateGroupDef.putString(ID_ATTR_NAME, (String) jsonStateGroupDef.get(ID_ATTR_NAME));
                    xmlStateGroupDef.putString(NAME_ATTR_NAME, (String) jsonStateGroupDef.get(NAME_ATTR_NAME));
                    xmlStateGroupDef.putString(CATEGORY_ATTR_NAME, (String) jsonStateGroupDef.get(CATEGORY_ATTR_NAME));
                }
            }
            
            JSONArray jsonWorkflowDefs = (JSONArray) jsonConfigData.get(WORKFLOW_DEFINITIONS);
            if (jsonWorkflowDefs != null) 
            {
                for (int i = 0; i < jsonWorkflowDefs.size(); i++) 
                {
                    JSONObject jsonWorkflowDef = (JSONObject) jsonWorkflowDefs.get(i);
                    
                    IMemento xmlWorkflowDef = xmlConfigDataRoot.createChild(WORKFLOW_DEFINITION_TAG_NAME);
                    xmlWorkflowDef.putString(ID_ATTR_NAME, (String) jsonWorkflowDef.get(ID_ATTR_NAME));

                    // Every definition needs a workflow object, because it is dereferenced with no
                    // null check.
                    JSONObject jsonWorkflow = (JSONObject) jsonWorkflowDef.get(WORKFLOW);
                    IMemento xmlWorkflow = xmlWorkflowDef.createChild(WORKFLOW_TAG_NAME);

                    // Name and description are copied without checks, unlike startActionId just
                    // below.
                    xmlWorkflow.putString(NAME_ATTR_NAME, (String) jsonWorkflow.get(NAME_ATTR_NAME));
                    xmlWorkflow.putString(DESCRIPTION_ATTR_NAME, (String) jsonWorkflow.get(DESCRIPTION_ATTR_NAME));
                    
                    String startActionId = (String) jsonWorkflow.get(START_ACTION_ID_ATTR_NAME);
                    // An absent or empty start action aborts the whole conversion. This
                    // TeamRepositoryException leaves the try block because the handler only
                    // catches IOException, so no partial XML is returned.
                    if (startActionId == null || startActionId.equals("")) {
                        throw new TeamRepositoryException(Messages
                                .getClientString("Planning_WorkflowConfigDataConverter_MissingStartAction", (String) jsonWorkflow.get(NAME_ATTR_NAME)));
                    }
                    
                    xmlWorkflow.putString(START_ACTION_ID_ATTR_NAME, startActionId);
                    
                    // A missing actions or states array is skipped, leaving the workflow element
                    // with its attributes only.
                    JSONArray jsonActions = (JSONArray) jsonWorkflow.get(ACTIONS);
                    if (jsonActions != null) {
                        for (int j = 0; j < jsonActions.size(); j++) {
                            JSONObject jsonAction = (JSONObject) jsonActions.get(j);
                            IMemento xmlAction = xmlWorkflow.createChild(ACTION_TAG_NAME);
                            xmlAction.putString(STATE_ATTR_NAME, (String) jsonAction.get(STATE_ATTR_NAME));
                            xmlAction.putString(NAME_ATTR_NAME, (String) jsonAction.get(NAME_ATTR_NAME));
                            xmlAction.putString(ID_ATTR_NAME, (String) jsonAction.get(ID_ATTR_NAME));
                            xmlAction.putString(DESCRIPTION_ATTR_NAME, (String) jsonAction.get(DESCRIPTION_ATTR_NAME));
                            xmlAction.putString(ICON_ATTR_NAME, (String) jsonAction.get(ICON_ATTR_NAME));
                            xmlAction.putString(ICON_URL_ATTR_NAME, (String) jsonAction.get(ICON_URL_ATTR_NAME));
                        }
                    }
                    
                    JSONArray jsonStates = (JSONArray) jsonWorkflow.get(STATES);
                    if (jsonStates != null) {
                        for (int j = 0; j < jsonStates.size(); j++) {
                            JSONObject jsonState = (JSONObject) jsonStates.get(j);
                            IMemento xmlState = xmlWorkflow.createChild(STATE_TAG_NAME);
                            
                            // Each actionIds string becomes an action child holding just that id,
                            // the reverse of the collection in convertFromXml; ["a1","a2"]
                            // produces two action elements.
                            JSONArray jsonActionIds = (JSONArray) jsonState.get(ACTION_IDS);
                            if (jsonActionIds != null) {
                                for (int k = 0; k < jsonActionIds.size(); k++) {
                                    IMemento xmlAction = xmlState.createChild(ACTION_TAG_NAME);
                                    xmlAction.putString(ID_ATTR_NAME, (String) jsonActionIds.get(k));
                                }
                            }
                            
                            xmlState.putString(NAME_ATTR_NAME, (String) jsonState.get(NAME_ATTR_NAME));
                            xmlState.putString(ID_ATTR_NAME, (String) jsonState.get(ID_ATTR_NAME));
                            xmlState.putString(DESCRIPTION_ATTR_NAME, (String) jsonState.get(DESCRIPTION_ATTR_NAME));
                            xmlState.putString(ICON_ATTR_NAME, (String) jsonState.get(ICON_ATTR_NAME));
                            xmlState.putString(ICON_URL_ATTR_NAME, (String) jsonState.get(ICON_URL_ATTR_NAME));
                            xmlState.putString(GROUP_ATTR_NAME, (String) jsonState.get(GROUP_ATTR_NAME));
                            
                            // Trimmed and written only when non-blank, mirroring the read side, so
                            // "   " never becomes an externalValue attribute.
                            String externalValue = (String) jsonState.get(EXTERNAL_VALUE_ATTR_NAME);
                            if (externalValue != null && externalValue.trim().length() > 0) {
                                xmlState.putString(EXTERNAL_VALUE_ATTR_NAME, externalValue.trim());
                            }
                        }
                    }
                }
            }
            
            xmlData = asXMLString(xmlConfigDataRoot);
            
        } catch (IOException e) {
            // An IOException is reported to the caller instead of returning the input JSON.
            throw new TeamRepositoryException(e.getMessage(), e);
        }
        
        return xmlData;
    }
}
