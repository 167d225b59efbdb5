/*
 * Checks that the "schema" parameter names an existing regular file, then has the migration
 * service from the client library migrate data using that path. Checks run in order: missing
 * parameter, path not found, path not a file. Each failure, including a SecurityException or any
 * other exception raised while probing the file, is logged and ends the command with -1. Success
 * returns 0. Exceptions thrown by migrateData are not caught and leave execute.
 */
package com.ibm.team.datawarehouse.service.rqmmigration;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repotools.commands.remote.RemoteRepositoryCommand;

import java.io.File;

public class DatawarehouseCommand extends RemoteRepositoryCommand
{

    private static final String PARAM_SCHEMA    = "schema"; //$NON-NLS-1$

	private static final int	STATUS_OK		= 0;
	private static final int	STATUS_ERROR	= -1;

	@Override
	protected String getJazzPermissionsRequiredErrorMessage(String userId, String repositoryURL)
	{
		return null;
	}

	@Override
	protected int execute() throws Exception
	{
		String schema = getParameter(PARAM_SCHEMA);
		
		if (schema == null)
		{
			logError( Messages.getString("NO_SCHEMA_PROVIDED")); //$NON-NLS-1$
			return STATUS_ERROR;
		}
		
		try
		{
			File f = new File(schema);
			
			if(!f.exists())
			{
				logError(Messages.getString("ERROR_FILE_NOTFOUND")); //$NON-NLS-1$
				return STATUS_ERROR;
			}
			
			if(!f.isFile())
			{
				logError(Messages.getString("ERROR_NOT_A_FILE")); //$NON-NLS-1$
				return STATUS_ERROR;
			}			
		}
		catch (SecurityException e)
		{
			logError(Messages.getString("ERROR_FILE_SECURITY")); //$NON-NLS-1$
			return STATUS_ERROR;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logError(Messages.getString("ERROR_FILE_UNEXPECTED")); //$NON-NLS-1$
			return STATUS_ERROR;
		}
		logInfo(Messages.getString("CMD_PAS_STARTED")); //$NON-NLS-1$
		// The path string, not the File, is passed on.
		getDWRQMMigrationService().migrateData(schema);
			logInfo(Messages.getString("CMD_PAS_FINISHED")); //$NON-NLS-1$
		return STATUS_OK;
	}

	private IRQMMigrationService getDWRQMMigrationService() throws TeamRepositoryException
	{
		return getServiceFromClientLibrary(IRQMMigrationService.class);
	}
}
