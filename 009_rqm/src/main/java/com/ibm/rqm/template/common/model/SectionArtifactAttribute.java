package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.ISectionArtifactAttribute;
import com.ibm.team.repository.common.model.Helper;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Section Artifact Attribute</b></em>': the
 * attributes a template shows in one section.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.template.common.model.TemplatePackage#getSectionArtifactAttribute()
 * @generated
 */
public interface SectionArtifactAttribute extends Helper, ISectionArtifactAttribute
{
} // SectionArtifactAttribute
