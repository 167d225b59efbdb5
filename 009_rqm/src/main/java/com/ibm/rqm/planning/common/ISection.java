/*
 * Describes a section helper held by section-enabled items. It carries an id, a name, a
 * description and content, typed extension maps, property entries and artifact attributes. It also
 * has required, archived and purged flags and a project area.
 */
package com.ibm.rqm.planning.common;

import com.ibm.team.process.common.IProjectAreaHandle;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import java.util.List;
import java.util.Map;

public interface ISection
    extends IHelper
{

    /** provide helperType for each item */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType( PlanningPackage.eINSTANCE.getSection().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

    String getId();

    String getName();

    String getDescription();

    IContent getContent();

    /**
     * The extension maps use the raw Map type, so key and value types are not checked at compile
     * time and entries must be cast on read.
     */
    Map getBooleanExtensions();

    Map getIntExtensions();

    Map getLargeSringExtensions();

    Map getMediumStringExtensions();

    Map getSmallStringExtensions();

    Map getTimestampExtensions();

    List<IPropertyEntry> getProperties();

    void setContent( IContent content );

    void setDescription( String description );

    void setId( String id );

    void setName( String name );

    public List<IArtifactAttribute> getArtifactAttributes();

    public boolean isRequired();

    public void setRequired(boolean newRequired);

    public IProjectAreaHandle getProjectArea();

    public void setProjectArea(IProjectAreaHandle newProjectArea);

    public boolean isArchived();

    public void setArchived(boolean newArchived);

    public boolean isPurged();

    public void setPurged(boolean newPurged);
}
