/*
 * Abstract base that joins the repository service base class to the sample definition contract and
 * adds no members.
 */
package com.ibm.rqm.calm.sample.service;

import com.ibm.team.repository.service.AbstractService;

public abstract class AbstractSampleDefinition extends AbstractService implements ISampleDefinition {
}
