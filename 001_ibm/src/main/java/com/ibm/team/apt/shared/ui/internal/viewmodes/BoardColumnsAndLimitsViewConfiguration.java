/*
 * Wraps a scrum board configuration element and an editable element that the factory makes from
 * it. Every read goes through getValue on the editable element, and every write goes through
 * updateConfiguration, which also sets a flag. getUpdatedConfiguration therefore returns the
 * editable element only after at least one write. Settings are stored as "true"/"false" string
 * parameters, keyed by a state group id, a per-group hide key or a group-and-state key. The
 * constructor also records once whether the page's query string asks for the new board.
 */
package com.ibm.team.apt.shared.ui.internal.viewmodes;

import com.ibm.jdojo.base.dojo;
import com.ibm.jdojo.dom.BrowserEnvironment;
import com.ibm.jdojo.lang.Console;
import com.ibm.jdojo.util.JSMap;
import com.ibm.jdojo.util.NLS;
import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.planning.IConfigurationElement;
import com.ibm.team.apt.api.common.workitem.IWorkflowStateGroup;
import com.ibm.team.apt.api.ui.structure.IConfigurationElementFactory;
import com.ibm.team.apt.api.ui.structure.IScrumBoardItemContainer;

/**
 * Class to configure the board columns and limits view of the scrum board.
 */
public class BoardColumnsAndLimitsViewConfiguration extends TreeViewConfiguration {
	private static final String STATE_GROUP_HIDE_KEY = "State Group <${0}> No States"; //$NON-NLS-1$
	private static final String STATE_KEY = "${0}-${1}"; //$NON-NLS-1$
	private static final String COLOR_CONFIG_KEY = ":CONFIG"; //$NON-NLS-1$
	
	/**
	 * Computes whether or not the board iteration configuration request is new.

	 * @return whether or not the configuration request is the new one. If not, then it is the old one.
	 */
	private static boolean computeNewBoard() {
		// Outside a browser there is no page URL to inspect, so the answer is false.
		if(!dojo.isBrowser) {
			return false;
		}
		
		Object value = null;
		String queryString = BrowserEnvironment.window.location.search;
		if (queryString != null && queryString.length() > 0) {
			// Drops a leading '?' before parsing, so "?newboard=false" and "newboard=false" parse
			// the same way.
			queryString = (queryString.charAt(0) == '?') ? queryString.substring(1) : queryString;
			JSMap<Object> queryParams = (JSMap<Object>) dojo.queryToObject(queryString);
			value = queryParams.get("newboard"); //$NON-NLS-1$
		}
		// A missing parameter or a repeated one (parsed as an array) gives true; otherwise the
		// value is compared with "true". For example, no parameter gives true, "newboard=false"
		// gives false, and "newboard=a&newboard=b" gives true.
		return value != null && !dojo.isArray(value) ? value=="true" : true; //$NON-NLS-1$
	}

	private final IConfigurationElement fConfig;
	/**
	 * Holds every write, and all reads come from it, so pending changes are visible at once.
	 */
	private final IConfigurationElement fUpdatedConfig;
	private final boolean fNewBoard;
	/**
	 * Stays false until the first updateConfiguration call.
	 */
	private boolean fUpdated=false;
	
	public BoardColumnsAndLimitsViewConfiguration(IConfigurationElement config, IConfigurationElementFactory factory) {
		super(config);
		fConfig = config;
		fUpdatedConfig = factory.newElement(fConfig);
		fNewBoard = computeNewBoard();
	}

	/**
	 * @deprecated do not use.
	 */
	public static boolean isNewBoardConfiguration(IConfigurationElement config) {
		return computeNewBoard();
	}
	
	/**
	 * @deprecated do not use.
	 */
	public static boolean isNewBoardConfiguration2() {
		return computeNewBoard();
	}
	
	public IConfigurationElement getConfiguration() {
		return fConfig;
	}
	
	public IConfigurationElement getUpdatedConfiguration() {
		// Returns null when nothing was written, which lets callers tell whether there is anything
		// to save.
		if (fUpdated) {
			return fUpdatedConfig;
		}
		
		return null;
	}
	
	public boolean isNewBoard() {
		return fNewBoard;
	}

