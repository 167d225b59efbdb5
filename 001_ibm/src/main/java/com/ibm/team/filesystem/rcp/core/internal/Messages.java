/*
 * Holds the package's translatable user-facing text as public static String fields, which the
 * Eclipse NLS class fills in by reflection when this class is first initialized. The static
 * initializer passes BUNDLE_NAME and this class to NLS.initializeMessages. That call loads the
 * properties file for the current locale and copies each value into the field whose name equals
 * its key. Callers read the fields directly, often through NLS.bind to substitute arguments;
 * nothing here formats, selects or combines text. Because loading happens during class
 * initialization, the first read of any field already sees the loaded value.
 */
package com.ibm.team.filesystem.rcp.core.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Declares no instance state and no methods of its own; every use goes through the static String
 * fields. Extending NLS follows the Eclipse message-class convention that initializeMessages
 * expects.
 */
public class Messages extends NLS {

    /**
     * Base name of the properties resource in dotted form; NLS turns it into a resource path, so
     * messages.properties must sit in package com.ibm.team.filesystem.rcp.core.internal. With a
     * default locale of fr_CA, NLS reads messages_fr_CA.properties first, then
     * messages_fr.properties, then the base file. A field already set by a more specific file is
     * skipped by later ones, so the most specific translation wins. The trailing marker tells the
     * Eclipse string externalization check that this literal itself is not translated text.
     */
    private static final String BUNDLE_NAME = "com.ibm.team.filesystem.rcp.core.internal.messages"; //$NON-NLS-1$

    /**
     * NLS fills only fields that are public, static and not final. Adding final, private or
     * instance scope to a field like this one leaves it without its loaded text.
     */
    public static String AbstractFileStateChangeOp_0;
    
    /**
     * Matching between field and key is by exact, case-sensitive name. This field takes the value
     * of the line whose key is AbstractFileStateChangeOp_1 and ignores keys that merely start with
     * the same characters.
     */
    public static String AbstractFileStateChangeOp_1;

    /**
     * Renaming a field means renaming its key in the base file and in every locale variant. A
     * variant that keeps the old key no longer supplies text, so readers in that locale silently
     * get the base-file value instead of a translation.
     */
    public static String AbstractLinkStateChangeOp_0;

    public static String AbstractOpenInExternalCompareOperation_0;

    public static String AbstractStateChangeOp_0;

    public static String AbstractStateChangeOp_1;

    public static String AbstractStateChangeOp_2;

    /**
     * The keys with this prefix, like all the others, are independent entries. Nothing in this
     * class links one numbered key to the next, so callers may use any subset.
     */
    public static String AcceptHunksOperation_0;

    public static String AcceptHunksOperation_1;

    /**
     * Keys with descriptive suffixes such as UpdateJobName and keys with numeric suffixes are
     * handled identically by NLS. The suffix style carries no meaning for loading.
     */
    public static String ActiveWorkspaceManager_UpdateJobName;

    public static String AutoCommitManager_Errors;

    public static String AutoCommitManager_ProgressMessage;

    /**
     * Declaration order has no effect on loading: NLS looks fields up by name, so this entry
     * sitting after the AutoCommitManager ones and out of alphabetical order changes nothing.
     */
    public static String ApoRepositoryProvider_ConnectingProjectSubTask;

    public static String ApoRepositoryProvider_DisconnectProjectSubTask;

    public static String ApplyHunkOp_1;

    public static String ApplyHunkOp_2;

    public static String ApplyHunkOp_3;

    public static String ApplyHunkOp_4;

    public static String ApplyHunkOp_5;

    public static String ApplyHunkOp_6;

    /**
     * The numbering jumps from 6 to 9, and no fields are expected for the skipped numbers. Adding
     * a key for 7 or 8 needs both a new field here and a new entry in the properties file; either
     * one alone has no effect in the UI.
     */
    public static String ApplyHunkOp_9;

    public static String ApplyPatchUtil_0;

    public static String ApplyPatchUtil_1;

    public static String ApplyPatchUtil_2;

    public static String ApplyPatchUtil_3;

    public static String ApplyStateChangeOp_6;

    public static String ApplyStateChangeOp_7;

    public static String ApplyStateChangeOp_8;

    /**
     * These related keys are declared without blank lines between them. Spacing, like order, is
     * irrelevant to NLS, which only reflects over field names and modifiers.
     */
    public static String BaseChangeLogEntryVisitor_INCOMING;
    public static String BaseChangeLogEntryVisitor_MULTIPLE_WORKITEM_NUMBERS_AND_SINGLE_NAME;
    public static String BaseChangeLogEntryVisitor_OUTGOING;
    public static String BaseChangeLogEntryVisitor_WORKITEM_LIST_GENERATOR;
    public static String BaseChangeLogEntryVisitor_WORKITEM_NUMBER_AND_SUMMARY;
    public static String BaseChangeLogEntryVisitor_OSLC_NUMBER_AND_SUMMARY;

    public static String CancelRemoteChangesOperation_0;

    public static String CancelRemoteChangesOperation_3;

    public static String CancelRemoteChangesOperation_4;

    public static String CancelRemoteChangesOperation_5;

    public static String CancelRemoteChangesOperation_6;

    public static String ChangeLogCustomizer_UNRESOLVED_PATH;

    public static String ChangeSetNode_0;

    public static String ChangeSetNode_1;

    /**
     * The field with suffix 10 sits between the ones with 1 and 2 because the names are sorted as
     * text. Lookup is by whole name, though, so ChangeSetNode_10 never picks up the value of
     * ChangeSetNode_1 or the other way round.
     */
    public static String ChangeSetNode_10;

