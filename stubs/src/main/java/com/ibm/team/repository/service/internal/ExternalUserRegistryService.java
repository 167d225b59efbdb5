// Stand-in for the team-server platform's ExternalUserRegistryService: the outside user registry of this server: none, so it is not writable.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.service.IExternalUserRegistryService;
import com.ibm.team.repository.service.AbstractService;

public class ExternalUserRegistryService extends AbstractService implements IExternalUserRegistryService {

    public boolean isExternalRegistryWriteable() {
        return false;
    }

    /** No registry takes users here. */
    public void addExternalUser(String userId, String password, String name, String emailAddress, String[] groups) {
        throw new UnsupportedOperationException("No writable user registry on this server"); //$NON-NLS-1$
    }
}
