// Stand-in for the team-server platform's IInternalContentService: the content service's internal questions.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface IInternalContentService {

    /** Whether a blob with the content id is stored. */
    boolean contentExists(UUID contentId) throws TeamRepositoryException;
}