    public static String ChangeSetNode_2;

    public static String ChangeSetNode_3;

    public static String ChangeSetNode_4;

    public static String ChangeSetNode_7;

    public static String ChangeSetNode_9;

    /**
     * The prefix ChangeSetNodeUtil is distinct from ChangeSetNode. No prefix-based grouping or
     * inheritance of values takes place, so each key needs its own line in the properties file.
     */
    public static String ChangeSetNodeUtil_deletedVersionLabel;

    public static String ClearFileContentsOp_1;

    public static String CompareToNode_10;

    public static String CompareToNode_11;

    public static String CompareToNode_12;

    public static String CompareToNode_16;

    public static String CompareToNode_4;

    public static String CompareToNode_6;

    public static String CompareToNode_7;

    public static String CompareToNode_8;

    public static String CompareToNode_9;
    
    public static String ComponentBaselineSetUtil_ProgressMessage;
    
    public static String ComponentBaselineUtil_ProgressMessage;
    
    public static String ComponentBaselineUtil_ProgressMessageInitialization;

    public static String ComponentSyncContext_1;

    public static String ComponentSyncContext_2;

    public static String ComponentSyncContext_3;

    /**
     * The long run of ComponentSyncContext keys has many gaps in its numbers. Deleting one field
     * leaves its key as an unused entry in the file, which NLS at most reports as unused and
     * otherwise ignores.
     */
    public static String ComponentSyncContext_31;

    public static String ComponentSyncContext_33;

    public static String ComponentSyncContext_34;

    public static String ComponentSyncContext_38;

    public static String ComponentSyncContext_39;

    public static String ComponentSyncContext_4;

    public static String ComponentSyncContext_40;

    public static String ComponentSyncContext_41;

    public static String ComponentSyncContext_42;

    public static String ComponentSyncContext_43;

    public static String ComponentSyncContext_44;

    public static String ComponentSyncContext_45;

    public static String ComponentSyncContext_46;

    public static String ComponentSyncContext_47;

    public static String ComponentSyncContext_48;

    public static String ComponentSyncContext_49;

    public static String ComponentSyncContext_5;

    public static String ComponentSyncContext_50;

    public static String ComponentSyncContext_51;

    public static String ComponentSyncContext_52;

    public static String ComponentSyncContext_53;

    public static String ComponentSyncContext_54;

    public static String ComponentSyncContext_55;

    public static String ComponentSyncContext_56;

    public static String ComponentSyncContext_57;

    public static String ComponentSyncContext_6;

    public static String ComponentSyncContext_61;

    public static String ComponentSyncContext_8;

    public static String ComponentSyncContext_9;

    /**
     * Every reader in the running program sees the same single value per field, because the fields
     * are static. Assigning one of them anywhere else replaces the text for every later reader of
     * that field.
     */
    public static String ComponentSyncManager_JobName;

    public static String ComponentSyncModel_0;

    public static String ComponentSyncModel_16;

    public static String ComponentSyncModel_22;

    public static String ComponentSyncModel_23;

    public static String ComponentSyncModel_24;

    public static String ComponentSyncModel_25;

    public static String ComponentSyncModel_26;

    public static String ComponentSyncModel_27;

    public static String ComponentSyncModel_28;

    public static String ComponentSyncModel_29;

    public static String ComponentSyncModel_3;

    public static String ComponentSyncModel_4;

    public static String ComponentSyncUtil_AcceptChangeSetsJobName;

    public static String ComponentSyncUtil_AcceptJobName;

    public static String ComponentSyncUtil_AcceptPatchJobName;

    public static String ComponentSyncUtil_CheckinErrorMessage;

    public static String ComponentSyncUtil_CheckinProgress;

    public static String ComponentSyncUtil_ErrorMessage;

    public static String ContentChangeDetailNode_CHANGE_DETAIL_SUMMARY;

    public static String ContentChangeDetailNode_CHANGE_TYPE;

    /**
     * Keys ending in _CAPS are separate entries with their own text. Nothing here derives one from
     * the other by changing case, so translators must supply both forms.
     */
    public static String ContentChangeDetailNode_CHANGE_TYPE_CAPS;

    public static String ContentPropertiesPreferenceManager_FileNamesAndExtensions;

    public static String ContentTypeChangeDetailNode_CHANGE_DETAIL_SUMMARY;

    public static String ContentTypeChangeDetailNode_CHANGE_TYPE;

    public static String ContentTypeChangeDetailNode_CHANGE_TYPE_CAPS;

    public static String ConflictItemNode_0;

    /**
     * When the properties file has no entry for a field's name, NLS does not leave the field null.
     * It assigns a text that reports the missing key and the bundle, and logs a warning, so a
     * misspelled key shows up as that text in the UI rather than as a NullPointerException.
     */
    public static String CoreUtil_NO_FILE_OR_FOLDER;

    public static String CoreUtil_REFRESHING_PATH;

    public static String CoreUtil_REFRESHING_TO_PATH;

    public static String CreateEmptyFileOp_0;

    public static String CreateFolderOp_0;

    public static String DeleteFolderOp_0;

    public static String DeleteLinkOp_0;

