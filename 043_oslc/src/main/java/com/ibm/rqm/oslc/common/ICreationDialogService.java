package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * The creation dialog service aids in constructing the URI for invoking the
 * creation dialog and the creation dialog wizard.
 */
public interface ICreationDialogService extends ITeamRestService {
}
