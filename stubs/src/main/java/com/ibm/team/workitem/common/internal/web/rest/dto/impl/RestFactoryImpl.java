// Stand-in for the team-server platform's work item component's RestFactoryImpl: makes its REST data objects.
package com.ibm.team.workitem.common.internal.web.rest.dto.impl;

import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.CommentDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class RestFactoryImpl extends EFactoryImpl implements RestFactory {

    public static RestFactory init() {
        Object registered = EPackage.Registry.INSTANCE.get(RestPackage.eNS_URI);
        if (registered instanceof EPackage && ((EPackage) registered).getEFactoryInstance() instanceof RestFactory) {
            return (RestFactory) ((EPackage) registered).getEFactoryInstance();
        }
        return new RestFactoryImpl();
    }

    @Override
    public EObject create(EClass eClass) {
        if ("ContributorDTO".equals(eClass.getName())) { //$NON-NLS-1$
            return createContributorDTO();
        }
        if ("WorkItemDTO".equals(eClass.getName())) { //$NON-NLS-1$
            return createWorkItemDTO();
        }
        if ("WorkItemSummaryDTO".equals(eClass.getName())) { //$NON-NLS-1$
            return createWorkItemSummaryDTO();
        }
        if ("CommentDTO".equals(eClass.getName())) { //$NON-NLS-1$
            return createCommentDTO();
        }
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public ContributorDTO createContributorDTO() {
        return new ContributorDTOImpl();
    }

    public WorkItemDTO createWorkItemDTO() {
        return new WorkItemDTOImpl();
    }

    public CommentDTO createCommentDTO() {
        return new CommentDTOImpl();
    }

    public WorkItemSummaryDTO createWorkItemSummaryDTO() {
        return new WorkItemSummaryDTOImpl();
    }
}