    public static String EclipseChangeLogEntryVisitor_BASELINE_NAME_CREATOR;
    public static String EclipseChangeLogEntryVisitor_BASELINE_NAME_DATE;
    public static String EclipseChangeLogEntryVisitor_BASELINE_NAME_MISSING;
    public static String EclipseChangeLogEntryVisitor_BASELINE_NUMBER_NAME;
    public static String EclipseChangeLogEntryVisitor_BASELINE_TITLE;
    public static String EclipseChangeLogEntryVisitor_CHANGESET_AND_CREATOR;
    public static String EclipseChangeLogEntryVisitor_CHANGESET_AND_DATE;
    public static String EclipseChangeLogEntryVisitor_COMPONENT;
    public static String EclipseChangeLogEntryVisitor_COMPONENT_ADDED;
    public static String EclipseChangeLogEntryVisitor_COMPONENT_REMOVED;
    public static String EclipseChangeLogEntryVisitor_MISSING_CHANGESET_COMMENT;
    public static String EclipseChangeLogEntryVisitor_WORKITEM_TEXT_AND_CHANGESET_COMMENT;

    public static String EclipseFileStorage_0;

    public static String EclipseFileStorage_1;

    public static String EclipseFileStorage_10;

    public static String EclipseFileStorage_11;

    public static String EclipseFileStorage_12;

    public static String EclipseFileStorage_13;

    public static String EclipseFileStorage_15;

    public static String EclipseFileStorage_16;

    public static String EclipseFileStorage_18;

    public static String EclipseFileStorage_2;

    public static String EclipseFileStorage_20;

    public static String EclipseFileStorage_21;

    public static String EclipseFileStorage_3;

    public static String EclipseFileStorage_4;

    public static String EclipseFileStorage_5;

    public static String EclipseFileStorage_6;

    public static String EclipseFileStorage_7;

    public static String EclipseFileStorage_8;

    public static String EclipseFileStorage_9;
    
    public static String EclipseWorkspaceCommitOperation_ProgressMessage;

    public static String EclipseWorkspaceDeliverOperation_0;

    public static String EclipseWorkspaceMergeLoadMutator_0;

    public static String EclipseWorkspaceMergeLoadMutator_1;

    public static String EclipseWorkspaceMergeLoadMutator_10;

    public static String EclipseWorkspaceMergeLoadMutator_2;

    public static String EclipseWorkspaceMergeLoadMutator_3;

    public static String EclipseWorkspaceMergeLoadMutator_4;

    public static String EclipseWorkspaceMergeLoadMutator_5;

    public static String EclipseWorkspaceMergeLoadMutator_7;

    public static String EclipseWorkspaceMergeLoadMutator_8;

    public static String EclipseWorkspaceMergeLoadMutator_9;

    public static String EclipseWorkspaceMergeLoadMutator_ProgressMessage;

    public static String EclipseWorkspaceMergeLoadOperation_0;

    public static String EclipseWorkspaceMutator_0;
    
    public static String EclipseWorkspaceMutator_1;

    public static String EclipseWorkspaceMutator_10;

    public static String EclipseWorkspaceMutator_11;

    public static String EclipseWorkspaceMutator_12;

    public static String EclipseWorkspaceMutator_13;

    public static String EclipseWorkspaceMutator_14;

    public static String EclipseWorkspaceMutator_15;

    public static String EclipseWorkspaceMutator_2;

    public static String EclipseWorkspaceMutator_3;

    public static String EclipseWorkspaceMutator_4;

    public static String EclipseWorkspaceMutator_5;

    public static String EclipseWorkspaceMutator_6;

    public static String EclipseWorkspaceMutator_7;

    public static String EclipseWorkspaceMutator_8;
    
    public static String EclipseWorkspaceRestoreOperation_0;
    
    public static String EclipseWorkspaceRestoreOperation_1;

    /**
     * Separate keys cover added, modified and removed, and choosing among them is up to the
     * calling code. This class only stores the three texts and never inspects a change to pick
     * one.
     */
    public static String EncodingChangeDetailNode_CHANGE_DETAIL_SUMMARY_ADDED;

    public static String EncodingChangeDetailNode_CHANGE_DETAIL_SUMMARY_MODIFIED;

    public static String EncodingChangeDetailNode_CHANGE_DETAIL_SUMMARY_REMOVED;

    public static String EncodingChangeDetailNode_CHANGE_TYPE;

    public static String EncodingChangeDetailNode_CHANGE_TYPE_CAPS;

    public static String EventManager_12;

    public static String EventManager_15;

    public static String EventManager_2;

    public static String EventManager_21;

    public static String EventManager_3;

    public static String EventManager_4;

    public static String EventManager_6;

    public static String EventManager_7;

    public static String EventManager_9;

    public static String ExecutableBitChangeDetailNode_CHANGE_DETAIL_SUMMARY;

    public static String ExecutableBitChangeDetailNode_EXECUTABLE_BIT;

    public static String ExecutableBitChangeDetailNode_EXECUTABLE_BIT_CAPS;

    public static String ExternalCompareToolManager_CONTENT_ASSIST_LABELS_8;

    /**
     * Values such as this one are plain strings once loaded. If a value contains argument slots,
     * they are left untouched until a caller runs it through NLS.bind or another formatter.
     */
    public static String ExternalCompareToolManager_DUPLICATE_EXTERNAL_COMPARE_TOOL;

    public static String ExternalCompareToolManager_MISSING_OR_ILLEGAL_ATTRIBUTE;

    public static String ExternalCompareToolsUtil_0;

    public static String ExternalCompareToolsUtil_1;

    public static String ExternalCompareToolsUtil_2;

    public static String ExternalCompareToolsUtil_3;

    public static String ExternalCompareToolsUtil_4;

    public static String ExternalCompareToolsUtil_5;

