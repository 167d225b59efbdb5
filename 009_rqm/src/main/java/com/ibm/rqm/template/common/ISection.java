package com.ibm.rqm.template.common;

import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * Common side of static and dynamic sections. A section keeps its default content, given to the
 * artifacts that take the section from a template.
 */
public interface ISection extends ISectionHandle, ISimpleItem
{
    /**
     * Resolved once at class load from the package's Section class name.
     */
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(TemplatePackage.eINSTANCE.getSection().getName(), "com.ibm.rqm.template");

    String getId();

    String getName();

    boolean isArchived();

    void setArchived(boolean newArchived);

    String getDescription();

    boolean isRequired();

    /**
     * Raw list; elements are not typed here.
     */
    List getEditorsAllowed();

    IProjectAreaHandle getProjectArea();

    void setId(String newId);

    void setName(String newName);

    void setDescription(String newDescription);

    void setProjectArea(IProjectAreaHandle newProjectArea);

    void setRequired(boolean newRequired);

    boolean isPurged();

    void setPurged(boolean newPurged);

    IContent getContent();

    void setContent(IContent newContent);
}
