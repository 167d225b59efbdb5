package com.ibm.team.reports.service.internal;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.reports.common.ICoreDescriptor;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.ISharableDescriptor;
import com.ibm.team.reports.common.dto.IReportParameterValues;
import com.ibm.team.reports.common.internal.IReportBundleRegistry;
import com.ibm.team.reports.common.internal.ReportsPackage;
import com.ibm.team.reports.common.query.IBaseReportDescriptorQueryModel;
import com.ibm.team.reports.common.service.ReportContentsInvalidException;
import com.ibm.team.reports.common.service.ReportDescriptorConflictException;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.internal.nls.Messages;
import com.ibm.team.reports.service.internal.operations.QueryCreateOperation;
import com.ibm.team.reports.service.internal.operations.QueryModifyOperation;
import com.ibm.team.reports.service.internal.operations.QueryMoveOperation;
import com.ibm.team.reports.service.internal.operations.ReportCreateOperation;
import com.ibm.team.reports.service.internal.operations.ReportModifyOperation;
import com.ibm.team.reports.service.internal.util.ResultIterator;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.validation.IItemValidator;
import com.ibm.team.repository.common.validation.IStringSizeConstraintErrorStatus;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IItemServiceIterator;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.ItemServiceIteratorFactory;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The internal reports service implementation
 */
public class InternalReportService extends AbstractService implements IInternalReportService {


	private IReportBundleRegistry reportBundleRegistry = null;

