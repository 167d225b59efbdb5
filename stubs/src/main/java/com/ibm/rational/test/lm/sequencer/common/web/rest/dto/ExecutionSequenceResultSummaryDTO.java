// Stand-in for the test-lab sequencer's ExecutionSequenceResultSummaryDTO: a result of an execution sequence in a search result.
package com.ibm.rational.test.lm.sequencer.common.web.rest.dto;

public interface ExecutionSequenceResultSummaryDTO {
    /** The result's item id (a UUID value). */
    String getItemId();
}
