/*
 * Holds five interface-typed fields for execution work items, requirements, test plans, datapools
 * and asset-group services, each set to null; the class declares no methods.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rational.test.lm.common.IAssetGroupRestService;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;

public class Test {

	IExecutionWorkItemHandle ewiHandle = null;
	IRequirementItem reqItem = null;
	ITestPlanHandle tpHandle = null;
	IDatapoolHandle dpHandle = null;
	IAssetGroupRestService assetGroupSvc = null;

}
