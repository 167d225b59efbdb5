// Stand-in for the test-lab sequencer's ExecutionSequenceSummaryDTO: an execution sequence in a search result.
package com.ibm.rational.test.lm.sequencer.common.web.rest.dto;

import com.ibm.team.repository.common.UUID;

public interface ExecutionSequenceSummaryDTO {
    UUID getUuid();
}
