/*
 * Creates quality-management project areas, either one default area with a fixed item id or one
 * found or made by name. internalCreateProject first searches for an existing area, and only when
 * none exists assigns the tester license to the caller, creates the area with the process
 * definition, deploying the predefined definitions if needed, sets a locale matched to the client,
 * and saves it. It then initializes the area when it is not yet initialized and initialization was
 * requested.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.process.deployment.IQMRepoInitializerService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProcessDefinitionHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.IItemsResponse;
import com.ibm.team.process.internal.common.ProcessDefinitionTranslation;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.TranslationEntry;
import com.ibm.team.process.internal.common.service.IProcessDefinitionTranslationService;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IContributorLicenseType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ILicenseAdminService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.transport.HttpUtil;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class QMRepoInitializerService extends AbstractService implements IQMRepoInitializerService {

	/**
	 * License id the creating user is given; assignTesterCAL assigns it only when the server lists
	 * a license type with exactly this id.
	 */
	private static final String REQUIRED_LICENSE = "com.ibm.rqm.tester";

	// whether initialization of the default project area has already been attempted
	boolean initializationAttempted = false;

	/**
	 * Create a project area in RQM 
	 * THIS VALUES ARE HARDCODED: PROCESS RQM PROCESS WITH RESERVED ID, SAME NAME, SUMMARY AND PROJECT-AREA-UUID
	 */
	@Override
	public synchronized IProjectArea createDefaultProjectArea() throws TeamRepositoryException {
		// Only the first call asks for initialization; the finally block sets the flag even when
		// creation throws, so later calls never initialize the default area. The method is
		// synchronized so the flag and the existence check of concurrent callers do not
		// interleave.
		try {
			//for the first time, it will be initialized and creation will include initialization steps
			return internalCreateProject("Quality Manager", "Quality Manager", QMProcessDefinitionCreator.ID, //$NON-NLS-1$
					IQMRepoInitializerService.DEFAULT_PROJECT_AREA_UUID, !initializationAttempted);
		} finally {
			initializationAttempted = true;
		}
	}

	/**
	 * Create a project area in RQM
	 * @param name
	 * @param summary
	 */
	@Override
	public IProjectArea createProjectArea(String name, String summary) throws TeamRepositoryException {
		// A null sentinel makes the lookup go by name, and initialization is always requested.
		return internalCreateProject(name, summary, QMProcessDefinitionCreator.ID, null, true);
	}

	private IProjectArea internalCreateProject(String processName, String summary, String processId, UUID sentinelUUID,
			boolean doInitialize) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		IProcessService processService = getProcessService();

		IProjectArea projectArea = null;
		// Any non-null sentinel triggers the lookup by the default project area id.
		if (sentinelUUID != null) {
			// look for the predefined project
			IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
					.createItemHandle(IQMRepoInitializerService.DEFAULT_PROJECT_AREA_UUID, null);
			if (repoService.itemExists(handle)) {
				projectArea = (IProjectArea) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
			}
		} else {
			// look for the project area by name
			try {
				// The area is looked up by its encoded URI, for example "QA Team" gives
				// "%2FQA+Team"; an encoding failure is only logged, so creation goes ahead as if
				// nothing were found.
				String projectURI = URLEncoder.encode("/" + processName, HttpUtil.CharsetEncoding.UTF8.name()); //$NON-NLS-1$
				IProcessArea found = processService.findProcessArea(projectURI, null);
				if (found != null) {
					// A process area of that name that is not a project area is rejected rather
					// than reused.
					if (!(found instanceof IProjectArea)) {
						throw new TeamRepositoryException(
								"A non-project process area already exists with the name +" + processName); //$NON-NLS-1$
					} else {
						projectArea = (IProjectArea) found;
					}
				}
			} catch (UnsupportedEncodingException ex) {
				getLog().warn(ex);
			}
		}
		// Everything in this block runs only when no area was found, so the license is assigned
		// only to a user who creates a new area.
		if (projectArea == null) {
			getLog().info(MessageFormat.format("Creating Project Area --> {0} ({1})", processName, summary)); //$NON-NLS-1$

			IContributorHandle contributor = getAuthenticatedContributor();

			// assign the tester CAL to the current user
			assignTesterCAL(contributor);

			// Create a new project area
			projectArea = (IProjectArea) IProjectArea.ITEM_TYPE.createItem();
			// predefined UUID to avoid multiple UUIDs
			if (sentinelUUID != null) {
				((Auditable) projectArea).setItemId(sentinelUUID);
			}
			projectArea.setName(processName);
			projectArea.getDescription().setSummary(summary);

			// deploy the process definition
			String applicationKey = null; // no application key
			// When no definition with this id is deployed yet, the predefined definitions for both
			// template ids are deployed and the first one returned is used.
			IProcessDefinition definition = processService.findProcessDefinition(processId, applicationKey, null);
			if (definition == null) {
				definition = processService.deployPredefinedProcessDefinitions(applicationKey,
						new String[] { QMProcessDefinitionCreator.ID, "rqm.process.ibm.com" })[0]; //$NON-NLS-1$
			}
			projectArea.setProcessDefinition(definition);
			// set language before save/initialize project area
			String locale = determineLocale(definition);
			if (locale != null) {
				((ProjectArea) projectArea).setLocale(locale);
			}

			// save it
			IItemsResponse response = processService.saveProcessItem(projectArea);
			// The saved copy from the response replaces the local item so the initialization step
			// works on the stored state.
			projectArea = (IProjectArea) response.getFirstClientItem();
		}

		// An area already initialized, or a call with doInitialize false, is returned as it is.
		if (!projectArea.isInitialized() && doInitialize) {
			getLog().info("Initializing Project Area."); //$NON-NLS-1$

			// Initialize the project area
			IItemsResponse response = getProcessService().initializeProjectArea(projectArea, null);
			projectArea = (IProjectArea) response.getFirstClientItem();
		}

		return projectArea;
	}

	/**
	 * Gathers every locale for which the definition has a translation entry, then returns the
	 * first client locale, in client order, whose string form is among them. Example: client
	 * locales en_US then de with supported de and fr give "de"; with no match null is returned and
	 * no locale is set on the area.
	 */
	private String determineLocale(IProcessDefinition definition) throws TeamRepositoryException {
		IProcessDefinitionTranslationService processDefinitionTranslationService = getService(
				IProcessDefinitionTranslationService.class);
		ProcessDefinitionTranslation[] processTranslations = processDefinitionTranslationService
				.fetchWithTranslations(new IProcessDefinitionHandle[] { definition });
		List<String> supportedLocales = new ArrayList<String>();
		for (ProcessDefinitionTranslation translation : processTranslations) {
			List internalTranslationEntries = translation.getInternalTranslationEntries();
			for (Iterator<TranslationEntry> iterator = internalTranslationEntries.iterator(); iterator.hasNext();) {
				supportedLocales.add(iterator.next().getLocale());
			}
		}
		// use the first client locale that is in the list of supported locales
		for (Enumeration<Locale> enumeration = getClientLocales(); enumeration.hasMoreElements();) {
			Locale clientLocale = enumeration.nextElement();
			String locale = clientLocale.toString();
			if (supportedLocales.contains(locale)) {
				return locale;
			}
		}
		return null;
	}

	/**
	 * Fetches complete items in chunks of at most 2048 handles and joins the results chunk by
	 * chunk. Example: 5000 handles give chunks 0 to 2048, 2048 to 4096 and 4096 to 5000; an empty
	 * array gives an empty result.
	 */
	protected IItem[] fetchItemsBulk(IItemHandle[] handles, String[] properties) throws TeamRepositoryException {
		if (properties == null) {
			properties = IRepositoryItemService.COMPLETE;
		}

		List<IItem> itemList = new ArrayList<IItem>();
		IRepositoryItemService rpSrv = getService(IRepositoryItemService.class);

		List<IItemHandle> handleList = Arrays.asList(handles);
		int cursor = 0;
		while (cursor < handles.length) {
			int toIndex = (cursor + 2048) > handles.length ? handles.length
					: (cursor + 2048);
			IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
			itemList.addAll(Arrays.asList(rpSrv.fetchItems(handleChunk, IRepositoryItemService.COMPLETE)));
			cursor = toIndex;
		}
		return itemList.toArray(new IItem[itemList.size()]);
	}

	private void assignTesterCAL(IContributorHandle contributor) throws TeamRepositoryException {
		ILicenseAdminService lSvc = getService(ILicenseAdminService.class);
		for (IContributorLicenseType cal : lSvc.getLicenseTypes()) {
			if (cal.getId().equals(REQUIRED_LICENSE))
				lSvc.assignLicense(contributor, cal.getId());
		}
	}

	@SuppressWarnings("deprecation")
	private IProcessService getProcessService() {
		return getService(IProcessService.class);
	}
}
