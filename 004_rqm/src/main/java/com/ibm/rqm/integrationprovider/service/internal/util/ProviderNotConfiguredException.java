/*
 * Checked TeamRepositoryException subtype whose only constructor supplies a fixed message, letting
 * callers catch this case by type.
 */
package com.ibm.rqm.integrationprovider.service.internal.util;

import com.ibm.team.repository.common.TeamRepositoryException;

public class ProviderNotConfiguredException extends TeamRepositoryException
{

    public ProviderNotConfiguredException()
    {
        super("The Team Concert Defects Provider is not configured.");
    }
}
