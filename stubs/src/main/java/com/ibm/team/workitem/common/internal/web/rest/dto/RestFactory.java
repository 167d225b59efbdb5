// Stand-in for the team-server platform's work item component's RestFactory: makes its REST data objects.
package com.ibm.team.workitem.common.internal.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RestFactory extends EFactory {
    RestFactory eINSTANCE = RestFactoryImpl.init();

    ContributorDTO createContributorDTO();

    WorkItemDTO createWorkItemDTO();

    CommentDTO createCommentDTO();

    WorkItemSummaryDTO createWorkItemSummaryDTO();
}
