// Stand-in for the test-lab sequencer's IExecutionSequenceRestService: the REST service of execution sequences and their results (paged searches). Compile-only:
// not registered here.
package com.ibm.rational.test.lm.sequencer.common.service.rest;

public interface IExecutionSequenceRestService {
}
