/*
 * Translates custom test automation adapter definitions between XML configuration data and a JSON
 * string, in both directions. convertFromXml walks each customAdapter element, its adapter child
 * and that child's attribute elements, copying their attributes into nested JSON objects.
 * convertToXml does the reverse, building children under a configuration data root that it stamps
 * with an id and a namespace. Both methods return null or blank input unchanged, and they share
 * only the constant tag and key names, so renaming one constant changes both directions.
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

/**
 * Converts internal format of resource configuration into and from XML format
 * 
 * [
 * {id: "customAdapter"
 * adapter: {
 * 		name: "Adapter1",
 * 		description: "my test adapter1",
 * 		attributes: [{
 * 			name: "attribute1",
 * 			type: "URI",
 * 			defaultValue: "somevalue",
 * 			description: "this is test1"
 * 			required: true,
 * 			},
 * 			{
 * 			name:"attr1",
 * 			type: "string"
 * 			.....
 * 			}
 * 		]
 * }}]
 * 
 * The XML format looks like that (children of the configuration data root element, which carries
 * xmlns="http://com.ibm.rqm.process/testautomationadapter" and id="com.ibm.rqm.process.configuration.adapter"):
 * 
 * 		<customAdapter id="customAdapter">
 * 			<adapter name="Adapter1" description="my test adapter1">
 * 				<attribute name="attribute1" type="URI" description="this is test1" defaultValue="somevalue" required="true"/>
 * 			</adapter>
 *		</customAdapter>
 * 
 */
public class AdapterConfigurationDataConverter extends AbstractXMLConverter {

	public static final String ID_ATTR_NAME = "id";  //$NON-NLS-1$
	
	public static final String NAME_ATTR_NAME = "name"; //$NON-NLS-1$
	
	/**
	 * Tag of each adapter definition element directly under the root; convertFromXml reads only
	 * root children with this tag and ignores any others.
	 */
	private static final String ADAPTER_DEFINITION_TAG_NAME = "customAdapter"; //$NON-NLS-1$
	
	/**
	 * Key of the JSON array that convertToXml reads from its input object; convertFromXml produces
	 * a bare top-level array and never writes this key.
	 */
	private static final String ADAPTERS = "adapters"; //$NON-NLS-1$
	
	private static final String XMLNS_ATTR_NAME = "xmlns"; //$NON-NLS-1$ 

	private static final String ADAPTER_NAMESPACE = "http://com.ibm.rqm.process/testautomationadapter"; //$NON-NLS-1$
	
	private static final String ADAPTER_CONFIGURATION_DATA_TYPE_ID = "com.ibm.rqm.process.configuration.adapter"; //$NON-NLS-1$
	
	private static final String ADAPTER_TAG_NAME = "adapter"; //$NON-NLS-1$
	
	public static final String DESCRIPTION_ATTR_NAME = "description"; //$NON-NLS-1$
	
	public static final String ATTRIBUTE_TAG_NAME = "attribute"; //$NON-NLS-1$
	
	public static final String TYPE_TAG_NAME = "type"; //$NON-NLS-1$
	
	public static final String DEFAULTVALUE_TAG_NAME = "defaultValue"; //$NON-NLS-1$
	
	public static final String REQUIRED_TAG_NAME = "required"; //$NON-NLS-1$
	
	public static final String ATTRIBUTES = "attributes"; //$NON-NLS-1$
	
