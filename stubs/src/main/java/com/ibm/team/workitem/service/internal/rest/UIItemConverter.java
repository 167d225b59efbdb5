// Stand-in for the team-server platform's UIItemConverter: converts work item attribute values to display forms.
package com.ibm.team.workitem.service.internal.rest;

public class UIItemConverter {
}
