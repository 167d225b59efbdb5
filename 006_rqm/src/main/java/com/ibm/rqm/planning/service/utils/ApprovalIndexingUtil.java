/*
 * Builds search-index text from an artifact's quality approval. It starts with a newline, then
 * adds each comment's plain text followed by a newline, then each approval descriptor name
 * followed by a space. For example, comments "ok" and "fix" with one descriptor "Review" give
 * "\nok\nfix\nReview ".
 */
package com.ibm.rqm.planning.service.utils;

import com.ibm.rqm.common.IQualityApproval;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IComment;

import java.util.List;

public class ApprovalIndexingUtil
{
  
  public static StringBuffer getFormalReviewIndexBuffer(IItemHandle artifactHandle, IQualityApprovalService qualityApprovalService) throws TeamRepositoryException 
  {
    StringBuffer buffer = new StringBuffer();
    IQualityApproval qualityApproval = qualityApprovalService.findQualityApproval(artifactHandle);
    if (qualityApproval == null)
    {
      // An artifact without a quality approval yields an empty buffer, not null.
      return buffer;
    }
    IComment[] comments = qualityApproval.getComments().getContents();

    buffer.append("\n"); //$NON-NLS-1$
    for (int i = 0; i < comments.length; i++)
    {
      buffer.append(comments[i].getHTMLContent().getPlainText());
      buffer.append("\n"); //$NON-NLS-1$
    }

    IApprovals approvals = qualityApproval.getApprovals();
    List<IApprovalDescriptor> descriptors = approvals.getDescriptors();
    for (IApprovalDescriptor approvalDescriptor : descriptors)
    {
      buffer.append(approvalDescriptor.getName());
      buffer.append(" "); //$NON-NLS-1$
    }
    return buffer;
  }

}
