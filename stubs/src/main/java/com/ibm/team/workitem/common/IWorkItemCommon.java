// Stand-in for the team-server platform's IWorkItemCommon: the work-item component's common library (types, attributes, categories, workflows).
package com.ibm.team.workitem.common;

public interface IWorkItemCommon extends IAuditableCommon {
}
