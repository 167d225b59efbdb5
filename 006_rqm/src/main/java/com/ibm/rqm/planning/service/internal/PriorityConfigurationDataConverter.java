/*
 * Converts priority configuration between two forms: XML with one child element per priority, and
 * a JSON object whose "priorities" array holds one object per priority. Reading XML copies id,
 * name and icon. It adds the default flag only when it is true, and the external value only when
 * it is non-blank, trimmed. Writing XML starts from the inherited root memento, stamps it with the
 * configuration id and namespace, adds a "literal" child per array entry and serialises it. Both
 * directions return null or blank input unchanged.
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

public class PriorityConfigurationDataConverter extends AbstractXMLConverter {

	public final static String ID_ATTR_NAME = "id";
	public final static String NAME_ATTR_NAME = "name";
	/**
	 * The default flag is named "defaultPriority" in JSON and "default" in XML, the reverse of
	 * what the constant names suggest; both methods use them consistently that way.
	 */
	public final static String DEFAULT_ATTR_NAME = "defaultPriority";
	public final static String DEFAULT_ATTR_JSON_NAME = "default";
	public final static String EXTERNAL_VALUE_ATTR_NAME = "externalValue";
	public final static String PRIORITIES = "priorities";
	
	public final static String ICON_ATTR_NAME = "icon";

	/**
	 * Used only when writing; convertFromXml reads the children without naming a type.
	 */
	public final static String PRIORIT_TAG_NAME = "literal";
	public final static String XMLNS_ATTR_NAME = "xmlns";
	public final static String PRIORITY_NAMESPACE = "http://com.ibm.rqm.process/priority";
	
	/**
	 * Written as the root's id attribute in convertToXml.
	 */
	public final static String PRIORITY_CONFIGURATION_DATA_TYPE_ID = "com.ibm.rqm.process.configuration.priority";

	public PriorityConfigurationDataConverter() {
		super();
	}

	/**
	 * Null or blank input is returned unchanged; XML that cannot be read is reported to the caller.
	 * Otherwise the result is a JSON object whose "priorities" array has one object per child element.
	 */
	public String convertFromXml(String configData) throws TeamRepositoryException {
		if (configData != null && configData.trim().length() > 0) {
			try {

				JSONObject jsonConfigData = new JSONObject();
				JSONArray jsonPriorityDefinitions = new JSONArray();
	
				// Parsing failures surface as CoreException and are rethrown below as
				// TeamRepositoryException.
				XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));
				IMemento[] literals = xmlMemento.getChildren();

				for (int i = 0; i < literals.length; i ++) {
					JSONObject jsonPriorityDef = new JSONObject();
					IMemento literal = literals[i];
					
					// A false or missing flag both leave the key out, so the JSON only ever
					// carries true; default="false" produces no defaultPriority key.
					Boolean defaultPriority = literal.getBoolean(DEFAULT_ATTR_JSON_NAME);
					if (defaultPriority != null && defaultPriority) 
						jsonPriorityDef.put(DEFAULT_ATTR_NAME, defaultPriority);

					jsonPriorityDef.put(ID_ATTR_NAME, literal.getString(ID_ATTR_NAME));
					jsonPriorityDef.put(NAME_ATTR_NAME, literal.getString(NAME_ATTR_NAME));
					jsonPriorityDef.put(ICON_ATTR_NAME, literal.getString(ICON_ATTR_NAME));
					// Blank external values are dropped and others trimmed, so "  P1 " becomes
					// "P1".
					String externalValue = literal.getString(EXTERNAL_VALUE_ATTR_NAME);
					if (externalValue != null && externalValue.trim().length() > 0)
						jsonPriorityDef.put(EXTERNAL_VALUE_ATTR_NAME, externalValue.trim());

					jsonPriorityDefinitions.add(jsonPriorityDef);
				}
				
				// The array is put under "priorities", so the returned string is the object text
				// that the reverse conversion reads.
				jsonConfigData.put(PRIORITIES, jsonPriorityDefinitions);
				configData = jsonConfigData.toString();
			} catch (CoreException e) {
				throw new TeamRepositoryException(e.getMessage(), e);
			}
			
		}
		return configData;
	}

	/**
	 * Null or blank input is returned unchanged; an IOException is reported to the caller. The JSON
	 * must be an object whose "priorities" member, if present, is an array of objects.
	 */
	public String convertToXml(String configData) throws TeamRepositoryException {
        if (configData != null && configData.trim().length() > 0)  {
			XMLMemento xmlPriorityConfiguration;
			try {
				// The inherited helper supplies the root element that asXMLString later
				// serialises.
				xmlPriorityConfiguration = createConfigurationDataRootXMLMemento();
				xmlPriorityConfiguration.putString(ID_ATTR_NAME, PRIORITY_CONFIGURATION_DATA_TYPE_ID);
				xmlPriorityConfiguration.putString(XMLNS_ATTR_NAME, PRIORITY_NAMESPACE);

				JSONObject jsonConfigData = JSONObject.parse(new StringReader(configData));
				// A missing "priorities" member yields a root with no children; a non-array value
				// fails the cast with ClassCastException, which is not caught here.
				JSONArray jsonPriorities = (JSONArray)jsonConfigData.get(PRIORITIES);
				if (jsonPriorities != null) {
					for (int i = 0; i < jsonPriorities.size() ; i++) {
						JSONObject jsonPriority = (JSONObject) jsonPriorities.get(i);
						IMemento xmlPriorityDef = xmlPriorityConfiguration.createChild(PRIORIT_TAG_NAME);
						
						// Only true is written, matching the reading side, so a flag survives a
						// round trip while false simply disappears.
						Boolean defaultPriority = (Boolean)jsonPriority.get(DEFAULT_ATTR_NAME);
						if (defaultPriority != null && defaultPriority) 
							xmlPriorityDef.putBoolean(DEFAULT_ATTR_JSON_NAME, defaultPriority);
						
						// Icon is optional here, whereas id and name are put on every child.
						if (jsonPriority.get(ICON_ATTR_NAME) != null)
							xmlPriorityDef.putString(ICON_ATTR_NAME, (String) jsonPriority.get(ICON_ATTR_NAME));
						xmlPriorityDef.putString(ID_ATTR_NAME, (String) jsonPriority.get(ID_ATTR_NAME));
						xmlPriorityDef.putString(NAME_ATTR_NAME, (String) jsonPriority.get(NAME_ATTR_NAME));
						
						// Same trimming and blank-dropping rule as on the reading side.
						String externalValue = (String) jsonPriority.get(EXTERNAL_VALUE_ATTR_NAME);
						if (externalValue != null && externalValue.trim().length() > 0)
							xmlPriorityDef.putString(EXTERNAL_VALUE_ATTR_NAME, externalValue.trim());
					}
					
				}

				configData = asXMLString(xmlPriorityConfiguration);
			} catch (IOException e) {
				throw new TeamRepositoryException(e.getMessage(), e);
			}
        }
		return configData;
	}
	

}
