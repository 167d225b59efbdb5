// Stand-in for the team-server platform's work item component's RestPackageImpl: builds its REST data classes in code.
package com.ibm.team.workitem.common.internal.web.rest.dto.impl;

import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.workitem.common.internal.rest.IWorkItemSummaryDTO;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.workitem.common.internal.web.rest.dto.CommentDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;

public class RestPackageImpl extends CodeBuiltPackage implements RestPackage {
    private static boolean isInited = false;

    private EClass workItemSummaryDTO, contributorDTO, workItemDTO, commentDTO, workItemSummaryDTOFacade;

    private RestPackageImpl() {
        super(eNS_URI, RestFactory.eINSTANCE);
    }

    public static RestPackage init() {
        if (isInited) {
            return (RestPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        RestPackageImpl thePackage = new RestPackageImpl();
        thePackage.setName("rest"); //$NON-NLS-1$
        thePackage.setNsPrefix("workitem.rest.dto"); //$NON-NLS-1$
        thePackage.setNsURI(eNS_URI);
        EcorePackage ecore = EcorePackage.eINSTANCE;
        thePackage.contributorDTO = thePackage.eClass("ContributorDTO", ContributorDTO.class, false); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "itemId", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "userId", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "name", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.contributorDTO, "emailAddress", ecore.getEString()); //$NON-NLS-1$
        thePackage.workItemDTO = thePackage.eClass("WorkItemDTO", WorkItemDTO.class, false); //$NON-NLS-1$
        attribute(thePackage.workItemDTO, "itemId", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.workItemDTO, "summary", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.workItemDTO, "id", ecore.getEInt()); //$NON-NLS-1$
        thePackage.commentDTO = thePackage.eClass("CommentDTO", CommentDTO.class, false); //$NON-NLS-1$
        attribute(thePackage.commentDTO, "content", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.commentDTO, "creatorName", ecore.getEString()); //$NON-NLS-1$
        reference(thePackage.commentDTO, "creator", thePackage.contributorDTO).setContainment(true); //$NON-NLS-1$
        attribute(thePackage.commentDTO, "creationDate", RepositoryPackage.eINSTANCE.getTimestamp()); //$NON-NLS-1$
        thePackage.workItemSummaryDTOFacade = thePackage.facade("WorkItemSummaryDTOFacade", IWorkItemSummaryDTO.class); //$NON-NLS-1$
        thePackage.workItemSummaryDTO = thePackage.eClass("WorkItemSummaryDTO", WorkItemSummaryDTO.class, false, thePackage.workItemSummaryDTOFacade); //$NON-NLS-1$
        attribute(thePackage.workItemSummaryDTO, "id", ecore.getEInt()); //$NON-NLS-1$
        for (String name : new String[] { "summary", "description", "typeName", "type2", "state", "stateName", "resolutionName", "locationUri" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            attribute(thePackage.workItemSummaryDTO, name, ecore.getEString());
        }
        attribute(thePackage.workItemSummaryDTO, "modified", RepositoryPackage.eINSTANCE.getTimestamp()); //$NON-NLS-1$
        attribute(thePackage.workItemSummaryDTO, "workItemItemId", RepositoryPackage.eINSTANCE.getUUID()); //$NON-NLS-1$
        thePackage.register();
        return thePackage;
    }

    public EClass getContributorDTO() {
        return this.contributorDTO;
    }

    public EClass getWorkItemDTO() {
        return this.workItemDTO;
    }

    public EClass getCommentDTO() {
        return this.commentDTO;
    }

    public EClass getWorkItemSummaryDTOFacade() {
        return this.workItemSummaryDTOFacade;
    }

    public EClass getWorkItemSummaryDTO() {
        return this.workItemSummaryDTO;
    }
}