    public static String ExternalCompareToolsUtil_6;

    public static String ExternalCompareToolsUtil_7;

    public static String ExternalCompareToolsUtil_8;

    public static String ExternalCompareToolsUtil_9;

    public static String FileContentMerger_0;

    public static String FileContentMerger_1;

    public static String FileContentMerger_2;

    /**
     * When a caller passes one of these values to NLS.bind, each {n} is replaced by the argument
     * at index n, counting from zero. For example, a text of the form "Cannot read {0} from {1}"
     * bound with "a.txt" and "disk" yields "Cannot read a.txt from disk".
     */
    public static String FileStorageUtil_0;

    public static String FilesystemRestClient_0;

    public static String FilesystemRestClient_1;

    public static String FilesystemRestClient_2;

    public static String FilesystemRestClient_3;
    
    /**
     * NLS.bind also handles single quotes. Two quotes in a row produce one, so "Can''t open {0}"
     * bound with "a.txt" gives "Can't open a.txt", while text between a pair of single quotes is
     * copied literally without substitution. Reading the field directly, without bind, shows the
     * doubled quotes as they are stored.
     */
    public static String FilesystemRestClient_COMBINE_STATUS;
    
    public static String FilesystemRestClient_CONVERTING_SANDBOX_STATUS;

    public static String FilesystemRestClient_COULD_NOT_DEREGISTER_FOLDER;

    public static String FilesystemRestClient_COULD_NOT_DEREGISTER_SANDBOX;

    public static String FilesystemRestClient_COULD_NOT_LOCK_DIRECTORY;
    
    public static String FilesystemRestClient_DEREGISTERING_SANDBOX;

    public static String FilesystemRestClient_GET_IGNORE_RULES_RUNNING_ON_DIRECTORY;

    public static String FilesystemRestClient_CAN_NOT_CREATE_LOG_FILE;

    public static String FilesystemRestClient_GET_IGNORE_RULES_TASKNAME;

    public static String FilesystemRestClient_GETTING_REPO_LIST;

    public static String FilesystemRestClient_LOCK_ON_SANDBOX_FAILED;

    public static String FilesystemRestClient_JUST_ONE_OWNER_VERIFICATION__FAILED;

    public static String FilesystemRestClient_SANDBOX_ALREADY_OWNED;

    /**
     * The FilesystemHTMLGenerator keys form the largest numbered group, and their numbers are not
     * contiguous. Each field is loaded on its own, so the gaps neither shift values nor cause
     * errors.
     */
    public static String FilesystemHTMLGenerator_0;

    public static String FilesystemHTMLGenerator_1;

    public static String FilesystemHTMLGenerator_100;

    public static String FilesystemHTMLGenerator_102;

    public static String FilesystemHTMLGenerator_103;

    public static String FilesystemHTMLGenerator_104;

    public static String FilesystemHTMLGenerator_105;

    public static String FilesystemHTMLGenerator_106;

    public static String FilesystemHTMLGenerator_107;

    public static String FilesystemHTMLGenerator_111;

    public static String FilesystemHTMLGenerator_112;

    public static String FilesystemHTMLGenerator_113;

    public static String FilesystemHTMLGenerator_114;

    public static String FilesystemHTMLGenerator_115;

    public static String FilesystemHTMLGenerator_116;

    public static String FilesystemHTMLGenerator_117;

    public static String FilesystemHTMLGenerator_118;

    public static String FilesystemHTMLGenerator_119;

    public static String FilesystemHTMLGenerator_120;

    public static String FilesystemHTMLGenerator_121;

    public static String FilesystemHTMLGenerator_122;

    public static String FilesystemHTMLGenerator_123;

    public static String FilesystemHTMLGenerator_124;

    public static String FilesystemHTMLGenerator_125;

    public static String FilesystemHTMLGenerator_126;

    public static String FilesystemHTMLGenerator_127;

    public static String FilesystemHTMLGenerator_128;

    public static String FilesystemHTMLGenerator_129;

    public static String FilesystemHTMLGenerator_130;

    public static String FilesystemHTMLGenerator_131;

    public static String FilesystemHTMLGenerator_132;

    public static String FilesystemHTMLGenerator_133;

    public static String FilesystemHTMLGenerator_134;

    public static String FilesystemHTMLGenerator_135;

    public static String FilesystemHTMLGenerator_136;

    public static String FilesystemHTMLGenerator_137;

    public static String FilesystemHTMLGenerator_138;

    public static String FilesystemHTMLGenerator_139;

    public static String FilesystemHTMLGenerator_14;

    public static String FilesystemHTMLGenerator_140;

    public static String FilesystemHTMLGenerator_141;

    public static String FilesystemHTMLGenerator_142;

    public static String FilesystemHTMLGenerator_143;

    public static String FilesystemHTMLGenerator_144;

    public static String FilesystemHTMLGenerator_145;

    public static String FilesystemHTMLGenerator_146;

    public static String FilesystemHTMLGenerator_147;

    public static String FilesystemHTMLGenerator_148;

    public static String FilesystemHTMLGenerator_149;

    public static String FilesystemHTMLGenerator_15;

    public static String FilesystemHTMLGenerator_150;

    public static String FilesystemHTMLGenerator_151;

    public static String FilesystemHTMLGenerator_152;

    public static String FilesystemHTMLGenerator_153;

    public static String FilesystemHTMLGenerator_154;

    public static String FilesystemHTMLGenerator_155;

    public static String FilesystemHTMLGenerator_156;

