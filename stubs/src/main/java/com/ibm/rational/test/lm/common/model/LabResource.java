// Stand-in for the test-lab framework's LabResource: a lab resource (machine) item, with its name and internal id.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.repository.common.model.Auditable;

public interface LabResource extends Auditable, LabResourceHandle {
    String getName();

    void setName(String name);

    String getInternalId();

    void setInternalId(String internalId);

    String getIpAddress();

    void setIpAddress(String ipAddress);

    /** Who sees the resource (a visibility code of the catalog). */
    long getVisibility();

    void setVisibility(long visibility);

    /** The resource's configuration document, as the stand-in's catalog (IAssetCatalogService, IScrudService) keeps it. */
    String getConfiguration();

    void setConfiguration(String configuration);
}
