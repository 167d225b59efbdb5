package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.IArtifactAttribute;
import com.ibm.team.repository.common.model.Helper;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Artifact Attribute</b></em>': an attribute shown
 * in a template section, a predefined one or a custom attribute.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.template.common.model.TemplatePackage#getArtifactAttribute()
 * @generated
 */
public interface ArtifactAttribute extends Helper, IArtifactAttribute
{
} // ArtifactAttribute
