// Stand-in for the test-lab framework's sequencer StepResultDTO: EMF model interface of the result of a step of a sequence, as sent over REST.
package com.ibm.rational.test.lm.sequencer.extend.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface StepResultDTO extends Helper {
    String getStepType();

    void setStepType(String value);

    int getIndex();

    void setIndex(int value);

    String getResultItemId();

    void setResultItemId(String value);

    String getResultState();

    void setResultState(String value);

    boolean isIsRunning();

    void setIsRunning(boolean value);
}
