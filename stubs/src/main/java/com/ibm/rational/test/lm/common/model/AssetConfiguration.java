// Stand-in for the test-lab framework's AssetConfiguration: a saved test environment (configuration) item of the lab catalog.
package com.ibm.rational.test.lm.common.model;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface AssetConfiguration extends Auditable, AssetConfigurationHandle {
    String getName();

    void setName(String name);

    /** The external id of the configuration. */
    String getId();

    void setId(String id);

    int getConfigHashCode();

    void setConfigHashCode(int hashCode);

    boolean isDeleted();

    void setDeleted(boolean deleted);

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);

    /** The configuration's summary (printed with its name). */
    String getSummary();

    /** The configuration's description (rich text). */
    String getDescription();

    /** The external id of the configuration (its id). */
    default String getExternalId() {
        return getId();
    }
}
