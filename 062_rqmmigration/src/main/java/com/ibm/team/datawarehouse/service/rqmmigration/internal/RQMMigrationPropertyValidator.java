/*
 * Validates migration configuration properties by requiring a non-blank actionOnFailure value.
 * Errors are built as Eclipse Status objects tagged with the plug-in id. Helper overloads cover
 * message-only, coded and throwable-carrying errors, plus warnings.
 */
package com.ibm.team.datawarehouse.service.rqmmigration.internal;

import com.ibm.team.datawarehouse.service.rqmmigration.internal.nls.Messages;
import com.ibm.team.repository.service.AbstractConfigurationPropertyValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class RQMMigrationPropertyValidator extends AbstractConfigurationPropertyValidator
{
	private static final String PROPERTY_ACTION_ON_FAILURE = "actionOnFailure"; //$NON-NLS-1$
	
	/**
	 * Existing profiles play no part, so this gives the same result as the two-argument form.
	 */
	@Override
	public Map<String, IStatus> validateProperties(Map<String, Object> candidate, boolean checkForCompleteness, Map<String, Object> existingProfiles)
	{
		return validateProperties(candidate, checkForCompleteness);
	}
	
	/**
	 * Returns an empty mutable map when the value is valid and an immutable single-entry map on
	 * error. checkForCompleteness is not consulted.
	 */
	@Override
	public Map<String, IStatus> validateProperties(Map<String, Object> candidate, boolean checkForCompleteness)
	{
		Map<String, IStatus> status = new HashMap<String, IStatus>();
		
		// The cast throws ClassCastException if the property holds a non-String value.
		String actionOnFailure = (String)candidate.get(PROPERTY_ACTION_ON_FAILURE);
		// A value of only spaces, such as "   ", trims to length 0 and counts as unset.
		if (actionOnFailure == null || actionOnFailure.trim().length() == 0)
			return Collections.singletonMap(PROPERTY_ACTION_ON_FAILURE, createError(Messages.getString("RQMSnapshotPropertyValidator.actionOnFailureMustBeSet")));  //$NON-NLS-1$
		
		return status;
	}

	protected IStatus createError(String message)
	{
		return new Status(IStatus.ERROR, "com.ibm.team.datawarehouse.service.rqmmigration", message); //$NON-NLS-1$
	}

	protected IStatus createError(String message, int code)
	{
		// Delegates with a null throwable so the coded constructor still receives the code.
		return createError(message, code, null);
	}

	protected IStatus createError(String message, Throwable t)
	{
		return new Status(IStatus.ERROR, "com.ibm.team.datawarehouse.service.rqmmigration", message, t); //$NON-NLS-1$
	}

	protected IStatus createError(String message, int code, Throwable t)
	{
		return new Status(IStatus.ERROR, "com.ibm.team.datawarehouse.service.rqmmigration", code, message, t); //$NON-NLS-1$
	}

	protected IStatus createWarning(String message)
	{
		return new Status(IStatus.WARNING, "com.ibm.team.datawarehouse.service.rqmmigration", message); //$NON-NLS-1$
	}

}