    public static String FilesystemHTMLGenerator_157;

    public static String FilesystemHTMLGenerator_158;

    public static String FilesystemHTMLGenerator_159;

    public static String FilesystemHTMLGenerator_16;

    public static String FilesystemHTMLGenerator_160;

    public static String FilesystemHTMLGenerator_162;

    public static String FilesystemHTMLGenerator_163;

    public static String FilesystemHTMLGenerator_164;

    public static String FilesystemHTMLGenerator_165;

    public static String FilesystemHTMLGenerator_166;

    public static String FilesystemHTMLGenerator_167;

    public static String FilesystemHTMLGenerator_168;

    public static String FilesystemHTMLGenerator_169;

    public static String FilesystemHTMLGenerator_17;

    public static String FilesystemHTMLGenerator_170;

    public static String FilesystemHTMLGenerator_171;

    public static String FilesystemHTMLGenerator_172;

    public static String FilesystemHTMLGenerator_173;

    public static String FilesystemHTMLGenerator_174;

    public static String FilesystemHTMLGenerator_175;

    public static String FilesystemHTMLGenerator_176;

    public static String FilesystemHTMLGenerator_177;

    public static String FilesystemHTMLGenerator_178;

    public static String FilesystemHTMLGenerator_179;

    public static String FilesystemHTMLGenerator_180;

    public static String FilesystemHTMLGenerator_181;

    public static String FilesystemHTMLGenerator_182;

    public static String FilesystemHTMLGenerator_183;

    public static String FilesystemHTMLGenerator_184;

    public static String FilesystemHTMLGenerator_19;

    public static String FilesystemHTMLGenerator_2;

    public static String FilesystemHTMLGenerator_20;

    public static String FilesystemHTMLGenerator_21;

    public static String FilesystemHTMLGenerator_22;

    public static String FilesystemHTMLGenerator_23;

    public static String FilesystemHTMLGenerator_24;

    public static String FilesystemHTMLGenerator_25;

    public static String FilesystemHTMLGenerator_26;

    public static String FilesystemHTMLGenerator_27;

    public static String FilesystemHTMLGenerator_28;

    public static String FilesystemHTMLGenerator_29;

    public static String FilesystemHTMLGenerator_3;

    public static String FilesystemHTMLGenerator_30;

    public static String FilesystemHTMLGenerator_32;

    public static String FilesystemHTMLGenerator_33;

    public static String FilesystemHTMLGenerator_34;

    public static String FilesystemHTMLGenerator_35;

    public static String FilesystemHTMLGenerator_37;

    public static String FilesystemHTMLGenerator_38;

    public static String FilesystemHTMLGenerator_39;

    public static String FilesystemHTMLGenerator_4;

    public static String FilesystemHTMLGenerator_40;

    public static String FilesystemHTMLGenerator_41;

    public static String FilesystemHTMLGenerator_42;

    public static String FilesystemHTMLGenerator_43;

    public static String FilesystemHTMLGenerator_44;

    public static String FilesystemHTMLGenerator_45;

    public static String FilesystemHTMLGenerator_46;

    public static String FilesystemHTMLGenerator_47;

    public static String FilesystemHTMLGenerator_49;

    public static String FilesystemHTMLGenerator_50;

    public static String FilesystemHTMLGenerator_51;

    public static String FilesystemHTMLGenerator_52;

    public static String FilesystemHTMLGenerator_53;

    public static String FilesystemHTMLGenerator_54;

    public static String FilesystemHTMLGenerator_55;

    public static String FilesystemHTMLGenerator_56;

    public static String FilesystemHTMLGenerator_57;

    public static String FilesystemHTMLGenerator_59;

    public static String FilesystemHTMLGenerator_61;

    public static String FilesystemHTMLGenerator_63;

    public static String FilesystemHTMLGenerator_64;

    public static String FilesystemHTMLGenerator_65;

    public static String FilesystemHTMLGenerator_66;

    public static String FilesystemHTMLGenerator_67;

    public static String FilesystemHTMLGenerator_68;

    public static String FilesystemHTMLGenerator_69;

    public static String FilesystemHTMLGenerator_71;

    public static String FilesystemHTMLGenerator_73;

    public static String FilesystemHTMLGenerator_74;

    public static String FilesystemHTMLGenerator_75;

    public static String FilesystemHTMLGenerator_76;

    public static String FilesystemHTMLGenerator_77;

    public static String FilesystemHTMLGenerator_78;

    public static String FilesystemHTMLGenerator_80;

    public static String FilesystemHTMLGenerator_81;

    public static String FilesystemHTMLGenerator_82;

    public static String FilesystemHTMLGenerator_83;

    public static String FilesystemHTMLGenerator_84;

    public static String FilesystemHTMLGenerator_85;

    public static String FilesystemHTMLGenerator_86;

    public static String FilesystemHTMLGenerator_87;

    public static String FilesystemHTMLGenerator_88;

    public static String FilesystemHTMLGenerator_89;

    public static String FilesystemHTMLGenerator_90;

    public static String FilesystemHTMLGenerator_91;

    public static String FilesystemHTMLGenerator_92;

    public static String FilesystemHTMLGenerator_93;

    public static String FilesystemHTMLGenerator_94;

    public static String FilesystemHTMLGenerator_95;

    public static String FilesystemHTMLGenerator_96;

    public static String FilesystemHTMLGenerator_97;

    public static String FilesystemHTMLGenerator_98;

    public static String FilesystemHTMLGenerator_99;

