/*
 * Turns JSON approval commands into objects that change the approvals, due dates and comments of a
 * work item and report each change as an audit string. The static create and createMultiple read
 * each command's "cmd" value to pick a CommandFactory constant, build ApprovalParams from the
 * nested "approvalObj" through fromJSON, and let the constant build an anonymous ApprovalCommand.
 * They then store the repository item service on the command, which modify needs in order to fetch
 * contributors. Callers then pass a working copy and a permission service to modify. It checks a
 * process permission before each kind of change, edits the working copy, and returns the audit
 * lines gathered.
 */
package com.ibm.rqm.process.service.internal.rest;

import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.ApprovalDescriptor;
import com.ibm.team.workitem.common.internal.model.Comment;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovalState;
import com.ibm.team.workitem.common.model.IApprovalType;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.WorkItemApprovals;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses are the anonymous classes built by CommandFactory; the package-private constructor
 * keeps subclasses outside this package from being made.
 */
public abstract class ApprovalCommand
{
   /**
    * These three values match the CommandFactory constant names, because the factory is chosen
    * with valueOf on the "cmd" string. REMOVE is also the due-date value that asks for removal,
    * and CREATE is passed as a permission action.
    */
   public final static String CREATE = "create";

   public final static String UPDATE = "update";

   public final static String REMOVE = "remove";

   /**
    * Top-level key of a command object; its value selects the command, for example
    * {"cmd":"update","approvalObj":{...}}.
    */
   public final static String CMD = "cmd";

   public final static String APPROVAL_OBJ = "approvalObj";

   public final static String DESCRIPTOR_ID = "descriptorId";

   public final static String APPROVAL_TYPE = "approvalType";

   public final static String OWNER = "owner";

   public final static String SUMMARY = "summary";

   /**
    * The JSON key for the approval state is "status", not the constant's name.
    */
   public final static String APPROVAL_STATE = "status";

   public final static String COMMENT = "comment";

   /**
    * Holds either a decimal millisecond count for a new due date or the word "remove".
    */
   public static final String DUE_DATE = "dueDate";

   public final static String APPROVAL_INTERNAL_ID = "internalUUID";

   /**
    * getTitleForType uses this and REVIEW_TITLE as the descriptor name when a descriptor is
    * created.
    */
   public final static String APPROVAL_TITLE = "Artifact Approval";

   public final static String REVIEW_TITLE = "Artifact Review";

