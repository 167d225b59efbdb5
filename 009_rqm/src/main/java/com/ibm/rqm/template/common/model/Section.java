/*
 * Model-side base for static and dynamic sections, pairing each feature with an unset and an isSet
 * method in the EMF style so a feature left unset can be told from one holding a default. The
 * archived and required flags are primitives, so isSet tells an assigned false from one never set.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.ISection;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface Section extends SimpleItem, SectionHandle, ISection
{
    public String getId();

    public void setId(String newId);

    public void unsetId();

    public boolean isSetId();

    public String getName();

    public void setName(String newName);

    public void unsetName();

    public boolean isSetName();

    public String getDescription();

    public void setDescription(String newDescription);

    public void unsetDescription();

    public boolean isSetDescription();

    public IProjectAreaHandle getProjectArea();

    public void setProjectArea(IProjectAreaHandle newProjectArea);

    public void unsetProjectArea();

    public boolean isSetProjectArea();

    /**
     * No setter is declared for the editor list; only unset is offered.
     */
    public List getEditorsAllowed();

    public void unsetEditorsAllowed();

    public boolean isSetEditorsAllowed();

    public boolean isArchived();

    public void setArchived(boolean newArchived);

    public void unsetArchived();

    public boolean isSetArchived();

    public boolean isRequired();

    public void setRequired(boolean newRequired);

    public void unsetRequired();

    public boolean isSetRequired();

}