	/**
	 * Parses the XML and emits a JSON array with one object per customAdapter element, in document
	 * order. For example, a customAdapter with id a holding an adapter named A with one attribute
	 * named x and required true yields [{id: a, adapter: {name: A, attributes: [{name: x,
	 * required: true}]}}], key order aside. A parse failure surfaces as CoreException and is
	 * wrapped in TeamRepositoryException.
	 */
	public String convertFromXml(String configData) throws TeamRepositoryException {
		if(configData != null && configData.trim().length() > 0) {
			try {
				JSONArray jsonAdapterDefinitions = new JSONArray();
				
				XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));
				IMemento[] adapterDefs = xmlMemento.getChildren(ADAPTER_DEFINITION_TAG_NAME);
				for (int i = 0; i < adapterDefs.length; i++) {
					JSONObject jsonAdapterDef = new JSONObject();
					IMemento adapterDef = adapterDefs[i];
					jsonAdapterDef.put("id", adapterDef.getString(ID_ATTR_NAME)); //$NON-NLS-1$
					
					JSONObject jsonAdapter = new JSONObject();
					// Only the first adapter child is read, and each definition must contain one
					// because the result is dereferenced directly.
					IMemento adapter = adapterDef.getChild(ADAPTER_TAG_NAME);
					jsonAdapter.put("name", adapter.getString(NAME_ATTR_NAME)); //$NON-NLS-1$
					String description = adapter.getString(DESCRIPTION_ATTR_NAME);
					// Descriptions that are null, empty or only whitespace are left out of the
					// JSON rather than written as empty strings; type, defaultValue and the
					// attribute description below follow the same rule.
					if (description != null && description.trim().length() > 0) {
						jsonAdapter.put("description", description); //$NON-NLS-1$
	                }
					
					JSONArray jsonAttributes = new JSONArray();
					IMemento[] attributes = adapter.getChildren(ATTRIBUTE_TAG_NAME);
					for (int j = 0; j < attributes.length; j++) {
						IMemento attribute = attributes[j];
						JSONObject jsonAttribute = new JSONObject();
						jsonAttribute.put("name", attribute.getString(NAME_ATTR_NAME)); //$NON-NLS-1$
						
						String type = attribute.getString(TYPE_TAG_NAME);
						if (type != null && type.trim().length() > 0) {
							jsonAttribute.put("type", type); //$NON-NLS-1$
		                }
						String defaultValue = attribute.getString(DEFAULTVALUE_TAG_NAME);
						if (defaultValue != null && defaultValue.trim().length() > 0) {
							jsonAttribute.put("defaultValue", defaultValue); //$NON-NLS-1$
		                }
						String attDescription = attribute.getString(DESCRIPTION_ATTR_NAME);
						if (attDescription != null && attDescription.trim().length() > 0) {
							jsonAttribute.put("description", attDescription); //$NON-NLS-1$
		                }
						// required is copied as a JSON boolean only when getBoolean yields a
						// non-null value, so a missing required attribute leaves the key absent
						// rather than false.
						Boolean required = attribute.getBoolean(REQUIRED_TAG_NAME);
						if (required != null) {
							jsonAttribute.put("required", required); //$NON-NLS-1$
		                }
						jsonAttributes.add(jsonAttribute);
					}
					// The attributes key is always written, so an adapter without attribute
					// elements gets attributes: [].
					jsonAdapter.put(ATTRIBUTES, jsonAttributes);
					
					jsonAdapterDef.put(ADAPTER_TAG_NAME, jsonAdapter);
					
					jsonAdapterDefinitions.add(jsonAdapterDef);
				}
				
				configData = jsonAdapterDefinitions.toString();
			} catch (CoreException e) {
				throw new TeamRepositoryException(e);
			}
		}
		return configData;
	}

	/**
	 * Parses the JSON object, creates the root with its id and namespace, then appends one
	 * customAdapter element per entry of the adapters array, each with one adapter child and one
	 * attribute child per attribute entry. Values are cast directly, so they must be strings,
	 * except required, which must be a Boolean. Input without an adapters key still yields the
	 * root element with no children. An IOException raised in the block is wrapped in
	 * TeamRepositoryException.
	 */
	public String convertToXml(String configData) throws TeamRepositoryException {
		if(configData != null && configData.trim().length() > 0) {
			try {
				XMLMemento xmlConfigDataRoot = createConfigurationDataRootXMLMemento();
				xmlConfigDataRoot.putString(ID_ATTR_NAME, ADAPTER_CONFIGURATION_DATA_TYPE_ID);
				xmlConfigDataRoot.putString(XMLNS_ATTR_NAME, ADAPTER_NAMESPACE);
				
				JSONObject jsonConfigData = JSONObject.parse(new StringReader(configData));
				JSONArray jsonAdapters = (JSONArray) jsonConfigData.get(ADAPTERS);
				if (jsonAdapters != null) {
					for (int i = 0; i < jsonAdapters.size(); i++) {
						JSONObject jsonCustomAdapter = (JSONObject) jsonAdapters.get(i);
						
						IMemento xmlCustomAdapterDef = xmlConfigDataRoot.createChild(ADAPTER_DEFINITION_TAG_NAME);
						xmlCustomAdapterDef.putString(ID_ATTR_NAME, (String) jsonCustomAdapter.get("id")); //$NON-NLS-1$
						
						JSONObject jsonAdapterdef = (JSONObject) jsonCustomAdapter.get("adapter"); //$NON-NLS-1$
						IMemento xmlAdapterDef = xmlCustomAdapterDef.createChild(ADAPTER_TAG_NAME);
						xmlAdapterDef.putString(NAME_ATTR_NAME, (String) jsonAdapterdef.get("name")); //$NON-NLS-1$
						String description = (String) jsonAdapterdef.get("description"); //$NON-NLS-1$
						if (description != null && description.trim().length() > 0) {
							xmlAdapterDef.putString(DESCRIPTION_ATTR_NAME, description);
						}
						JSONArray attributes = (JSONArray) jsonAdapterdef.get(ATTRIBUTES);
						// No attribute elements are created when the attributes array is missing
						// or empty, which leaves the adapter element childless.
						if (attributes != null && attributes.size() > 0) {
							
							int size = attributes.size();
							for (int j = 0; j < size; j++) {
								IMemento xmlAttributeDef = xmlAdapterDef.createChild(ATTRIBUTE_TAG_NAME);
								JSONObject jsonAttribute = (JSONObject)attributes.get(j);
								xmlAttributeDef.putString(NAME_ATTR_NAME, (String) jsonAttribute.get("name")); //$NON-NLS-1$
								
								String type = (String) jsonAttribute.get("type"); //$NON-NLS-1$
								if (type != null && type.trim().length() > 0) {
									xmlAttributeDef.putString(TYPE_TAG_NAME, type);
								}						
								String defaultValue = (String) jsonAttribute.get("defaultValue"); //$NON-NLS-1$
								if (defaultValue != null && defaultValue.trim().length() > 0) {
									xmlAttributeDef.putString(DEFAULTVALUE_TAG_NAME, defaultValue);
								}
								String attDescription = (String) jsonAttribute.get("description"); //$NON-NLS-1$
								if (attDescription != null && attDescription.trim().length() > 0) {
									xmlAttributeDef.putString(DESCRIPTION_ATTR_NAME, attDescription);
								}
								Boolean required = (Boolean) jsonAttribute.get("required"); //$NON-NLS-1$
								if (required != null) {
									xmlAttributeDef.putBoolean(REQUIRED_TAG_NAME, required);
								}
							}
						}
					}
				}
				
				// The serialized root replaces the input, so XML is returned only when the input
				// was non-blank.
				configData = asXMLString(xmlConfigDataRoot);
			} catch (IOException e) {
				throw new TeamRepositoryException(e);
			}
		}
		return configData;
	}
}