   /**
    * An unknown "cmd" value makes valueOf throw IllegalArgumentException, which create and
    * createMultiple do not catch.
    */
   private enum CommandFactory
   {
      create
      {
         @Override
         protected ApprovalCommand create(final ApprovalParams params)
         {
            // The list is made once per command and captured by the anonymous class, so calling
            // modify twice on one command appends to the same list.
            final List<String> auditEvents = new ArrayList<String>();
            // The title is fixed when the command is built; types other than approval and review
            // get a null title.
            final String approvalTitle = getTitleForType(params.approvalType);
            return new ApprovalCommand()
            {
               @Override
               public List<String> modify(final IWorkItem workingCopy, IPermissionService permissionSvc) throws TeamRepositoryException
               {
                  // The permission check runs before any edit, so if it throws, the working copy
                  // is left unchanged.
                  permissionSvc.assertPermissionProcessArea(workingCopy.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", CREATE); //$NON-NLS-1$
                  IApprovals approvals = workingCopy.getApprovals();

                  // The handle is built from the owner UUID with no state id and then fully
                  // fetched, because the audit text needs the contributor's name.
                  IContributorHandle ownerHandle = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(params.owner, null);
                  IContributor owner = (IContributor) itemSvc.fetchItem(ownerHandle, IRepositoryItemService.COMPLETE);
                  IApprovalType type = params.approvalType;
                  IApprovalDescriptor descriptor = approvals.createDescriptor(type.getIdentifier(), approvalTitle);
                  if (params.dueDate != null)
                  {
                     descriptor.setDueDate(params.dueDate);
                  }
                  // Every new approval starts in the pending state, whatever state the request
                  // carries.
                  IApproval approval = approvals.createApproval(descriptor, owner);
                  approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
                  approvals.add(approval);

                  auditEvents.add(Messages.getClientString("Process_ApprovalRestService_Audit_create", type.getDisplayName(), owner.getName())); //$NON-NLS-1$
                  return auditEvents;
               }
            };
         }
      },
      update
      {
         @Override
         protected ApprovalCommand create(final ApprovalParams params)
         {
            final List<String> auditEvents = new ArrayList<String>();
            return new ApprovalCommand()
            {
               @Override
               public final List<String> modify(final IWorkItem workingCopy, IPermissionService permissionSvc) throws TeamRepositoryException
               {
                  // Update works on one descriptor, found by its numeric id, and on the approval
                  // in it whose internal UUID matches.
                  IApprovals approvals = workingCopy.getApprovals();
                  IApprovalDescriptor descriptor = findApprovalDescriptor(approvals, params.descriptorId);
                  IApprovalType type = params.approvalType;
                  IContributorHandle ownerHandle = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(params.owner, null);
                  IContributor owner = (IContributor) itemSvc.fetchItem(ownerHandle, IRepositoryItemService.COMPLETE);

                  // Reset the approval type
                  IApprovalType originalType = WorkItemApprovals.getType(descriptor.getTypeIdentifier());
                  // The type only changes when one is given and differs. Otherwise later audit
                  // lines report the descriptor's current type.
                  if (type != null && !type.getIdentifier().equals(originalType.getIdentifier()))
                  {
                     permissionSvc.assertPermissionProcessArea(workingCopy.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$
                     descriptor.setTypeIdentifier(type.getIdentifier());
                     auditEvents.add(Messages.getClientString("Process_ApprovalRestService_Audit_typeChange", type.getDisplayName(), owner.getName(), originalType.getDisplayName())); //$NON-NLS-1$
                  }
                  else
                  {
                     type = originalType;
                  }

                  // Set (or change) the due date, if provided
                  if (params.dueDate != null)
                  {
                     Timestamp currDue = descriptor.getDueDate();
                     if (currDue == null || !currDue.equals(params.dueDate))
                     {
                        permissionSvc.assertPermissionProcessArea(workingCopy.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$
                        descriptor.setDueDate(params.dueDate);
                        auditEvents.add(Messages.getClientString("Process_ApprovalRestService_Audit_dueChange", type.getDisplayName(), descriptor.getName(), AUDIT_DATE_FMT.format(params.dueDate))); //$NON-NLS-1$
                     }
                  }
                  else if (params.removeDueDate)
                  {
                     permissionSvc.assertPermissionProcessArea(workingCopy.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$
                     descriptor.setDueDate(null);
                     auditEvents.add(Messages.getClientString("Process_ApprovalRestService_Audit_dueRemoved", type.getDisplayName(), descriptor.getName())); //$NON-NLS-1$
                  }

                  // Approvals are matched on the string value of their internal UUID, read through
                  // the Helper cast, not on the approver.
                  List<IApproval> dApprovals = approvals.getContents(descriptor);
                  IApproval approval = null;
                  for (IApproval candidate : dApprovals)
                  {
                     UUID uuid = ((Helper) candidate).getInternalId();
                     boolean found = params.approvalInternalUUID.getUuidValue().equals(uuid.getUuidValue());
                     if (found)
                     {
                        approval = candidate;
                        break;
                     }
                  }
                  boolean newApprovalRec = false;
                  // A changed owner replaces the approval instead of editing it. For example, if
                  // A's approval is approved and the request names B, then A's record is removed,
                  // B gets a new pending record, and any state in the request is ignored. When no
                  // approval matched, the audit names no previous owner.
                  if (approval == null || !approval.getApprover().getItemId().equals(owner.getItemId()))
                  {
                     newApprovalRec = true;
                     // Replacing the owner needs the "create" action, while other updates need
                     // "edit".
                     permissionSvc.assertPermissionProcessArea(workingCopy.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", "create"); //$NON-NLS-1$ //$NON-NLS-2$
                     IContributor prevOwner = null;
                     if (approval != null)
                     {
                        prevOwner = (IContributor) itemSvc.fetchItem(approval.getApprover(), IRepositoryItemService.COMPLETE);
                        approvals.remove(approval);
                     }
                     IApproval newApproval = approvals.createApproval(descriptor, owner);
                     newApproval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());
                     approvals.add(newApproval);
                     auditEvents.add(Messages.getClientString("Process_ApprovalRestService_Audit_ownerChange", type.getDisplayName(), prevOwner != null ? prevOwner.getName() : null, owner.getName())); //$NON-NLS-1$
                  }
                  else
                  {
                     // Only reset state of existing approval
                     if (params.approvalState != null && !params.approvalState.getIdentifier().equals(approval.getStateIdentifier()))
                     {
                        permissionSvc.assertPermissionProcessArea(workingCopy.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$
                        IApprovalState origState = WorkItemApprovals.getState(approval.getStateIdentifier());
                        approval.setStateIdentifier(params.approvalState.getIdentifier());
                        Object[] msgParts = new Object[] { type.getDisplayName(), owner.getName(), origState.getDisplayName(), params.approvalState.getDisplayName() };
                        auditEvents.add(Messages.getClientString("Process_ApprovalRestService_Audit_stateChange", msgParts)); //$NON-NLS-1$
                     }
                  }

                  // The comment is trimmed and added only when it differs from the owner's latest
                  // comment. It is written as authored by the owner, and it needs "create" when a
                  // new approval record was made in this call.
                  if (RestUtils.isParameterSet(params.comment))
                  {
                     String newComment = params.comment.trim();
                     if (commentChanged(workingCopy, newComment, owner))
                     {
                        String action = newApprovalRec ? CREATE : "edit"; //$NON-NLS-1$
                        permissionSvc.assertPermissionProcessArea(workingCopy.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", action); //$NON-NLS-1$
                        IComment comment = workingCopy.getComments().createComment(owner, XMLString.createFromPlainText(newComment));
                        ((Comment) comment).setCreationDate(new Timestamp(System.currentTimeMillis()));
                        workingCopy.getComments().append(comment);
                        auditEvents.add(Messages.getClientString("Process_ApprovalRestService_Audit_comment", type.getDisplayName(), owner.getName(), newComment)); //$NON-NLS-1$
                     }
                  }

                  return auditEvents;
               }
            };
         }
      },
      remove
      {
         @Override
         protected ApprovalCommand create(final ApprovalParams params)
         {
            final List<String> auditEvents = new ArrayList<String>();

            return new ApprovalCommand()
            {
               @Override
               public List<String> modify(final IWorkItem workingCopy, IPermissionService permissionSvc) throws TeamRepositoryException
               {
                  // Removal is checked against the "edit" action; there is no separate remove
                  // action.
                  permissionSvc.assertPermissionProcessArea(workingCopy.getProjectArea().getItemId().getUuidValue(), "com.ibm.rqm.process.approval.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$
                  IApprovals approvals = workingCopy.getApprovals();
                  IApprovalDescriptor descriptor = findApprovalDescriptor(approvals, params.descriptorId);
                  IApprovalType type = WorkItemApprovals.getType(descriptor.getTypeIdentifier());
                  // Only the descriptor's first approval is read, to name an owner in the audit;
                  // the whole descriptor is then removed rather than a single approval.
                  IApproval approval = approvals.getContents(descriptor).get(0);
                  IContributor owner = (IContributor) itemSvc.fetchItem(approval.getApprover(), IRepositoryItemService.COMPLETE);
                  approvals.remove(descriptor);
                  auditEvents.add(Messages.getClientString("Process_ApprovalRestService_Audit_remove", type.getDisplayName(), owner.getName())); //$NON-NLS-1$
                  return auditEvents;
               }
            };
         }
      };

      /**
       * Each constant builds a command bound to the given params; the command's itemSvc is set
       * afterwards by the caller.
       */
      protected abstract ApprovalCommand create(ApprovalParams params) throws TeamRepositoryException;
   }

   /**
    * The long date style of the default locale, used only to show due dates in audit text.
    */
   final static DateFormat AUDIT_DATE_FMT = DateFormat.getDateInstance(DateFormat.LONG);

   /**
    * Parses one command string. Only I/O errors from parsing are wrapped in
    * TeamRepositoryException; a bad cast or an unknown "cmd" escapes as a runtime exception.
    */
   public static ApprovalCommand create(String commandString, IRepositoryItemService itemSvc) throws TeamRepositoryException
   {
      try
      {
         JSONObject commandObject = JSONObject.parse(new StringReader(commandString));
         String commandStr = RestUtils.getString(commandObject, CMD);
         JSONObject approvalJSON = (JSONObject) commandObject.get(APPROVAL_OBJ);
         ApprovalParams apprParams = ApprovalCommand.fromJSON(approvalJSON);
         ApprovalCommand command = CommandFactory.valueOf(commandStr).create(apprParams);
         // modify fetches contributors through this service, so it has to be set before modify
         // runs.
         command.itemSvc = itemSvc;
         return command;
      }
      catch (IOException e)
      {
         throw new TeamRepositoryException("Illegal JSON approval status command", e);
      }
   }

   /**
    * Does the same work as create over an array that has already been parsed, keeping the array
    * order. Each element has to be a JSONObject, and one bad element stops the whole batch before
    * any command is returned.
    */
   public static ApprovalCommand[] createMultiple(JSONArray commandArray, IRepositoryItemService itemSvc) throws TeamRepositoryException
   {
      List<ApprovalCommand> commands = new ArrayList<ApprovalCommand>();
      for (Object jsonObj : commandArray)
      {
         JSONObject commandObject = (JSONObject) jsonObj;
         String commandStr = RestUtils.getString(commandObject, CMD);
         JSONObject approvalJSON = (JSONObject) commandObject.get(APPROVAL_OBJ);
         ApprovalParams apprParams = ApprovalCommand.fromJSON(approvalJSON);
         ApprovalCommand command = CommandFactory.valueOf(commandStr).create(apprParams);
         command.itemSvc = itemSvc;
         commands.add(command);
      }
      return commands.toArray(new ApprovalCommand[commands.size()]);
   }

   /**
    * Set by the static factories right after construction and read by every modify.
    */
   public IRepositoryItemService itemSvc;

   ApprovalCommand()
   {}

   /**
    * Updates a work items approval data based on the input unit.
    * 
    * @return The resulting audit text. List is empty if no audit data
    * @throws TeamRepositoryException
    */
   public abstract List<String> modify(final IWorkItem workingCopy, final IPermissionService permissionSvc) throws TeamRepositoryException;

   /**
    * Scans the descriptors in order and returns the first whose internal numeric id, read through
    * the ApprovalDescriptor cast, equals the given id; it returns null when none matches.
    */
   protected IApprovalDescriptor findApprovalDescriptor(IApprovals approvals, int descriptorId)
   {
      for (IApprovalDescriptor d : approvals.getDescriptors())
      {
         if (((ApprovalDescriptor) d).getId() == descriptorId)
         {
            return d;
         }
      }
      return null;
   }

   /**
    * Returns the first approval that belongs to the given descriptor id and has the given
    * approver, or null.
    */
   protected IApproval findApproval(IApprovals approvals, UUID ownerItemId, int descriptorId)
   {
      for (IApproval app : approvals.getContents())
      {
         ApprovalDescriptor descriptor = (ApprovalDescriptor) app.getDescriptor();
         if (descriptor.getId() == descriptorId)
         {
            if (app.getApprover().getItemId().equals(ownerItemId))
            {
               return app;
            }
         }
      }
      return null;
   }

   /**
    * Searches the given list, for example the contents of one descriptor, by approver item id
    * only.
    */
   protected IApproval findApproval(List<IApproval> approvals, UUID ownerItemId)
   {
      for (IApproval app : approvals)
      {
         if (app.getApprover().getItemId().equals(ownerItemId))
         {
            return app;
         }
      }
      return null;
   }

   /**
    * Finds the commentor's newest comment by creation date. Because after is strict, equal dates
    * keep the comment met first. The method returns false only when that comment's HTML equals the
    * new plain text converted to XML, so a contributor with no comments always counts as changed.
    */
   protected boolean commentChanged(IWorkItem workItem, String newComment, IContributorHandle commentor) throws TeamRepositoryException
   {
      IComment latest = null;
      for (IComment comment : workItem.getComments().getContents())
      {
         if (comment.getCreator().getItemId().getUuidValue().equals(commentor.getItemId().getUuidValue()))
         {
            if (latest == null || comment.getCreationDate().after(latest.getCreationDate()))
            {
               latest = comment;
            }
         }
      }
      if (latest != null && latest.getHTMLContent().equals(XMLString.createFromPlainText(newComment)))
         return false;
      return true;
   }

   /**
    * Maps only the approval and review types to titles; any other type returns null.
    */
   private static String getTitleForType(IApprovalType type)
   {
      String title = null;
      if (WorkItemApprovals.APPROVAL_TYPE.getIdentifier().equals(type.getIdentifier()))
      {
         title = APPROVAL_TITLE;
      }
      else if (WorkItemApprovals.REVIEW_TYPE.getIdentifier().equals(type.getIdentifier()))
      {
         title = REVIEW_TITLE;
      }
      return title;
   }

   /**
    * The fields are filled by fromJSON, which never sets the artifact fields; keys that are absent
    * leave their fields as RestUtils returns them.
    */
   public static class ApprovalParams
   {
      public Integer descriptorId;

      public IApprovalType approvalType;

      public UUID artifactItemId;

      public String artifactItemTypeName;

      public String artifactPackageUri;

      public UUID owner;

      public IApprovalState approvalState;

      public String comment;

      public UUID approvalInternalUUID;

      public Timestamp dueDate;

      /**
       * Set only when the due-date value is exactly "remove"; update then clears the descriptor's
       * due date.
       */
      public boolean removeDueDate = false;
   }

   /**
    * Copies the known keys into a new ApprovalParams. Type and state identifiers are turned into
    * WorkItemApprovals objects only when present, so a missing type leaves approvalType null and
    * update keeps the current type.
    */
   public static ApprovalParams fromJSON(JSONObject paramsJSON)
   {
      ApprovalParams params = new ApprovalParams();
      params.descriptorId = RestUtils.getInteger(paramsJSON, DESCRIPTOR_ID);
      params.owner = RestUtils.getUUID(paramsJSON, OWNER);
      params.approvalInternalUUID = RestUtils.getUUID(paramsJSON, APPROVAL_INTERNAL_ID);
      params.comment = RestUtils.getString(paramsJSON, COMMENT);

      String strDueDate = RestUtils.getString(paramsJSON, DUE_DATE);
      if (RestUtils.isParameterSet(strDueDate))
      {
         // The check for "remove" must come first, since parseLong would throw
         // NumberFormatException on that word or on any other non-numeric text.
         if (strDueDate.equals(REMOVE))
         {
            params.removeDueDate = true;
         }
         else
         {
            // The string is read as milliseconds since the epoch, the unit Timestamp expects.
            params.dueDate = new Timestamp(Long.parseLong(strDueDate));
         }
      }
      String typeIdentifier = RestUtils.getString(paramsJSON, APPROVAL_TYPE);
      if (typeIdentifier != null)
      {
         params.approvalType = WorkItemApprovals.getType(typeIdentifier);
      }
      String stateIdentifier = RestUtils.getString(paramsJSON, APPROVAL_STATE);
      if (stateIdentifier != null)
      {
         params.approvalState = WorkItemApprovals.getState(stateIdentifier);
      }
      return params;
   }

   /**
    * Holds the new type, action name, owner handle and previous type, all set once by the
    * constructor.
    */
   public static class ApprovalCommandResult
   {
      public IApprovalType approvalType;

      public String actionType;

      public IContributorHandle ownerHandle;

      public IApprovalType typeWas;

      public ApprovalCommandResult(IApprovalType type, String action, IContributorHandle handle, IApprovalType typeWas)
      {
         approvalType = type;
         actionType = action;
         ownerHandle = handle;
         this.typeWas = typeWas;
      }
   }
}
