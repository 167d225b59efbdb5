/*
 * Purges a category type together with every category that uses it. The public purge asks the rest
 * service for the type's categories, purges each through a new CategoryPurgeHandler, and only then
 * runs the base purge on the type itself. Per-feature decisions feed the base handler: the name
 * must be purged and is overwritten with DELETED, scope and project area are kept, and any other
 * feature falls back to the superclass. The remaining overrides give the base handler the archived
 * and purged features, the operation id, the process area and the display name it needs.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import org.eclipse.emf.ecore.EStructuralFeature;

/*
 * The purging of a category type should purge all the 
 * categories that use it as well.
 * 
 */
public class CategoryTypePurgeHandler extends SimplePurgeHandler<ICategoryType> {
	
	CategoryTypePurgeHandler(CategoryTypeRestService service){
		super(service);
	}

	@Override
	protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
		if (feature == PlanningPackage.eINSTANCE.getCategoryType_Name()) {
			// The reason string travels with the decision, so the base handler can report why this
			// feature is purged.
			return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
		} else if (feature == PlanningPackage.eINSTANCE.getCategoryType_Scope()) {
			return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
		} else if (feature == PlanningPackage.eINSTANCE.getCategoryType_ProjectArea()) {
			return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
		} else {
			return super.shouldPurge(wrapper, feature);			
		}
	}

	@Override
	protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
		if(feature == PlanningPackage.eINSTANCE.getCategoryType_Name()) {
			// Only the name is blanked here; the value DELETED replaces the user text instead of
			// going through the superclass's default handling.
			wrapper.eObject.eSet(feature, DELETED);
		}
		else {
			super.purge(wrapper, feature);
		}
	}
	
	@Override
	public ICategoryType purge(final IConfiguration[] configurations, ICategoryType check) throws TeamRepositoryException {
		// The cast relies on the service that was handed to the constructor, whose parameter type
		// is CategoryTypeRestService.
		ICategory[] cats = ((CategoryTypeRestService)this.service).getCategoriesForType(check);
		CategoryPurgeHandler pp = new CategoryPurgeHandler(this.service);
		// Categories are purged before the type; if any category purge throws, the exception
		// propagates and the type itself is left unpurged.
		for (ICategory cat : cats) {
			pp.purge(configurations,  cat);
		}
		return super.purge(configurations, check);		
	}

	protected EStructuralFeature getArchivedFeature() {
		return PlanningPackage.eINSTANCE.getCategoryType_Archived();
	}
	
	protected EStructuralFeature getPurgedFeature() {
		return PlanningPackage.eINSTANCE.getCategoryType_Purged();
	}
	
	protected String getPurgeOperationID(){
		// The operation id under which the purge is carried out; it is the category type save
		// operation.
		return "com.ibm.rqm.planning.categorytype.save";
	}
	
	@Override
	protected IProcessAreaHandle getProcessArea(ICategoryType item) throws TeamRepositoryException {
		// The type's project area is the process area used for this purge.
		return item.getProjectArea();
	}
	
	@Override
	public String getDisplayId(ICategoryType item) throws TeamRepositoryException {
		// Category types have no display id, so null is returned and only the display name
		// identifies the item.
		return null;
	}

	@Override
	public String getDisplayName(ICategoryType item) throws TeamRepositoryException {
		return item.getName();
	}
	
}
