/*
 * Each scope differs only in the project area and owner handed to IOptionService: a user option
 * uses the optional project area and the signed-in contributor, a project option a required
 * project area and no owner, a global option neither. Creates call saveOption with true and no
 * item handle. Updates load the stored option by optionUuid, refuse it unless its project area and
 * owner match the scope, then call saveOption with false, the option's handle and its stored
 * category. Global creates and updates first check that the caller is a server administrator.
 */
package com.ibm.rqm.common.service.internal.rest;

import com.ibm.rational.test.lm.common.model.Option;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Options of a category for the signed-in user in a project area, for a project area or for the server. A create
 * replaces the value of the option the category already has; a get answers null when the category has no option (a
 * user option: an unsaved option without a value).
 */
public class OptionRestService extends AbstractService implements IOptionRestService {

    public IOption postCreateUserOption(CreateOptionParameters parameters) throws TeamOperationCanceledException,
            TeamRepositoryException {
        // The category is passed as given here, whereas the project and global creates reject a
        // null or blank one through required.
        return getService(IOptionService.class).saveOption(true, projectArea(parameters.projectAreaItemId, false), null,
                getAuthenticatedContributor(), parameters.category, parameters.value);
    }

    public IOption postCreateProjectOption(CreateOptionParameters parameters) throws TeamOperationCanceledException,
            TeamRepositoryException {
        return getService(IOptionService.class).saveOption(true, projectArea(parameters.projectAreaItemId, true), null, null,
                required(parameters.category, "category"), parameters.value); //$NON-NLS-1$
    }

    public IOption postCreateGlobalOption(CreateOptionParameters parameters) throws TeamRepositoryException {
        // The administrator check runs before anything is saved, so a refused caller changes
        // nothing.
        assertServerAdmin();
        return getService(IOptionService.class).saveOption(true, null, null, null, required(parameters.category, "category"), //$NON-NLS-1$
                parameters.value);
    }

    public IOption postUpdateUserOption(UpdateOptionParameters parameters) throws TeamOperationCanceledException,
            TeamRepositoryException {
        // The scope is the signed-in contributor in the optional project area; update checks that
        // the stored option has exactly this pair.
        return update(projectArea(parameters.projectAreaItemId, false), getAuthenticatedContributor(), parameters);
    }

    public IOption postUpdateProjectOption(UpdateOptionParameters parameters) throws TeamOperationCanceledException,
            TeamRepositoryException {
        return update(projectArea(parameters.projectAreaItemId, true), null, parameters);
    }

    public IOption postUpdateGlobalOption(UpdateOptionParameters parameters) throws TeamRepositoryException {
        assertServerAdmin();
        // Null project area and null owner, so only an option with neither passes the scope check
        // in update.
        return update(null, null, parameters);
    }

    public IOption getUserOption(GetOptionParameters parameters) throws TeamRepositoryException {
        IProjectAreaHandle projectArea = projectArea(parameters.projectAreaItemId, false);
        IContributorHandle user = getAuthenticatedContributor();
        IOption option = getService(IOptionService.class).getByAttributes(projectArea, user, parameters.category, false);
        // When nothing is stored, a new option item is built but not saved, so the user always
        // gets an answer; it has no value and carries the request's category, project area and
        // owner.
        if (option == null) {
            Option unsaved = (Option) ModeledItemTypes.OPTION_ITEM_TYPE.createItem();
            unsaved.setCategory(parameters.category);
            unsaved.setProjectArea(projectArea);
            unsaved.setUserId(user);
            option = unsaved;
        }
        return option;
    }

    public IOption getProjectOption(GetOptionParameters parameters) throws TeamRepositoryException {
        return getService(IOptionService.class).getByAttributes(projectArea(parameters.projectAreaItemId, true), null,
                required(parameters.category, "category"), true); //$NON-NLS-1$
    }

    public IOption getGlobalOption(GetOptionParameters parameters) throws TeamRepositoryException {
        return getService(IOptionService.class).getByAttributes(null, null, required(parameters.category, "category"), true); //$NON-NLS-1$
    }

    /** Saves the value of the option optionUuid names, which must be one of the project area and owner. */
    private IOption update(IProjectAreaHandle projectArea, IContributorHandle owner, UpdateOptionParameters parameters)
            throws TeamRepositoryException {
        if (parameters.optionUuid == null) {
            throw new IllegalArgumentException("optionUuid is required"); //$NON-NLS-1$
        }
        // The handle is built from the given id alone; the complete fetch supplies the project
        // area, owner and category that the checks below and the save read.
        ItemHandle handle = (ItemHandle) ModeledItemTypes.OPTION_ITEM_TYPE.createItemHandle(parameters.optionUuid, null);
        IOption option = (IOption) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
        // Example: an option stored with project area P and owner U, updated through the project
        // scope (P, null), fails because U and null are not the same, so a user option cannot be
        // changed as a project option.
        if (!same(option.getProjectArea(), projectArea) || !same(option.getUserId(), owner)) {
            throw new PermissionDeniedException("The option " + parameters.optionUuid.getUuidValue() //$NON-NLS-1$
                    + " is not one of this scope"); //$NON-NLS-1$
        }
        // The stored category is kept, so an update changes only the value.
        return getService(IOptionService.class).saveOption(false, projectArea, handle, owner, option.getCategory(),
                parameters.value);
    }

    /**
     * The project area of the id (null when not required and not given); fetched, so that an unknown one or one the
     * user may not read is refused.
     */
    private IProjectAreaHandle projectArea(UUID itemId, boolean required) throws TeamRepositoryException {
        // A missing id gives null when not required, which the callers pass on as the server
        // scope.
        if (itemId == null) {
            if (required) {
                throw new IllegalArgumentException("projectAreaItemId is required"); //$NON-NLS-1$
            }
            return null;
        }
        IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(itemId, null);
        // The fetched item is not kept; only the handle is returned.
        getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
        return handle;
    }

    private static String required(String value, String name) {
        // A value of only spaces, such as "  ", trims to length 0 and is refused like null.
        if (value == null || value.trim().length() == 0) {
            throw new IllegalArgumentException(name + " is required"); //$NON-NLS-1$
        }
        return value;
    }

    /** Global options are set by the server's administrators only. */
    private void assertServerAdmin() throws TeamRepositoryException {
        IPermissionService permissions = getService(IPermissionService.class);
        // Either being the internal administrator contributor or holding the Jazz admin role is
        // enough.
        if (!IPermissionService.INTERNAL_ADMIN.sameItemId(getAuthenticatedContributor()) && !permissions.isJazzAdminRole()) {
            throw new PermissionDeniedException("Only an administrator of the server sets global options"); //$NON-NLS-1$
        }
    }

    private static boolean same(IItemHandle a, IItemHandle b) {
        // Two nulls match, one null never matches, and otherwise only the item ids are compared,
        // so two different handle objects of the same item count as the same.
        return a == null ? b == null : b != null && a.sameItemId(b);
    }
}
