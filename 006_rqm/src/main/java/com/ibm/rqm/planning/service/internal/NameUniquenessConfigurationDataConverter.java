/*
 * Converts name uniqueness configuration between process XML and JSON. convertFromXml turns each
 * child of the XML root into a JSON object {id, value} and returns the bare array of them.
 * convertToXml reads the "artifacts" array from a JSON object and writes one artifact element per
 * entry under a root that carries the configuration type id and namespace. Null or blank input is
 * returned unchanged in both directions.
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

public class NameUniquenessConfigurationDataConverter extends AbstractXMLConverter {

   /**
    * Both this and ID hold "id": this one names the root element's attribute set to the
    * configuration type id, while ID names each artifact's own attribute.
    */
   public static final String ID_ATTR_NAME = "id"; //$NON-NLS-1$
   public static final String ARTIFACT_TAG_NAME = "artifact"; //$NON-NLS-1$

   public static final String ID = "id";  //$NON-NLS-1$
   public static final String VALUE = "value"; //$NON-NLS-1$
   public static final String ARTIFACTS = "artifacts"; //$NON-NLS-1$
   public static final String XMLNS_ATTR_NAME = "xmlns"; //$NON-NLS-1$
   public static final String NAME_UNIQUENESS_NAMESPACE = "http://com.ibm.rqm.process/nameuniqueness";									     //$NON-NLS-1$
   public static final String NAME_UNIQUENESS_CONFIGURATION_DATA_TYPE_ID = "com.ibm.rqm.process.configuration.nameUniqueness"; //$NON-NLS-1$

   public String convertFromXml(String configData) throws TeamRepositoryException {
      if (configData == null || configData.trim().length() <= 0) {
         return configData;
      }

      try {
         JSONArray jsonArtifactDefinitions = new JSONArray();
         XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));

         // Every child counts as an artifact whatever its tag name.
         IMemento[] artifacts = xmlMemento.getChildren();
         for (int i = 0; i < artifacts.length; i++) {
            JSONObject jsonArtifactDef = new JSONObject();
            IMemento artifact = artifacts[i];

            jsonArtifactDef.put(ID, artifact.getString(ID));
            // The attribute is written as a boolean, so a missing value gives false in the JSON.
            Boolean value = artifact.getBoolean(VALUE);
            if (value == null) {
               value = Boolean.FALSE;
            }
            jsonArtifactDef.put(VALUE, value);

            jsonArtifactDefinitions.add(jsonArtifactDef);
         }

         return jsonArtifactDefinitions.toString();

      } catch (CoreException e) {
         // XML read failures are rethrown as TeamRepositoryException with the original message.
         throw new TeamRepositoryException(e.getMessage(), e);
      }
   }

   public String convertToXml(String configData) throws TeamRepositoryException {
      if (configData == null || configData.trim().length() <= 0) {
         return configData;
      }

      try {
         XMLMemento xmlConfigDataRoot = createConfigurationDataRootXMLMemento();
         xmlConfigDataRoot.putString(ID_ATTR_NAME, NAME_UNIQUENESS_CONFIGURATION_DATA_TYPE_ID);
         xmlConfigDataRoot.putString(XMLNS_ATTR_NAME, NAME_UNIQUENESS_NAMESPACE);
        
         JSONObject jsonConfigData = JSONObject.parse(new StringReader(configData));
         JSONArray jsonArtifacts = (JSONArray) jsonConfigData.get(ARTIFACTS);

         if (jsonArtifacts != null) {
            for (int i = 0; i < jsonArtifacts.size(); i++) {
               JSONObject jsonArtifact = (JSONObject) jsonArtifacts.get(i);
               IMemento xmlNameUniquessDef = xmlConfigDataRoot.createChild(ARTIFACT_TAG_NAME);
               xmlNameUniquessDef.putString(ID, (String) jsonArtifact.get(ID));

               // The value must already be a JSON boolean or the cast fails; when it is absent no
               // attribute is written, and convertFromXml later reads that back as false.
               Boolean value = (Boolean) jsonArtifact.get(VALUE);
               if (value != null) {
                  xmlNameUniquessDef.putBoolean(VALUE, value);
               }
            }
         }

         // Serialising the root replaces the JSON input, so the returned string is XML on success.
         configData = asXMLString(xmlConfigDataRoot);
      } catch (IOException e) {
         // A read failure is reported to the caller instead of returning the JSON input.
         throw new TeamRepositoryException(e.getMessage(), e);
      }

      return configData;
   }
}
