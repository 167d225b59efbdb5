// Stand-in for the test-lab framework's sequencer StepDTO: EMF model interface of a step of a sequence, as sent over REST.
package com.ibm.rational.test.lm.sequencer.extend.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface StepDTO extends Helper {
    String getStepType();

    void setStepType(String value);

    int getIndex();

    void setIndex(int value);

    String getInternalUUID();

    void setInternalUUID(String value);

    String getExecutable();

    void setExecutable(String value);
}
