/*
 * Restores the configuration reference of execution records when migrated items are saved. The V10
 * hook preSavePreV10 first runs preSavePreV9, which the V7 handler overrides, and keeps its
 * PreSaveAction. Then, if the exported data held a configuration as an unknown property, it sets a
 * typed asset configuration handle on the record. Deferred saves go straight to
 * preDeferredSavePreV9.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IDynamicItemHandle;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;

public class ExecutionComponentMigrationHandlerV9 extends  ExecutionComponentMigrationHandlerV10
{



	@Override
	final protected PreSaveAction preSavePreV10(IItem item, boolean toBePersisted, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		final PreSaveAction result = preSavePreV9(item, toBePersisted, unknownProperties);
		// Needs the unknown properties, since the configuration is read only from them; other
		// items and a null value skip this step.
		if (item instanceof IExecutionRecord && unknownProperties != null) {
			try {
				IDynamicItemHandle dynH=unknownProperties.getDynamicReferencedItem(IExecutionRecord.CONFIGURATION_PROPERTY);
				if(dynH != null){
					// The handle is rebuilt from the dynamic handle's item id as the asset
					// configuration item type.
					AssetConfigurationHandle confH = (AssetConfigurationHandle)ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItemHandle(dynH.getItemId(), null);
					((IExecutionRecord)item).setConfiguration(confH);
				}
			} catch (PropertyNotFoundException e) {
				// optional property
			}
		}
		return result;
	}


	@Override
	final protected boolean preDeferredSavePreV10(IItem item, boolean toBePersisted, IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return preDeferredSavePreV9(item, toBePersisted, unknownProperties);
	}


	protected PreSaveAction preSavePreV9(IItem item, boolean toBePersisted, IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}

	protected boolean preDeferredSavePreV9(IItem item, boolean toBePersisted, IUnknownProperties unknownProperties) throws TeamRepositoryException
	{
		return true;
	}

}
