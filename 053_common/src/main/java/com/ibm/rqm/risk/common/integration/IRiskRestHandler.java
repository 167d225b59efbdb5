package com.ibm.rqm.risk.common.integration;

import com.ibm.rqm.integration.common.IRestHandler;
import com.ibm.rqm.xml.bind.Risk;

/**
 * REST handler working with the XML binding class for Risk.
 */
public interface IRiskRestHandler extends IRestHandler<Risk> {
}
