/*
 * Copies a fixed set of project option categories between a project area and a process template.
 * On save, getDataToBeSavedInTemplate collects each category's stored value through getOptions and
 * getSettings into a Properties object and has OptionSettingsSerializer turn it into bytes. On
 * restore, restoreDataFromTemplate deserializes the bytes and createOptions writes every entry
 * back through saveSettings. Both methods look up IOptionService per call with getService.
 * Failures inside their try blocks are logged with a message key and rethrown wrapped as
 * TeamRepositoryException.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService.ProjectCategory;
import com.ibm.rqm.common.service.util.ExceptionUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.planning.service.utils.PluginConstants;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.ITemplatizationParticipant;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.service.AbstractService;

import java.util.Properties;

import org.apache.log4j.Logger;

public class OptionSettingsTemplatization extends AbstractService
    implements ITemplatizationParticipant
{
  private static Logger log = Logger.getLogger(OptionSettingsTemplatization.class);

  private OptionSettingsSerializer serializer;

  public OptionSettingsTemplatization()
  {
    this.serializer = new OptionSettingsSerializer();
  }

  /**
   * Only these categories are captured, and each one's toString() is both the option category
   * looked up and the property key written. Restore does not check against this list: it writes
   * whatever keys the template bytes hold.
   */
  private ProjectCategory[] projectCategories =
    new ProjectCategory[] { ProjectCategory.EXECUTION_SYSTEM_CONSTRAINTS,
        ProjectCategory.MANUALSCRIPT_CONVERTOR_DICTIONARY_CATEGORY,
        ProjectCategory.REQUIREMENT_RISK_PREFERENCE,
        ProjectCategory.TESTCASE_SYSTEM_PREFERENCE,
        ProjectCategory.TESTSCRIPT_SYSTEM_PREFERENCE,
        ProjectCategory.PROJECT_TABLE_SETTINGS,
        ProjectCategory.RQM_RELATED_LINKS,
        ProjectCategory.SHARED_RESOURCES_LOCATION_CATEGORY };

  public byte[] getDataToBeSavedInTemplate(IProjectAreaHandle projectAreaHandleItem) 
      throws TeamRepositoryException
  {
    // This call sits outside the try, so a TeamRepositoryException from reading options propagates
    // as is, without the export error being logged.
    Properties options = getOptions(projectAreaHandleItem);
    
    try {
      return serializer.serialize(options);
    } catch (Throwable t) {
      log.error(LogUtils
          .getMessage(PluginConstants.PLUGIN_ID, "PROCESS_ATTACHMENT_EXPORT_ERROR", new Object[0]), t); //$NON-NLS-1$

      throw ExceptionUtil.wrapAsTeamRepositoryException(t);
    }
  }

  public void restoreDataFromTemplate(IProjectAreaHandle projectAreaHandleItem, byte[] dataBytes) 
    throws TeamRepositoryException
  {
    try {
      // If the deserializer yields null, createOptions returns without writing anything.
      Properties options = serializer.deserialize(dataBytes);
      createOptions(projectAreaHandleItem, options);
    } catch (Throwable t) {
      log.error(LogUtils
          .getMessage(PluginConstants.PLUGIN_ID, "PROCESS_ATTACHMENT_IMPORT_ERROR", new Object[0]), t); //$NON-NLS-1$

      throw ExceptionUtil.wrapAsTeamRepositoryException(t);
    }
  }
  
  private Properties getOptions(IProjectAreaHandle projectAreaHandleItem) throws TeamRepositoryException {
    Properties options = new Properties();
    for (ProjectCategory projectCategory : projectCategories)
    {
      String value = getSettings(projectAreaHandleItem, projectCategory.toString());
      // A category with no stored option is left out rather than stored as empty, so restoring
      // that template leaves the category untouched in the target project.
      if (value != null)
        options.setProperty(projectCategory.toString(), value);
    }
    return options;
  }
  
  private void createOptions(IProjectAreaHandle projectHandle, Properties options)
      throws TeamRepositoryException {
    if (options == null)
      return;

    // Properties iteration follows hash order, so options are saved in no fixed sequence; each key
    // is saved independently of the others.
    for (Object key : options.keySet())
      saveSettings(projectHandle, (String) key, options.getProperty((String) key));

  }
  
  
  public final String getSettings(IProjectAreaHandle projectAreaHandleItem, String category)
      throws TeamRepositoryException {
    IOptionService optionSvc = getService(IOptionService.class);

    IOption option = optionSvc.getByAttributes(projectAreaHandleItem, null, category,
        false);

    // A null result means no option exists for the category in this project area.
    return option == null ? null : option.getValue();
  }

  public final void saveSettings(IProjectAreaHandle projectAreaHandleItem, String projectCategory,
      String value) throws TeamRepositoryException {
    IOptionService optionSvc = getService(IOptionService.class);
    // The existing option for the same category, or null when there is none, is passed to
    // saveOption together with the new value.
    ItemHandle optionHandle = (ItemHandle) optionSvc.getByAttributes(projectAreaHandleItem,
        null, projectCategory, false);

    optionSvc.saveOption(true, projectAreaHandleItem, optionHandle, null,
        projectCategory, value);
  }

}
