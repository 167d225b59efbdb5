/*
 * Sets up the template serializer to write java.util.Properties objects as XML, aliasing the
 * Properties class and marking the field named "property" to be written as CDATA, so its text is
 * not escaped.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.service.util.TemplatizationSerializer;
import com.ibm.rqm.common.service.util.XMLObjectSerializer;

import java.util.Properties;

public class OptionSettingsSerializer extends TemplatizationSerializer<Properties>
{

	private static final int XML_SERIALIZED_VERSION = 1;

	public OptionSettingsSerializer()
	{
		super(XML_SERIALIZED_VERSION);
	}

	@Override
	protected XMLObjectSerializer initXMLObjectSerializer()
	{
		XMLObjectSerializer objectSerializer = new XMLObjectSerializer(getClass().getClassLoader());
		objectSerializer.setFieldAsCDATA("property");
		objectSerializer.alias(Properties.class);
		return objectSerializer;
	}
}
