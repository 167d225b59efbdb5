// Stand-in for the team-server platform's IScoredResult: a full-text search hit with its score.
package com.ibm.team.fulltext.common.model;

import com.ibm.team.foundation.common.URIReference;

public interface IScoredResult {
    /** The id of the artifact hit, as it was indexed. */
    URIReference getResult();

    long getScore();
}
