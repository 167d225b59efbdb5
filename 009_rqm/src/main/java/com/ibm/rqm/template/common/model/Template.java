/*
 * Model-side template, extending the repository Auditable base with an unset and an isSet method
 * for each of its features. The modifiable and archived flags are primitives, so the isSet methods
 * tell an assigned false from one never set.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

public interface Template extends Auditable, TemplateHandle, ITemplate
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

    public String getEditorId();

    public void setEditorId(String newEditorId);

    public void unsetEditorId();

    public boolean isSetEditorId();

    /**
     * Redeclared with a raw List return; as in ITemplate it holds section handles, and no setter
     * is declared, so only unsetSections resets it.
     */
    public List getSections();

    public void unsetSections();

    public boolean isSetSections();

    public boolean isModifiable();

    public void setModifiable(boolean newModifiable);

    public void unsetModifiable();

    public boolean isSetModifiable();

    public boolean isArchived();

    public void setArchived(boolean newArchived);

    public void unsetArchived();

    public boolean isSetArchived();

}