	/**
	 * @deprecated do not use.
	 */
	public String getContainerColor(IScrumBoardItemContainer<IUIItem> container) {
		return getValue(container.getItem().getLabel() 
				+ COLOR_CONFIG_KEY);
	}
	
	/**
	 * @deprecated do not use.
	 */
	public void setContainerColor(IScrumBoardItemContainer<IUIItem> container, String color) {
		updateConfiguration(container.getItem().getLabel() 
				+ COLOR_CONFIG_KEY, color);
	}
	
	/**
	 * @deprecated do not use.
	 */
	public void removeContainerColor(IScrumBoardItemContainer<IUIItem> container) {
		// Writes a null value for the colour key and still marks the configuration as updated.
		updateConfiguration(container.getItem().getLabel() 
				+ COLOR_CONFIG_KEY, null);
	}
	
	/**
	 * @deprecated do not use.
	 */
	public boolean isContainerExists(IScrumBoardItemContainer<? extends IUIItem> container) {
		// A label with no parameter counts as existing because the default is true.
		return getBooleanValue(container.getItem().getLabel(), true);
	}
	
	/**
	 * @deprecated do not use.
	 */
	public void addContainer(IScrumBoardItemContainer<IUIItem> container) {
		updateConfiguration(container.getItem().getLabel(), "true"); //$NON-NLS-1$
	}
	
	/**
	 * @deprecated do not use.
	 */
	public void removeContainer(IScrumBoardItemContainer<IUIItem> container) {
		updateConfiguration(container.getItem().getLabel(), "false"); //$NON-NLS-1$
	}
	
	protected boolean getBooleanValue(String key, boolean defaultValue) {
		String value = getValue(key);
		// A parameter that is missing falls back to the caller's default; any stored value other
		// than "true" counts as false.
		return (value == null) ? defaultValue : value == "true"; //$NON-NLS-1$
	}
	
	protected String getValue(String key) {
		return fUpdatedConfig.getParameter(key);
	}
	
	protected void updateConfiguration(String key, String value) {
		fUpdatedConfig.setParameter(key, value);
		// The flag is set even when the new value equals the old one.
		fUpdated = true;
	}
	
	public boolean isStateGroupFiltered(IWorkflowStateGroup stateGroup) {
		if (stateGroup == null) {
			// A null state group is reported as filtered.
			return true;
		}
		
		return getBooleanValue(stateGroup.getId(), false);
	}
	
	public boolean isStateGroupHidingStates(IWorkflowStateGroup stateGroup) {
		if (stateGroup == null) {
			return false;
		}
		
		return getBooleanValue(createStateGroupHideKey(stateGroup),false);
	}
	
	public boolean isStateFiltered(IWorkflowStateGroup stateGroup, String stateLabel) {
		// A null group or label is reported as filtered.
		if (stateGroup == null || stateLabel == null) {
			return true;
		}
		
		return getBooleanValue(createStateKey(stateGroup, stateLabel),false);
	}
	
	public void filterStateGroup(IWorkflowStateGroup stateGroup, boolean isFiltered) {
		// Unlike hideStateGroupStates, this method does not check stateGroup for null before
		// reading its id.
		updateConfiguration(stateGroup.getId(), (isFiltered) ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void hideStateGroupStates(IWorkflowStateGroup stateGroup, boolean hideStates) {
		if (stateGroup == null) {
			Console.error("Cannot hide states from a null state group"); //$NON-NLS-1$
		} else {
			updateConfiguration(createStateGroupHideKey(stateGroup), (hideStates) ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	public void filterState(IWorkflowStateGroup stateGroup, String stateLabel, boolean isFiltered) {
		updateConfiguration(createStateKey(stateGroup, stateLabel), (isFiltered) ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private static String createStateGroupHideKey(IWorkflowStateGroup stateGroup) {
		// For group id "g1" the key is "State Group <g1> No States".
		return NLS.bind(STATE_GROUP_HIDE_KEY, stateGroup.getId());
	}
	
	private static String createStateKey(IWorkflowStateGroup stateGroup, String stateLabel) {
		// For group id "g1" and state label "Done" the key is "g1-Done".
		return NLS.bind(STATE_KEY, stateGroup.getId(), stateLabel);
	}
}
