/*
 * Describes an editor helper identified only by a string id; its helper type is found by the
 * model's Editor class name.
 */
package com.ibm.rqm.template.common;

import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

public interface IEditor extends IHelper
{
    IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(TemplatePackage.eINSTANCE.getEditor().getName(), "com.ibm.rqm.template");

    String getId();

    void setId(String newId);
}
