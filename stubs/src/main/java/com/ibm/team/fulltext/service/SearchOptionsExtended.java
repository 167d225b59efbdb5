// Stand-in for the team-server platform's SearchOptionsExtended: options of a full-text search.
package com.ibm.team.fulltext.service;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

public class SearchOptionsExtended {
    /** The text searched for. */
    public String content;

    /** The item types (namespace.name) searched, or null for all. */
    public String[] searchScope;

    /** The contexts (project areas) searched, or null for all. */
    public UUID[] owners;

    public IConfigurationHandle[] vvcConfigurations;
}
