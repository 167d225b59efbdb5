// Stand-in for the team-server platform's ClientServices: the services that reach other servers on behalf of users (OAuth clients, link validity): none are reached here, so no validity is known.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.oauth.IAuthenticatingClientService;
import com.ibm.team.repository.service.validity.IContentHashProvider.HashAndVersions;
import com.ibm.team.repository.service.validity.IValidityClientService;

public class ClientServices extends AbstractService implements IAuthenticatingClientService, IValidityClientService {

    public HashAndVersions[] getBulkExternalContentHashAndVersion(String appUrl, QueryContentHash[] queries) {
        return new HashAndVersions[0];
    }

    public HashAndVersions[] functionalUserGetBulkExternalContentHashAndVersion(String appUrl, QueryContentHash[] queries) {
        return new HashAndVersions[0];
    }

    public ValidityInfoWithMetadata[] getValidityInfo(IsValidQuery[] queries) {
        return new ValidityInfoWithMetadata[0];
    }

    public ValidityInfoWithMetadata[] functionalUserGetValidityInfo(IsValidQuery[] queries) {
        return new ValidityInfoWithMetadata[0];
    }

    /** Validities are not kept here. */
    public void addValidityInfo(ValidityInfo[] validities) {
        // none kept
    }

    public void functionalUserAddValidityInfo(ValidityInfo[] validities) {
        // none kept
    }
}
