/*
 * Describes an attribute helper with an id, a display name and an AttributeType, and registers its
 * helper type under the model's Attribute class name in the com.ibm.rqm.template namespace.
 */
package com.ibm.rqm.template.common;

import com.ibm.rqm.template.common.model.AttributeType;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

public interface IAttribute extends IHelper
{
    IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(TemplatePackage.eINSTANCE.getAttribute().getName(), "com.ibm.rqm.template");

    String getAttributeId();

    AttributeType getAttributeType();

    String getName();

    void setAttributeId(String newAttributeId);

    void setAttributeType(AttributeType newAttributeType);

    void setName(String newName);
}
