/*
 * Validates the RQM snapshot configuration by checking only the actionOnFailure property. A
 * missing or blank value, or one that RQMUtil.ActionOnFailure maps to NOTSUPPORTED, yields a map
 * from that property name to an error status. A valid value yields an empty map. Both
 * validateProperties forms run the same check, and the createError and createWarning helpers build
 * statuses tagged with the bundle id used throughout this class.
 */
package com.ibm.team.datawarehouse.service.rqm.internal;

import com.ibm.team.datawarehouse.service.rqm.internal.nls.Messages;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;
import com.ibm.team.repository.service.AbstractConfigurationPropertyValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class RQMSnapshotPropertyValidator extends AbstractConfigurationPropertyValidator {
    private final static String PROPERTY_ACTION_ON_FAILURE = "actionOnFailure"; //$NON-NLS-1$
    
    @Override
    public Map<String, IStatus> validateProperties(Map<String, Object> properties, boolean fast, Map<String, Object> resources) {
        // The resources map is not consulted, so both entry points give identical results.
        return  validateProperties(properties, fast);
    }
    
    public Map<String, IStatus> validateProperties(Map<String, Object> properties, boolean fast) {
        Map<String, IStatus> status = new HashMap<String, IStatus>();

        // The cast assumes the property is stored as a String; any other type throws
        // ClassCastException here.
        String actionOnFailure = (String)properties.get(PROPERTY_ACTION_ON_FAILURE);
        // Whitespace-only input counts as unset, so a value of two spaces trims to length 0 and
        // gets the "must be set" error.
        if (actionOnFailure == null || actionOnFailure.trim().length() == 0) {
            return Collections.singletonMap(PROPERTY_ACTION_ON_FAILURE, createError(Messages.getString("RQMSnapshotPropertyValidator.actionOnFailureMustBeSet"))); //$NON-NLS-1$
        } else {
	        // Any text that getActionOnFailure cannot map to a supported action is rejected with
	        // the message listing the valid values.
	        if (RQMUtil.ActionOnFailure.getActionOnFailure(actionOnFailure) == RQMUtil.ActionOnFailure.NOTSUPPORTED) {
	            return Collections.singletonMap(PROPERTY_ACTION_ON_FAILURE, createError(Messages.getString("RQMSnapshotPropertyValidator.actionOnFailureValidValues"))); //$NON-NLS-1$
	        }
        }
        // Reached only when the value is valid, so the empty map signals that no property has an
        // error.
        return status;
    }
    
    /**
     * Create an error status for property validation.
     */
    protected IStatus createError(String message) {
        return new Status(IStatus.ERROR, "com.ibm.team.datawarehouse.service.rqm", message); //$NON-NLS-1$
    }
    
    /**
     * Create an error status for property validation.
     */
    protected IStatus createError(String message, int code) {
        // Delegates with a null throwable, so the status carries the code but no cause.
        return createError(message, code, null);
    }
    
    /**
     * Create an error status for property validation.
     */
    protected IStatus createError(String message, Throwable throwable) {
        return new Status(IStatus.ERROR, "com.ibm.team.datawarehouse.service.rqm", message, throwable); //$NON-NLS-1$
    }
    
    /**
     * Create an error status for property validation.
     */
    protected IStatus createError(String message, int code, Throwable throwable) {
        return new Status(IStatus.ERROR, "com.ibm.team.datawarehouse.service.rqm", code, message, throwable); //$NON-NLS-1$
    }
    
    /**
     * Create a warning status for property validation.
     */
    protected IStatus createWarning(String message) {
        return new Status(IStatus.WARNING, "com.ibm.team.datawarehouse.service.rqm", message); //$NON-NLS-1$
    }

}