    public static String FilesystemHTMLGenerator_COMMENT_HISTORY_COMMENT_AUTHOR_DATE;

    public static String FilesystemHTMLGenerator_COMMENT_HISTORY_INTROLABEL;

    public static String FilesystemHTMLGenerator_INCOMING_FOLDER_TOOLTIP;

    public static String FilesystemHTMLGenerator_OUTGOING_FOLDER_TOOLTIP;

    public static String FilesystemHTMLGenerator_PATCHES_FOLDER_TOOLTIP;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP_CURRENT_MERGE;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP_HAS_CURRENT_MERGE;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP_MANY_MERGE_QUEUE;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP_MERGE_QUEUE;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP_NO_CURRENT_MEREGE;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP_NO_MERGE_QUEUE;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP_ONE_MERGE_QUEUE;

    public static String FilesystemHTMLGenerator_PORTS_FOLDER_TOOLTIP_PART_OF_MERGE_QUEUE;

    public static String FilesystemHTMLGenerator_SUSPENDED_FOLDER_TOOLTIP;

    /**
     * This LocalConfiguration group sits inside the run of Filesystem keys, and
     * FilesystemRestClient entries resume after it. The placement has no effect on which value
     * each field receives.
     */
    public static String LocalConfiguration_6;

    public static String LocalConfiguration_7;

    public static String LocalConfiguration_10;

    public static String LocalConfiguration_11;

    public static String LocalConfiguration_12;

    public static String LocalConfiguration_14;

    public static String LocalConfiguration_16;

    public static String LocalConfiguration_17;

    public static String LocalConfiguration_20;

    public static String LocalConfiguration_21;

    public static String LocalConfiguration_23;

    public static String LocalConfiguration_24;

    public static String LocalConfiguration_27;

    public static String LocalConfiguration_28;

    public static String LocalConfiguration_30;

    public static String LocalConfiguration_31;

    public static String LocalConfiguration_33;

    public static String LocalConfiguration_34;

    public static String LocalConfiguration_36;

    public static String LocalConfiguration_37;

    public static String LocalConfiguration_38;

    public static String LocalConfiguration_39;

    /**
     * These FilesystemRestClient fields are split away from the earlier ones with the same prefix.
     * They are still ordinary independent keys, and splitting or merging the runs changes nothing
     * at runtime.
     */
    public static String FilesystemRestClient_REFRESH_ROOT_DIRECTORY;

    public static String FilesystemRestClient_REGISTER_STATUS;

    public static String FilesystemRestClient_REGISTRATION_STATUS;

    public static String FilesystemRestClient_SPECIFIC_PROBLEM_FOR_DIRECTORY;

    public static String FilesystemUtil_CouldNotCreateFolder;

    public static String FolderManipulationUtil_0;

    public static String FSD_IgnoreManagerEventConnector_0;

    public static String FSD_IgnoreManagerEventConnector_1;

    public static String FSD_IgnoreManagerEventConnector_2;

    public static String FSD_IgnoreManagerEventConnector_3;

    public static String FSD_IgnoreManagerEventConnector_4;

    public static String FSD_IgnoreManagerEventConnector_5;

    public static String HistoryReverseChangesAction_0;

    public static String HistoryReverseChangesAction_1;

    public static String IgnoreManagerEventConnector_0;

    public static String IgnoreManagerEventConnector_1;

    public static String IgnoreManagerEventConnector_2;

    public static String IgnoreManagerEventConnector_3;

    public static String IgnoreManagerEventConnector_4;

    public static String IgnoreManagerEventConnector_5;

    public static String IgnoreManagerEventConnector_6;

    public static String IgnoreOperation_ErrorMessageComponents;

    public static String IgnoreOperation_FINDING_FILES_AND_DIRECTORIES_TO_REFRESH;

    public static String IgnoreOperation_FindingChangesProgressMessage;

    public static String IgnoreOperation_FindingIgnoresProgressMessage;

    public static String IgnoreOperation_GetUndoListProgressMessage;

    public static String IgnoreOperation_IGNORE_OPERATION_FAILED;

    public static String IgnoreOperation_RemovingIgnoresProgressMessage;

    public static String IgnoreOperation_SubTask;

    public static String IgnoreOperation_UpdatingProgressMessage;

    public static String LineDelimiterChangeDetailNode_CHANGE_DETAIL_SUMMARY;

    public static String LineDelimiterChangeDetailNode_CHANGE_TYPE;

    public static String LineDelimiterChangeDetailNode_CHANGE_TYPE_CAPS;

    public static String LinkedResourceIgnoreProvider_0;

    public static String LinkedResourceIgnoreProvider_1;

    public static String LoadFileUtil_0;

    public static String LoadFileUtil_1;

    public static String LoadFileUtil_2;

    public static String LoadFileUtil_3;

    public static String LoadFileUtil_PATH_IS_SYMBOLIC_LINK;

    public static String LoadUtil_1;

    public static String LocalChangeSource_2;

    public static String LocalChangeSource_3;

    public static String LocalChangeSource_4;

    public static String LocalSynchronizationManager_ErrorRefreshingLoadedWorkspaceList;

    public static String LocalSynchronizationManager_JobName;

    /**
     * Properties files are read by NLS through java.util.Properties from a byte stream, which
     * decodes them as ISO 8859-1. Characters outside that range must be written as backslash-u
     * escapes in the file, or they appear garbled in these fields.
     */
    public static String LockCache_0;

    public static String LockCache_1;

    public static String LabelUtil_Decorator_1;

    public static String LabelUtil_Decorator_2;

