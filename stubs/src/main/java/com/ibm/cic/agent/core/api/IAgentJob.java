// Stands in for the installer host's job: one install, update, modify, rollback or uninstall of an offering.
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IAgentJob {

	boolean isInstall();

	boolean isUpdate();

	boolean isModify();

	boolean isRollback();

	boolean isUninstall();

	IOffering getOffering();
}
