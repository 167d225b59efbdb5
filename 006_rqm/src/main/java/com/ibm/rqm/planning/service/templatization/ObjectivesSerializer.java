/*
 * Sets up the template serializer for arrays of objective records, registering an alias for
 * ObjectivesSerializable on an XML serializer built with this class's class loader.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.service.util.TemplatizationSerializer;
import com.ibm.rqm.common.service.util.XMLObjectSerializer;

public class ObjectivesSerializer extends TemplatizationSerializer<ObjectivesSerializable[]> {

	private static final int XML_SERIALIZED_VERSION = 1;

	public ObjectivesSerializer() {
		super(XML_SERIALIZED_VERSION);
	}
	
	@Override
	protected XMLObjectSerializer initXMLObjectSerializer() {
		XMLObjectSerializer objectSerializer = new XMLObjectSerializer(getClass().getClassLoader());		
		objectSerializer.alias(ObjectivesSerializable.class);
		return objectSerializer;
		
	}

}
