/*
 * Reads each contribution to the action bar extension point and turns it into an ActionMenu. Each
 * menu holds the id, name, icons, script class, order, hidden flag and contributing bundle name,
 * and the menus are kept sorted by order. Access goes through a lazily created singleton whose
 * constructor does the loading, so the list is fixed after first use. getActionBarMenuDTOs hands
 * out a fresh array of that sorted list.
 */
package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * 
 * Use this class to retrieve data represented in the 
 * com.ibm.rqm.planning.common.actionBar extension point. 
 *
 */
public class ActionBarExtensionRegistry {
	
	/**
	 * INSTANCE is volatile.
	 */
	private static volatile ActionBarExtensionRegistry INSTANCE = null;
	/**
	 * This is the full extension point id, looked up directly, unlike the simple type registries
	 * that pass a bundle id and a short id.
	 */
	private static final String ENTRY_EXTPT_ID = "com.ibm.rqm.planning.common.actionBar"; //$NON-NLS-1$
	
	//Extension attributes
	private final static String ENTRY_ATTR_ID = "id"; //$NON-NLS-1$
	private final static String ENTRY_ATTR_NAME = "name"; //$NON-NLS-1$
	private final static String ENTRY_ATTR_JSCLASS = "jsClass"; //$NON-NLS-1$
	private final static String ENTRY_ATTR_ICON = "icon"; //$NON-NLS-1$
	private final static String ENTRY_ATTR_ICON_HOVER = "iconHover"; //$NON-NLS-1$
	private final static String ENTRY_ATTR_ORDER = "order"; //$NON-NLS-1$
	private final static String ENTRY_ATTR_HIDDEN = "hidden"; //$NON-NLS-1$
		
	/**
	 * Filled and sorted once in the constructor and only read afterwards.
	 */
	private List<ActionMenu> menuList = new ArrayList<ActionMenu>();
	
	private ActionBarExtensionRegistry() {
		loadActionBarEntries();
	}
	
	/**
	 * Get the singleton instance of this class
	 * @return
	 */
	public static ActionBarExtensionRegistry getInstance() {
		// Double-checked locking applies here. The volatile field lets other threads see a fully
		// built registry, and the second null check under the lock stops two threads from both
		// loading.
		if(INSTANCE == null) {
			synchronized(ActionBarExtensionRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new ActionBarExtensionRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
	/**
	 * Return an array of ActionMenu dto instances that represents the actionBar extension point items.
	 * The array contents will be ordered when returned to the client.
	 * @return
	 */
	public ActionMenu[] getActionBarMenuDTOs() {
		
		// A new array is made on each call, so changing it leaves the list intact, though its
		// ActionMenu elements are the same objects.
		return menuList.toArray(new ActionMenu[menuList.size()]);
	}
		
	private void loadActionBarEntries() {
		
		ActionMenu menu;
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = registry.getExtensionPoint(ENTRY_EXTPT_ID);
		IConfigurationElement[] entries = extensionPoint.getConfigurationElements();
        
		for (IConfigurationElement entryExt : entries) {
			
			menu = EditorFactory.eINSTANCE.createActionMenu();
			menu.setId(entryExt.getAttribute(ENTRY_ATTR_ID));
			menu.setName(entryExt.getAttribute(ENTRY_ATTR_NAME));
			menu.setIcon(entryExt.getAttribute(ENTRY_ATTR_ICON));
			menu.setIconHover(entryExt.getAttribute(ENTRY_ATTR_ICON_HOVER));
			menu.setJsClass(entryExt.getAttribute(ENTRY_ATTR_JSCLASS));
			// The order attribute must be a decimal integer. A missing or non-numeric value throws
			// NumberFormatException out of the constructor, so INSTANCE stays null and the next
			// getInstance call retries the load.
			menu.setOrder(Integer.parseInt(entryExt.getAttribute(ENTRY_ATTR_ORDER)));
			// Only "true", in any case, gives true; a missing attribute gives false.
			menu.setHidden(Boolean.parseBoolean(entryExt.getAttribute(ENTRY_ATTR_HIDDEN)));
			menu.setComponent(entryExt.getContributor().getName());
			menuList.add(menu);
		}
		
		// Collections.sort is stable, so menus with equal order keep their registry order. For
		// example, orders 20, 10, 20 become 10, 20, 20, with the two 20s in their original
		// sequence.
		Collections.sort(this.menuList, new Comparator<ActionMenu>() {

			public int compare(ActionMenu o1, ActionMenu o2) {
				// Comparing boxed values avoids the overflow that subtracting two large ints could
				// cause.
				Integer order1 = new Integer(o1.getOrder());
				Integer order2 = new Integer(o2.getOrder());
				return order1.compareTo(order2);
			}
			
		});
	}
}
