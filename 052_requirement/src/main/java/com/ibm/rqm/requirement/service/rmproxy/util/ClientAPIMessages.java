package com.ibm.rqm.requirement.service.rmproxy.util;

/**
 * Messages of the requirements server client (rm proxy and migration); those with {n} are
 * {@link java.text.MessageFormat} patterns, their arguments as the callers pass them.
 */
public final class ClientAPIMessages {

	/**
	 * Texts with {n} go through MessageFormat. An apostrophe there would start a quoted section
	 * and swallow the placeholders, so one must be written as two. The double quotes around {0}
	 * need no escape. Arguments are matched by position, so keep the order each constant's comment
	 * gives. As Login_Failed_1 shows, the indexes may appear in any order in the text.
	 */
	private ClientAPIMessages() {
	}

	/** {0} user, {1} server URL */
	public static final String Login_Failed_1 = "The requirements server {1} refused the login of user {0}.";

	/** {0} attribute name */
	public static final String Attribute_Created_1 = "Created the attribute \"{0}\" on the requirements server.";
	/** {0} attribute name */
	public static final String Attribute_Not_Found_1 = "The attribute \"{0}\" does not exist in the RM project area.";
	/** {0} attribute name */
	public static final String Attribute_Not_Found_2 = "The attribute \"{0}\" is not attached to the Requirement type of the RM project area; it is ignored.";

	/**
	 * Takes no arguments; it holds no braces or apostrophes, so it also passes through
	 * MessageFormat unchanged.
	 */
	public static final String Create_Artifact_Failed_1 = "Failed to create the artifact on the requirements server.";
	/** {0} artifact URL, {1} server URL, {2} project area URL */
	public static final String Delete_Artifact_failed_1 = "Failed to delete the artifact {0} on the requirements server {1} (project area {2}).";
	/** {0} tag, {1} resource URL */
	public static final String Delete_Tag_Success_1 = "Removed the tag \"{0}\" from {1}.";

	/** {0} collection URL, {1} server URL, {2} project area URL, {3} cause */
	public static final String Get_Collection_Failed_1 = "Failed to get the requirement collection {0} from the requirements server {1} (project area {2}): {3}";
	/** {0} collection URL, {1} server URL, {2} project area URL, {3} response code */
	public static final String Get_Collection_Failed_2 = "Failed to get the requirement collection {0} from the requirements server {1} (project area {2}): response code {3}.";
	/** {0} factory type */
	public static final String Get_Creation_Factory_Failed_1 = "Failed to get the creation factory for {0} from the requirements server.";
	/** {0} factory name */
	public static final String Get_InstanceShape_Failed_1 = "Failed to get the instance shape {0} from the requirements server.";
	/** {0} requirement URL, {1} server URL, {2} project area URL */
	public static final String Get_Requirement_Failed_1 = "Failed to get the requirement {0} from the requirements server {1} (project area {2}).";

	/**
	 * Takes no arguments, so neither the response code nor the cause is part of this text.
	 */
	public static final String POST_Failed_1 = "The POST request to the requirements server failed.";
	/** {0} created resource URL */
	public static final String POST_Success_1 = "Created {0}.";
	/** {0} response code */
	public static final String PUT_Failed_1 = "The PUT request to the requirements server failed: response code {0}.";
	/**
	 * PUT_Failed_1 without the {0} response code; it takes no arguments.
	 */
	public static final String PUT_Failed_2 = "The PUT request to the requirements server failed.";
	/** {0} resource URL */
	public static final String PUT_Success_1 = "Updated {0}.";

	/** {0} requirements project GUID */
	public static final String ReqPro2RRC_MigrationInProgress_Info = "The migration of the requirements project {0} is already in progress.";
	/**
	 * Takes no arguments, unlike the ReqPro2RRC message above it.
	 */
	public static final String ReqPro2RRC_No_RMProjectLink_Found = "The project area has no link to an RM project area.";

	/** {0} server URL, {1} project area URL, {2} response code */
	public static final String Unable_To_Create_Attribute_1 = "Unable to create the attribute on the requirements server {0} (project area {1}): response code {2}.";
	/** {0} server URL, {1} project area URL */
	public static final String Unable_To_Get_Requirement_Type_1 = "Unable to get the requirement types from the requirements server {0} (project area {1}).";
	/** {0} type URL, {1} server URL, {2} project area URL, {3} response code, {4} status text */
	public static final String Unable_To_Get_Requirement_Type_2 = "Unable to get the requirement type {0} from the requirements server {1} (project area {2}): {3} {4}.";
	/** {0} server URL, {1} project area URL */
	public static final String Unable_To_Get_Tag_1 = "Unable to get the tags from the requirements server {0} (project area {1}).";
	/** {0} tag, {1} server URL, {2} project area URL */
	public static final String Unable_To_Get_Tag_2 = "Unable to get or create the tag \"{0}\" on the requirements server {1} (project area {2}).";

	/** {0} artifact URL */
	public static final String Update_Artifact_Failed_1 = "Failed to update the artifact {0} on the requirements server.";
	/** {0} tags, {1} requirement URL */
	public static final String Update_Tag_1 = "Failed to update the tags \"{0}\" of the requirement {1}.";
}
