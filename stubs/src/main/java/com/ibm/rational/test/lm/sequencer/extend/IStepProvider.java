// Stand-in for the test-lab sequencer's IStepProvider: a service that provides the steps (e.g. execution tasks) a sequence runs,
// saving, describing and archiving them by their step id. Compile-only: the sequencer that calls its providers is not here.
package com.ibm.rational.test.lm.sequencer.extend;

import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepDTO;
import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepResultDTO;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;

public interface IStepProvider {
    String saveStep(String stepDetails) throws TeamRepositoryException;

    ArrayList<String> createStep(Object iuri, Object step) throws TeamRepositoryException;

    Object setStepInJaxbElement(String stepId, Object iuri) throws TeamRepositoryException;

    StepDTO toStepDTO(String stepId) throws TeamRepositoryException;

    StepResultDTO toStepResultDTO(String stepId, String resultItemId) throws TeamRepositoryException;

    boolean archiveStep(String stepId) throws TeamRepositoryException;

    String getStepInfo(String stepId) throws TeamRepositoryException;
}
