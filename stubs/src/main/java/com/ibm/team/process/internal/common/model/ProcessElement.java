// Stand-in for the team-server platform's process specification elements: an element without a dedicated class.
package com.ibm.team.process.internal.common.model;

public class ProcessElement extends AbstractElement {
}
