// Stand-in for the team-server platform's IAttachmentRestService: the work-item attachments REST service.
package com.ibm.team.workitem.common.internal.rest;

public interface IAttachmentRestService {
}
