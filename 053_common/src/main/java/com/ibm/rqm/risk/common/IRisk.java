/*
 * Auditable risk item that carries two helpers, a system-calculated risk and a community risk.
 * ITEM_TYPE registers it under the risk namespace using the model's Risk class name.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

public interface IRisk extends IRiskHandle, IAuditable {
	
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(RiskPackage.eINSTANCE.getRisk().getName(), "com.ibm.rqm.risk");
	  
	ISystemRisk getCalculatedRisk();
	void setCalculatedRisk(ISystemRisk value);
	
	ICommunityRisk getCommunityRisk();
	void setCommunityRisk(ICommunityRisk value);
}
