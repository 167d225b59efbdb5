/*
 * Extends the base id/name/description/icon extension type with what a script type needs: a file
 * extension, an adapter name, a raw capabilities list, two display flags and typed display
 * configurations.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import org.eclipse.emf.common.util.EList;

public interface ExecutionScriptType extends SimpleExtensionType
{
    String getFileExtension();
    void setFileExtension(String value);
    void unsetFileExtension();
    boolean isSetFileExtension();
    String getAdapterName();
    void setAdapterName(String value);
    void unsetAdapterName();
    boolean isSetAdapterName();
    java.util.List getCapabilities();
    void unsetCapabilities();
    boolean isSetCapabilities();
    boolean isShowExtension();
    void setShowExtension(boolean value);
    void unsetShowExtension();
    boolean isSetShowExtension();
    boolean isShowExeVarSection();
    void setShowExeVarSection(boolean value);
    void unsetShowExeVarSection();
    boolean isSetShowExeVarSection();

	/**
	 * The custom-type flag and the display configurations have no unset/isSet pair, unlike the
	 * fields above.
	 */
	boolean isCustomType();
	void setCustomType(boolean value);

	EList<ScriptDisplayConfigurationDTO> getDisplayConfigurations();
}
