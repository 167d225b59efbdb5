/*
 * Abstract base that converts configuration data between XML and JSON through XMLUtil, with
 * subclasses supplying the namespace and XMLUtil.XMLTerms. Null or blank input is returned
 * unchanged in both directions.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.XMLUtil;
import com.ibm.team.process.service.AbstractXMLConverter;
import com.ibm.team.repository.common.TeamRepositoryException;

abstract public class ProcessXMLJSONConverter extends AbstractXMLConverter {

	public abstract String getNamespace();
	public abstract XMLUtil.XMLTerms getXMLTerms();
	
	public String convertFromXml(String configData) throws TeamRepositoryException {
		if (configData != null && configData.trim().length() > 0) {
			XMLUtil xmlUtil = new XMLUtil(configData);
			XMLUtil.XMLTerms xmlTerms = getXMLTerms();
			configData = xmlUtil.getASJSON(xmlTerms).toString();
		}
		return configData;
	}

	public String convertToXml(String configData) throws TeamRepositoryException {
		if (configData != null && configData.trim().length() > 0) {
			XMLUtil.XMLTerms xmlTerms = getXMLTerms();
			// The namespace is set only on the XML-writing path; reading uses the terms as
			// getXMLTerms returns them.
			xmlTerms.setNamespace(getNamespace());
			XMLUtil xmlUtil = XMLUtil.createFromJSON(configData, xmlTerms);
			configData = xmlUtil.getFormattedXML();
		}
		return configData;
	}

}