	/**
	 * Constructs a change event to indicate a report was created, changed or deleted.<br>
	 * @param processArea the enclosing process area
	 * @param descriptor the involved descriptor, used to generate the title and description of the change event
	 * @param category the event category
	 */
	private void createChangeEvent(IProcessArea processArea, ICoreDescriptor descriptor, String category) throws TeamRepositoryException
	{
		// Change events need the report display license; without it the method returns and the
		// save that called it still succeeds.
		try {
			// without the reports license no change event is created
			getLicenseService().assertLicense("com.ibm.team.reports.service.report.display"); //$NON-NLS-1$
		} catch (LicenseNotGrantedException e) {
			return;
		}
		// Query descriptors only raise events for a report that is set, still exists and is not a
		// micro report.
		if (descriptor instanceof IReportQueryDescriptor) {
			IReportDescriptorHandle reportHandle = ((IReportQueryDescriptor)descriptor).getReport();
			if (reportHandle == null) {
				// No report yet set
				return;
			}
			try {
				IReportDescriptor report = (IReportDescriptor)getItemService().fetchItem(reportHandle, IRepositoryItemService.COMPLETE);
				if (report.isMicro()) {
					return;
				}
			} catch (ItemNotFoundException e) {
				return;
			}
		}
		final IChangeEvent event = IChangeEvent.FACTORY.newInstance(descriptor);
		// Only the name is fetched because it is the only contributor property the title uses.
		IContributor contributor = (IContributor)getItemService().fetchItem(getAuthenticatedContributor(), new String[] { IContributor.NAME_PROPERTY });
		event.setAuthor(contributor);
		event.setCategory(category);
		event.setTime(new Timestamp(System.currentTimeMillis()));
		event.setOwnerNamespace("com.ibm.team.reports"); //$NON-NLS-1$
		
		/* create an appropriate title and description */
		String action = null;
		// Any other category is rejected, so callers must pass one of these six values.
		if (category.equals("com.ibm.team.reports.eventCategory.createTemplate")) //$NON-NLS-1$
			action = Messages.getString("ReportService.26"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.modifyTemplate")) //$NON-NLS-1$
			action = Messages.getString("ReportService.27"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.deleteTemplate")) //$NON-NLS-1$
			action = Messages.getString("ReportService.28"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.createReport")) //$NON-NLS-1$
			action = Messages.getString("ReportService.29"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.modifyReport")) //$NON-NLS-1$
			action = Messages.getString("ReportService.30"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.deleteReport")) //$NON-NLS-1$
			action = Messages.getString("ReportService.31"); //$NON-NLS-1$
		else
			throw new IllegalArgumentException();
		// Contributor and descriptor names are HTML-escaped before going into the title. Example:
		// a contributor named Ann saving report X gives "Ann <action> 'X'".
		String title = new StringBuilder(String.valueOf(htmlEscape(contributor.getName()))).append(' ').append(action).append(" '").append(htmlEscape(descriptor.getName())).append("'").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		event.setTitle(truncate(IChangeEvent.ITEM_TYPE, IChangeEvent.TITLE_PROPERTY, title));
		// Title and description are built from the same text, each truncated to its own property
		// limit.
		event.setDescription(truncate(IChangeEvent.ITEM_TYPE, IChangeEvent.DESCRIPTION_PROPERTY, title));
		event.setProcessArea(processArea);
		// The event context is the project area of the process area, so processArea must not be
		// null here.
		event.setContextId(processArea.getProjectArea().getItemId());
		
		getChangeEventService().save(event);
	}

	/**
	 * Returns null when the descriptor has no process area; callers treat null as "no process
	 * checks and no events".
	 */
	private IProcessArea getProcessArea(ISharableDescriptor descriptor) throws TeamRepositoryException {
		IProcessAreaHandle processAreaHandle = descriptor.getProcessArea();		
		if (processAreaHandle != null) {
			return (IProcessArea)getItemService().fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);	
		}
		return null;
	}
	
	private boolean isAdmin() {
		IContributorHandle authenticatedContributor = getAuthenticatedContributor();
		// Only the built-in administrator is matched, by item ID.
		if (authenticatedContributor != null && authenticatedContributor.getItemId().equals(Contributor.ADMIN_UUID)) {
			return true;
		}
		return false;		
	}

	/**
	 * Merges source into target by value; values, labels and children are parallel lists, so the
	 * entry at index n in each describes the same value.
	 */
	private void mergeParameterDTOs(IReportParameterValues source, IReportParameterValues target) {
		target.setParameterName(source.getParameterName());
		target.setFlags(source.getFlags());
		
		List<String> sourceValues = source.getValues();
		List<String> targetValues = target.getValues();
		
		int sourceIndex = 0;
		Iterator<String> i = sourceValues.iterator();
		while (i.hasNext()) {
			String sourceValue = i.next();
			// targetIndex ends equal to targetValues.size() when no target value matches, which
			// the check below treats as "absent"; with duplicate values the first match wins.
			int targetIndex = 0;
			Iterator<String> j = targetValues.iterator();
			while (j.hasNext()) {
				String targetValue = j.next();
				if (sourceValue.equals(targetValue)) {
					break;
				}
				targetIndex++;
			}
			if (targetIndex < targetValues.size()) {
				// This value is present in both source and target
				// so only the children need to be merged.
				
				if (!source.getChildren().isEmpty()) {
					// Children are only looked up when the source has any, and are then read at
					// the same index as the value.
					IReportParameterValues sourceChild = (IReportParameterValues)source.getChildren().get(sourceIndex);
					IReportParameterValues targetChild = (IReportParameterValues)target.getChildren().get(targetIndex);

					mergeParameterDTOs(sourceChild, targetChild);
				}				
			} else {
				// The value is not present in the target so add it from the source.
				targetValues.add(sourceValue);
				// Label and child are appended at the same position as the value to keep the three
				// lists aligned.
				target.getLabels().add((String)source.getLabels().get(sourceIndex));
				
				if (!source.getChildren().isEmpty()) {
					// The child is copied rather than moved, so the source tree keeps its own
					// child.
					target.getChildren().add((IReportParameterValues)EcoreUtil.copy((EObject)source.getChildren().get(sourceIndex)));
				}
			}			
			sourceIndex++;
		}
	}
	
	/**
	 * @param type
	 * @param propertyName
	 * @param value
	 * @return truncated value so that it is smaller than the specified max
	 */
	private static String truncate(IItemType type, String propertyName, String value) {
		if (value == null)
			return value;
		IStatus status = IItemValidator.INSTANCE.validateAttribute(type, propertyName, value);
		if (status instanceof IStringSizeConstraintErrorStatus) {
			long maxSize = ((IStringSizeConstraintErrorStatus)status).getMaxSize();
			// First cut to the reported maximum, then drop trailing words until the validator
			// accepts the result or nothing is left; at least one word is always dropped after the
			// cut. Example: "ab cd ef" with a maximum of 5 becomes "ab cd" and then "ab".
			String truncated = value.substring(0, (int)maxSize);
			do {
				truncated = endAtWordBoundary(truncated);
				status = IItemValidator.INSTANCE.validateAttribute(type, propertyName, truncated);
			} while (truncated.length() > 0 && status instanceof IStringSizeConstraintErrorStatus);
			return truncated;
		}
		else
			return value;
	}
	
	/**
	 * Cuts at the last space; if there is none, or it is the first character, drops only the last
	 * character, so each call shortens a non-empty string and the loop above ends.
	 */
	private static String endAtWordBoundary(String string) {
		int space = string.lastIndexOf(' ');
		if (space > 0)
			return string.substring(0, space);
		else if (string.length() > 1)
			return string.substring(0, string.length()-1);
		else
			return ""; //$NON-NLS-1$
	}
	
	private IItem[] fetchItems(IItemHandle[] itemHandles, String[] properties) throws TeamRepositoryException{
		IItemServiceIterator i = ItemServiceIteratorFactory.INSTANCE.createFetchItemsIterator(getItemService(), itemHandles, properties);
		List<IItem> items = new LinkedList<IItem>();
		while (i.hasNext()) {
			items.add(i.next());
		}
		return items.toArray(new IItem[items.size()]);
	}

	private IReportDescriptor[] internalFetchReportDescriptors(IServerQueryService queryService, IContributorHandle owner, IProjectAreaHandle projectArea, IProcessAreaHandle[] processAreas, String snapshotName, String[] parameters, int flags) throws TeamRepositoryException {
				
		// construct the query to fetch the report descriptors
		IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel reportModel = IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel.ROOT;
		// queryArgs must be added in the same order as the argument placeholders are created,
		// because the query binds them by position.
		IItemQuery query = (IItemQuery)IItemQuery.FACTORY.newInstance(reportModel);
		List queryArgs = new ArrayList();
		
		// start with all non-archived process areas (and ones with a null process area)
		IPredicate predicate = reportModel.processArea()._isNull()._or(reportModel.processArea().archived()._isFalse());

		if (owner != null) {
			queryArgs.add(owner);
			IPredicate p = reportModel.owner()._eq(query.newItemHandleArg());
			predicate = predicate._and(p);
		}
		// With no project area, reports in archived project areas are left out; reports without a
		// project area are kept.
		if (projectArea == null) {
			IPredicate p = reportModel.projectArea()._isNull()._or(reportModel.projectArea().archived()._isFalse());
			predicate = predicate._and(p);
		} else {
			queryArgs.add(projectArea);
			IPredicate p = reportModel.projectArea()._eq(query.newItemHandleArg());
			predicate = predicate._and(p);
		}
		// A null or empty process area array means "any non-archived process area", not "none".
		if (processAreas == null || processAreas.length == 0) {
			IPredicate p = reportModel.processArea()._isNull()._or(reportModel.processArea().archived()._isFalse());
			predicate = predicate._and(p);
		} else {
			IItemHandleInputArg[] args = new IItemHandleInputArg[processAreas.length];
			for (int i = 0; i < args.length; i++) {
				args[i] = query.newItemHandleArg();
				queryArgs.add(processAreas[i]);
			}
			IPredicate p = reportModel.processArea()._in(args);
			predicate = predicate._and(p);
		}
		if (snapshotName != null) {
			queryArgs.add(snapshotName);
			IPredicate p = reportModel.dataSets().snapshot()._eq(query.newStringArg());
			predicate = predicate._and(p);
		}
		// Bit 4 keeps only unshared reports and bit 1 only shared ones; setting both matches
		// nothing.
		if ( (flags & 4) != 0) {
			queryArgs.add(Boolean.FALSE);
			IPredicate p = reportModel.shared()._eq(query.newBooleanArg());
			predicate = predicate._and(p);
		}
		if ( (flags & 1) != 0) {
			queryArgs.add(Boolean.TRUE);
			IPredicate p = reportModel.shared()._eq(query.newBooleanArg());
			predicate = predicate._and(p);
		}
		// Bits 0x10 and 0x20 split on whether the lower-cased ID starts with "micro"; setting both
		// matches nothing.
		if ((flags & 0x10) != 0) {
			// Any where the ID starts with "micro"
			IPredicate p = reportModel.id()._lower()._indexOf("micro")._eq(0); //$NON-NLS-1$
			predicate = predicate._and(p);
		}
		if ((flags & 0x20) != 0) {
			// Any where the ID doesn't start with "micro"
			IPredicate p = reportModel.id()._lower()._indexOf("micro")._notEq(0); //$NON-NLS-1$
			predicate = predicate._and(p);
		}
		
		query.filter(predicate);
		// execute the query
		ResultIterator reportIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
		List handles = new ArrayList();
		// The result iterator is closed even when reading fails.
		try {
			while (reportIterator.hasNext()) {
				handles.add(reportIterator.next());
			}
		} finally {
			reportIterator.close();
		}
		
		IItem[] items = fetchItems((IItemHandle[])handles.toArray(new IItemHandle[handles.size()]), IRepositoryItemService.COMPLETE);
				
		Set<String> params = new HashSet<String>();
		if (parameters != null) {
			for (String parameter : parameters) {
				// Parameter names without the reports prefix get "com.ibm.team.reports." added, so
				// "x" and "com.ibm.team.reports.x" ask for the same key.
				if (!parameter.startsWith("com.ibm.team.reports")) { //$NON-NLS-1$
					parameter = new StringBuilder("com.ibm.team.reports.").append(parameter).toString(); //$NON-NLS-1$
				}
				params.add(parameter);
			}
		}
		List<IReportDescriptor> descriptors = new ArrayList<IReportDescriptor>(items.length);
		for (IItem item : items) {
			IReportDescriptor descriptor = (IReportDescriptor)item;
			// A report is kept only if it has every requested extension key; no parameters keeps
			// all reports.
			if (descriptor.getExtensionKeys().containsAll(params)) {
				descriptors.add(descriptor);
			}
		}
		return descriptors.toArray(new IReportDescriptor[descriptors.size()]);
	}



	// Internal Methods
	private IFolderDescriptorHandle internalSaveQueryDescriptor(IReportQueryDescriptor descriptor, boolean sharedIfNullFolder, boolean checkPermissions, boolean fireEvents, boolean isMove, IFolderDescriptorHandle sourceFolder) throws TeamRepositoryException {
		if (descriptor == null) {
			throw new IllegalArgumentException("Descriptor must not be null"); //$NON-NLS-1$
		}
		if (!descriptor.isWorkingCopy()) {
			throw new IllegalArgumentException("Descriptor must be a working copy");  //$NON-NLS-1$
		}
		boolean isNew = descriptor.isNewItem();
		// Without a folder the query goes into the shared or the user's own reports folder of the
		// report's process area, and that folder is created if it does not exist yet.
		if (descriptor.getFolder() == null) {
			IReportDescriptor report = (IReportDescriptor)getItemService().fetchItem(descriptor.getReport(), IRepositoryItemService.COMPLETE);
			// see if the user has any folders they can use, e.g. SHARED
			IFolderDescriptor[] folders = fetchRootFolderDescriptors(sharedIfNullFolder ? null : getAuthenticatedContributor(), null,
					(report.getProcessArea() == null ? null : new IProcessAreaHandle[] { report.getProcessArea() }),
					sharedIfNullFolder ? 1 : 4);
			String folderName = sharedIfNullFolder ? getSharedReportsFolder().getName() : getMyReportsFolder().getName();
			IFolderDescriptor folder = null;
			for (IFolderDescriptor f : folders) {
				if (f.getName().equals(folderName)) {
					folder = f;
					break;
				}
			}
			if (folder == null) {
				// need to create shared or my reports folder
				folder = (IFolderDescriptor)IFolderDescriptor.ITEM_TYPE.createItem();
				folder.setName(folderName);
				folder.setup(report.getProjectArea(), report.getProcessArea(), getAuthenticatedContributor(), sharedIfNullFolder);
				// The new folder is saved before the query points at it, so the folder handle
				// refers to a stored item.
				internalSaveFolderDescriptor(folder, checkPermissions, false, null, false);
			}
			descriptor.setFolder(folder);
		}
		IFolderDescriptor folder = (IFolderDescriptor)getItemService().fetchItem(descriptor.getFolder(), IRepositoryItemService.COMPLETE);
		IFolderDescriptor sourceFolderDescriptor = null;
		if (isMove && sourceFolder != null) {
			sourceFolderDescriptor = (IFolderDescriptor)getItemService().fetchItem(sourceFolder, IRepositoryItemService.COMPLETE);
		}
		// The query takes the folder's context so both are visible to the same readers.
		descriptor.setContextId(folder.getContextId());
		
		IProcessArea processArea = getProcessArea(folder);
		// Process checks apply only when the target folder is shared, or a move starts from a
		// shared folder, and the caller is not the administrator.
		if (checkPermissions && processArea != null && !isAdmin() &&
				(folder.isShared() ||		// the parent is a shared folder
				 (sourceFolderDescriptor != null && sourceFolderDescriptor.isShared())) ) // or isMove and the source folder is shared
		{
			// save through the process, which checks the permissions
			IProcessServerService processService = getProcessService();
		    IServerProcess serverProcess = processService.getServerProcess(processArea);
		    if (isNew) {
		        serverProcess.adviseAndExecute(new QueryCreateOperation(processArea, descriptor, this));
		        if (fireEvents && folder.isShared()) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.createReport"); //$NON-NLS-1$
				}
		    } else if (isMove) {
		    	// A move must pass a source folder; it is read here without a null check.
		    	IProcessArea sourceProcessArea = getProcessArea(sourceFolderDescriptor);
		    	boolean sourceShared = sourceFolderDescriptor.isShared();
		    	boolean targetShared = folder.isShared();
		        serverProcess.adviseAndExecute(new QueryMoveOperation(processArea, sourceProcessArea, targetShared, sourceShared, descriptor, this));
		        if (fireEvents && folder.isShared()) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyReport"); //$NON-NLS-1$
				}
		    } else {
		        serverProcess.adviseAndExecute(new QueryModifyOperation(processArea, descriptor, this));
		        if (fireEvents && folder.isShared()) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyReport"); //$NON-NLS-1$
				}
		    }
		} else {
			// Without process checks the query is saved directly, and events are still raised for
			// shared folders.
			doSaveQueryDescriptor(descriptor);			
	        if (fireEvents && processArea != null && folder.isShared()) {
	        	if (isNew) {
	        		createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.createReport"); //$NON-NLS-1$
	        	} else {
	        		createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyReport"); //$NON-NLS-1$
	        	}
			}
		}
		
		return descriptor.getFolder();
	}

	private void internalSaveReportDescriptor(IReportDescriptor descriptor, boolean process, boolean checkPermissions, boolean fireEvents) throws TeamRepositoryException 
	{
		if (descriptor == null) {
			throw new IllegalArgumentException("Descriptor must not be null"); //$NON-NLS-1$
		}
		if (!descriptor.isWorkingCopy()) {
			throw new IllegalArgumentException("Report Descriptor must be a working copy");  //$NON-NLS-1$
		}			
		boolean isNew = descriptor.isNewItem();
		IReportDescriptor oldDescriptor = null;
		if (isNew) {
			// A report ID must be unique within its project area; finding an existing report with
			// that ID raises a conflict, and not finding one is the expected case.
			if (descriptor.getId() != null) {
				IProcessArea processArea = getProcessArea(descriptor);
				// Check for duplicate report ID (the API does not support duplicates).
				if (processArea != null) {
					try {
						fetchReportDescriptor(processArea.getProjectArea().getItemId().getUuidValue(), descriptor.getId());
						throw new ReportDescriptorConflictException(descriptor.getId(), true);
					} catch (ItemNotFoundException e) {
						// Expected. 
					}			
				}
			}
		} else {
			oldDescriptor = (IReportDescriptor)getItemService().fetchItem(descriptor, IRepositoryItemService.COMPLETE);
			
			// For existing reports the duplicate check runs only when the ID changes.
			if (descriptor.getId() != null && !descriptor.getId().equals(oldDescriptor.getId())) {
				IProcessArea processArea = getProcessArea(descriptor);
				// Check for duplicate report ID (the API does not support duplicates).
				if (processArea != null) {
					try {
						fetchReportDescriptor(processArea.getProjectArea().getItemId().getUuidValue(), descriptor.getId());
						throw new ReportDescriptorConflictException(descriptor.getId(), true);
					} catch (ItemNotFoundException e) {
						// Expected. 
					}			
				}				
			}			
		}
		// Only when the contents are set: process them and flush the caches if needed
		if (descriptor.isPropertySet(ReportsPackage.eINSTANCE.getReportDescriptor_Contents().getName())) {
			int options = 2;
			Map<String, IContent> contents = descriptor.getContents();
			// A new report with no contents gets them filled in first and is then always
			// processed, with option bit 1 added.
			if (isNew && contents.isEmpty()) {
				ReportsMigrationHandler.updateReportContents(reportBundleRegistry, this, getContentService(), descriptor, false);
				process = true;
				options |= 1;
			}
			if (process) {
				try {
					getReportEngine(descriptor).processReportDescriptor(descriptor, options);
				} catch (ReportContentsInvalidException e) {
					throw e;
				} catch (Exception e) {
					// completely ignore errors here
				}
			}
			// The caches are flushed when data caching was turned off or the contents changed.
			if (!isNew) {
				boolean needToClearCaches = false;
				// Cached HTML and parameter values are flushed when data caching is switched off
				// or when any content entry is added, removed or points to a different content ID.
				if (oldDescriptor.supportsDataCaching() && !descriptor.supportsDataCaching()) {
					needToClearCaches = true;
				} else {
					Map<String, IContent> oldContents = oldDescriptor.getContents();
					if (oldContents.size() == contents.size()) {
						for (String key : contents.keySet()) {
							IContent content = contents.get(key);
							IContent oldContent = oldContents.get(key);
							if (content == null && oldContent == null) {
								continue;
							}
							if (content == null || oldContent == null) {
								needToClearCaches = true;
								break;
							}
							if (!oldContent.getContentId().equals(content.getContentId())) {
								needToClearCaches = true;
								break;
							}
						}
					} else {
						needToClearCaches = true;
					}
				}
				if (needToClearCaches) {
					flushCachedHTML(descriptor);
					flushCachedParameterValues(descriptor);				
				}
			}
		}
		
		// Shared reports are made public before saving.
		if (descriptor.isShared()) {
			descriptor.setContextId(IContext.PUBLIC);
		}
		// determine if it's in a process area
		IProcessArea processArea = getProcessArea(descriptor);
		if (checkPermissions && processArea != null && !isAdmin()) {
			// save through the process, which checks the permissions
			IProcessServerService processService = getProcessService();
		    IServerProcess serverProcess = processService.getServerProcess(processArea);
		    if (isNew) {
		        serverProcess.adviseAndExecute(new ReportCreateOperation(processArea, descriptor, this));
		        if (fireEvents && descriptor.isShared()) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.createTemplate"); //$NON-NLS-1$
		        }
		    } else {
		        serverProcess.adviseAndExecute(new ReportModifyOperation(processArea, descriptor, this));
		        // Modify events fire when the report is shared before or after the change, so
		        // unsharing a report is reported too.
		        if (fireEvents && (descriptor.isShared() || oldDescriptor.isShared())) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyTemplate"); //$NON-NLS-1$
		        }
		    }
		} else {
			doSaveReportDescriptor(descriptor);
	        // Without a process area no change event is raised, because the event needs a project
	        // area.
	        if (fireEvents && processArea != null) {
	        	if (isNew) {
	        		if (descriptor.isShared()) {
	        			createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.createTemplate"); //$NON-NLS-1$
	        		}
	        	} else {
	        		if (descriptor.isShared() || oldDescriptor.isShared()) {
	        			createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyTemplate"); //$NON-NLS-1$	        		
	        		}
	        	}
	        }
		}
	}
}
