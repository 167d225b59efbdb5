/*
 * Converts menu configuration data between its process XML form and JSON. convertFromXml treats
 * every child of the XML root as a menu carrying a menuId attribute and every child of a menu as
 * an item carrying menuItemId, producing a bare JSON array of {menuId,
 * hiddenMenuItems:[{menuItemId}]}. convertToXml instead reads a JSON object and takes the menus
 * from its "hidenMenus" key, writing hidden-menu and hidden-menuItem elements under a root that
 * carries the configuration id and namespace. In both directions null, empty or whitespace-only
 * input is returned unchanged without parsing.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.team.foundation.common.util.IMemento;
import com.ibm.team.foundation.common.util.XMLMemento;
import com.ibm.team.process.service.AbstractXMLConverter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;

import org.eclipse.core.runtime.CoreException;

public class MenuConfigConfigurationDataConverter extends AbstractXMLConverter {

   public static final String ID_ATTR = "id";  //$NON-NLS-1$
   public static final String MENU_ID_ATTR = "menuId"; //$NON-NLS-1$
   public static final String MENU_ITEM_ID_ATTR = "menuItemId"; //$NON-NLS-1$
   public static final String MENUS_ATTR = "hidenMenus"; //$NON-NLS-1$
   public static final String MENU_ITEMS_ATTR = "hiddenMenuItems"; //$NON-NLS-1$
   public static final String MENU_ATTR = "hidden-menu"; //$NON-NLS-1$
   public static final String MENU_ITEM_ATTR = "hidden-menuItem"; //$NON-NLS-1$
   public static final String XMLNS_ATTR = "xmlns"; //$NON-NLS-1$
   public static final String MENU_CONFIG_NAMESPACE = "http://com.ibm.rqm.process/menuConfig"; //$NON-NLS-1$
   public static final String MENU_CONFIG_CONFIGURATION_DATA_ID = "com.ibm.rqm.process.configuration.menuConfig"; //$NON-NLS-1$

   public String convertFromXml(String configData) throws TeamRepositoryException {
      // A whitespace-only string counts as empty here and comes back exactly as given, spaces
      // included.
      if (configData == null || configData.trim().length() <= 0) {
         return configData;
      }

      try {
         JSONArray jsonMenus = new JSONArray();
         XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));

         // Children are taken whatever their tag name, so any element directly under the root
         // becomes a menu.
         IMemento[] menus = xmlMemento.getChildren();
         for (int i = 0; i < menus.length; i++) {
            JSONObject jsonMenu = new JSONObject();
            IMemento menu = menus[i];

            jsonMenu.put(MENU_ID_ATTR, menu.getString(MENU_ID_ATTR));

            JSONArray jsonMenuItems = new JSONArray();
            IMemento[] menuItems = menu.getChildren();
            for (int j = 0; j < menuItems.length; j++) {
               IMemento menuItem = menuItems[j];

               JSONObject jsonMenuItem = new JSONObject();
               jsonMenuItem.put(MENU_ITEM_ID_ATTR, menuItem.getString(MENU_ITEM_ID_ATTR));
               jsonMenuItems.add(jsonMenuItem);
            }

            // The item array is written even when the menu has no children, giving an empty
            // "hiddenMenuItems" array.
            jsonMenu.put(MENU_ITEMS_ATTR, jsonMenuItems);
            jsonMenus.add(jsonMenu);

         }

         return jsonMenus.toString();

      } catch (CoreException e) {
         // XML read failures surface as CoreException and are rethrown as TeamRepositoryException
         // with the same message.
         throw new TeamRepositoryException(e.getMessage(), e);
      }
   }

   public String convertToXml(String configData) throws TeamRepositoryException {
      if (configData == null || configData.trim().length() <= 0) {
         return configData;
      }

      try {
         XMLMemento xmlConfigDataRoot = createConfigurationDataRootXMLMemento();
         xmlConfigDataRoot.putString(ID_ATTR, MENU_CONFIG_CONFIGURATION_DATA_ID);
         xmlConfigDataRoot.putString(XMLNS_ATTR, MENU_CONFIG_NAMESPACE);

         JSONObject jsonConfigData = JSONObject.parse(new StringReader(configData));
         // Example: {"hidenMenus":[{"menuId":"m1","hiddenMenuItems":[{"menuItemId":"i1"}]}]}
         // becomes a hidden-menu element with menuId="m1" holding one hidden-menuItem with
         // menuItemId="i1"; a missing key leaves only the root, and a non-array value fails the
         // cast.
         JSONArray jsonMenus = (JSONArray) jsonConfigData.get(MENUS_ATTR);

         if (jsonMenus != null) {
            for (int i = 0; i < jsonMenus.size(); i++) {
               JSONObject jsonMenu = (JSONObject) jsonMenus.get(i);
               IMemento xmlMenu = xmlConfigDataRoot.createChild(MENU_ATTR);
               xmlMenu.putString(MENU_ID_ATTR, (String) jsonMenu.get(MENU_ID_ATTR));

               JSONArray jsonMenuItems = (JSONArray) jsonMenu.get(MENU_ITEMS_ATTR);

               // The hidden-menu element was already created above, so a menu without an item
               // array still appears in the XML, just with no children.
               if (jsonMenuItems == null) {
                  continue;
               }

               for (int j = 0; j < jsonMenuItems.size(); j++) {
                  JSONObject jsonMenuItem = (JSONObject) jsonMenuItems.get(j);
                  IMemento xmlMenuItem = xmlMenu.createChild(MENU_ITEM_ATTR);
                  xmlMenuItem.putString(MENU_ITEM_ID_ATTR, (String) jsonMenuItem.get(MENU_ITEM_ID_ATTR));
               }
            }
         }

         configData = asXMLString(xmlConfigDataRoot);
      } catch (IOException e) {
         // A JSON read failure is reported to the caller instead of returning the input JSON.
         throw new TeamRepositoryException(e.getMessage(), e);
      }

      return configData;
   }

}
