// Stand-in for the team-server platform's IInformationArtifact: an artifact handed to the full-text indexer.
package com.ibm.team.fulltext.common.model;

import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.repository.common.UUID;

import java.io.Reader;

public interface IInformationArtifact {
    URIReference getId();

    Reader getContent();

    String getLanguage();

    String getMeta();

    String getName();

    String getTags();

    UUID getContainerContext();

    UUID getContext();
}
