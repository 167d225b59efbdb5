/*
 * Print configuration backed by the service's configuration properties. It reports whether the
 * print.disableRecursion flag is set.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.xslfo.common.IPrintConfigurationService;
import com.ibm.team.repository.service.AbstractService;

public class PrintConfigurationService extends AbstractService implements IPrintConfigurationService {

	public boolean getRecursionDisabled() {
		return getBooleanConfigProperty("print.disableRecursion");
	}
	
}
