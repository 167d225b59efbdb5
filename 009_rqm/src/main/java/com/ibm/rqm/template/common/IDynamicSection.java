/*
 * Defines the client view of a dynamic section: a section that also carries a configuration string
 * and a list of attributes, and whose item type is looked up from the model's DynamicSection class
 * name.
 */
package com.ibm.rqm.template.common;

import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IDynamicSection extends IDynamicSectionHandle, ISection
{
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(TemplatePackage.eINSTANCE.getDynamicSection().getName(), "com.ibm.rqm.template");

    String getConfigurationData();

    List getAttributes();

    void setConfigurationData(String newConfigurationData);

    void setId(String newId);

    void setName(String newName);

    void setDescription(String newDescription);

    void setProjectArea(IProjectAreaHandle newProjectArea);

    List getEditorsAllowed();
}
