// Stand-in for the team-server platform's AbstractCommand: base of the repository tools commands.
package com.ibm.team.repotools.command;

public abstract class AbstractCommand {
}
