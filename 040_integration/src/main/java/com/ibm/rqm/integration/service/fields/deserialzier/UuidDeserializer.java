/*
 * Parses a UUID from its text form with UUID.valueOf through a single shared instance. Any
 * exception raised while parsing is rethrown as a TeamRepositoryException naming the rejected
 * text.
 */
package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public final class UuidDeserializer implements IDeserializer<UUID>
{
    public static final UuidDeserializer INSTANCE = new UuidDeserializer();

    private UuidDeserializer()
    {
    }

    @Override
    public final UUID deserialize(final String serializedValue) throws TeamRepositoryException
    {
        try
        {
            return UUID.valueOf(serializedValue);
        }
        catch (final Exception e)
        {
            throw new TeamRepositoryException("invalid UUID: " + serializedValue, e);
        }
    }
}