    public static String LabelUtil_Decorator_3;

    public static String LabelUtil_Decorator_4;

    public static String ModelMutator_0;

    public static String ModelMutator_1;

    public static String ModelMutator_2;

    public static String ModelMutator_3;

    public static String ModelUtil_5;

    public static String ModelUtil_7;

    public static String MoveChangeDetailNode_CHANGE_DETAIL_SUMMARY_DEFAULT;

    public static String MoveChangeDetailNode_CHANGE_DETAIL_SUMMARY_MOVE;

    public static String MoveChangeDetailNode_CHANGE_DETAIL_SUMMARY_RENAME;

    public static String MoveChangeDetailNode_CHANGE_TYPE_MOVE;

    public static String MoveChangeDetailNode_CHANGE_TYPE_MOVE_CAPS;

    public static String MoveChangeDetailNode_CHANGE_TYPE_RENAME;

    public static String MoveChangeDetailNode_CHANGE_TYPE_RENAME_CAPS;

    public static String MoveDeleteHook_0;

    public static String MoveDeleteHook_2;

    public static String MultiComponentSyncContext_0;

    public static String MovableResource_0;

    public static String MovableResource_1;

    public static String MovableResource_NoShareableForTargetPath;

    public static String MoveFileOp_1;

    public static String MoveFileOp_2;

    public static String MoveFileOp_3;

    public static String MoveFileOp_4;

    /**
     * The locale used to choose the file is the one in effect when this class is initialized.
     * Changing the default locale later does not reload these fields, so the text stays in the
     * first locale for the life of the class.
     */
    public static String OfflineManager_2;

    public static String OfflineManager_3;

    public static String OfflineManager_4;

    public static String OfflineManager_ErrorsOccurred;

    public static String OpenConflictInExternalCompareOperation_2;

    public static String OpenConflictInExternalCompareOperation_20;

    public static String OpenConflictInExternalCompareOperation_3;

    public static String OpenConflictInExternalCompareOperation_6;

    public static String OpenConflictInExternalCompareOperation_9;

    public static String OpenConflictInExternalCompareOperation_10;

    public static String OpenConflictInExternalCompareOperation_11;

    public static String OpenConflictInExternalCompareOperation_12;

    public static String OpenConflictInExternalCompareOperation_13;

    public static String OpenConflictInExternalCompareOperation_14;

    public static String OpenConflictInExternalCompareOperation_15;

    public static String OpenConflictInExternalCompareOperation_16;

    public static String OpenConflictInExternalCompareOperation_17;

    public static String OpenConflictInExternalCompareOperation_19;
    
    public static String OpenContentChangeInExternalCompareOperation_0;

    public static String OpenContentChangeInExternalCompareOperation_1;

    public static String OpenContentChangeInExternalCompareOperation_2;

    public static String OpenContentChangeInExternalCompareOperation_3;

    public static String OpenContentChangeInExternalCompareOperation_4;

    public static String OpenContentChangeInExternalCompareOperation_5;

    public static String OpenShareableInExternalCompareOperation_0;

    public static String OpenShareableInExternalCompareOperation_1;

    public static String OpenShareableInExternalCompareOperation_3;

    public static String OpenShareableInExternalCompareOperation_5;

    public static String OpenShareableInExternalCompareOperation_8;

    public static String OpenFileItemInExternalCompareOperation_1;

    public static String OpenFileItemInExternalCompareOperation_4;

    public static String OutOfSyncCache_0;

    public static String OutOfSyncCache_1;

    public static String PatchModel_0;

    public static String PatchModel_1;

    public static String PatchModel_2;

    public static String PatchModel_JobName;

    public static String PortNodesUtil_MISSING_FOLDER_LABEL;

    public static String PortsCacheManager_CACHE_UPDATE_JOB_NAME;

    public static String ProjectCreator_0;

    /**
     * Any shortening of long text implied by this key's name happens in calling code. This class
     * stores only the template text and performs no length checks or truncation.
     */
    public static String PropertyChangeDetailNode_CHANGE_DETAIL_SUMMARY_TRUNCATED_TEXT;

    public static String PropertyChangeDetailNode_CHANGE_SUMMARY_DETAIL_ADDED;

    public static String PropertyChangeDetailNode_CHANGE_SUMMARY_DETAIL_DEFAULT;

    public static String PropertyChangeDetailNode_CHANGE_SUMMARY_DETAIL_MODIFIED;

    public static String PropertyChangeDetailNode_CHANGE_SUMMARY_DETAIL_REMOVED;

    public static String PropertyChangeDetailNode_CHANGE_TYPE;

    public static String PropertyChangeDetailNode_CHANGE_TYPE_CAPS;

    public static String PureStateChangeOp_0;

    public static String ResourceContentExaminer_0;

    public static String ResourceContentExaminer_1;

    public static String ResourceFileStore_0;

    public static String ResourceSharingManager_0;

    public static String RestoreFileOperation_0;

    public static String RestoreFileOperation_1;

    public static String RestoreFileOperation_2;

    public static String RestoreFileOperation_3;

    public static String RestoreFileOperation_4;

    public static String RestoreFileOperation_5;

    public static String RestoreFileOperation_6;

    public static String RestoreFileOperation_Unhandled_Local_Changes;

    public static String SandboxClaimer_STORING_DIRECTORY_PATH;

    public static String SandboxPersistence_0;

    public static String ShareableResource_0;

    public static String ShareableResource_1;

    public static String ShareableResource_2;

    public static String ShareableResource_3;

    public static String ShareableResource_5;

