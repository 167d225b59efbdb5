/*
 * Defines the client view of a template, an auditable item scoped to a project area that holds a
 * list of section handles plus the attributes shown in them. Flags mark it modifiable, archived or
 * purged, and an editor id names its editor.
 */
package com.ibm.rqm.template.common;

import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface ITemplate extends ITemplateHandle, IAuditable
{
    /**
     * Item type looked up by the model's Template class name, in the same namespace as the section
     * and helper types.
     */
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(TemplatePackage.eINSTANCE.getTemplate().getName(), "com.ibm.rqm.template");
    String getId();

    String getName();

    String getDescription();

    IProjectAreaHandle getProjectArea();

    boolean isModifiable();

    boolean isArchived();

    String getEditorId();

    /**
     * Yields handles, not full section items, in the list's order.
     */
    List<ISectionHandle> getSections();

    void setId(String newId);

    void setName(String newName);

    void setDescription(String newDescription);

    void setProjectArea(IProjectAreaHandle newProjectArea);

    void setModifiable(boolean newModifiable);

    void setArchived(boolean newArchived);

    void setEditorId(String newEditorId);

    boolean isPurged();

    void setPurged(boolean newPurged);

    /** The attributes shown in each of the template's sections. */
    List<ISectionArtifactAttribute> getSectionArtifactAttributes();
}
