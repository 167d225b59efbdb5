/*
 * Reads the hidden-menu settings from a project area's process configuration and returns them as
 * ActionMenu objects, each holding the ids of its menu items. The public entry point calls
 * getHiddenMenuEntries. That method fetches the complete project area, gets its server process,
 * and asks for the project configuration data under the menu-config element. getHiddenMenus then
 * turns each hidden-menu element and its children into one menu and its items.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.planning.common.service.rest.IHiddenMenusWebUIInitializerRestService;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HiddenMenusWebUIInitializerRestService extends AbstractService implements IHiddenMenusWebUIInitializerRestService {

	private static final String HIDDEN_MENU_CONFIG_ELEMENT = "com.ibm.rqm.process.configuration.menuConfig";

	/**
	 * The element name and the attribute names read from the process configuration XML.
	 */
	private static final String HIDDEN_MENU_ELEMENT = "hidden-menu";
	private static final String MENU_ID = "menuId";
	private static final String MENU_ITEM_ID = "menuItemId";
	private static final String WEBUI_INITIALIZATION_HIDDEN_MENUS_FAILED = "WEBUI_INITIALIZATION_HIDDEN_MENUS_FAILED";
	private static final Log log = LogFactory.getLog(HiddenMenusWebUIInitializerRestService.class);

	/**
	 * Any exception is logged with the project area UUID, and null is returned. A caller therefore
	 * gets null both on failure and when there is no configuration data.
	 */
	public ActionMenu[] getHiddenMenusEntries(ParamsGetHiddenMenus params) throws TeamRepositoryException {
		UUID paUUID = params.projectAreaUUID;
		try {
			ActionMenu[] actionMenus = getHiddenMenuEntries(paUUID);
			return actionMenus;
		} catch (Exception e) {
			LogUtils.error("com.ibm.rqm.planning.service", "WEBUI_INITIALIZATION_HIDDEN_MENUS_FAILED", new Object[] { paUUID.getUuidValue() });
		}
		return null;
	}

	public ActionMenu[] getHiddenMenuEntries(UUID processAreaUuid) throws TeamRepositoryException
	{
		new Date();

		IServerProcess serverProcess = getServerProcess(
				getService(IRepositoryItemService.class),
				processAreaUuid);
		
		IProcessConfigurationData configData = serverProcess.getProjectConfigurationData(HIDDEN_MENU_CONFIG_ELEMENT);
		
		ActionMenu[] result = getHiddenMenus(configData);
		
		return result;
	}
	
	protected IServerProcess getServerProcess(IRepositoryItemService rSvc, UUID processAreaId) throws TeamRepositoryException
    {
		// The UUID is turned into a project area handle, so it must name a project area. The item
		// is fetched complete before the process service is asked for its server process.
		IProcessAreaHandle processAreaHnadle = (IProcessAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(processAreaId, null);
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		return (getService(IProcessServerService.class)).getServerProcess(processArea);
    }
	
	/**
	 * Returns null when configData is null. Elements not named hidden-menu are skipped, and only
	 * the direct children of each hidden-menu element become items. For example, two hidden-menu
	 * elements, the first with three children, give two menus in document order, and the first
	 * holds three items.
	 */
	private ActionMenu[] getHiddenMenus(IProcessConfigurationData configData)
	{
		List<ActionMenu> menuList = null;
		
		if(configData != null )
		{
			menuList = new ArrayList<ActionMenu>();
			IProcessConfigurationElement[] configurationElements = configData.getElements();

			for (int i = 0; i < configurationElements.length; i++) {
				IProcessConfigurationElement barEntryElement = configurationElements[i];
				if (!HIDDEN_MENU_ELEMENT.equals(barEntryElement.getName())) {
					continue;
				}
				ActionMenu menu = EditorFactory.eINSTANCE.createActionMenu();
				menu.setId(barEntryElement.getAttribute(MENU_ID));
				
				IProcessConfigurationElement[] menuItemElements = barEntryElement.getChildren();
				
				for (IProcessConfigurationElement menuItemElement : menuItemElements) {
					
					ActionMenuItem menuItem = EditorFactory.eINSTANCE.createActionMenuItem();
					// Each item's id comes from its menuItemId attribute. The element's own name
					// is not checked.
					menuItem.setId(menuItemElement.getAttribute(MENU_ITEM_ID));
					
					menu.getMenuItems().add(menuItem);
				}
				
				menuList.add(menu);

			}
			
			return menuList.toArray(new ActionMenu[menuList.size()]);
		}
		
		return null;
	}

}
