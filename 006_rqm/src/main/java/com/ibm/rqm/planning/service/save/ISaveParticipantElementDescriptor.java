package com.ibm.rqm.planning.service.save;

import com.ibm.rqm.planning.common.service.ISaveParticipant;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

/**
 * Attribute and element names read from a saveParticipant element of the documentSaveParticipant
 * extension point.
 */
public interface ISaveParticipantElementDescriptor {
	public static final String ELEMENT = "saveParticipant";
	public static final String PACKAGE_URI_ATTRIBUTE = "packageURI";
	public static final String ITEM_TYPE_NAME_ATTRIBUTE = "itemTypeName";
	public static final String PARAMETER_WRAPPER = "parameterWrapperClass";

	/**
	 * @return the value of the "itemTypeName" attribute, or
	 *         <code>null</code> if the attribute does not exist.
	 */
	public abstract String getItemTypeNameAttribute();

	/**
	 * @return the value of the "packageURI" attribute, or <code>null</code> if
	 *         the attribute does not exist.
	 */
	public abstract String getPackageURIAttribute();

	/**
	 * @return the contained <code>extensionService</code> element, or
	 *         <code>null</code> if it does not exist.
	 */
	public abstract IExtensionServiceElementDescriptor<ISaveParticipant> getExtensionServiceElementDescriptor();

	/**
	 * @return the value of the "parameterWrapperClass" attribute, or
	 *         <code>null</code> if the attribute does not exist.
	 */
	public abstract String getParameterWrapperAttribute();

	/**
	 * The class named by the parameterWrapperClass attribute, already loaded; null if the
	 * attribute is absent or the class could not be found.
	 */
	public abstract Class<? extends IParameterWrapper> getParameterWrapperClass();

}
