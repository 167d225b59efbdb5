/*
 * Wraps a single UUID as a parameter object for REST service calls.
 */
package com.ibm.rqm.common.service.rest;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;

public final class UuidParameter implements IParameterWrapper {
	public UUID uuid;
}
