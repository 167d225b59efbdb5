/*
 * Defines the client view of a static section, which adds no members beyond ISection but
 * redeclares its setters and is registered as its own item type under the model's StaticSection
 * name.
 */
package com.ibm.rqm.template.common;

import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;

public interface IStaticSection extends IStaticSectionHandle, ISection
{
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(TemplatePackage.eINSTANCE.getStaticSection().getName(), "com.ibm.rqm.template");

    void setId(String newId);

    void setName(String newName);

    void setDescription(String newDescription);

    void setProjectArea(IProjectAreaHandle newProjectArea);

    void setRequired(boolean newRequired);
}
