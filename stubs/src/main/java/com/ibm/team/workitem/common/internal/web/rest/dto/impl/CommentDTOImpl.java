// Stand-in for the team-server platform's CommentDTOImpl: EMF class of CommentDTO objects.
package com.ibm.team.workitem.common.internal.web.rest.dto.impl;

import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;
import com.ibm.team.workitem.common.internal.web.rest.dto.CommentDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EClass;

public class CommentDTOImpl extends NamedFeatureObject implements CommentDTO {

    protected CommentDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RestPackage.eINSTANCE.getCommentDTO();
    }

    public String getContent() {
        return (String) featureValue("content"); //$NON-NLS-1$
    }

    public void setContent(String value) {
        setFeatureValue("content", value); //$NON-NLS-1$
    }

    public String getCreatorName() {
        return (String) featureValue("creatorName"); //$NON-NLS-1$
    }

    public void setCreatorName(String value) {
        setFeatureValue("creatorName", value); //$NON-NLS-1$
    }

    public ContributorDTO getCreator() {
        return (ContributorDTO) featureValue("creator"); //$NON-NLS-1$
    }

    public void setCreator(ContributorDTO value) {
        setFeatureValue("creator", value); //$NON-NLS-1$
    }

    public Timestamp getCreationDate() {
        return (Timestamp) featureValue("creationDate"); //$NON-NLS-1$
    }

    public void setCreationDate(Timestamp value) {
        setFeatureValue("creationDate", value); //$NON-NLS-1$
    }
}
