package com.ibm.rqm.adapter.testrt.log;

import com.ibm.rqm.adapter.library.data.AbstractLogResult;

/**
 * TestRT log result.
 */

public class TestRTLogResult extends AbstractLogResult {
}
