/*
 * Builds the hidden-menu part of the web UI start-up data. For each project area the current user
 * can see, it reads that area's hidden-menu process configuration and turns each configured menu
 * into an ActionMenu with its items. These menus are marshalled into JSON and grouped by project
 * area id. getInitializationData drives the loop, getHiddenMenuEntries resolves one area's
 * configuration through getServerProcess, and getHiddenMenus converts the configuration elements.
 * Failures are logged rather than thrown, and null is returned when there is nothing to send.
 */
package com.ibm.rqm.planning.service.internal.web;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.rqm.process.deployment.rest.IPermissionRestService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.impl.EObjectJSONMarshaller;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IWebUIInitializer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HiddenMenusWebUIInitializer extends AbstractService implements
		IWebUIInitializer {
	/**
	 * Process configuration id looked up in each project's configuration data; the hidden-menu
	 * elements are read from the data found under it.
	 */
	private static final String HIDDEN_MENU_CONFIG_ELEMENT = "com.ibm.rqm.process.configuration.menuConfig";

	/**
	 * JSON keys of the returned data: TAG_NAME wraps the whole array, while
	 * PROJECT_AREA_ITEM_ELEMENT and MENUS_ELEMENT name the two fields of each area's entry.
	 */
	private static final String TAG_NAME = "projectAreas";
	private static final String PROJECT_AREA_ITEM_ELEMENT = "itemId";

	private static final String MENUS_ELEMENT = "menus";
	private static final String HIDDEN_MENU_ELEMENT = "hidden-menu";
	private static final String HIDDEN_MENU_ITEM_ELEMENT = "hidden-menuItem";

	/**
	 * Attributes read from hidden-menu elements and their children to set the ActionMenu and
	 * ActionMenuItem ids.
	 */
	private static final String MENU_ID = "menuId";
	private static final String MENU_ITEM_ID = "menuItemId";

	/**
	 * Message keys passed to LogUtils.error when the per-area work or the project area lookup
	 * fails.
	 */
	private static final String WEBUI_INITIALIZATION_HIDDEN_MENUS_FAILED = "WEBUI_INITIALIZATION_HIDDEN_MENUS_FAILED"; //$NON-NLS-1$

	private static final String PERMISSION_GET_USER_PROJECT_AREAS_FAILED = "PERMISSION_GET_USER_PROJECT_AREAS_FAILED"; //$NON-NLS-1$

	private static final Log log = LogFactory.getLog(HiddenMenusWebUIInitializer.class);

	public JSONObject getInitializationData() {

		// One JSON marshaller is reused for every ActionMenu of every area.
		EObjectJSONMarshaller marshaller =
			(EObjectJSONMarshaller) MarshalFactory.eINSTANCE.getMarshaller(MarshallerType.JSON_LITERAL);
		IPermissionRestService permissionSvc = getService(IPermissionRestService.class);

		JSONArray hiddenMenusDataJSON = new JSONArray();

		ProjectAreaDTO[] areas = null;
		// If the user's areas cannot be fetched, the error is logged and areas stays null, so the
		// method returns null below.
		try {
			areas = permissionSvc.getUserProjectAreas();
		} catch (TeamRepositoryException e) {
			LogUtils.error("com.ibm.rqm.planning.service", //$NON-NLS-1$
					PERMISSION_GET_USER_PROJECT_AREAS_FAILED,
					new Object[] {});
		}

		if (areas == null) {
			return null;
		}

		// Each area is handled in its own try block, so a failure in one area is logged with that
		// area's name and the loop moves on to the next area.
		for (final ProjectAreaDTO projectArea : areas) {
			try {
				JSONObject hiddenMenuAreaObject = new JSONObject();
				JSONArray hiddenMenuAreaArray = new JSONArray();
				ActionMenu[] actionMenus = getHiddenMenuEntries(projectArea.getItemId());
				// Areas whose configuration data is missing (null) or holds no hidden-menu
				// elements (empty array) add nothing to the result.
				if(actionMenus == null || actionMenus.length == 0) {
					continue;
				}
				for (ActionMenu menu : actionMenus) {
					hiddenMenuAreaArray.add((JSONObject) marshaller.marshalObjectToJSON(menu));
				}
				// The resulting entry has the form {itemId: area id, menus: [marshalled menus]}.
				hiddenMenuAreaObject.put(PROJECT_AREA_ITEM_ELEMENT, projectArea.getItemId());
				hiddenMenuAreaObject.put(MENUS_ELEMENT, hiddenMenuAreaArray);
				hiddenMenusDataJSON.add(hiddenMenuAreaObject);
			} catch (Exception e) {
				LogUtils.error("com.ibm.rqm.planning.service", //$NON-NLS-1$
						WEBUI_INITIALIZATION_HIDDEN_MENUS_FAILED,
						new Object[] {projectArea.getName()});
			}
		}

		// No area contributed any hidden menus, so null is returned rather than an empty wrapper
		// object.
		if(hiddenMenusDataJSON.size() == 0) {
			return null;
		}

		JSONObject hiddenMenuAreaObject = new JSONObject();
		hiddenMenuAreaObject.put(TAG_NAME, hiddenMenusDataJSON);
		return hiddenMenuAreaObject;
	}

	/**
	 * Parses processArea as a UUID, loads that area's server process and converts its hidden-menu
	 * configuration data; any exception propagates to the caller, which logs it per area.
	 */
	public ActionMenu[] getHiddenMenuEntries(String processArea) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IServerProcess serverProcess = getServerProcess(rSvc, UUID.valueOf(processArea));
		IProcessConfigurationData configData = serverProcess.getProjectConfigurationData(HIDDEN_MENU_CONFIG_ELEMENT);
		return getHiddenMenus(configData);
	}

	protected IServerProcess getServerProcess(IRepositoryItemService rSvc, UUID processAreaId) throws TeamRepositoryException {
		// The handle is always built with the project area item type, so the id is treated as a
		// project area id; the item is fetched complete before its server process is requested.
		IProcessAreaHandle processAreaHnadle = (IProcessAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(processAreaId, null);
		IProcessArea processArea = (IProcessArea)rSvc.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		return (getService(IProcessServerService.class)).getServerProcess(processArea);
	}

	/**
	 * Returns null when configData is null, otherwise an array that may be empty. Only top-level
	 * elements named hidden-menu count; each becomes an ActionMenu whose id is its menuId
	 * attribute, and every child element becomes an ActionMenuItem taken from its menuItemId
	 * attribute. Example: one hidden-menu with menuId m1 and two children gives a one-element
	 * array holding menu m1 with two items.
	 */
	private ActionMenu[] getHiddenMenus(IProcessConfigurationData configData) {
		List<ActionMenu> menuList = null;
		if (configData != null) {
			menuList = new ArrayList<ActionMenu>();
			IProcessConfigurationElement[] configurationElements = configData.getElements();
			for (int i = 0; i < configurationElements.length; i++) {
				IProcessConfigurationElement barEntryElement = configurationElements[i];
				if (HIDDEN_MENU_ELEMENT.equals(barEntryElement.getName())) {
					ActionMenu menu = EditorFactory.eINSTANCE.createActionMenu();
					menu.setId(barEntryElement.getAttribute(MENU_ID));
					IProcessConfigurationElement[] menuItemElements = barEntryElement.getChildren();
					for (IProcessConfigurationElement menuItemElement : menuItemElements) {
						ActionMenuItem menuItem = EditorFactory.eINSTANCE.createActionMenuItem();
						menuItem.setId(menuItemElement.getAttribute(MENU_ITEM_ID));
						menu.getMenuItems().add(menuItem);
					}
					menuList.add(menu);
				}
			}
			return menuList.toArray(new ActionMenu[menuList.size()]);
		}
		return  null;
	}

}
