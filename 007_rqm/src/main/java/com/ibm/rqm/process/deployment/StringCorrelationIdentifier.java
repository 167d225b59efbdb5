package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * String based correlation id. Strings are not references to anything and have no ID; the name is the string itself.
 */
public final class StringCorrelationIdentifier implements ICorrelationIdentifier<String> {
    
    /**
     * Always null: a plain string has no item id, so matching relies only on getName.
     */
    public UUID getItemId(String object) {
        return null;
    }

    public String getName(String object, IRepositoryItemService repoService) {
        return object;
    }
}