    public static String ShareableResource_6;

    public static String SuspendedNode_0;

    public static String SymbolicLinkChangeDetailNode_CHANGE_DETAIL_SUMMARY_DIRECTORY;

    public static String SymbolicLinkChangeDetailNode_CHANGE_DETAIL_SUMMARY_FILE;

    public static String SymbolicLinkChangeDetailNode_CHANGE_DETAIL_SUMMARY_MODIFIED;

    public static String SymbolicLinkChangeDetailNode_CHANGE_TYPE;

    public static String SymbolicLinkChangeDetailNode_CHANGE_TYPE_CAPS;

    public static String SyncViewDTOUtil_0;

    public static String SyncViewDTOUtil_1;

    public static String SyncViewDTOUtil_2;

    /**
     * Singular, plural and detailed forms are three separate keys. The code that reads them
     * decides which one applies for a given count; nothing here compares numbers or picks a form.
     */
    public static String SyncViewDTOUtil_CHANGE_SETS_RELATED_TO_DESCRIPTION_PLURAL;
    public static String SyncViewDTOUtil_CHANGE_SETS_RELATED_TO_DESCRIPTION_SINGLE_DETAILED;
    public static String SyncViewDTOUtil_CHANGE_SETS_RELATED_TO_DESCRIPTION_SINGULAR;

    public static String TargettedPatchOp_0;

    public static String UpdateChangesJob_0;

    public static String UserLockCache_0;

    public static String VerbatimChangeLogEntryVisitor_BASELINE_MESSAGE;

    public static String VerbatimChangeLogEntryVisitor_CHANGE_SET_MESSAGE;
    
    public static String VerbatimChangeLogEntryVisitor_COMPONENT_MESSAGE;

    public static String VerbatimChangeLogEntryVisitor_INCOMING;

    public static String VerbatimChangeLogEntryVisitor_OUTGOING;

    public static String VerbatimChangeLogEntryVisitor_ROOT_MESSAGE;

    public static String VerbatimChangeLogEntryVisitor_UNKNOWN_TYPE_MESSAGE;

    public static String VerbatimChangeLogEntryVisitor_VERSIONABLE_MESSAGE;

    public static String VerbatimChangeLogEntryVisitor_WORK_ITEM_MESSAGE;

    public static String VerbatimChangeLogEntryVisitor_OSLC_LINK_MESSAGE;

    public static String VerifyOutOfSyncUtil_0;

    public static String VerifyOutOfSyncUtil_1;

    public static String VerifyOutOfSyncUtil_2;

    /**
     * This HistoryBin family keeps one-unit and many-unit wordings as separate entries. For a
     * count of 1 a caller would read the ONE variant, and for 3 the N variant bound with 3. Any
     * such choice, and any time arithmetic, lives outside this class.
     */
    public static String HistoryBin_IN_MORE_THAN_ONE_DAY;

    public static String HistoryBin_IN_N_DAYS;

    public static String HistoryBin_IN_N_HOURS;

    public static String HistoryBin_IN_N_MINUTES;

    public static String HistoryBin_IN_ONE_DAY;

    public static String HistoryBin_IN_ONE_HOUR;

    public static String HistoryBin_IN_ONE_MINUTE;

    public static String HistoryBin_LAST_WEEK;

    public static String HistoryBin_MORE_THAN_ONE_DAY_AGO;

    public static String HistoryBin_N_DAYS_AGO;

    public static String HistoryBin_N_HOURS_AGO;

    public static String HistoryBin_N_MINUTES_AGO;

    public static String HistoryBin_NEXT_WEEK;

    /**
     * The JVM runs the static initializer once under its class-initialization lock. Threads that
     * touch any field concurrently all wait for loading to finish and then see the same filled-in
     * values.
     */
    public static String HistoryBin_NOW;

    public static String HistoryBin_ONE_DAY_AGO;

    public static String HistoryBin_ONE_HOUR_AGO;

    public static String HistoryBin_ONE_MINUTE_AGO;

    public static String HistoryBin_TOMORROW;

    public static String HistoryBin_YESTERDAY;

    /**
     * The HistoryItem keys with plain numeric and descriptive suffixes are looked up in exactly
     * the same way. Mixing both styles under one prefix is harmless.
     */
    public static String HistoryItem_0;

    public static String HistoryItem_BEFORE_LAST_YEAR;

    public static String HistoryItem_EARLIER_THIS_MONTH;

    public static String HistoryItem_EARLIER_THIS_WEEK;

    public static String HistoryItem_EARLIER_THIS_YEAR;

    public static String HistoryItem_LAST_MONTH;

    public static String HistoryItem_LAST_WEEK;

    public static String HistoryItem_LAST_YEAR;

    public static String HistoryItem_UNKNOWN_DATE;

    public static String HistoryItem_YESTERDAY;

    public static String WorkItemNode_0;

    public static String WorkItemNode_1;

    public static String WorkItemNode_2;
    
    /**
     * Matching is case-sensitive, so these camel-case suffixes must appear in the properties file
     * with exactly the same capitalization. A key written as TextAutoMerge_InputEncodingError
     * would not fill this field.
     */
    public static String TextAutoMerge_inputEncodingError;
    
    public static String TextAutoMerge_conflict;
    
    public static String TextAutoMerge_outputEncodingError;
    
    public static String TextAutoMerge_outputIOError;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor keeps the class from being instantiated; an instance would carry no
     * state, since all text lives in the static fields filled by NLS.initializeMessages.
     */
    private Messages() {
    }
}
