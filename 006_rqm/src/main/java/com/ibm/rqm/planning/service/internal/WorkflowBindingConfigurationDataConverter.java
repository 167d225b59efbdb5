/*
 * Converts workflow binding configuration between its stored XML form and JSON. convertFromXml
 * reads each testArtifactBinding element and builds an object whose bindingDefinitions array holds
 * one entry per binding, with artifactType taken from the XML type attribute and workflowId copied
 * across. convertToXml walks that array back into testArtifactBinding children of a new root that
 * carries the binding namespace and configuration type id. Both methods return null or blank input
 * unchanged and rethrow parse or I/O failures as TeamRepositoryException.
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

public class WorkflowBindingConfigurationDataConverter extends AbstractXMLConverter
{

    public static final String TEST_ARTIFACT_BINDING_TAG_NAME = "testArtifactBinding";

    public static final String ID_ATTR_NAME = "id";

    public static final String TYPE_ATTR_NAME = "type";

    public static final String WORKFLOW_ID_ATTR_NAME = "workflowId";

    public static final String XMLNS = "xmlns";

    public static final String WORKFLOW_BINDING_NAMESPACE = "http://com.ibm.rqm.process/workflowBinding";

    public static final String WORKFLOW_BINDING_CONFIGURATION_DATA_TYPE_ID = "com.ibm.rqm.process.configuration.workflowBinding";

    public static final String WORKFLOW_BINDINGS_TAG_NAME = "workflowBindings";
    
    public static final String BINDING_DEFINITIONS = "bindingDefinitions";
    
    public static final String ARTIFACT_TYPE = "artifactType";
    

    public String convertFromXml(String configData) throws TeamRepositoryException
    {
        // Starts as the input, so null or whitespace-only data passes through untouched; for
        // example "  " comes back as "  ".
        String jsonData = configData;
        
        if (configData == null || configData.trim().length() <= 0)
        {
            return jsonData;
        }

        try
        {
            JSONObject jsonWorkflowsRootData = new JSONObject();
            JSONArray jsonWorkflowBindings = new JSONArray();
            jsonWorkflowsRootData.put(BINDING_DEFINITIONS, jsonWorkflowBindings);
            
            XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));
            
            // Only children with this tag are read; any other elements under the root are ignored.
            IMemento[] bindings = xmlMemento.getChildren(TEST_ARTIFACT_BINDING_TAG_NAME);
            
            for (int i = 0; i < bindings.length; i++)
            {
                JSONObject jsonBinding = new JSONObject();
                IMemento xmlBinding = bindings[i]; 
                // The XML type attribute becomes artifactType in JSON. For example, type="X"
                // workflowId="W" gives an entry with artifactType "X" and workflowId "W".
                jsonBinding.put(ARTIFACT_TYPE, xmlBinding
                        .getString(TYPE_ATTR_NAME));
                jsonBinding.put(WORKFLOW_ID_ATTR_NAME, xmlBinding
                        .getString(WORKFLOW_ID_ATTR_NAME));
                jsonWorkflowBindings.add(jsonBinding);
            }
            
            // With no bindings, this still yields an object that holds an empty bindingDefinitions
            // array.
            jsonData = jsonWorkflowsRootData.toString();
        }
        catch (CoreException e)
        {
            // A parse failure is reported to the caller instead of returning the original XML.
            throw new TeamRepositoryException(e.getMessage(), e);
        }

        return jsonData;
    }

    @SuppressWarnings("restriction")
    public String convertToXml(String configData) throws TeamRepositoryException
    {
        String xmlData = configData;
        
        if (configData == null || configData.trim().length() <= 0)
        {
            return xmlData;
        }
        
        try
        {
            XMLMemento xmlConfigDataRoot = createConfigurationDataRootXMLMemento();
            // The root gets the binding namespace and configuration type id; convertFromXml never
            // reads these two attributes back.
            xmlConfigDataRoot.putString(XMLNS, WORKFLOW_BINDING_NAMESPACE);
            xmlConfigDataRoot.putString(ID_ATTR_NAME, WORKFLOW_BINDING_CONFIGURATION_DATA_TYPE_ID);
            
            JSONObject jsonConfigData = JSONObject.parse(new StringReader(configData));

            // A missing bindingDefinitions key yields a root with attributes only. A value that is
            // not an array fails with ClassCastException, which the IOException handler below does
            // not catch.
            JSONArray jsonBindings = (JSONArray) jsonConfigData.get(BINDING_DEFINITIONS);
            
            if (jsonBindings != null)
            {
                for (int i = 0; i < jsonBindings.size(); i++)
                {
                    JSONObject jsonBinding = (JSONObject) jsonBindings.get(i);
                    
                    IMemento xmlBinding = xmlConfigDataRoot.createChild(TEST_ARTIFACT_BINDING_TAG_NAME);
                    // Each entry must be a JSON object with string values; artifactType goes back
                    // into the type attribute, the reverse of convertFromXml.
                    xmlBinding.putString(TYPE_ATTR_NAME, (String) jsonBinding.get(ARTIFACT_TYPE));
                    xmlBinding.putString(WORKFLOW_ID_ATTR_NAME, (String) jsonBinding.get(WORKFLOW_ID_ATTR_NAME));
                }
            }
            
            xmlData = asXMLString(xmlConfigDataRoot);
        }
        catch (IOException e)
        {
            // An IOException is reported to the caller as a TeamRepositoryException.
            throw new TeamRepositoryException(e.getMessage(), e);
        }
        
        return xmlData;
    }
}
