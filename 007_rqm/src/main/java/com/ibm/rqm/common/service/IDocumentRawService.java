package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * The raw REST service for RQMDocuments
 */
public interface IDocumentRawService extends ITeamRestService {

}
