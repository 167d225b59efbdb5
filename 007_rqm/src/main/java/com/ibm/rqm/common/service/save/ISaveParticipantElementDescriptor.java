/*
 * Describes one saveParticipant element of the extension point. Its constants name the element and
 * its attributes, and its getters expose the raw attribute values, the loaded parameter wrapper
 * class and the extension service descriptor that supplies the participant.
 */
package com.ibm.rqm.common.service.save;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

/**
 * Interface for SaveParticipantElementDescriptor, the extension point element
 * for the saveParticipant extension point
 */
public interface ISaveParticipantElementDescriptor {
	public static final String ELEMENT = "saveParticipant";
	public static final String ITEM_TYPE_NAME_ATTRIBUTE = "itemTypeName";
	public static final String PACKAGE_URI_ATTRIBUTE = "packageURI";
	/**
	 * The attribute holds a class name; getParameterWrapperClass returns the class loaded from it.
	 */
	public static final String PARAMETER_WRAPPER = "parameterWrapperClass";

	public String getItemTypeNameAttribute();

	public String getPackageURIAttribute();
	
	public String getParameterWrapperAttribute();
	
	public IExtensionServiceElementDescriptor<ISaveParticipant> getExtensionServiceElementDescriptor();
	
	public Class<? extends IParameterWrapper> getParameterWrapperClass();

}
