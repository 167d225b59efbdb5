/*
 * Converts e-signature advisor configuration between an XML form and a JSON string, in both
 * directions. convertFromXml reads the esignatureConfig child of the XML root, copies three
 * boolean and three string attributes into a nested JSON object, filling defaults for missing
 * ones, and adds the root's id as advisorId. convertToXml builds a namespaced root with an
 * esignatureConfig child and writes only the values present in the JSON. The constants serve as
 * both XML attribute names and JSON keys.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.team.foundation.common.util.IMemento;
import com.ibm.team.foundation.common.util.XMLMemento;
import com.ibm.team.process.service.AbstractXMLConverter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;

import org.eclipse.core.runtime.CoreException;

public class ESignatureAdvisorConfigurationConverter extends AbstractXMLConverter {

    
    /**
     * The constant name and its key string differ in word order; the string value is what appears
     * in both XML and JSON.
     */
    public static final String FOR_APPROVAL_TYPE_ONLY = "forTypeApprovalOnly";

	public static final String REQUIRES_COMMENT = "requiresComment";

	public static final String REQUIRES_PREDEFINED_COMMENT = "requiresPredefinedComment";

	public static final String PREDEFINED_COMMENTS = "predefinedComments";
	
	public static final String ACTION_TEMPLATE = "actionTemplate";
	
	public static final String ESIG_HEADING = "heading";

	public static final String ID_ATTR_NAME = "id";
	public static final String ESIG_CONFIG = "esignatureConfig";
	public static final String ADVISOR_ID = "advisorId";
	public static final String XMLNS = "xmlns";
	
	/**
	 * Written as the root's xmlns attribute by convertToXml; convertFromXml does not check it.
	 */
	public static final String ESIGNATURE_REQUIRED_NAMESPACE = 
			"http://com.ibm.rqm.process/esignatureAdvisor"; //$NON-NLS-1$
    
    
    public ESignatureAdvisorConfigurationConverter() {}


    @Override
    public String convertFromXml(String configData) throws TeamRepositoryException {
        // Blank or null input is returned unchanged; a CoreException while parsing the XML is
        // reported to the caller.
        if( configData != null && configData.trim().length() > 0 ) {
            try {
                JSONObject jsonRootData = new JSONObject();
            	JSONObject jsonSettings = new JSONObject();
                
                XMLMemento xmlMemento = XMLMemento.createReadRoot( new StringReader(configData) );
                
                // With no esignatureConfig child, jsonSettings stays empty but is still put under
                // esignatureConfig, so the JSON always has that key.
                IMemento xmlSettings = xmlMemento.getChild(ESIG_CONFIG);
                if( xmlSettings !=null){
                	addBooleanFromXmlToJson(xmlSettings, jsonSettings,
                				REQUIRES_PREDEFINED_COMMENT,
                				FOR_APPROVAL_TYPE_ONLY,
                				REQUIRES_COMMENT);
                	
                	addStringFromXmlToJson(xmlSettings, jsonSettings,
                			PREDEFINED_COMMENTS,
                			ACTION_TEMPLATE,
                			ESIG_HEADING);
                }
                jsonRootData.put(ESIG_CONFIG, jsonSettings);
                // advisorId is read from the root element's id attribute, not from the settings
                // child.
                jsonRootData.put(ADVISOR_ID, xmlMemento.getString(ID_ATTR_NAME));
                
                return jsonRootData.toString();

            } catch (CoreException e) {
                throw new TeamRepositoryException(e.getMessage(), e);
            }
        }
        return configData;
    }


    /**
     * Absent attributes become explicit false, so XML holding only requiresComment="true" yields
     * all three keys, two of them false.
     */
    private static void addBooleanFromXmlToJson(IMemento xml, JSONObject json, String... attrs) {
        for( String attrName : attrs) {
	        Boolean attrValue = xml.getBoolean(attrName);
	        if( attrValue == null) attrValue = Boolean.FALSE;
	        json.put(attrName, attrValue);
        }
    }
    
    /**
     * Same pattern as the boolean helper, with an empty string as the default for absent
     * attributes.
     */
    private static void addStringFromXmlToJson(IMemento xml, JSONObject json, String... attrs) {
    	for( String attrName : attrs) {
	        String attrValue = xml.getString(attrName);
	        if( attrValue == null) attrValue = "";
	        json.put(attrName, attrValue);
    	}
    }

	@Override
	public String convertToXml(String configData) throws TeamRepositoryException {
		if( configData != null && configData.trim().length() > 0 ){
			try {
				// The root element comes from the inherited factory; the namespace attribute is
				// added to it afterwards.
				XMLMemento xmlRoot = createPreconditionRootXMLMemento();
            	xmlRoot.putString(XMLNS, ESIGNATURE_REQUIRED_NAMESPACE);
                
                JSONObject jsonData = JSONObject.parse(new StringReader(configData));
                JSONObject jsonSettings = (JSONObject) jsonData.get(ESIG_CONFIG);
                // The child is created even when the JSON has no esignatureConfig object, so the
                // output always holds at least an empty esignatureConfig element.
                IMemento xmlSettings = xmlRoot.createChild(ESIG_CONFIG);
                
                if(jsonSettings != null){
                	// Values are cast directly, so a JSON value of another type throws
                	// ClassCastException, which is not wrapped as TeamRepositoryException.
                	addBooleanToXml(xmlSettings, REQUIRES_PREDEFINED_COMMENT, (Boolean) jsonSettings.get(REQUIRES_PREDEFINED_COMMENT));
                	addBooleanToXml(xmlSettings, FOR_APPROVAL_TYPE_ONLY, (Boolean) jsonSettings.get(FOR_APPROVAL_TYPE_ONLY));
                    addBooleanToXml(xmlSettings, REQUIRES_COMMENT, (Boolean) jsonSettings.get(REQUIRES_COMMENT));
                    addStringToXml(xmlSettings, ACTION_TEMPLATE, (String) jsonSettings.get(ACTION_TEMPLATE));
                    addStringToXml(xmlSettings, ESIG_HEADING, (String) jsonSettings.get(ESIG_HEADING));
                    addStringToXml(xmlSettings, PREDEFINED_COMMENTS, (String) jsonSettings.get(PREDEFINED_COMMENTS));
                }

                // IOException from parsing the JSON or from serialising is wrapped below; blank
                // input skips all this and is returned unchanged.
                configData = asXMLString(xmlRoot);
			} catch (IOException e) { 
				throw new TeamRepositoryException(e.getMessage(), e);
			}
 
		}
		return configData;
	}

	/**
	 * A null value writes no attribute; convertFromXml later reads that absence back as false.
	 */
	private static void addBooleanToXml(IMemento xml, String key, Boolean value) {
        if(value != null) {
        	xml.putBoolean( key, value );
        }
	}

	/**
	 * A null value writes no attribute; convertFromXml later reads that absence back as an empty
	 * string.
	 */
	private static void addStringToXml(IMemento xml, String key, String value) {
		if( value != null){
			xml.putString( key, value );
		}
	}

}
